/*
 * Supplies FetchRelocationTypes objects for injection. The constructor only stores three
 * providers. get() goes through getInstance() to create(), which resolves each provider and calls
 * the constructor, while newInstance builds from values the caller already holds. Sharing the
 * package with FetchRelocationTypes lets both paths reach its protected constructor.
 */
package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Every get() builds a new FetchRelocationTypes. Nothing is cached here.
 */
public final class FetchRelocationTypesFactory implements Factory<FetchRelocationTypes> {

  /**
   * Stored unresolved, so nothing is read from a provider until an instance is built.
   */
  private Provider<Scheduler> workSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<AttendanceApi> apiServiceProvider;

  /**
   * There is no null check here: a null provider only fails, with a NullPointerException, when
   * create() first calls get() on it.
   */
  public FetchRelocationTypesFactory(Provider<Scheduler> workSchedulerProvider,
                        Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static FetchRelocationTypes newInstance(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
    return new FetchRelocationTypes(workScheduler, mainScheduler, apiService);
  }

  /**
   * Calls get() on each provider on every invocation, so any sharing of instances depends on those
   * providers.
   */
  public static FetchRelocationTypes create(Provider<Scheduler> workSchedulerProvider,
          Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    return new FetchRelocationTypes(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public FetchRelocationTypes get() {
    return getInstance();
  }

  public FetchRelocationTypes getInstance() {
    return create(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
