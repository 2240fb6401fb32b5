package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for SubmitPresence. get() and a() each return a fresh instance, so no state is shared
 * between callers.
 */
public final class SubmitPresenceFactory implements Factory<SubmitPresence> {
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<Scheduler> ioSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public SubmitPresenceFactory(Provider<Scheduler> mainSchedulerProvider,
                                 Provider<Scheduler> ioSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public Object a() {
        return get();
    }

    public SubmitPresence get() {
        return newInstance(mainSchedulerProvider, ioSchedulerProvider, serviceProvider);
    }

    public static SubmitPresence newInstance(Scheduler mainScheduler, Scheduler ioScheduler,
                                             AttendanceApi service) {
        return new SubmitPresence(mainScheduler, ioScheduler, service);
    }

    /**
     * Each provider is read once per call, in main, io, service order, and nothing is cached for
     * the next call.
     */
    public static SubmitPresence newInstance(Provider<Scheduler> mainScheduler, Provider<Scheduler> ioScheduler,
                                             Provider<AttendanceApi> service) {
        return new SubmitPresence(mainScheduler.get(), ioScheduler.get(), service.get());
    }
}
