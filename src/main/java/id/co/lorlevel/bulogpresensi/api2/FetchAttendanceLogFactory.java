/*
 * Supplies FetchAttendanceLog use cases for injection. get() delegates to getInstance(), which
 * hands the stored providers to create() for resolution and construction through the protected
 * constructor in this package. newInstance builds directly from values the caller already holds.
 */
package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Each get() yields a new FetchAttendanceLog. Instances are not reused.
 */
public final class FetchAttendanceLogFactory implements Factory<FetchAttendanceLog> {

  /**
   * Only the providers are held; no scheduler or service is fetched when the factory itself is
   * built.
   */
  private Provider<Scheduler> workSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<AttendanceApi> apiServiceProvider;

  public FetchAttendanceLogFactory(Provider<Scheduler> workSchedulerProvider,
                           Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Bypasses providers: the given schedulers and service reach the constructor unchanged.
   */
  public static FetchAttendanceLog newInstance(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
    return new FetchAttendanceLog(workScheduler, mainScheduler, apiService);
  }

  /**
   * Pulls a value from every provider on each call, in constructor argument order.
   */
  public static FetchAttendanceLog create(Provider<Scheduler> workSchedulerProvider,
                                  Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    return new FetchAttendanceLog(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public FetchAttendanceLog get() {
    return getInstance();
  }

  /**
   * Same result as get(): every call runs create() again, so no two calls share an instance.
   */
  public FetchAttendanceLog getInstance() {
    return create(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
