package id.co.lorlevel.bulogpresensi.api2;

import a.a.b_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.TimeZoneApi;
import javax.a.a_2;

/**
 * Factory for SendPosition. Unlike the other factories, it injects TimeZoneApi, and both get() and
 * a() return new instances.
 */
public final class SendPositionFactory implements b_2<SendPosition> {
    private a_2<g_2> mainSchedulerProvider;
    private a_2<g_2> ioSchedulerProvider;
    private a_2<TimeZoneApi> positionServiceProvider;

    @Override
    public Object a() {
        return get();
    }

    public SendPosition get() {
        return newInstance(mainSchedulerProvider, ioSchedulerProvider, positionServiceProvider);
    }

    public static SendPosition newInstance(g_2 mainScheduler, g_2 ioScheduler,
                                           TimeZoneApi positionService) {
        return new SendPosition(mainScheduler, ioScheduler, positionService);
    }

    /**
     * Each provider is read once per call, in main, io, position service order, before the
     * instance is constructed.
     */
    public static SendPosition newInstance(a_2<g_2> mainScheduler, a_2<g_2> ioScheduler,
                                           a_2<TimeZoneApi> positionService) {
        return new SendPosition(mainScheduler.a(), ioScheduler.a(), positionService.a());
    }
}
