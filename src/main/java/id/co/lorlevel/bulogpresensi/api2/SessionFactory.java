package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Supplies UpdateCall instances and builds a new one for every request.
 */
public final class SessionFactory implements dagger.internal.Factory<UpdateCall> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public SessionFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                        javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link UpdateCall#UpdateCall(Scheduler, Scheduler, AttendanceApi)}. */
  public static UpdateCall newInstance(Scheduler workScheduler, Scheduler mainScheduler,
      AttendanceApi apiService) {
    return new UpdateCall(workScheduler, mainScheduler, apiService);
  }

  /**
   * Reads work scheduler, main scheduler and API from their providers once each, in that order.
   */
  public static UpdateCall provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new UpdateCall(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * No UpdateCall is reused.
   */
  public UpdateCall get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
