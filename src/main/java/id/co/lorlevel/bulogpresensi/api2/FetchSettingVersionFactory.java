package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for FetchSettingVersion. get() builds a new instance on every call; nothing is
 * cached or shared between callers.
 */
public final class FetchSettingVersionFactory implements Factory<FetchSettingVersion> {
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<Scheduler> workSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public FetchSettingVersionFactory(Provider<Scheduler> workSchedulerProvider,
                                 Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public FetchSettingVersion get() {
        return newInstance(workSchedulerProvider, mainSchedulerProvider, serviceProvider);
    }

    public static FetchSettingVersion newInstance(Scheduler workScheduler, Scheduler mainScheduler,
                                             AttendanceApi service) {
        return new FetchSettingVersion(workScheduler, mainScheduler, service);
    }

    /**
     * Each provider is read once per call, in work, main, service order, and the values go straight
     * to the constructor.
     */
    public static FetchSettingVersion newInstance(Provider<Scheduler> workScheduler, Provider<Scheduler> mainScheduler,
                                             Provider<AttendanceApi> service) {
        return new FetchSettingVersion(workScheduler.get(), mainScheduler.get(), service.get());
    }
}
