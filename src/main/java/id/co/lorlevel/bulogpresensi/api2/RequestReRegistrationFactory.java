package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Creates RequestReRegistration objects on demand and keeps no copy.
 */
public final class RequestReRegistrationFactory implements dagger.internal.Factory<RequestReRegistration> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public RequestReRegistrationFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                                javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link RequestReRegistration#RequestReRegistration(Scheduler, Scheduler, AttendanceApi)}. */
  public static RequestReRegistration newInstance(Scheduler workScheduler, Scheduler mainScheduler,
      AttendanceApi apiService) {
    return new RequestReRegistration(workScheduler, mainScheduler, apiService);
  }

  /**
   * Takes one value from each provider, in work, main, API order, and hands them to the constructor.
   */
  public static RequestReRegistration provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new RequestReRegistration(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Every call yields a fresh object.
   */
  public RequestReRegistration get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
