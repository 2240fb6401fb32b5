package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for SubmitPresence. get() returns a fresh instance, so no state is shared
 * between callers.
 */
public final class SubmitPresenceFactory implements Factory<SubmitPresence> {
    private Provider<Scheduler> workSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public SubmitPresenceFactory(Provider<Scheduler> workSchedulerProvider,
                                 Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public SubmitPresence get() {
        return newInstance(workSchedulerProvider, mainSchedulerProvider, serviceProvider);
    }

    public static SubmitPresence newInstance(Scheduler workScheduler, Scheduler mainScheduler,
                                             AttendanceApi service) {
        return new SubmitPresence(workScheduler, mainScheduler, service);
    }

    /**
     * Each provider is read once per call, in work, main, service order, and nothing is cached for
     * the next call.
     */
    public static SubmitPresence newInstance(Provider<Scheduler> workScheduler, Provider<Scheduler> mainScheduler,
                                             Provider<AttendanceApi> service) {
        return new SubmitPresence(workScheduler.get(), mainScheduler.get(), service.get());
    }
}
