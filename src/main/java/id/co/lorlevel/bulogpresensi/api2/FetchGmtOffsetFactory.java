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
    private Provider<TimeZoneApi> timeZoneApiProvider;

    public FetchGmtOffsetFactory(Provider<Scheduler> workSchedulerProvider,
                               Provider<Scheduler> mainSchedulerProvider, Provider<TimeZoneApi> timeZoneApiProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.timeZoneApiProvider = timeZoneApiProvider;
    }

    public FetchGmtOffset get() {
        return newInstance(workSchedulerProvider, mainSchedulerProvider, timeZoneApiProvider);
    }

    public static FetchGmtOffset newInstance(Scheduler workScheduler, Scheduler mainScheduler,
                                           TimeZoneApi timeZoneApi) {
        return new FetchGmtOffset(workScheduler, mainScheduler, timeZoneApi);
    }

    /**
     * Each provider is read once per call, in work, main, time zone API order, before the
     * instance is constructed.
     */
    public static FetchGmtOffset newInstance(Provider<Scheduler> workScheduler, Provider<Scheduler> mainScheduler,
                                           Provider<TimeZoneApi> timeZoneApi) {
        return new FetchGmtOffset(workScheduler.get(), mainScheduler.get(), timeZoneApi.get());
    }
}
