/*
 * Supplies FetchHolidayInfo use cases from two scheduler providers and an AttendanceApi provider.
 * get() passes the stored providers to the Provider overload of newInstance, which reads each once
 * and calls the protected constructor. The other overload takes values directly.
 */
package id.co.lorlevel.bulogpresensi.api2;

import dagger.internal.Factory;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import javax.inject.Provider;

/**
 * Factory for FetchHolidayInfo. get() constructs a fresh instance, and nothing is cached.
 */
public final class FetchHolidayInfoFactory implements Factory<FetchHolidayInfo> {
    /**
     * These three fields are assigned only in the constructor and read by get(). None is checked
     * for null, so a missing provider fails with a NullPointerException when get() first runs.
     */
    private Provider<Scheduler> workSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<AttendanceApi> serviceProvider;

    public FetchHolidayInfoFactory(Provider<Scheduler> workSchedulerProvider,
                              Provider<Scheduler> mainSchedulerProvider, Provider<AttendanceApi> serviceProvider) {
        this.workSchedulerProvider = workSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public FetchHolidayInfo get() {
        return newInstance(workSchedulerProvider, mainSchedulerProvider, serviceProvider);
    }

    public static FetchHolidayInfo newInstance(Scheduler workScheduler, Scheduler mainScheduler,
                                          AttendanceApi service) {
        // No provider is touched on this path; the given values go straight to the constructor.
        return new FetchHolidayInfo(workScheduler, mainScheduler, service);
    }

    /**
     * Each provider is read once per call, in work, main, service order, before the instance is
     * constructed.
     */
    public static FetchHolidayInfo newInstance(Provider<Scheduler> workScheduler, Provider<Scheduler> mainScheduler,
                                          Provider<AttendanceApi> service) {
        return new FetchHolidayInfo(workScheduler.get(), mainScheduler.get(), service.get());
    }
}
