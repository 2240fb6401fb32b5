package id.co.lorlevel.bulogpresensi.api2;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Produces a new UploadRegistrationPhoto for every request and holds no instance between calls.
 */
public final class UploadRegistrationPhotoFactory implements dagger.internal.Factory<UploadRegistrationPhoto> {
  private javax.inject.Provider<Scheduler> workSchedulerProvider;

  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<AttendanceApi> apiServiceProvider;

  public UploadRegistrationPhotoFactory(javax.inject.Provider<Scheduler> workSchedulerProvider,
                                       javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /** Proxies {@link UploadRegistrationPhoto#UploadRegistrationPhoto(Scheduler, Scheduler, AttendanceApi)}. */
  public static UploadRegistrationPhoto newInstance(Scheduler workScheduler,
      Scheduler mainScheduler, AttendanceApi apiService) {
    return new UploadRegistrationPhoto(workScheduler, mainScheduler, apiService);
  }

  /**
   * Reads work scheduler, main scheduler and API from their providers exactly once each, in that
   * order.
   */
  public static UploadRegistrationPhoto provideInstance(javax.inject.Provider<Scheduler> workSchedulerProvider,
      javax.inject.Provider<Scheduler> mainSchedulerProvider, javax.inject.Provider<AttendanceApi> apiServiceProvider) {
    return new UploadRegistrationPhoto(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  /**
   * Every call returns a fresh object.
   */
  public UploadRegistrationPhoto get() {
    return provideInstance(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
