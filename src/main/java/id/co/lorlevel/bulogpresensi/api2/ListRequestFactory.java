package id.co.lorlevel.bulogpresensi.api2;

import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;

/**
 * Produces ListRequest objects and caches none of them.
 */
public final class ListRequestFactory implements a.a.b_2<ListRequest> {
  private javax.a.a_2<g_2> ioSchedulerProvider;

  private javax.a.a_2<g_2> mainSchedulerProvider;

  private javax.a.a_2<LorlevelApi> apiServiceProvider;

  /** Proxies {@link ListRequest#ListRequest(g_2, g_2, LorlevelApi)}. */
  public static ListRequest newListRequest(g_2 ioScheduler, g_2 mainScheduler,
      LorlevelApi apiService) {
    return new ListRequest(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Reads each of the three providers once, io first, main next, API last.
   */
  public static ListRequest provideInstance(javax.a.a_2<g_2> ioSchedulerProvider,
      javax.a.a_2<g_2> mainSchedulerProvider, javax.a.a_2<LorlevelApi> apiServiceProvider) {
    return new ListRequest(ioSchedulerProvider.a(), mainSchedulerProvider.a(), apiServiceProvider.a());
  }

  @Override
  public ListRequest a() {
    return get();
  }

  /**
   * a() forwards here, so each call creates a new instance.
   */
  public ListRequest get() {
    return provideInstance(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
