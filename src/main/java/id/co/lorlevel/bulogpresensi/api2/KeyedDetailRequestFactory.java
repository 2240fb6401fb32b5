package id.co.lorlevel.bulogpresensi.api2;

import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;

/**
 * Builds a new KeyedDetailRequest for every request and never reuses one.
 */
public final class KeyedDetailRequestFactory implements a.a.b_2<KeyedDetailRequest> {
  private javax.a.a_2<g_2> ioSchedulerProvider;

  private javax.a.a_2<g_2> mainSchedulerProvider;

  private javax.a.a_2<LorlevelApi> apiServiceProvider;

  /** Proxies {@link KeyedDetailRequest#KeyedDetailRequest(g_2, g_2, LorlevelApi)}. */
  public static KeyedDetailRequest newKeyedDetailRequest(g_2 ioScheduler,
      g_2 mainScheduler, LorlevelApi apiService) {
    return new KeyedDetailRequest(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Queries the io scheduler, main scheduler and API providers once each, in that order.
   */
  public static KeyedDetailRequest provideInstance(javax.a.a_2<g_2> ioSchedulerProvider,
      javax.a.a_2<g_2> mainSchedulerProvider, javax.a.a_2<LorlevelApi> apiServiceProvider) {
    return new KeyedDetailRequest(ioSchedulerProvider.a(), mainSchedulerProvider.a(), apiServiceProvider.a());
  }

  @Override
  public KeyedDetailRequest a() {
    return get();
  }

  /**
   * Both a() and get() arrive here, so callers always receive a fresh object.
   */
  public KeyedDetailRequest get() {
    return provideInstance(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
