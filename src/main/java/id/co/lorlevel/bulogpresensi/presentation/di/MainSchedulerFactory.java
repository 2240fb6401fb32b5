/*
 * Wraps ServiceModule's main scheduler as a Dagger Factory. The instance get and the static proxy
 * both end in provide.
 */
package id.co.lorlevel.bulogpresensi.presentation.di;

import rx.Scheduler;

/**
 * get() calls ServiceModule.provideMainScheduler() each time. Any reuse of the returned value
 * depends on that call.
 */
public final class MainSchedulerFactory implements dagger.internal.Factory<Scheduler> {
    private final ServiceModule module;

    public MainSchedulerFactory(ServiceModule module) {
        this.module = module;
    }

    public Scheduler get() {
        return proxyProvideMainScheduler(this.module);
    }

    public static MainSchedulerFactory create(ServiceModule module) {
        return new MainSchedulerFactory(module);
    }

    public static Scheduler proxyProvideMainScheduler(ServiceModule instance) {
        return provide(instance);
    }

    public static Scheduler provide(ServiceModule instance) {
        // A null from the module throws a NullPointerException with this message instead of being
        // passed on.
        return dagger.internal.Preconditions.checkNotNull(instance.provideMainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
