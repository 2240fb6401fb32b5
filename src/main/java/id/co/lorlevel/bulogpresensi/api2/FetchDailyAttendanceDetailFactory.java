/*
 * Builds FetchDailyAttendanceDetail use cases from three injected providers: two schedulers and
 * the attendance API. The constructor only stores the providers. Values are pulled from them when
 * get() runs, through getInstance and then create, so a fresh set of dependencies is read for each
 * object.
 */
package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Every get() returns a new FetchDailyAttendanceDetail. No instance is kept.
 */
public final class FetchDailyAttendanceDetailFactory implements Factory<FetchDailyAttendanceDetail> {

  /**
   * Set once by the constructor and only read afterward. A null provider is not caught here and
   * surfaces as a NullPointerException on the first get(), not at construction.
   */
  private Provider<Scheduler> workSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<AttendanceApi> apiServiceProvider;

  public FetchDailyAttendanceDetailFactory(Provider<Scheduler> workSchedulerProvider,
                           Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Takes ready values instead of providers, so no provider is consulted on this path.
   */
  public static FetchDailyAttendanceDetail newInstance(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
    return new FetchDailyAttendanceDetail(workScheduler, mainScheduler, apiService);
  }

  /**
   * Each provider is asked for its value once per call, in the order workScheduler, mainScheduler,
   * apiService.
   */
  public static FetchDailyAttendanceDetail create(Provider<Scheduler> workSchedulerProvider,
                                  Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    // If one provider throws, the providers after it are not read and nothing is built.
    return new FetchDailyAttendanceDetail(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public FetchDailyAttendanceDetail get() {
    return getInstance();
  }

  public FetchDailyAttendanceDetail getInstance() {
    return create(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
