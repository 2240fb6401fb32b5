package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Every get() returns a new FilterCall. No instance is kept.
 */
public final class FilterCallFactory implements Factory<FilterCall> {

  private Provider<Scheduler> ioSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<AttendanceApi> apiServiceProvider;

  public FilterCallFactory(Provider<Scheduler> ioSchedulerProvider,
                           Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static FilterCall newInstance(Scheduler ioScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
    return new FilterCall(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Each provider is asked for its value once per call, in the order ioScheduler, mainScheduler,
   * apiService.
   */
  public static FilterCall create(Provider<Scheduler> ioSchedulerProvider,
                                  Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    return new FilterCall(ioSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public FilterCall get() {
    return getInstance();
  }

  public FilterCall getInstance() {
    return create(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
