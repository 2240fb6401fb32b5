package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for DefaultRequest. Both get() and a() build a new instance on every call; nothing is
 * cached or shared between callers.
 */
public final class DefaultRequestFactory implements Factory<DefaultRequest> {
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<Scheduler> ioSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public DefaultRequestFactory(Provider<Scheduler> ioSchedulerProvider,
                                 Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public Object a() {
        return get();
    }

    public DefaultRequest get() {
        return newInstance(ioSchedulerProvider, mainSchedulerProvider, serviceProvider);
    }

    public static DefaultRequest newInstance(Scheduler ioScheduler, Scheduler mainScheduler,
                                             AttendanceApi service) {
        return new DefaultRequest(ioScheduler, mainScheduler, service);
    }

    /**
     * Each provider is read once per call, in io, main, service order, and the values go straight
     * to the constructor.
     */
    public static DefaultRequest newInstance(Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler,
                                             Provider<AttendanceApi> service) {
        return new DefaultRequest(ioScheduler.get(), mainScheduler.get(), service.get());
    }
}
