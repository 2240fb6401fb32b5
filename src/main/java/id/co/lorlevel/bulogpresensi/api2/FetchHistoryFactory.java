package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for FetchHistory. get() constructs a fresh instance, so no state is shared.
 */
public final class FetchHistoryFactory implements Factory<FetchHistory> {
    private Provider<Scheduler> workSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public FetchHistoryFactory(Provider<Scheduler> workSchedulerProvider,
                               Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public FetchHistory get() {
        return newInstance(workSchedulerProvider, mainSchedulerProvider, serviceProvider);
    }

    public static FetchHistory newInstance(Scheduler workScheduler, Scheduler mainScheduler,
                                           AttendanceApi service) {
        return new FetchHistory(workScheduler, mainScheduler, service);
    }

    /**
     * Each provider is read once per call, in work, main, service order, before the instance is
     * constructed.
     */
    public static FetchHistory newInstance(Provider<Scheduler> workScheduler, Provider<Scheduler> mainScheduler,
                                           Provider<AttendanceApi> service) {
        return new FetchHistory(workScheduler.get(), mainScheduler.get(), service.get());
    }
}
