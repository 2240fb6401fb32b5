package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Builds a new ResendVerification for every request and never reuses one.
 */
public final class ResendVerificationFactory implements dagger.internal.Factory<ResendVerification> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public ResendVerificationFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                                   javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link ResendVerification#ResendVerification(Scheduler, Scheduler, AttendanceApi)}. */
  public static ResendVerification newInstance(Scheduler workScheduler,
      Scheduler mainScheduler, AttendanceApi apiService) {
    return new ResendVerification(workScheduler, mainScheduler, apiService);
  }

  /**
   * Queries the work scheduler, main scheduler and API providers once each, in that order.
   */
  public static ResendVerification provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new ResendVerification(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Callers always receive a fresh object.
   */
  public ResendVerification get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
