package id.co.lorlevel.bulogpresensi.api2;

import a.a.b_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.a.a_2;

/**
 * Factory for FetchDetail. get() and a() both build a new instance on every call.
 */
public final class FetchDetailFactory implements b_2<FetchDetail> {
    private a_2<g_2> mainSchedulerProvider;
    private a_2<g_2> ioSchedulerProvider;
    private a_2<AttendanceApi> serviceProvider;

    @Override
    public Object a() {
        return get();
    }

    public FetchDetail get() {
        return newInstance(mainSchedulerProvider, ioSchedulerProvider, serviceProvider);
    }

    public static FetchDetail newInstance(g_2 mainScheduler, g_2 ioScheduler,
                                          AttendanceApi service) {
        return new FetchDetail(mainScheduler, ioScheduler, service);
    }

    /**
     * Each provider is read once per call, in main, io, service order, before the instance is
     * constructed.
     */
    public static FetchDetail newInstance(a_2<g_2> mainScheduler, a_2<g_2> ioScheduler,
                                          a_2<AttendanceApi> service) {
        return new FetchDetail(mainScheduler.a(), ioScheduler.a(), service.a());
    }
}
