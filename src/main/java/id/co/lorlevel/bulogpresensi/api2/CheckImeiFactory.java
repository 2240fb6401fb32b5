package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for CheckImei. get() builds a new instance each time; nothing is cached.
 */
public final class CheckImeiFactory implements Factory<CheckImei> {
    private Provider<Scheduler> workSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public CheckImeiFactory(Provider<Scheduler> workSchedulerProvider,
                                Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public CheckImei get() {
        return newInstance(workSchedulerProvider, mainSchedulerProvider, serviceProvider);
    }

    public static CheckImei newInstance(Scheduler workScheduler, Scheduler mainScheduler,
                                            AttendanceApi service) {
        return new CheckImei(workScheduler, mainScheduler, service);
    }

    /**
     * Each provider is read once per call, in work, main, service order, before the instance is
     * constructed.
     */
    public static CheckImei newInstance(Provider<Scheduler> workScheduler, Provider<Scheduler> mainScheduler,
                                            Provider<AttendanceApi> service) {
        return new CheckImei(workScheduler.get(), mainScheduler.get(), service.get());
    }
}
