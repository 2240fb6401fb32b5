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

    public Object a() {
        return get();
    }

    public DefaultRequest get() {
        return newInstance(mainSchedulerProvider, ioSchedulerProvider, serviceProvider);
    }

    public static DefaultRequest newInstance(Scheduler mainScheduler, Scheduler ioScheduler,
                                             AttendanceApi service) {
        return new DefaultRequest(mainScheduler, ioScheduler, service);
    }

    /**
     * Each provider is read once per call, in main, io, service order, and the values go straight
     * to the constructor.
     */
    public static DefaultRequest newInstance(Provider<Scheduler> mainScheduler, Provider<Scheduler> ioScheduler,
                                             Provider<AttendanceApi> service) {
        return new DefaultRequest(mainScheduler.get(), ioScheduler.get(), service.get());
    }
}
