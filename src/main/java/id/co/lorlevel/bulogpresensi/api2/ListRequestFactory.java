package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Produces ListRequest objects and caches none of them.
 */
public final class ListRequestFactory implements dagger.internal.Factory<ListRequest> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public ListRequestFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                            javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link ListRequest#ListRequest(Scheduler, Scheduler, AttendanceApi)}. */
  public static ListRequest newInstance(Scheduler workScheduler, Scheduler mainScheduler,
      AttendanceApi apiService) {
    return new ListRequest(workScheduler, mainScheduler, apiService);
  }

  /**
   * Reads each of the three providers once, work first, main next, API last.
   */
  public static ListRequest provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new ListRequest(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Each call creates a new instance.
   */
  public ListRequest get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
