package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for FetchConfig. get() constructs a fresh instance, and nothing is cached.
 */
public final class FetchConfigFactory implements Factory<FetchConfig> {
    private Provider<Scheduler> workSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public FetchConfigFactory(Provider<Scheduler> workSchedulerProvider,
                              Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public FetchConfig get() {
        return newInstance(workSchedulerProvider, mainSchedulerProvider, serviceProvider);
    }

    public static FetchConfig newInstance(Scheduler workScheduler, Scheduler mainScheduler,
                                          AttendanceApi service) {
        return new FetchConfig(workScheduler, mainScheduler, service);
    }

    /**
     * Each provider is read once per call, in work, main, service order, before the instance is
     * constructed.
     */
    public static FetchConfig newInstance(Provider<Scheduler> workScheduler, Provider<Scheduler> mainScheduler,
                                          Provider<AttendanceApi> service) {
        return new FetchConfig(workScheduler.get(), mainScheduler.get(), service.get());
    }
}
