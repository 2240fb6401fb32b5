/*
 * Provides FetchReRegistrationApprovals use cases for injection. The scheduler and API providers
 * are stored at construction. On each get() they are read through the Provider overload of
 * newInstance, and a new object is built with the protected constructor. The value overload skips
 * the providers, so a caller already holding the schedulers and API can build one directly.
 */
package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for FetchReRegistrationApprovals. get() builds a new instance on every call.
 */
public final class FetchReRegistrationApprovalsFactory implements Factory<FetchReRegistrationApprovals> {
    private Provider<Scheduler> workSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public FetchReRegistrationApprovalsFactory(Provider<Scheduler> workSchedulerProvider,
                              Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public FetchReRegistrationApprovals get() {
        // Overload resolution picks the Provider version below because the fields are Provider
        // types.
        return newInstance(workSchedulerProvider, mainSchedulerProvider, serviceProvider);
    }

    public static FetchReRegistrationApprovals newInstance(Scheduler workScheduler, Scheduler mainScheduler,
                                          AttendanceApi service) {
        return new FetchReRegistrationApprovals(workScheduler, mainScheduler, service);
    }

    /**
     * Each provider is read once per call, in work, main, service order, before the instance is
     * constructed.
     */
    public static FetchReRegistrationApprovals newInstance(Provider<Scheduler> workScheduler, Provider<Scheduler> mainScheduler,
                                          Provider<AttendanceApi> service) {
        // If one get() throws, the providers after it are not read and no object is returned.
        return new FetchReRegistrationApprovals(workScheduler.get(), mainScheduler.get(), service.get());
    }
}
