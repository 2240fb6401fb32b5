package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Returns a freshly constructed ApprovalCall from each get(). No instance is retained.
 */
public final class ApprovalCallFactory implements Factory<ApprovalCall> {

  private Provider<Scheduler> workSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<AttendanceApi> apiServiceProvider;

  public ApprovalCallFactory(Provider<Scheduler> workSchedulerProvider,
                             Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static ApprovalCall newInstance(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
    return new ApprovalCall(workScheduler, mainScheduler, apiService);
  }

  /**
   * All three providers are queried anew per invocation. Any reuse depends on their own scoping.
   */
  public static ApprovalCall create(Provider<Scheduler> workSchedulerProvider,
                                    Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    return new ApprovalCall(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public ApprovalCall get() {
    return getInstance();
  }

  public ApprovalCall getInstance() {
    return create(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
