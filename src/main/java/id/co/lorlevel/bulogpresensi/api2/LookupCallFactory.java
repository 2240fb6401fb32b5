package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Every get() creates a new LookupCall. The factory keeps none.
 */
public final class LookupCallFactory implements Factory<LookupCall> {

  private Provider<Scheduler> ioSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<AttendanceApi> apiServiceProvider;

  public LookupCallFactory(Provider<Scheduler> ioSchedulerProvider,
                           Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static LookupCall newInstance(Scheduler ioScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
    return new LookupCall(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Calls get() on each provider on every call, in ioScheduler, mainScheduler, apiService order.
   */
  public static LookupCall create(Provider<Scheduler> ioSchedulerProvider,
                                  Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    return new LookupCall(ioSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public LookupCall get() {
    return getInstance();
  }

  public LookupCall getInstance() {
    return create(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
