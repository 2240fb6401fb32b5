package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.ApiService;
import javax.inject.Provider;

/**
 * Every get() creates a new LookupCall. The factory keeps none.
 */
public final class LookupCallFactory implements Factory<LookupCall> {

  private Provider<g_2> ioSchedulerProvider;
  private Provider<g_2> mainSchedulerProvider;
  private Provider<ApiService> apiServiceProvider;

  public static LookupCall create(g_2 ioScheduler, g_2 mainScheduler, ApiService apiService) {
    return new LookupCall(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Calls get() on each provider on every call, in ioScheduler, mainScheduler, apiService order.
   */
  public static LookupCall create(Provider<g_2> ioSchedulerProvider,
                                  Provider<g_2> mainSchedulerProvider, Provider<ApiService> apiServiceProvider) {
    return new LookupCall(ioSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public LookupCall get() {
    return getInstance();
  }

  public LookupCall getInstance() {
    return create(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
