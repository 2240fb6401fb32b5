package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * A new SaveCall is built on every get(). The factory stores none.
 */
public final class SaveCallFactory implements Factory<SaveCall> {

  private Provider<Scheduler> ioSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<AttendanceApi> apiServiceProvider;

  public SaveCallFactory(Provider<Scheduler> ioSchedulerProvider,
                         Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static SaveCall newInstance(Scheduler ioScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
    return new SaveCall(ioScheduler, mainScheduler, apiService);
  }

  /**
   * Reads each provider once per invocation and passes the values in constructor order.
   */
  public static SaveCall create(Provider<Scheduler> ioSchedulerProvider,
                                Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    return new SaveCall(ioSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public SaveCall get() {
    return getInstance();
  }

  public SaveCall getInstance() {
    return create(ioSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
