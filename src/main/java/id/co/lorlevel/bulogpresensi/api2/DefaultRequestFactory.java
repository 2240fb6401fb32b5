package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for DefaultRequest. get() builds a new instance on every call; nothing is
 * cached or shared between callers.
 */
public final class DefaultRequestFactory implements Factory<DefaultRequest> {
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<Scheduler> workSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public DefaultRequestFactory(Provider<Scheduler> workSchedulerProvider,
                                 Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public DefaultRequest get() {
        return newInstance(workSchedulerProvider, mainSchedulerProvider, serviceProvider);
    }

    public static DefaultRequest newInstance(Scheduler workScheduler, Scheduler mainScheduler,
                                             AttendanceApi service) {
        return new DefaultRequest(workScheduler, mainScheduler, service);
    }

    /**
     * Each provider is read once per call, in work, main, service order, and the values go straight
     * to the constructor.
     */
    public static DefaultRequest newInstance(Provider<Scheduler> workScheduler, Provider<Scheduler> mainScheduler,
                                             Provider<AttendanceApi> service) {
        return new DefaultRequest(workScheduler.get(), mainScheduler.get(), service.get());
    }
}
