package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for FetchHistory. get() and a() each construct a fresh instance, so no state is shared.
 */
public final class FetchHistoryFactory implements Factory<FetchHistory> {
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<Scheduler> ioSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public FetchHistoryFactory(Provider<Scheduler> mainSchedulerProvider,
                               Provider<Scheduler> ioSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public Object a() {
        return get();
    }

    public FetchHistory get() {
        return newInstance(mainSchedulerProvider, ioSchedulerProvider, serviceProvider);
    }

    public static FetchHistory newInstance(Scheduler mainScheduler, Scheduler ioScheduler,
                                           AttendanceApi service) {
        return new FetchHistory(mainScheduler, ioScheduler, service);
    }

    /**
     * Each provider is read once per call, in main, io, service order, before the instance is
     * constructed.
     */
    public static FetchHistory newInstance(Provider<Scheduler> mainScheduler, Provider<Scheduler> ioScheduler,
                                           Provider<AttendanceApi> service) {
        return new FetchHistory(mainScheduler.get(), ioScheduler.get(), service.get());
    }
}
