/*
 * Supplies FetchWorkLocations objects for injection by resolving three stored providers on each
 * request. get() goes through getInstance() and create() to the protected constructor, which the
 * factory may call as a member of the same package. newInstance takes already resolved values
 * instead.
 */
package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Every get() creates a new FetchWorkLocations. The factory keeps none.
 */
public final class FetchWorkLocationsFactory implements Factory<FetchWorkLocations> {

  private Provider<Scheduler> workSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<AttendanceApi> apiServiceProvider;

  /**
   * Nothing is validated here, so a null provider shows up as a NullPointerException in create(),
   * not at construction.
   */
  public FetchWorkLocationsFactory(Provider<Scheduler> workSchedulerProvider,
                           Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static FetchWorkLocations newInstance(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
    return new FetchWorkLocations(workScheduler, mainScheduler, apiService);
  }

  /**
   * Calls get() on each provider on every call, in workScheduler, mainScheduler, apiService order.
   */
  public static FetchWorkLocations create(Provider<Scheduler> workSchedulerProvider,
                                  Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    // Java evaluates the arguments left to right, so a provider that throws stops the remaining
    // ones from being read.
    return new FetchWorkLocations(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public FetchWorkLocations get() {
    return getInstance();
  }

  public FetchWorkLocations getInstance() {
    return create(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
