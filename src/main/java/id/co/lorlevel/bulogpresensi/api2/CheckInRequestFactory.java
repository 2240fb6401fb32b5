package id.co.lorlevel.bulogpresensi.api2;

import e.g_2;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;

/**
 * Creates a new CheckInRequest on each call and does not hold on to any instance.
 */
public final class CheckInRequestFactory implements a.a.b_2<CheckInRequest> {
  private javax.a.a_2<g_2> ioSchedulerProvider;

  private javax.a.a_2<g_2> mainSchedulerProvider;

  private javax.a.a_2<LorlevelApi> apiServiceProvider;

  /** Proxies {@link CheckInRequest#CheckInRequest(g_2, g_2, LorlevelApi)}. */
  public static CheckInRequest newCheckInRequest(g_2 ioScheduler, g_2 mainScheduler,
      LorlevelApi apiService) {
    return new CheckInRequest(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Pulls the io scheduler, the main scheduler and the API, in that order, one time each.
   */
  public static CheckInRequest provideInstance(javax.a.a_2<g_2> ioSchedulerProvider,
      javax.a.a_2<g_2> mainSchedulerProvider, javax.a.a_2<LorlevelApi> apiServiceProvider) {
    return new CheckInRequest(ioSchedulerProvider.a(), mainSchedulerProvider.a(), apiServiceProvider.a());
  }

  @Override
  public CheckInRequest a() {
    return get();
  }

  /**
   * a() delegates here, so both paths build a fresh object.
   */
  public CheckInRequest get() {
    return provideInstance(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
