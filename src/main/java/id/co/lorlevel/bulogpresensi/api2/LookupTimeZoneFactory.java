package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.TimeZoneLookupApi;

/**
 * Builds a new LookupTimeZone on every request. It uses TimeZoneLookupApi rather than AttendanceApi.
 */
public final class LookupTimeZoneFactory implements dagger.internal.Factory<LookupTimeZone> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<TimeZoneLookupApi> timeZoneLookupApiProvider;

  public LookupTimeZoneFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                                  javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<TimeZoneLookupApi> timeZoneLookupApiProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.timeZoneLookupApiProvider = timeZoneLookupApiProvider;
  }

  /** Proxies {@link LookupTimeZone#LookupTimeZone(Scheduler, Scheduler, TimeZoneLookupApi)}. */
  public static LookupTimeZone newInstance(Scheduler workScheduler,
      Scheduler mainScheduler, TimeZoneLookupApi timeZoneLookupApi) {
    return new LookupTimeZone(workScheduler, mainScheduler, timeZoneLookupApi);
  }

  /**
   * Reads the work scheduler, the main scheduler and the TimeZoneLookupApi once each, in that order.
   */
  public static LookupTimeZone provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<TimeZoneLookupApi> timeZoneLookupApiProvider) {
    return new LookupTimeZone(workSchedulerProvider.get(), mainSchedulerProvider.get(), timeZoneLookupApiProvider.get());
  }

  /**
   * Each call yields a fresh instance.
   */
  public LookupTimeZone get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, timeZoneLookupApiProvider);
  }
}
