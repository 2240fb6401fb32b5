package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() returns a separate ByIdCall. No caching takes place.
 */
public final class ByIdCallFactory implements Factory<ByIdCall> {

  private Provider<g_2> ioSchedulerProvider;
  private Provider<g_2> mainSchedulerProvider;
  private Provider<ApiService> apiServiceProvider;

  public static ByIdCall create(g_2 ioScheduler, g_2 mainScheduler, ApiService apiService) {
    return new ByIdCall(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Calls every provider's get() per invocation, so their scoping decides sharing.
   */
  public static ByIdCall create(Provider<g_2> ioSchedulerProvider,
                                Provider<g_2> mainSchedulerProvider, Provider<ApiService> apiServiceProvider) {
    return new ByIdCall(ioSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public ByIdCall get() {
    return getInstance();
  }

  public ByIdCall getInstance() {
    return create(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
