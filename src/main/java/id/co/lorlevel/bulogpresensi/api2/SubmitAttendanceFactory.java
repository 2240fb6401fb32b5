/*
 * Supplies SubmitAttendance use cases through the Dagger Factory interface. The constructor keeps
 * three providers, and get() forwards them to provideInstance, which reads them and calls the
 * protected SubmitAttendance constructor. That constructor can be reached because both classes
 * share a package. newInstance does the same construction from values already in hand.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Produces SubmitAttendance objects and caches nothing between calls.
 */
public final class SubmitAttendanceFactory implements dagger.internal.Factory<SubmitAttendance> {
  /**
   * Set only in the constructor and read again on every get(), so what each instance receives
   * depends on what this provider returns at that moment.
   */
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public SubmitAttendanceFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                              javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link SubmitAttendance#SubmitAttendance(Scheduler, Scheduler, AttendanceApi)}. */
  public static SubmitAttendance newInstance(Scheduler workScheduler, Scheduler mainScheduler,
      AttendanceApi apiService) {
    // Arguments go in work scheduler, main scheduler, API order, as the constructor expects;
    // swapping the two schedulers would still compile.
    return new SubmitAttendance(workScheduler, mainScheduler, apiService);
  }

  /**
   * Each provider is read once per call, work first, main second, API last.
   */
  public static SubmitAttendance provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new SubmitAttendance(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Callers always receive a new instance.
   */
  public SubmitAttendance get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
