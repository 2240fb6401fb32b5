package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for FetchSchedule. get() and a() both build a new instance each time; nothing is cached.
 */
public final class FetchScheduleFactory implements Factory<FetchSchedule> {
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<Scheduler> ioSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public FetchScheduleFactory(Provider<Scheduler> mainSchedulerProvider,
                                Provider<Scheduler> ioSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public Object a() {
        return get();
    }

    public FetchSchedule get() {
        return newInstance(mainSchedulerProvider, ioSchedulerProvider, serviceProvider);
    }

    public static FetchSchedule newInstance(Scheduler mainScheduler, Scheduler ioScheduler,
                                            AttendanceApi service) {
        return new FetchSchedule(mainScheduler, ioScheduler, service);
    }

    /**
     * Each provider is read once per call, in main, io, service order, before the instance is
     * constructed.
     */
    public static FetchSchedule newInstance(Provider<Scheduler> mainScheduler, Provider<Scheduler> ioScheduler,
                                            Provider<AttendanceApi> service) {
        return new FetchSchedule(mainScheduler.get(), ioScheduler.get(), service.get());
    }
}
