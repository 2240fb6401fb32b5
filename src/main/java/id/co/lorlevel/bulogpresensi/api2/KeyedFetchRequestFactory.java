package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Produces KeyedFetchRequest objects and keeps no instance between calls.
 */
public final class KeyedFetchRequestFactory implements dagger.internal.Factory<KeyedFetchRequest> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public KeyedFetchRequestFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                                  javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link KeyedFetchRequest#KeyedFetchRequest(Scheduler, Scheduler, AttendanceApi)}. */
  public static KeyedFetchRequest newInstance(Scheduler workScheduler,
      Scheduler mainScheduler, AttendanceApi apiService) {
    return new KeyedFetchRequest(workScheduler, mainScheduler, apiService);
  }

  /**
   * Each provider is queried once per call, work scheduler first, then main scheduler, then the API.
   */
  public static KeyedFetchRequest provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new KeyedFetchRequest(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Every call returns a new object.
   */
  public KeyedFetchRequest get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
