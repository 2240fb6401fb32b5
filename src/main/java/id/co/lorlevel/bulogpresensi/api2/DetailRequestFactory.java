package id.co.lorlevel.bulogpresensi.api2;

import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;

/**
 * Creates DetailRequest objects on demand and keeps no reference to them.
 */
public final class DetailRequestFactory implements a.a.b_2<DetailRequest> {
  private javax.a.a_2<g_2> ioSchedulerProvider;

  private javax.a.a_2<g_2> mainSchedulerProvider;

  private javax.a.a_2<LorlevelApi> apiServiceProvider;

  /** Proxies {@link DetailRequest#DetailRequest(g_2, g_2, LorlevelApi)}. */
  public static DetailRequest newDetailRequest(g_2 ioScheduler, g_2 mainScheduler,
      LorlevelApi apiService) {
    return new DetailRequest(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Pulls one value from each provider in io, main, API order.
   */
  public static DetailRequest provideInstance(javax.a.a_2<g_2> ioSchedulerProvider,
      javax.a.a_2<g_2> mainSchedulerProvider, javax.a.a_2<LorlevelApi> apiServiceProvider) {
    return new DetailRequest(ioSchedulerProvider.a(), mainSchedulerProvider.a(), apiServiceProvider.a());
  }

  @Override
  public DetailRequest a() {
    return get();
  }

  /**
   * Called by a() as well, so every call builds a new instance.
   */
  public DetailRequest get() {
    return provideInstance(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
