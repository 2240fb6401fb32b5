/*
 * Supplies FetchDashboard instances for injection, pulling two schedulers and an AttendanceApi
 * from providers each time get() runs. There are two static newInstance overloads: one takes ready
 * values, the other reads the providers itself. The FetchDashboard constructor is protected, so
 * these public methods are how code outside this package can build one.
 */
package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for FetchDashboard. get() builds a new instance on every call.
 */
public final class FetchDashboardFactory implements Factory<FetchDashboard> {
    private Provider<Scheduler> workSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public FetchDashboardFactory(Provider<Scheduler> workSchedulerProvider,
                              Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public FetchDashboard get() {
        // The arguments are Provider fields, so overload resolution picks the Provider version of
        // newInstance below, which reads all three providers for this call.
        return newInstance(workSchedulerProvider, mainSchedulerProvider, serviceProvider);
    }

    public static FetchDashboard newInstance(Scheduler workScheduler, Scheduler mainScheduler,
                                          AttendanceApi service) {
        return new FetchDashboard(workScheduler, mainScheduler, service);
    }

    /**
     * Each provider is read once per call, in work, main, service order, before the instance is
     * constructed.
     */
    public static FetchDashboard newInstance(Provider<Scheduler> workScheduler, Provider<Scheduler> mainScheduler,
                                          Provider<AttendanceApi> service) {
        return new FetchDashboard(workScheduler.get(), mainScheduler.get(), service.get());
    }
}
