package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Each get() returns a separate ByIdCall. No caching takes place.
 */
public final class ByIdCallFactory implements Factory<ByIdCall> {

  private Provider<Scheduler> workSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<AttendanceApi> apiServiceProvider;

  public ByIdCallFactory(Provider<Scheduler> workSchedulerProvider,
                         Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static ByIdCall newInstance(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
    return new ByIdCall(workScheduler, mainScheduler, apiService);
  }

  /**
   * Calls every provider's get() per invocation, so their scoping decides sharing.
   */
  public static ByIdCall create(Provider<Scheduler> workSchedulerProvider,
                                Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    return new ByIdCall(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public ByIdCall get() {
    return getInstance();
  }

  public ByIdCall getInstance() {
    return create(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
