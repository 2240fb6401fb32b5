package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Creates PresenceRequest objects on demand and keeps no copy.
 */
public final class PresenceRequestFactory implements dagger.internal.Factory<PresenceRequest> {
  private javax.inject.Provider<Scheduler> ioSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public PresenceRequestFactory(javax.inject.Provider<Scheduler> ioSchedulerProvider,
                                javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link PresenceRequest#PresenceRequest(Scheduler, Scheduler, AttendanceApi)}. */
  public static PresenceRequest newInstance(Scheduler ioScheduler, Scheduler mainScheduler,
      AttendanceApi apiService) {
    return new PresenceRequest(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Takes one value from each provider, in io, main, API order, and hands them to the constructor.
   */
  public static PresenceRequest provideInstance(javax.inject.Provider<Scheduler> ioSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new PresenceRequest(ioSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  public PresenceRequest a() {
    return get();
  }

  /**
   * Reached from both a() and get(), so every call yields a fresh object.
   */
  public PresenceRequest get() {
    return provideInstance(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
