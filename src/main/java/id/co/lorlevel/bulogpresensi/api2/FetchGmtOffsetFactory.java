package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.TimeZoneApi;
import javax.inject.Provider;

/**
 * Factory for FetchGmtOffset. Unlike the other factories, it injects TimeZoneApi, and get() returns
 * a new instance each time.
 */
public final class FetchGmtOffsetFactory implements Factory<FetchGmtOffset> {
    private Provider<Scheduler> workSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<TimeZoneApi> positionServiceProvider;

    public FetchGmtOffsetFactory(Provider<Scheduler> workSchedulerProvider,
                               Provider<Scheduler> mainSchedulerProvider, Provider<TimeZoneApi> positionServiceProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.positionServiceProvider = positionServiceProvider;
    }

    public FetchGmtOffset get() {
        return newInstance(workSchedulerProvider, mainSchedulerProvider, positionServiceProvider);
    }

    public static FetchGmtOffset newInstance(Scheduler workScheduler, Scheduler mainScheduler,
                                           TimeZoneApi positionService) {
        return new FetchGmtOffset(workScheduler, mainScheduler, positionService);
    }

    /**
     * Each provider is read once per call, in work, main, position service order, before the
     * instance is constructed.
     */
    public static FetchGmtOffset newInstance(Provider<Scheduler> workScheduler, Provider<Scheduler> mainScheduler,
                                           Provider<TimeZoneApi> positionService) {
        return new FetchGmtOffset(workScheduler.get(), mainScheduler.get(), positionService.get());
    }
}
