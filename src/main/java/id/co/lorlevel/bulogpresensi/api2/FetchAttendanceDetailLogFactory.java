/*
 * Supplies FetchAttendanceDetailLog use cases for injection. get() goes through getInstance() to
 * create(), which resolves the stored providers and calls the protected constructor, reachable
 * because the factory shares its package. newInstance takes values that are already resolved
 * instead.
 */
package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Produces a fresh FetchAttendanceDetailLog for each get(). The factory holds no created instance.
 */
public final class FetchAttendanceDetailLogFactory implements Factory<FetchAttendanceDetailLog> {

  /**
   * Stored unresolved; nothing is read from them until getInstance() runs.
   */
  private Provider<Scheduler> workSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<AttendanceApi> apiServiceProvider;

  public FetchAttendanceDetailLogFactory(Provider<Scheduler> workSchedulerProvider,
                           Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The plain-value path: no provider is read, and the given schedulers and service go straight to
   * the constructor.
   */
  public static FetchAttendanceDetailLog newInstance(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
    return new FetchAttendanceDetailLog(workScheduler, mainScheduler, apiService);
  }

  /**
   * Resolves all three providers anew each time, so scoping is decided by the providers.
   */
  public static FetchAttendanceDetailLog create(Provider<Scheduler> workSchedulerProvider,
                                  Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    return new FetchAttendanceDetailLog(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public FetchAttendanceDetailLog get() {
    return getInstance();
  }

  /**
   * Public as well as get(), so callers holding the factory reach the same create() path; both
   * give a new instance each time.
   */
  public FetchAttendanceDetailLog getInstance() {
    return create(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
