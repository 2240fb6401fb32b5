package id.co.lorlevel.bulogpresensi.api2;

import a.a.b_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.a.a_2;

/**
 * Factory for FetchSummary. get() and a() each construct a fresh instance, and none is cached.
 */
public final class FetchSummaryFactory implements b_2<FetchSummary> {
    private a_2<g_2> mainSchedulerProvider;
    private a_2<g_2> ioSchedulerProvider;
    private a_2<AttendanceApi> serviceProvider;

    @Override
    public Object a() {
        return get();
    }

    public FetchSummary get() {
        return newInstance(mainSchedulerProvider, ioSchedulerProvider, serviceProvider);
    }

    public static FetchSummary newInstance(g_2 mainScheduler, g_2 ioScheduler,
                                           AttendanceApi service) {
        return new FetchSummary(mainScheduler, ioScheduler, service);
    }

    /**
     * Each provider is read once per call, in main, io, service order, before the instance is
     * constructed.
     */
    public static FetchSummary newInstance(a_2<g_2> mainScheduler, a_2<g_2> ioScheduler,
                                           a_2<AttendanceApi> service) {
        return new FetchSummary(mainScheduler.a(), ioScheduler.a(), service.a());
    }
}
