package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.TimeZoneLookupApi;

/**
 * Builds a new ApiKeyAuthRequest on every request. It uses TimeZoneLookupApi rather than AttendanceApi.
 */
public final class ApiKeyAuthRequestFactory implements dagger.internal.Factory<ApiKeyAuthRequest> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<TimeZoneLookupApi> authApiServiceProvider;

  public ApiKeyAuthRequestFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                                  javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<TimeZoneLookupApi> authApiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.authApiServiceProvider = authApiServiceProvider;
  }

  /** Proxies {@link ApiKeyAuthRequest#ApiKeyAuthRequest(Scheduler, Scheduler, TimeZoneLookupApi)}. */
  public static ApiKeyAuthRequest newInstance(Scheduler workScheduler,
      Scheduler mainScheduler, TimeZoneLookupApi authApiService) {
    return new ApiKeyAuthRequest(workScheduler, mainScheduler, authApiService);
  }

  /**
   * Reads the work scheduler, the main scheduler and the TimeZoneLookupApi once each, in that order.
   */
  public static ApiKeyAuthRequest provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<TimeZoneLookupApi> authApiServiceProvider) {
    return new ApiKeyAuthRequest(workSchedulerProvider.get(), mainSchedulerProvider.get(), authApiServiceProvider.get());
  }

  /**
   * Each call yields a fresh instance.
   */
  public ApiKeyAuthRequest get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, authApiServiceProvider);
  }
}
