package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.ApiService;
import javax.inject.Provider;

/**
 * A new SaveCall is built on every get(). The factory stores none.
 */
public final class SaveCallFactory implements Factory<SaveCall> {

  private Provider<g_2> ioSchedulerProvider;
  private Provider<g_2> mainSchedulerProvider;
  private Provider<ApiService> apiServiceProvider;

  public static SaveCall create(g_2 ioScheduler, g_2 mainScheduler, ApiService apiService) {
    return new SaveCall(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Reads each provider once per invocation and passes the values in constructor order.
   */
  public static SaveCall create(Provider<g_2> ioSchedulerProvider,
                                Provider<g_2> mainSchedulerProvider, Provider<ApiService> apiServiceProvider) {
    return new SaveCall(ioSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public SaveCall get() {
    return getInstance();
  }

  public SaveCall getInstance() {
    return create(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
