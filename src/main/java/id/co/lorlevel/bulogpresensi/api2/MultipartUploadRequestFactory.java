package id.co.lorlevel.bulogpresensi.api2;

import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;

/**
 * Produces a new MultipartUploadRequest for every request and holds no instance between calls.
 */
public final class MultipartUploadRequestFactory implements a.a.b_2<MultipartUploadRequest> {
  private javax.a.a_2<g_2> ioSchedulerProvider;

  private javax.a.a_2<g_2> mainSchedulerProvider;

  private javax.a.a_2<LorlevelApi> apiServiceProvider;

  /** Proxies {@link MultipartUploadRequest#MultipartUploadRequest(g_2, g_2, LorlevelApi)}. */
  public static MultipartUploadRequest newMultipartUploadRequest(g_2 ioScheduler,
      g_2 mainScheduler, LorlevelApi apiService) {
    return new MultipartUploadRequest(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Reads io scheduler, main scheduler and API from their providers exactly once each, in that
   * order.
   */
  public static MultipartUploadRequest provideInstance(javax.a.a_2<g_2> ioSchedulerProvider,
      javax.a.a_2<g_2> mainSchedulerProvider, javax.a.a_2<LorlevelApi> apiServiceProvider) {
    return new MultipartUploadRequest(ioSchedulerProvider.a(), mainSchedulerProvider.a(), apiServiceProvider.a());
  }

  @Override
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
