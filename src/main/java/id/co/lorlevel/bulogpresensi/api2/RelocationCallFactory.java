package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.ApiService;
import javax.inject.Provider;

/**
 * Builds a new RelocationCall on every get(). The factory caches nothing.
 */
public final class RelocationCallFactory implements Factory<RelocationCall> {

  private Provider<g_2> ioSchedulerProvider;
  private Provider<g_2> mainSchedulerProvider;
  private Provider<ApiService> apiServiceProvider;

  public static RelocationCall create(g_2 ioScheduler, g_2 mainScheduler, ApiService apiService) {
    return new RelocationCall(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Resolves every provider on each call and passes the values in constructor argument order.
   */
  public static RelocationCall create(Provider<g_2> ioSchedulerProvider,
                                      Provider<g_2> mainSchedulerProvider, Provider<ApiService> apiServiceProvider) {
    return new RelocationCall(ioSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public RelocationCall get() {
    return getInstance();
  }

  public RelocationCall getInstance() {
    return create(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
