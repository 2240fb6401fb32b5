package id.co.lorlevel.bulogpresensi.api2;

import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;

/**
 * Builds a new ReportRequest on every call and never caches one.
 */
public final class ReportRequestFactory implements a.a.b_2<ReportRequest> {
  private javax.a.a_2<g_2> ioSchedulerProvider;

  private javax.a.a_2<g_2> mainSchedulerProvider;

  private javax.a.a_2<LorlevelApi> apiServiceProvider;

  /** Proxies {@link ReportRequest#ReportRequest(g_2, g_2, LorlevelApi)}. */
  public static ReportRequest newReportRequest(g_2 ioScheduler, g_2 mainScheduler,
      LorlevelApi apiService) {
    return new ReportRequest(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Each provider is consulted once, io scheduler first, then main scheduler, then API.
   */
  public static ReportRequest provideInstance(javax.a.a_2<g_2> ioSchedulerProvider,
      javax.a.a_2<g_2> mainSchedulerProvider, javax.a.a_2<LorlevelApi> apiServiceProvider) {
    return new ReportRequest(ioSchedulerProvider.a(), mainSchedulerProvider.a(), apiServiceProvider.a());
  }

  @Override
  public ReportRequest a() {
    return get();
  }

  /**
   * a() delegates here, so both entry points produce a new instance.
   */
  public ReportRequest get() {
    return provideInstance(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
