package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for FetchProfile. get() and a() each construct a fresh instance, and no instance is
 * kept.
 */
public final class FetchProfileFactory implements Factory<FetchProfile> {
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<Scheduler> ioSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public FetchProfileFactory(Provider<Scheduler> mainSchedulerProvider,
                               Provider<Scheduler> ioSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public Object a() {
        return get();
    }

    public FetchProfile get() {
        return newInstance(mainSchedulerProvider, ioSchedulerProvider, serviceProvider);
    }

    public static FetchProfile newInstance(Scheduler mainScheduler, Scheduler ioScheduler,
                                           AttendanceApi service) {
        return new FetchProfile(mainScheduler, ioScheduler, service);
    }

    /**
     * Each provider is read once per call, in main, io, service order, before the instance is
     * constructed.
     */
    public static FetchProfile newInstance(Provider<Scheduler> mainScheduler, Provider<Scheduler> ioScheduler,
                                           Provider<AttendanceApi> service) {
        return new FetchProfile(mainScheduler.get(), ioScheduler.get(), service.get());
    }
}
