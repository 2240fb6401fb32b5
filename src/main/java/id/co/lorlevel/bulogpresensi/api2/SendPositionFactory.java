package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.TimeZoneApi;
import javax.inject.Provider;

/**
 * Factory for SendPosition. Unlike the other factories, it injects TimeZoneApi, and both get() and
 * a() return new instances.
 */
public final class SendPositionFactory implements Factory<SendPosition> {
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<Scheduler> ioSchedulerProvider;
    private Provider<TimeZoneApi> positionServiceProvider;

    public SendPositionFactory(Provider<Scheduler> mainSchedulerProvider,
                               Provider<Scheduler> ioSchedulerProvider, Provider<TimeZoneApi> positionServiceProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.positionServiceProvider = positionServiceProvider;
    }

    public Object a() {
        return get();
    }

    public SendPosition get() {
        return newInstance(mainSchedulerProvider, ioSchedulerProvider, positionServiceProvider);
    }

    public static SendPosition newInstance(Scheduler mainScheduler, Scheduler ioScheduler,
                                           TimeZoneApi positionService) {
        return new SendPosition(mainScheduler, ioScheduler, positionService);
    }

    /**
     * Each provider is read once per call, in main, io, position service order, before the
     * instance is constructed.
     */
    public static SendPosition newInstance(Provider<Scheduler> mainScheduler, Provider<Scheduler> ioScheduler,
                                           Provider<TimeZoneApi> positionService) {
        return new SendPosition(mainScheduler.get(), ioScheduler.get(), positionService.get());
    }
}
