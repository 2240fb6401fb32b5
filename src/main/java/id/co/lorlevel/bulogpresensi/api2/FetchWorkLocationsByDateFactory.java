/*
 * Creates FetchWorkLocationsByDate objects for injection. get() hands off to getInstance(), which
 * calls create() with the stored providers, and create() resolves them and calls the protected
 * constructor, reachable because the factory is in the same package. newInstance does the same
 * from values already in hand.
 */
package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Returns a freshly constructed FetchWorkLocationsByDate from each get(). No instance is retained.
 */
public final class FetchWorkLocationsByDateFactory implements Factory<FetchWorkLocationsByDate> {

  /**
   * The providers are kept rather than their values, so nothing is fixed when the factory itself
   * is constructed.
   */
  private Provider<Scheduler> workSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<AttendanceApi> apiServiceProvider;

  public FetchWorkLocationsByDateFactory(Provider<Scheduler> workSchedulerProvider,
                             Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static FetchWorkLocationsByDate newInstance(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
    return new FetchWorkLocationsByDate(workScheduler, mainScheduler, apiService);
  }

  /**
   * All three providers are queried anew per invocation. Any reuse depends on their own scoping.
   */
  public static FetchWorkLocationsByDate create(Provider<Scheduler> workSchedulerProvider,
                                    Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    return new FetchWorkLocationsByDate(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public FetchWorkLocationsByDate get() {
    // get() is the Factory interface method, and getInstance() gives the same result under another
    // name.
    return getInstance();
  }

  public FetchWorkLocationsByDate getInstance() {
    return create(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
