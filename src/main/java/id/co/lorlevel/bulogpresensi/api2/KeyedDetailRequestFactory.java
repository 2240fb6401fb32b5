package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Builds a new KeyedDetailRequest for every request and never reuses one.
 */
public final class KeyedDetailRequestFactory implements dagger.internal.Factory<KeyedDetailRequest> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public KeyedDetailRequestFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                                   javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link KeyedDetailRequest#KeyedDetailRequest(Scheduler, Scheduler, AttendanceApi)}. */
  public static KeyedDetailRequest newInstance(Scheduler workScheduler,
      Scheduler mainScheduler, AttendanceApi apiService) {
    return new KeyedDetailRequest(workScheduler, mainScheduler, apiService);
  }

  /**
   * Queries the work scheduler, main scheduler and API providers once each, in that order.
   */
  public static KeyedDetailRequest provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new KeyedDetailRequest(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Callers always receive a fresh object.
   */
  public KeyedDetailRequest get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
