package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.ApiService;
import javax.inject.Provider;

/**
 * Every get() builds a new ApiCall. Nothing is cached here.
 */
public final class ApiCallFactory implements Factory<ApiCall> {

  private Provider<g_2> ioSchedulerProvider;
  private Provider<g_2> mainSchedulerProvider;
  private Provider<ApiService> apiServiceProvider;

  public static ApiCall create(g_2 ioScheduler, g_2 mainScheduler, ApiService apiService) {
    return new ApiCall(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Calls get() on each provider on every invocation, so any sharing of instances depends on those
   * providers.
   */
  public static ApiCall create(Provider<g_2> ioSchedulerProvider,
          Provider<g_2> mainSchedulerProvider, Provider<ApiService> apiServiceProvider) {
    return new ApiCall(ioSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public ApiCall get() {
    return getInstance();
  }

  public ApiCall getInstance() {
    return create(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
