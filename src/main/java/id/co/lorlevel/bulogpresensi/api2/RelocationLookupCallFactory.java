package id.co.lorlevel.bulogpresensi.api2;

import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;

/**
 * Builds a new RelocationLookupCall on every request and never caches one.
 */
public final class RelocationLookupCallFactory implements a.a.b_2<RelocationLookupCall> {
  private javax.a.a_2<g_2> ioSchedulerProvider;

  private javax.a.a_2<g_2> mainSchedulerProvider;

  private javax.a.a_2<LorlevelApi> apiServiceProvider;

  /** Proxies {@link RelocationLookupCall#RelocationLookupCall(g_2, g_2, LorlevelApi)}. */
  public static RelocationLookupCall newRelocationLookupCall(g_2 ioScheduler,
      g_2 mainScheduler, LorlevelApi apiService) {
    return new RelocationLookupCall(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Reads each provider exactly once, in the order io, main, api, and passes the values straight
   * to the constructor.
   */
  public static RelocationLookupCall provideInstance(javax.a.a_2<g_2> ioSchedulerProvider,
      javax.a.a_2<g_2> mainSchedulerProvider, javax.a.a_2<LorlevelApi> apiServiceProvider) {
    return new RelocationLookupCall(ioSchedulerProvider.a(), mainSchedulerProvider.a(), apiServiceProvider.a());
  }

  @Override
  public RelocationLookupCall a() {
    return get();
  }

  /**
   * a() also lands here, so both entry points give a fresh instance.
   */
  public RelocationLookupCall get() {
    return provideInstance(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
