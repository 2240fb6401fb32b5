package id.co.lorlevel.bulogpresensi.api2;

import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;

public final class LookupRequestFactory implements a.a.b_2<LookupRequest> {
  private javax.a.a_2<g_2> ioSchedulerProvider;

  private javax.a.a_2<g_2> mainSchedulerProvider;

  private javax.a.a_2<LorlevelApi> apiServiceProvider;

  /** Proxies {@link LookupRequest#LookupRequest(g_2, g_2, LorlevelApi)}. */
  public static LookupRequest newLookupRequest(g_2 ioScheduler, g_2 mainScheduler,
      LorlevelApi apiService) {
    return new LookupRequest(ioScheduler, mainScheduler, apiService);
  }

  public static LookupRequest provideInstance(javax.a.a_2<g_2> ioSchedulerProvider,
      javax.a.a_2<g_2> mainSchedulerProvider, javax.a.a_2<LorlevelApi> apiServiceProvider) {
    return new LookupRequest(ioSchedulerProvider.a(), mainSchedulerProvider.a(), apiServiceProvider.a());
  }

  @Override
  public LookupRequest a() {
    return get();
  }

  public LookupRequest get() {
    return provideInstance(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
