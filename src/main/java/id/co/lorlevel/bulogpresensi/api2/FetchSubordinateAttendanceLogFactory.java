package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Builds a new FetchSubordinateAttendanceLog on every request and never caches one.
 */
public final class FetchSubordinateAttendanceLogFactory implements dagger.internal.Factory<FetchSubordinateAttendanceLog> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public FetchSubordinateAttendanceLogFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                                     javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link FetchSubordinateAttendanceLog#FetchSubordinateAttendanceLog(Scheduler, Scheduler, AttendanceApi)}. */
  public static FetchSubordinateAttendanceLog newInstance(Scheduler workScheduler,
      Scheduler mainScheduler, AttendanceApi apiService) {
    return new FetchSubordinateAttendanceLog(workScheduler, mainScheduler, apiService);
  }

  /**
   * Reads each provider exactly once, in the order work, main, api, and passes the values straight
   * to the constructor.
   */
  public static FetchSubordinateAttendanceLog provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new FetchSubordinateAttendanceLog(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Every call gives a fresh instance.
   */
  public FetchSubordinateAttendanceLog get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
