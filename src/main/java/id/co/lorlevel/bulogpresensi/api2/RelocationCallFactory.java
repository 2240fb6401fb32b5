package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Builds a new RelocationCall on every get(). The factory caches nothing.
 */
public final class RelocationCallFactory implements Factory<RelocationCall> {

  private Provider<Scheduler> ioSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<AttendanceApi> apiServiceProvider;

  public RelocationCallFactory(Provider<Scheduler> ioSchedulerProvider,
                               Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static RelocationCall newInstance(Scheduler ioScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
    return new RelocationCall(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Resolves every provider on each call and passes the values in constructor argument order.
   */
  public static RelocationCall create(Provider<Scheduler> ioSchedulerProvider,
                                      Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    return new RelocationCall(ioSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public RelocationCall get() {
    return getInstance();
  }

  public RelocationCall getInstance() {
    return create(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
