package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.ApiService;
import javax.inject.Provider;

/**
 * Produces a fresh SubmitCall for each get(). The factory holds no created instance.
 */
public final class SubmitCallFactory implements Factory<SubmitCall> {

  private Provider<g_2> ioSchedulerProvider;
  private Provider<g_2> mainSchedulerProvider;
  private Provider<ApiService> apiServiceProvider;

  public static SubmitCall create(g_2 ioScheduler, g_2 mainScheduler, ApiService apiService) {
    return new SubmitCall(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Resolves all three providers anew each time, so scoping is decided by the providers.
   */
  public static SubmitCall create(Provider<g_2> ioSchedulerProvider,
                                  Provider<g_2> mainSchedulerProvider, Provider<ApiService> apiServiceProvider) {
    return new SubmitCall(ioSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public SubmitCall get() {
    return getInstance();
  }

  public SubmitCall getInstance() {
    return create(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
