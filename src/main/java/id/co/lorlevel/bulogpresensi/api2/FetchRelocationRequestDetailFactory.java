/*
 * Supplies FetchRelocationRequestDetail objects for injection. The constructor stores three
 * providers. get() passes them to provideInstance, which reads them and invokes the protected
 * constructor. newInstance takes a scheduler pair and an AttendanceApi already in hand and reads
 * no provider.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Produces FetchRelocationRequestDetail objects and caches none of them.
 */
public final class FetchRelocationRequestDetailFactory implements dagger.internal.Factory<FetchRelocationRequestDetail> {
  /**
   * Assigned only by the constructor. A null provider is not caught there and only fails, with a
   * NullPointerException, when get() reaches provideInstance.
   */
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public FetchRelocationRequestDetailFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                            javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link FetchRelocationRequestDetail#FetchRelocationRequestDetail(Scheduler, Scheduler, AttendanceApi)}. */
  public static FetchRelocationRequestDetail newInstance(Scheduler workScheduler, Scheduler mainScheduler,
      AttendanceApi apiService) {
    return new FetchRelocationRequestDetail(workScheduler, mainScheduler, apiService);
  }

  /**
   * Reads each of the three providers once, work first, main next, API last.
   */
  public static FetchRelocationRequestDetail provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    // Java evaluates these arguments left to right, so if the main scheduler provider throws, the
    // API provider is never read and no instance is built.
    return new FetchRelocationRequestDetail(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Each call creates a new instance.
   */
  public FetchRelocationRequestDetail get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
