/*
 * Produces FetchSubordinateAttendanceDetail objects for injection. The constructor keeps three
 * providers, and get(), getInstance() and create() form a chain that ends in one constructor call,
 * so changing how instances are built means changing create(). newInstance bypasses the providers
 * when the caller already holds the values. Both paths reach the protected constructor because the
 * factory shares its package.
 */
package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Builds a new FetchSubordinateAttendanceDetail on every get(). The factory caches nothing.
 */
public final class FetchSubordinateAttendanceDetailFactory implements Factory<FetchSubordinateAttendanceDetail> {

  private Provider<Scheduler> workSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<AttendanceApi> apiServiceProvider;

  /**
   * Argument order is work scheduler, main scheduler, API, the same as the use case constructor.
   * Swapping the two Scheduler providers still compiles, since both have the same type, but hands
   * each scheduler to the other parameter.
   */
  public FetchSubordinateAttendanceDetailFactory(Provider<Scheduler> workSchedulerProvider,
                               Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static FetchSubordinateAttendanceDetail newInstance(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
    return new FetchSubordinateAttendanceDetail(workScheduler, mainScheduler, apiService);
  }

  /**
   * Resolves every provider on each call and passes the values in constructor argument order.
   */
  public static FetchSubordinateAttendanceDetail create(Provider<Scheduler> workSchedulerProvider,
                                      Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    return new FetchSubordinateAttendanceDetail(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public FetchSubordinateAttendanceDetail get() {
    return getInstance();
  }

  public FetchSubordinateAttendanceDetail getInstance() {
    return create(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
