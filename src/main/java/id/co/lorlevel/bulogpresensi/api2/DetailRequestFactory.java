package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Creates DetailRequest objects on demand and keeps no reference to them.
 */
public final class DetailRequestFactory implements dagger.internal.Factory<DetailRequest> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public DetailRequestFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                              javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link DetailRequest#DetailRequest(Scheduler, Scheduler, AttendanceApi)}. */
  public static DetailRequest newInstance(Scheduler workScheduler, Scheduler mainScheduler,
      AttendanceApi apiService) {
    return new DetailRequest(workScheduler, mainScheduler, apiService);
  }

  /**
   * Pulls one value from each provider in work, main, API order.
   */
  public static DetailRequest provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new DetailRequest(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Every call builds a new instance.
   */
  public DetailRequest get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
