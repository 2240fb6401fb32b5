/*
 * Hands out VerifyRegistration use cases through Dagger's Factory interface. get() passes the
 * three providers kept by the constructor to provideInstance, which reads them and calls the
 * protected VerifyRegistration constructor. newInstance builds one from values the caller already
 * holds. Both paths depend on this class sitting in the same package as VerifyRegistration.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Creates VerifyRegistration objects on demand and keeps no reference to them.
 */
public final class VerifyRegistrationFactory implements dagger.internal.Factory<VerifyRegistration> {
  /**
   * The three provider fields are written only in the constructor and never replaced afterwards.
   */
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public VerifyRegistrationFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                              javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link VerifyRegistration#VerifyRegistration(Scheduler, Scheduler, AttendanceApi)}. */
  public static VerifyRegistration newInstance(Scheduler workScheduler, Scheduler mainScheduler,
      AttendanceApi apiService) {
    return new VerifyRegistration(workScheduler, mainScheduler, apiService);
  }

  /**
   * Pulls one value from each provider in work, main, API order.
   */
  public static VerifyRegistration provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    // Both schedulers have the same type, so argument position is all that tells the work
    // scheduler from the main one; a swap would compile without error.
    return new VerifyRegistration(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Every call builds a new instance.
   */
  public VerifyRegistration get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
