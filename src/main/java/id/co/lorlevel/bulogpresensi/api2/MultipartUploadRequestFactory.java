package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Produces a new MultipartUploadRequest for every request and holds no instance between calls.
 */
public final class MultipartUploadRequestFactory implements dagger.internal.Factory<MultipartUploadRequest> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public MultipartUploadRequestFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                                       javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link MultipartUploadRequest#MultipartUploadRequest(Scheduler, Scheduler, AttendanceApi)}. */
  public static MultipartUploadRequest newInstance(Scheduler workScheduler,
      Scheduler mainScheduler, AttendanceApi apiService) {
    return new MultipartUploadRequest(workScheduler, mainScheduler, apiService);
  }

  /**
   * Reads work scheduler, main scheduler and API from their providers exactly once each, in that
   * order.
   */
  public static MultipartUploadRequest provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new MultipartUploadRequest(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Every call returns a fresh object.
   */
  public MultipartUploadRequest get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
