package id.co.lorlevel.bulogpresensi.api2;

import a.a.b_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.a.a_2;

/**
 * Factory for SubmitPresence. get() and a() each return a fresh instance, so no state is shared
 * between callers.
 */
public final class SubmitPresenceFactory implements b_2<SubmitPresence> {
    private a_2<g_2> mainSchedulerProvider;
    private a_2<g_2> ioSchedulerProvider;
    private a_2<AttendanceApi> serviceProvider;

    @Override
    public Object a() {
        return get();
    }

    public SubmitPresence get() {
        return newInstance(mainSchedulerProvider, ioSchedulerProvider, serviceProvider);
    }

    public static SubmitPresence newInstance(g_2 mainScheduler, g_2 ioScheduler,
                                             AttendanceApi service) {
        return new SubmitPresence(mainScheduler, ioScheduler, service);
    }

    /**
     * Each provider is read once per call, in main, io, service order, and nothing is cached for
     * the next call.
     */
    public static SubmitPresence newInstance(a_2<g_2> mainScheduler, a_2<g_2> ioScheduler,
                                             a_2<AttendanceApi> service) {
        return new SubmitPresence(mainScheduler.a(), ioScheduler.a(), service.a());
    }
}
