/*
 * Creates CheckRegistration use cases for injection. get() forwards the three providers it holds
 * to the newInstance overload that resolves them, while the plain overload serves callers that
 * already have the schedulers and service. The factory sits in the same package as
 * CheckRegistration, which is how it reaches the protected constructor.
 */
package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for CheckRegistration. get() constructs a fresh instance, and no instance is
 * kept.
 */
public final class CheckRegistrationFactory implements Factory<CheckRegistration> {
    /**
     * Only references are kept here; each provider yields its value later, inside a newInstance
     * call.
     */
    private Provider<Scheduler> workSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public CheckRegistrationFactory(Provider<Scheduler> workSchedulerProvider,
                               Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public CheckRegistration get() {
        return newInstance(workSchedulerProvider, mainSchedulerProvider, serviceProvider);
    }

    /**
     * Skips providers entirely and passes the given values through to the constructor as they are.
     */
    public static CheckRegistration newInstance(Scheduler workScheduler, Scheduler mainScheduler,
                                           AttendanceApi service) {
        return new CheckRegistration(workScheduler, mainScheduler, service);
    }

    /**
     * Each provider is read once per call, in work, main, service order, before the instance is
     * constructed.
     */
    public static CheckRegistration newInstance(Provider<Scheduler> workScheduler, Provider<Scheduler> mainScheduler,
                                           Provider<AttendanceApi> service) {
        return new CheckRegistration(workScheduler.get(), mainScheduler.get(), service.get());
    }
}
