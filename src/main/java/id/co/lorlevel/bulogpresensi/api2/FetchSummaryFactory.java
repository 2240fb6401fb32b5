package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for FetchSummary. get() and a() each construct a fresh instance, and none is cached.
 */
public final class FetchSummaryFactory implements Factory<FetchSummary> {
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<Scheduler> ioSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public FetchSummaryFactory(Provider<Scheduler> mainSchedulerProvider,
                               Provider<Scheduler> ioSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public Object a() {
        return get();
    }

    public FetchSummary get() {
        return newInstance(mainSchedulerProvider, ioSchedulerProvider, serviceProvider);
    }

    public static FetchSummary newInstance(Scheduler mainScheduler, Scheduler ioScheduler,
                                           AttendanceApi service) {
        return new FetchSummary(mainScheduler, ioScheduler, service);
    }

    /**
     * Each provider is read once per call, in main, io, service order, before the instance is
     * constructed.
     */
    public static FetchSummary newInstance(Provider<Scheduler> mainScheduler, Provider<Scheduler> ioScheduler,
                                           Provider<AttendanceApi> service) {
        return new FetchSummary(mainScheduler.get(), ioScheduler.get(), service.get());
    }
}
