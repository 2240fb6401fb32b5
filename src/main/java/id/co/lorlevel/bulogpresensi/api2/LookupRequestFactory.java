package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

public final class LookupRequestFactory implements dagger.internal.Factory<LookupRequest> {
  private javax.inject.Provider<Scheduler> ioSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public LookupRequestFactory(javax.inject.Provider<Scheduler> ioSchedulerProvider,
                              javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link LookupRequest#LookupRequest(Scheduler, Scheduler, AttendanceApi)}. */
  public static LookupRequest newInstance(Scheduler ioScheduler, Scheduler mainScheduler,
      AttendanceApi apiService) {
    return new LookupRequest(ioScheduler, mainScheduler, apiService);
  }

  public static LookupRequest provideInstance(javax.inject.Provider<Scheduler> ioSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new LookupRequest(ioSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  public LookupRequest a() {
    return get();
  }

  public LookupRequest get() {
    return provideInstance(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
