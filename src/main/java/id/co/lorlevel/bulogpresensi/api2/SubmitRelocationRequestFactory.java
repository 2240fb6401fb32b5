package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Creates a new SubmitRelocationRequest on each call and does not hold on to any instance.
 */
public final class SubmitRelocationRequestFactory implements dagger.internal.Factory<SubmitRelocationRequest> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public SubmitRelocationRequestFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                               javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link SubmitRelocationRequest#SubmitRelocationRequest(Scheduler, Scheduler, AttendanceApi)}. */
  public static SubmitRelocationRequest newInstance(Scheduler workScheduler, Scheduler mainScheduler,
      AttendanceApi apiService) {
    return new SubmitRelocationRequest(workScheduler, mainScheduler, apiService);
  }

  /**
   * Pulls the work scheduler, the main scheduler and the API, in that order, one time each.
   */
  public static SubmitRelocationRequest provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new SubmitRelocationRequest(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Each call builds a fresh object.
   */
  public SubmitRelocationRequest get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
