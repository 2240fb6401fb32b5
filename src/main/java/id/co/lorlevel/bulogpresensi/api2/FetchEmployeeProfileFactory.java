/*
 * Builds FetchEmployeeProfile objects for dependency injection. The constructor keeps three
 * providers. get() hands them to provideInstance, which reads a work scheduler, a main scheduler
 * and an AttendanceApi and passes them to the protected constructor, so no instance is reused.
 * newInstance does the same from values already in hand.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

public final class FetchEmployeeProfileFactory implements dagger.internal.Factory<FetchEmployeeProfile> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public FetchEmployeeProfileFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                              javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link FetchEmployeeProfile#FetchEmployeeProfile(Scheduler, Scheduler, AttendanceApi)}. */
  public static FetchEmployeeProfile newInstance(Scheduler workScheduler, Scheduler mainScheduler,
      AttendanceApi apiService) {
    return new FetchEmployeeProfile(workScheduler, mainScheduler, apiService);
  }

  /**
   * Arguments are evaluated left to right, so the providers are read in work, main, API order. If
   * one throws, the later ones are not read and nothing is built.
   */
  public static FetchEmployeeProfile provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new FetchEmployeeProfile(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  public FetchEmployeeProfile get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
