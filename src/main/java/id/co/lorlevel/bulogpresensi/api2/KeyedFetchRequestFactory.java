package id.co.lorlevel.bulogpresensi.api2;

import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;

/**
 * Produces KeyedFetchRequest objects and keeps no instance between calls.
 */
public final class KeyedFetchRequestFactory implements a.a.b_2<KeyedFetchRequest> {
  private javax.a.a_2<g_2> ioSchedulerProvider;

  private javax.a.a_2<g_2> mainSchedulerProvider;

  private javax.a.a_2<LorlevelApi> apiServiceProvider;

  /** Proxies {@link KeyedFetchRequest#KeyedFetchRequest(g_2, g_2, LorlevelApi)}. */
  public static KeyedFetchRequest newKeyedFetchRequest(g_2 ioScheduler,
      g_2 mainScheduler, LorlevelApi apiService) {
    return new KeyedFetchRequest(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Each provider is queried once per call, io scheduler first, then main scheduler, then the API.
   */
  public static KeyedFetchRequest provideInstance(javax.a.a_2<g_2> ioSchedulerProvider,
      javax.a.a_2<g_2> mainSchedulerProvider, javax.a.a_2<LorlevelApi> apiServiceProvider) {
    return new KeyedFetchRequest(ioSchedulerProvider.a(), mainSchedulerProvider.a(), apiServiceProvider.a());
  }

  @Override
  public KeyedFetchRequest a() {
    return get();
  }

  /**
   * Shared by a() and get(), so every call returns a new object.
   */
  public KeyedFetchRequest get() {
    return provideInstance(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
