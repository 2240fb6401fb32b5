package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Creates a new CheckInRequest on each call and does not hold on to any instance.
 */
public final class CheckInRequestFactory implements dagger.internal.Factory<CheckInRequest> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public CheckInRequestFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                               javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link CheckInRequest#CheckInRequest(Scheduler, Scheduler, AttendanceApi)}. */
  public static CheckInRequest newInstance(Scheduler workScheduler, Scheduler mainScheduler,
      AttendanceApi apiService) {
    return new CheckInRequest(workScheduler, mainScheduler, apiService);
  }

  /**
   * Pulls the work scheduler, the main scheduler and the API, in that order, one time each.
   */
  public static CheckInRequest provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new CheckInRequest(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Each call builds a fresh object.
   */
  public CheckInRequest get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
