package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Produces SubmitRequest objects and caches nothing between calls.
 */
public final class SubmitRequestFactory implements dagger.internal.Factory<SubmitRequest> {
  private javax.inject.Provider<Scheduler> ioSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public SubmitRequestFactory(javax.inject.Provider<Scheduler> ioSchedulerProvider,
                              javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link SubmitRequest#SubmitRequest(Scheduler, Scheduler, AttendanceApi)}. */
  public static SubmitRequest newInstance(Scheduler ioScheduler, Scheduler mainScheduler,
      AttendanceApi apiService) {
    return new SubmitRequest(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Each provider is read once per call, io first, main second, API last.
   */
  public static SubmitRequest provideInstance(javax.inject.Provider<Scheduler> ioSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new SubmitRequest(ioSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  public SubmitRequest a() {
    return get();
  }

  /**
   * Both a() and get() reach this method, so callers always receive a new instance.
   */
  public SubmitRequest get() {
    return provideInstance(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
