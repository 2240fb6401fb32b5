package id.co.lorlevel.bulogpresensi.api2;

import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;

/**
 * Creates a new LookupByStringRequest on every call and holds no instance between calls.
 */
public final class LookupByStringRequestFactory implements a.a.b_2<LookupByStringRequest> {
  private javax.a.a_2<g_2> ioSchedulerProvider;

  private javax.a.a_2<g_2> mainSchedulerProvider;

  private javax.a.a_2<LorlevelApi> apiServiceProvider;

  /** Proxies {@link LookupByStringRequest#LookupByStringRequest(g_2, g_2, LorlevelApi)}. */
  public static LookupByStringRequest newLookupByStringRequest(g_2 ioScheduler,
      g_2 mainScheduler, LorlevelApi apiService) {
    return new LookupByStringRequest(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Takes one value from each provider in io, main, API order and passes them to the constructor.
   */
  public static LookupByStringRequest provideInstance(javax.a.a_2<g_2> ioSchedulerProvider,
      javax.a.a_2<g_2> mainSchedulerProvider, javax.a.a_2<LorlevelApi> apiServiceProvider) {
    return new LookupByStringRequest(ioSchedulerProvider.a(), mainSchedulerProvider.a(), apiServiceProvider.a());
  }

  @Override
  public LookupByStringRequest a() {
    return get();
  }

  /**
   * Reached through both a() and get(), so the same object is never handed out twice.
   */
  public LookupByStringRequest get() {
    return provideInstance(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
