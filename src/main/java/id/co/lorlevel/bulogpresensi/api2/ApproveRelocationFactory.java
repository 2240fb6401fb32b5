/*
 * Builds ApproveRelocation use cases from three injected providers. get() passes its stored
 * providers to the provider overload of newInstance, which resolves them. The other overload takes
 * schedulers and a service that are already resolved. Sharing a package with ApproveRelocation
 * lets it call the protected constructor.
 */
package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for ApproveRelocation. get() constructs a new instance on every call; none is
 * reused.
 */
public final class ApproveRelocationFactory implements Factory<ApproveRelocation> {
    /**
     * Stored unresolved; nothing is read from them until get() runs.
     */
    private Provider<Scheduler> workSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public ApproveRelocationFactory(Provider<Scheduler> workSchedulerProvider,
                                 Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public ApproveRelocation get() {
        return newInstance(workSchedulerProvider, mainSchedulerProvider, serviceProvider);
    }

    /**
     * No provider is involved here: the schedulers and service passed in go straight to the
     * constructor.
     */
    public static ApproveRelocation newInstance(Scheduler workScheduler, Scheduler mainScheduler,
                                             AttendanceApi service) {
        return new ApproveRelocation(workScheduler, mainScheduler, service);
    }

    /**
     * Each provider is read once per call, in work, main, service order, before the instance is
     * constructed.
     */
    public static ApproveRelocation newInstance(Provider<Scheduler> workScheduler, Provider<Scheduler> mainScheduler,
                                             Provider<AttendanceApi> service) {
        return new ApproveRelocation(workScheduler.get(), mainScheduler.get(), service.get());
    }
}
