package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.TimeZoneLookupApi;

/**
 * Builds a new LookupTimeZone on every request. It uses TimeZoneLookupApi rather than AttendanceApi.
 */
public final class LookupTimeZoneFactory implements dagger.internal.Factory<LookupTimeZone> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<TimeZoneLookupApi> authApiServiceProvider;

  public LookupTimeZoneFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                                  javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<TimeZoneLookupApi> authApiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.authApiServiceProvider = authApiServiceProvider;
  }

  /** Proxies {@link LookupTimeZone#LookupTimeZone(Scheduler, Scheduler, TimeZoneLookupApi)}. */
  public static LookupTimeZone newInstance(Scheduler workScheduler,
      Scheduler mainScheduler, TimeZoneLookupApi authApiService) {
    return new LookupTimeZone(workScheduler, mainScheduler, authApiService);
  }

  /**
   * Reads the work scheduler, the main scheduler and the TimeZoneLookupApi once each, in that order.
   */
  public static LookupTimeZone provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<TimeZoneLookupApi> authApiServiceProvider) {
    return new LookupTimeZone(workSchedulerProvider.get(), mainSchedulerProvider.get(), authApiServiceProvider.get());
  }

  /**
   * Each call yields a fresh instance.
   */
  public LookupTimeZone get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, authApiServiceProvider);
  }
}
