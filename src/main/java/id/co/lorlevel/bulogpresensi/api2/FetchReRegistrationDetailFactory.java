/*
 * Builds FetchReRegistrationDetail use cases from a work scheduler, a main scheduler and an
 * AttendanceApi, each drawn from its provider at get() time. get() forwards the stored providers
 * to the Provider overload of newInstance, which reads them and calls the protected constructor.
 * The value overload builds one from dependencies already obtained.
 */
package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for FetchReRegistrationDetail. get() constructs a fresh instance, so no state is shared.
 */
public final class FetchReRegistrationDetailFactory implements Factory<FetchReRegistrationDetail> {
    /**
     * Set once in the constructor and never reassigned in this class.
     */
    private Provider<Scheduler> workSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public FetchReRegistrationDetailFactory(Provider<Scheduler> workSchedulerProvider,
                               Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Each call reads the providers again, so whether two instances share a scheduler or API
     * depends on what the providers return.
     */
    public FetchReRegistrationDetail get() {
        return newInstance(workSchedulerProvider, mainSchedulerProvider, serviceProvider);
    }

    public static FetchReRegistrationDetail newInstance(Scheduler workScheduler, Scheduler mainScheduler,
                                           AttendanceApi service) {
        return new FetchReRegistrationDetail(workScheduler, mainScheduler, service);
    }

    /**
     * Each provider is read once per call, in work, main, service order, before the instance is
     * constructed.
     */
    public static FetchReRegistrationDetail newInstance(Provider<Scheduler> workScheduler, Provider<Scheduler> mainScheduler,
                                           Provider<AttendanceApi> service) {
        return new FetchReRegistrationDetail(workScheduler.get(), mainScheduler.get(), service.get());
    }
}
