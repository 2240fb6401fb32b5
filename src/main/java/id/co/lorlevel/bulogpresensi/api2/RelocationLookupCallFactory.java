package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Builds a new RelocationLookupCall on every request and never caches one.
 */
public final class RelocationLookupCallFactory implements dagger.internal.Factory<RelocationLookupCall> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public RelocationLookupCallFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                                     javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link RelocationLookupCall#RelocationLookupCall(Scheduler, Scheduler, AttendanceApi)}. */
  public static RelocationLookupCall newInstance(Scheduler workScheduler,
      Scheduler mainScheduler, AttendanceApi apiService) {
    return new RelocationLookupCall(workScheduler, mainScheduler, apiService);
  }

  /**
   * Reads each provider exactly once, in the order work, main, api, and passes the values straight
   * to the constructor.
   */
  public static RelocationLookupCall provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new RelocationLookupCall(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Every call gives a fresh instance.
   */
  public RelocationLookupCall get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
