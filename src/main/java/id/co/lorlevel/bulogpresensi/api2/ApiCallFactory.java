package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Every get() builds a new FetchServerTime. Nothing is cached here.
 */
public final class ApiCallFactory implements Factory<FetchServerTime> {

  private Provider<Scheduler> workSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<AttendanceApi> apiServiceProvider;

  public ApiCallFactory(Provider<Scheduler> workSchedulerProvider,
                        Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static FetchServerTime newInstance(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
    return new FetchServerTime(workScheduler, mainScheduler, apiService);
  }

  /**
   * Calls get() on each provider on every invocation, so any sharing of instances depends on those
   * providers.
   */
  public static FetchServerTime create(Provider<Scheduler> workSchedulerProvider,
          Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    return new FetchServerTime(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public FetchServerTime get() {
    return getInstance();
  }

  public FetchServerTime getInstance() {
    return create(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
