/*
 * Builds FetchSimpleDashboard objects for injection. get() passes the stored providers to the
 * Provider overload of newInstance, which resolves them and calls the protected constructor, while
 * the other overload takes ready values. Both can reach that constructor because the factory
 * shares the class's package.
 */
package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for FetchSimpleDashboard. get() constructs a fresh instance, and none is cached.
 */
public final class FetchSimpleDashboardFactory implements Factory<FetchSimpleDashboard> {
    private Provider<Scheduler> workSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public FetchSimpleDashboardFactory(Provider<Scheduler> workSchedulerProvider,
                               Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public FetchSimpleDashboard get() {
        // The overload is chosen by static argument type, so passing the Provider fields selects
        // the resolving version rather than the one taking a Scheduler and an AttendanceApi.
        return newInstance(workSchedulerProvider, mainSchedulerProvider, serviceProvider);
    }

    public static FetchSimpleDashboard newInstance(Scheduler workScheduler, Scheduler mainScheduler,
                                           AttendanceApi service) {
        return new FetchSimpleDashboard(workScheduler, mainScheduler, service);
    }

    /**
     * Each provider is read once per call, in work, main, service order, before the instance is
     * constructed.
     */
    public static FetchSimpleDashboard newInstance(Provider<Scheduler> workScheduler, Provider<Scheduler> mainScheduler,
                                           Provider<AttendanceApi> service) {
        // If any provider throws, no instance is created and the exception reaches the get()
        // caller.
        return new FetchSimpleDashboard(workScheduler.get(), mainScheduler.get(), service.get());
    }
}
