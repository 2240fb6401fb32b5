/*
 * Builds SubmitReRegistrationDecision use cases for Dagger. The three stored providers go from
 * get() to provideInstance, and the built object goes back to the caller. newInstance skips the
 * providers and calls the protected constructor with ready values, which this class can do only
 * because it shares the use case's package.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Supplies SubmitReRegistrationDecision instances and builds a new one for every request.
 */
public final class SubmitReRegistrationDecisionFactory implements dagger.internal.Factory<SubmitReRegistrationDecision> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  /**
   * Stores the providers without calling them. No provider is read until get() or provideInstance
   * runs, so a provider that throws does so only then.
   */
  public SubmitReRegistrationDecisionFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                        javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link SubmitReRegistrationDecision#SubmitReRegistrationDecision(Scheduler, Scheduler, AttendanceApi)}. */
  public static SubmitReRegistrationDecision newInstance(Scheduler workScheduler, Scheduler mainScheduler,
      AttendanceApi apiService) {
    // The caller passes the values directly, so the caller decides whether several instances share
    // one scheduler or API object.
    return new SubmitReRegistrationDecision(workScheduler, mainScheduler, apiService);
  }

  /**
   * Reads work scheduler, main scheduler and API from their providers once each, in that order.
   */
  public static SubmitReRegistrationDecision provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new SubmitReRegistrationDecision(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * No SubmitReRegistrationDecision is reused.
   */
  public SubmitReRegistrationDecision get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
