package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.ApiService;
import javax.inject.Provider;

/**
 * Each get() yields a new DetailCall. Instances are not reused.
 */
public final class DetailCallFactory implements Factory<DetailCall> {

  private Provider<g_2> ioSchedulerProvider;
  private Provider<g_2> mainSchedulerProvider;
  private Provider<ApiService> apiServiceProvider;

  public static DetailCall create(g_2 ioScheduler, g_2 mainScheduler, ApiService apiService) {
    return new DetailCall(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Pulls a value from every provider on each call, in constructor argument order.
   */
  public static DetailCall create(Provider<g_2> ioSchedulerProvider,
                                  Provider<g_2> mainSchedulerProvider, Provider<ApiService> apiServiceProvider) {
    return new DetailCall(ioSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public DetailCall get() {
    return getInstance();
  }

  public DetailCall getInstance() {
    return create(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
