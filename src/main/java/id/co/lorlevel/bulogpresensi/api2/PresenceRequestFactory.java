package id.co.lorlevel.bulogpresensi.api2;

import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;

/**
 * Creates PresenceRequest objects on demand and keeps no copy.
 */
public final class PresenceRequestFactory implements a.a.b_2<PresenceRequest> {
  private javax.a.a_2<g_2> ioSchedulerProvider;

  private javax.a.a_2<g_2> mainSchedulerProvider;

  private javax.a.a_2<LorlevelApi> apiServiceProvider;

  /** Proxies {@link PresenceRequest#PresenceRequest(g_2, g_2, LorlevelApi)}. */
  public static PresenceRequest newPresenceRequest(g_2 ioScheduler, g_2 mainScheduler,
      LorlevelApi apiService) {
    return new PresenceRequest(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Takes one value from each provider, in io, main, API order, and hands them to the constructor.
   */
  public static PresenceRequest provideInstance(javax.a.a_2<g_2> ioSchedulerProvider,
      javax.a.a_2<g_2> mainSchedulerProvider, javax.a.a_2<LorlevelApi> apiServiceProvider) {
    return new PresenceRequest(ioSchedulerProvider.a(), mainSchedulerProvider.a(), apiServiceProvider.a());
  }

  @Override
  public PresenceRequest a() {
    return get();
  }

  /**
   * Reached from both a() and get(), so every call yields a fresh object.
   */
  public PresenceRequest get() {
    return provideInstance(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
