/*
 * Wraps ServiceModule's work scheduler as a Dagger Factory. The instance get and the static proxy
 * both end in provide.
 */
package id.co.lorlevel.bulogpresensi.presentation.di;

import rx.Scheduler;

/**
 * get() calls ServiceModule.provideWorkScheduler() each time. Any reuse of the returned value
 * depends on that call.
 */
public final class WorkSchedulerFactory implements dagger.internal.Factory<Scheduler> {
    private final ServiceModule module;

    public WorkSchedulerFactory(ServiceModule module) {
        this.module = module;
    }

    public Scheduler get() {
        return proxyProvideWorkScheduler(this.module);
    }

    public static WorkSchedulerFactory create(ServiceModule module) {
        return new WorkSchedulerFactory(module);
    }

    public static Scheduler proxyProvideWorkScheduler(ServiceModule instance) {
        return provide(instance);
    }

    public static Scheduler provide(ServiceModule instance) {
        // A null from the module throws a NullPointerException with this message instead of being
        // passed on.
        return dagger.internal.Preconditions.checkNotNull(instance.provideWorkScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
