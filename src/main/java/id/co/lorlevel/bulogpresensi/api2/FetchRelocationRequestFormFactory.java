/*
 * Builds FetchRelocationRequestForm use cases for dependency injection. Each get() reads a work
 * scheduler, a main scheduler and an AttendanceApi from the stored providers, through the Provider
 * overload of newInstance, and passes them to the protected constructor, so every caller receives
 * a separate object. The value overload constructs one directly and touches no provider.
 */
package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for FetchRelocationRequestForm. get() builds a new instance on every call.
 */
public final class FetchRelocationRequestFormFactory implements Factory<FetchRelocationRequestForm> {
    private Provider<Scheduler> workSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public FetchRelocationRequestFormFactory(Provider<Scheduler> workSchedulerProvider,
                              Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public FetchRelocationRequestForm get() {
        // The arguments are Provider fields, so this resolves to the Provider overload below
        // rather than the value one.
        return newInstance(workSchedulerProvider, mainSchedulerProvider, serviceProvider);
    }

    public static FetchRelocationRequestForm newInstance(Scheduler workScheduler, Scheduler mainScheduler,
                                          AttendanceApi service) {
        return new FetchRelocationRequestForm(workScheduler, mainScheduler, service);
    }

    /**
     * Each provider is read once per call, in work, main, service order, before the instance is
     * constructed.
     */
    public static FetchRelocationRequestForm newInstance(Provider<Scheduler> workScheduler, Provider<Scheduler> mainScheduler,
                                          Provider<AttendanceApi> service) {
        // A provider that throws stops the call before construction, and the providers after it
        // are not read.
        return new FetchRelocationRequestForm(workScheduler.get(), mainScheduler.get(), service.get());
    }
}
