package id.co.lorlevel.bulogpresensi.api2;

import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;

/**
 * Supplies UpdateCall instances and builds a new one for every request.
 */
public final class SessionFactory implements a.a.b_2<UpdateCall> {
  private javax.a.a_2<g_2> ioSchedulerProvider;

  private javax.a.a_2<g_2> mainSchedulerProvider;

  private javax.a.a_2<LorlevelApi> apiServiceProvider;

  /** Proxies {@link UpdateCall#UpdateCall(g_2, g_2, LorlevelApi)}. */
  public static UpdateCall newUpdateCall(g_2 ioScheduler, g_2 mainScheduler,
      LorlevelApi apiService) {
    return new UpdateCall(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Reads io scheduler, main scheduler and API from their providers once each, in that order.
   */
  public static UpdateCall provideInstance(javax.a.a_2<g_2> ioSchedulerProvider,
      javax.a.a_2<g_2> mainSchedulerProvider, javax.a.a_2<LorlevelApi> apiServiceProvider) {
    return new UpdateCall(ioSchedulerProvider.a(), mainSchedulerProvider.a(), apiServiceProvider.a());
  }

  @Override
  public UpdateCall a() {
    return get();
  }

  /**
   * a() forwards here, so no UpdateCall is reused.
   */
  public UpdateCall get() {
    return provideInstance(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
