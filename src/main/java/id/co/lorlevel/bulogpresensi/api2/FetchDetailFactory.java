package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for FetchDetail. get() and a() both build a new instance on every call.
 */
public final class FetchDetailFactory implements Factory<FetchDetail> {
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<Scheduler> ioSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public FetchDetailFactory(Provider<Scheduler> mainSchedulerProvider,
                              Provider<Scheduler> ioSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public Object a() {
        return get();
    }

    public FetchDetail get() {
        return newInstance(mainSchedulerProvider, ioSchedulerProvider, serviceProvider);
    }

    public static FetchDetail newInstance(Scheduler mainScheduler, Scheduler ioScheduler,
                                          AttendanceApi service) {
        return new FetchDetail(mainScheduler, ioScheduler, service);
    }

    /**
     * Each provider is read once per call, in main, io, service order, before the instance is
     * constructed.
     */
    public static FetchDetail newInstance(Provider<Scheduler> mainScheduler, Provider<Scheduler> ioScheduler,
                                          Provider<AttendanceApi> service) {
        return new FetchDetail(mainScheduler.get(), ioScheduler.get(), service.get());
    }
}
