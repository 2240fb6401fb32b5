package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for UpdatePresence. get() and a() both construct a new instance on every call; none is
 * reused.
 */
public final class UpdatePresenceFactory implements Factory<UpdatePresence> {
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<Scheduler> ioSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public UpdatePresenceFactory(Provider<Scheduler> mainSchedulerProvider,
                                 Provider<Scheduler> ioSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public Object a() {
        return get();
    }

    public UpdatePresence get() {
        return newInstance(mainSchedulerProvider, ioSchedulerProvider, serviceProvider);
    }

    public static UpdatePresence newInstance(Scheduler mainScheduler, Scheduler ioScheduler,
                                             AttendanceApi service) {
        return new UpdatePresence(mainScheduler, ioScheduler, service);
    }

    /**
     * Each provider is read once per call, in main, io, service order, before the instance is
     * constructed.
     */
    public static UpdatePresence newInstance(Provider<Scheduler> mainScheduler, Provider<Scheduler> ioScheduler,
                                             Provider<AttendanceApi> service) {
        return new UpdatePresence(mainScheduler.get(), ioScheduler.get(), service.get());
    }
}
