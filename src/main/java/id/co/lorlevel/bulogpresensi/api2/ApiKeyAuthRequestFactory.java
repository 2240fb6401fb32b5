package id.co.lorlevel.bulogpresensi.api2;

import e.g_2;

import id.co.lorlevel.bulogpresensi.api.TimeZoneLookupApi;

/**
 * Builds a new ApiKeyAuthRequest on every request. It uses TimeZoneLookupApi rather than LorlevelApi.
 */
public final class ApiKeyAuthRequestFactory implements a.a.b_2<ApiKeyAuthRequest> {
  private javax.a.a_2<g_2> ioSchedulerProvider;

  private javax.a.a_2<g_2> mainSchedulerProvider;

  private javax.a.a_2<TimeZoneLookupApi> authApiServiceProvider;

  /** Proxies {@link ApiKeyAuthRequest#ApiKeyAuthRequest(g_2, g_2, TimeZoneLookupApi)}. */
  public static ApiKeyAuthRequest newApiKeyAuthRequest(g_2 ioScheduler,
      g_2 mainScheduler, TimeZoneLookupApi authApiService) {
    return new ApiKeyAuthRequest(ioScheduler, mainScheduler, authApiService);
  }

  /**
   * Reads the io scheduler, the main scheduler and the TimeZoneLookupApi once each, in that order.
   */
  public static ApiKeyAuthRequest provideInstance(javax.a.a_2<g_2> ioSchedulerProvider,
      javax.a.a_2<g_2> mainSchedulerProvider, javax.a.a_2<TimeZoneLookupApi> authApiServiceProvider) {
    return new ApiKeyAuthRequest(ioSchedulerProvider.a(), mainSchedulerProvider.a(), authApiServiceProvider.a());
  }

  @Override
  public ApiKeyAuthRequest a() {
    return get();
  }

  /**
   * a() delegates here, so each call yields a fresh instance.
   */
  public ApiKeyAuthRequest get() {
    return provideInstance(ioSchedulerProvider, mainSchedulerProvider, authApiServiceProvider);
  }
}
