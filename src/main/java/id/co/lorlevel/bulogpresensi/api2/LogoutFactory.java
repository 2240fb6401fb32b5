/*
 * Supplies Logout use cases for injection. get() delegates to getInstance(), which passes the
 * stored providers to create(). create() reads the work scheduler, the main scheduler and the API
 * in that order and calls the protected constructor, which the factory can reach from the same
 * package. newInstance skips the providers.
 */
package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Each get() returns a separate Logout. No caching takes place.
 */
public final class LogoutFactory implements Factory<Logout> {

  private Provider<Scheduler> workSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<AttendanceApi> apiServiceProvider;

  /**
   * Parameter order must mirror Logout's constructor. The two Scheduler providers share a type, so
   * swapping them compiles but sends each scheduler to the other parameter.
   */
  public LogoutFactory(Provider<Scheduler> workSchedulerProvider,
                         Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static Logout newInstance(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
    return new Logout(workScheduler, mainScheduler, apiService);
  }

  /**
   * Calls every provider's get() per invocation, so their scoping decides sharing.
   */
  public static Logout create(Provider<Scheduler> workSchedulerProvider,
                                Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    return new Logout(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public Logout get() {
    return getInstance();
  }

  public Logout getInstance() {
    return create(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
