package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Each get() yields a new DetailCall. Instances are not reused.
 */
public final class DetailCallFactory implements Factory<DetailCall> {

  private Provider<Scheduler> workSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<AttendanceApi> apiServiceProvider;

  public DetailCallFactory(Provider<Scheduler> workSchedulerProvider,
                           Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static DetailCall newInstance(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
    return new DetailCall(workScheduler, mainScheduler, apiService);
  }

  /**
   * Pulls a value from every provider on each call, in constructor argument order.
   */
  public static DetailCall create(Provider<Scheduler> workSchedulerProvider,
                                  Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    return new DetailCall(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public DetailCall get() {
    return getInstance();
  }

  public DetailCall getInstance() {
    return create(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
