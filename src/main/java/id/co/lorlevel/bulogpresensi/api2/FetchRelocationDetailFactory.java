package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for FetchRelocationDetail. get() returns a fresh instance, so no state is shared
 * between callers.
 */
public final class FetchRelocationDetailFactory implements Factory<FetchRelocationDetail> {
    private Provider<Scheduler> workSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public FetchRelocationDetailFactory(Provider<Scheduler> workSchedulerProvider,
                                 Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public FetchRelocationDetail get() {
        return newInstance(workSchedulerProvider, mainSchedulerProvider, serviceProvider);
    }

    public static FetchRelocationDetail newInstance(Scheduler workScheduler, Scheduler mainScheduler,
                                             AttendanceApi service) {
        return new FetchRelocationDetail(workScheduler, mainScheduler, service);
    }

    /**
     * Each provider is read once per call, in work, main, service order, and nothing is cached for
     * the next call.
     */
    public static FetchRelocationDetail newInstance(Provider<Scheduler> workScheduler, Provider<Scheduler> mainScheduler,
                                             Provider<AttendanceApi> service) {
        return new FetchRelocationDetail(workScheduler.get(), mainScheduler.get(), service.get());
    }
}
