package id.co.lorlevel.bulogpresensi.api2;

import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;

/**
 * Produces SubmitRequest objects and caches nothing between calls.
 */
public final class SubmitRequestFactory implements a.a.b_2<SubmitRequest> {
  private javax.a.a_2<g_2> ioSchedulerProvider;

  private javax.a.a_2<g_2> mainSchedulerProvider;

  private javax.a.a_2<LorlevelApi> apiServiceProvider;

  /** Proxies {@link SubmitRequest#SubmitRequest(g_2, g_2, LorlevelApi)}. */
  public static SubmitRequest newSubmitRequest(g_2 ioScheduler, g_2 mainScheduler,
      LorlevelApi apiService) {
    return new SubmitRequest(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Each provider is read once per call, io first, main second, API last.
   */
  public static SubmitRequest provideInstance(javax.a.a_2<g_2> ioSchedulerProvider,
      javax.a.a_2<g_2> mainSchedulerProvider, javax.a.a_2<LorlevelApi> apiServiceProvider) {
    return new SubmitRequest(ioSchedulerProvider.a(), mainSchedulerProvider.a(), apiServiceProvider.a());
  }

  @Override
  public SubmitRequest a() {
    return get();
  }

  /**
   * Both a() and get() reach this method, so callers always receive a new instance.
   */
  public SubmitRequest get() {
    return provideInstance(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
