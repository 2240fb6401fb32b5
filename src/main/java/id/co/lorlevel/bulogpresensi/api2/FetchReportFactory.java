package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for FetchReport. get() and a() both build a new instance on every call.
 */
public final class FetchReportFactory implements Factory<FetchReport> {
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<Scheduler> ioSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public FetchReportFactory(Provider<Scheduler> mainSchedulerProvider,
                              Provider<Scheduler> ioSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public Object a() {
        return get();
    }

    public FetchReport get() {
        return newInstance(mainSchedulerProvider, ioSchedulerProvider, serviceProvider);
    }

    public static FetchReport newInstance(Scheduler mainScheduler, Scheduler ioScheduler,
                                          AttendanceApi service) {
        return new FetchReport(mainScheduler, ioScheduler, service);
    }

    /**
     * Each provider is read once per call, in main, io, service order, before the instance is
     * constructed.
     */
    public static FetchReport newInstance(Provider<Scheduler> mainScheduler, Provider<Scheduler> ioScheduler,
                                          Provider<AttendanceApi> service) {
        return new FetchReport(mainScheduler.get(), ioScheduler.get(), service.get());
    }
}
