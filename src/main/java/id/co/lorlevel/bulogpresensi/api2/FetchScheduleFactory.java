package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for FetchSchedule. get() builds a new instance each time; nothing is cached.
 */
public final class FetchScheduleFactory implements Factory<FetchSchedule> {
    private Provider<Scheduler> workSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public FetchScheduleFactory(Provider<Scheduler> workSchedulerProvider,
                                Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public FetchSchedule get() {
        return newInstance(workSchedulerProvider, mainSchedulerProvider, serviceProvider);
    }

    public static FetchSchedule newInstance(Scheduler workScheduler, Scheduler mainScheduler,
                                            AttendanceApi service) {
        return new FetchSchedule(workScheduler, mainScheduler, service);
    }

    /**
     * Each provider is read once per call, in work, main, service order, before the instance is
     * constructed.
     */
    public static FetchSchedule newInstance(Provider<Scheduler> workScheduler, Provider<Scheduler> mainScheduler,
                                            Provider<AttendanceApi> service) {
        return new FetchSchedule(workScheduler.get(), mainScheduler.get(), service.get());
    }
}
