/*
 * Builds Login use cases for injection. create(), reached from get() through getInstance(),
 * resolves the three stored providers and passes their values to the protected constructor, while
 * newInstance does the same from values the caller supplies. Each result is a new Login, so two
 * calls to get() never return the same object.
 */
package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * A new Login is built on every get(). The factory stores none.
 */
public final class LoginFactory implements Factory<Login> {

  private Provider<Scheduler> workSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<AttendanceApi> apiServiceProvider;

  public LoginFactory(Provider<Scheduler> workSchedulerProvider,
                         Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    this.workSchedulerProvider = workSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static Login newInstance(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
    return new Login(workScheduler, mainScheduler, apiService);
  }

  /**
   * Reads each provider once per invocation and passes the values in constructor order.
   */
  public static Login create(Provider<Scheduler> workSchedulerProvider,
                                Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> apiServiceProvider) {
    // Because get() is called on every provider for every build, any sharing of the schedulers or
    // the AttendanceApi comes from the providers' own scoping, not from this factory.
    return new Login(workSchedulerProvider.get(), mainSchedulerProvider.get(), apiServiceProvider.get());
  }

  @Override
  public Login get() {
    return getInstance();
  }

  public Login getInstance() {
    return create(workSchedulerProvider, mainSchedulerProvider, apiServiceProvider);
  }
}
