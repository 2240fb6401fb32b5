package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for FetchConfig. get() and a() each construct a fresh instance, and nothing is cached.
 */
public final class FetchConfigFactory implements Factory<FetchConfig> {
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<Scheduler> ioSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public FetchConfigFactory(Provider<Scheduler> mainSchedulerProvider,
                              Provider<Scheduler> ioSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public Object a() {
        return get();
    }

    public FetchConfig get() {
        return newInstance(mainSchedulerProvider, ioSchedulerProvider, serviceProvider);
    }

    public static FetchConfig newInstance(Scheduler mainScheduler, Scheduler ioScheduler,
                                          AttendanceApi service) {
        return new FetchConfig(mainScheduler, ioScheduler, service);
    }

    /**
     * Each provider is read once per call, in main, io, service order, before the instance is
     * constructed.
     */
    public static FetchConfig newInstance(Provider<Scheduler> mainScheduler, Provider<Scheduler> ioScheduler,
                                          Provider<AttendanceApi> service) {
        return new FetchConfig(mainScheduler.get(), ioScheduler.get(), service.get());
    }
}
