package id.co.lorlevel.bulogpresensi.api2;

import a.a.b_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.a.a_2;

/**
 * Factory for DefaultRequest. Both get() and a() build a new instance on every call; nothing is
 * cached or shared between callers.
 */
public final class DefaultRequestFactory implements b_2<DefaultRequest> {
    private a_2<g_2> mainSchedulerProvider;
    private a_2<g_2> ioSchedulerProvider;
    private a_2<AttendanceApi> serviceProvider;

    @Override
    public Object a() {
        return get();
    }

    public DefaultRequest get() {
        return newInstance(mainSchedulerProvider, ioSchedulerProvider, serviceProvider);
    }

    public static DefaultRequest newInstance(g_2 mainScheduler, g_2 ioScheduler,
                                             AttendanceApi service) {
        return new DefaultRequest(mainScheduler, ioScheduler, service);
    }

    /**
     * Each provider is read once per call, in main, io, service order, and the values go straight
     * to the constructor.
     */
    public static DefaultRequest newInstance(a_2<g_2> mainScheduler, a_2<g_2> ioScheduler,
                                             a_2<AttendanceApi> service) {
        return new DefaultRequest(mainScheduler.a(), ioScheduler.a(), service.a());
    }
}
