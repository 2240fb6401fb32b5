package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Creates a new FetchRelocationRequests on every call and holds no instance between calls.
 */
public final class FetchRelocationRequestsFactory implements dagger.internal.Factory<FetchRelocationRequests> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public FetchRelocationRequestsFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                                      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link FetchRelocationRequests#FetchRelocationRequests(Scheduler, Scheduler, AttendanceApi)}. */
  public static FetchRelocationRequests newInstance(Scheduler workScheduler,
      Scheduler mainScheduler, AttendanceApi apiService) {
    return new FetchRelocationRequests(workScheduler, mainScheduler, apiService);
  }

  /**
   * Takes one value from each provider in work, main, API order and passes them to the constructor.
   */
  public static FetchRelocationRequests provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new FetchRelocationRequests(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * The same object is never handed out twice.
   */
  public FetchRelocationRequests get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
