package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Produces a new MultipartUploadRequest for every request and holds no instance between calls.
 */
public final class MultipartUploadRequestFactory implements dagger.internal.Factory<MultipartUploadRequest> {
  private javax.inject.Provider<Scheduler> ioSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public MultipartUploadRequestFactory(javax.inject.Provider<Scheduler> ioSchedulerProvider,
                                       javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link MultipartUploadRequest#MultipartUploadRequest(Scheduler, Scheduler, AttendanceApi)}. */
  public static MultipartUploadRequest newInstance(Scheduler ioScheduler,
      Scheduler mainScheduler, AttendanceApi apiService) {
    return new MultipartUploadRequest(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Reads io scheduler, main scheduler and API from their providers exactly once each, in that
   * order.
   */
  public static MultipartUploadRequest provideInstance(javax.inject.Provider<Scheduler> ioSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new MultipartUploadRequest(ioSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  public MultipartUploadRequest a() {
    return get();
  }

  /**
   * a() ends up here too, so both paths return a fresh object.
   */
  public MultipartUploadRequest get() {
    return provideInstance(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
