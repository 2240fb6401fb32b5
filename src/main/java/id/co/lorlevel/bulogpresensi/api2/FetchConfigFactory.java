package id.co.lorlevel.bulogpresensi.api2;

import a.a.b_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.a.a_2;

/**
 * Factory for FetchConfig. get() and a() each construct a fresh instance, and nothing is cached.
 */
public final class FetchConfigFactory implements b_2<FetchConfig> {
    private a_2<g_2> mainSchedulerProvider;
    private a_2<g_2> ioSchedulerProvider;
    private a_2<AttendanceApi> serviceProvider;

    @Override
    public Object a() {
        return get();
    }

    public FetchConfig get() {
        return newInstance(mainSchedulerProvider, ioSchedulerProvider, serviceProvider);
    }

    public static FetchConfig newInstance(g_2 mainScheduler, g_2 ioScheduler,
                                          AttendanceApi service) {
        return new FetchConfig(mainScheduler, ioScheduler, service);
    }

    /**
     * Each provider is read once per call, in main, io, service order, before the instance is
     * constructed.
     */
    public static FetchConfig newInstance(a_2<g_2> mainScheduler, a_2<g_2> ioScheduler,
                                          a_2<AttendanceApi> service) {
        return new FetchConfig(mainScheduler.a(), ioScheduler.a(), service.a());
    }
}
