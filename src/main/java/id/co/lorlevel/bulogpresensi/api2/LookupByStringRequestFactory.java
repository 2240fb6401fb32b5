package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Creates a new LookupByStringRequest on every call and holds no instance between calls.
 */
public final class LookupByStringRequestFactory implements dagger.internal.Factory<LookupByStringRequest> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public LookupByStringRequestFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                                      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link LookupByStringRequest#LookupByStringRequest(Scheduler, Scheduler, AttendanceApi)}. */
  public static LookupByStringRequest newInstance(Scheduler workScheduler,
      Scheduler mainScheduler, AttendanceApi apiService) {
    return new LookupByStringRequest(workScheduler, mainScheduler, apiService);
  }

  /**
   * Takes one value from each provider in work, main, API order and passes them to the constructor.
   */
  public static LookupByStringRequest provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new LookupByStringRequest(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * The same object is never handed out twice.
   */
  public LookupByStringRequest get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
