package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.TimeZoneApi;
import javax.inject.Provider;

/**
 * Factory for SendPosition. Unlike the other factories, it injects TimeZoneApi, and get() returns
 * a new instance each time.
 */
public final class SendPositionFactory implements Factory<SendPosition> {
    private Provider<Scheduler> workSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<TimeZoneApi> positionServiceProvider;

    public SendPositionFactory(Provider<Scheduler> workSchedulerProvider,
                               Provider<Scheduler> mainSchedulerProvider, Provider<TimeZoneApi> positionServiceProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.positionServiceProvider = positionServiceProvider;
    }

    public SendPosition get() {
        return newInstance(workSchedulerProvider, mainSchedulerProvider, positionServiceProvider);
    }

    public static SendPosition newInstance(Scheduler workScheduler, Scheduler mainScheduler,
                                           TimeZoneApi positionService) {
        return new SendPosition(workScheduler, mainScheduler, positionService);
    }

    /**
     * Each provider is read once per call, in work, main, position service order, before the
     * instance is constructed.
     */
    public static SendPosition newInstance(Provider<Scheduler> workScheduler, Provider<Scheduler> mainScheduler,
                                           Provider<TimeZoneApi> positionService) {
        return new SendPosition(workScheduler.get(), mainScheduler.get(), positionService.get());
    }
}
