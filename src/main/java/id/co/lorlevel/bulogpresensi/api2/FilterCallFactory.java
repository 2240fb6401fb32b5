package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.ApiService;
import javax.inject.Provider;

/**
 * Every get() returns a new FilterCall. No instance is kept.
 */
public final class FilterCallFactory implements Factory<FilterCall> {

  private Provider<g_2> ioSchedulerProvider;
  private Provider<g_2> mainSchedulerProvider;
  private Provider<ApiService> apiServiceProvider;

  public static FilterCall create(g_2 ioScheduler, g_2 mainScheduler, ApiService apiService) {
    return new FilterCall(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Each provider is asked for its value once per call, in the order ioScheduler, mainScheduler,
   * apiService.
   */
  public static FilterCall create(Provider<g_2> ioSchedulerProvider,
                                  Provider<g_2> mainSchedulerProvider, Provider<ApiService> apiServiceProvider) {
    return new FilterCall(ioSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public FilterCall get() {
    return getInstance();
  }

  public FilterCall getInstance() {
    return create(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
