package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Produces FetchRelocationApprovals objects and keeps no instance between calls.
 */
public final class FetchRelocationApprovalsFactory implements dagger.internal.Factory<FetchRelocationApprovals> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public FetchRelocationApprovalsFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                                  javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link FetchRelocationApprovals#FetchRelocationApprovals(Scheduler, Scheduler, AttendanceApi)}. */
  public static FetchRelocationApprovals newInstance(Scheduler workScheduler,
      Scheduler mainScheduler, AttendanceApi apiService) {
    return new FetchRelocationApprovals(workScheduler, mainScheduler, apiService);
  }

  /**
   * Each provider is queried once per call, work scheduler first, then main scheduler, then the API.
   */
  public static FetchRelocationApprovals provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new FetchRelocationApprovals(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Every call returns a new object.
   */
  public FetchRelocationApprovals get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
