package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.ApiService;
import javax.inject.Provider;

/**
 * Returns a freshly constructed ApprovalCall from each get(). No instance is retained.
 */
public final class ApprovalCallFactory implements Factory<ApprovalCall> {

  private Provider<g_2> ioSchedulerProvider;
  private Provider<g_2> mainSchedulerProvider;
  private Provider<ApiService> apiServiceProvider;

  public static ApprovalCall create(g_2 ioScheduler, g_2 mainScheduler, ApiService apiService) {
    return new ApprovalCall(ioScheduler, mainScheduler, apiService);
  }

  /**
   * All three providers are queried anew per invocation. Any reuse depends on their own scoping.
   */
  public static ApprovalCall create(Provider<g_2> ioSchedulerProvider,
                                    Provider<g_2> mainSchedulerProvider, Provider<ApiService> apiServiceProvider) {
    return new ApprovalCall(ioSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public ApprovalCall get() {
    return getInstance();
  }

  public ApprovalCall getInstance() {
    return create(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
