package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Creates PresenceRequest objects on demand and keeps no copy.
 */
public final class PresenceRequestFactory implements dagger.internal.Factory<PresenceRequest> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public PresenceRequestFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                                javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link PresenceRequest#PresenceRequest(Scheduler, Scheduler, AttendanceApi)}. */
  public static PresenceRequest newInstance(Scheduler workScheduler, Scheduler mainScheduler,
      AttendanceApi apiService) {
    return new PresenceRequest(workScheduler, mainScheduler, apiService);
  }

  /**
   * Takes one value from each provider, in work, main, API order, and hands them to the constructor.
   */
  public static PresenceRequest provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new PresenceRequest(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Every call yields a fresh object.
   */
  public PresenceRequest get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
