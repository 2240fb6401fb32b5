package id.co.lorlevel.bulogpresensi.presentation.di;

import rx.Scheduler;

/**
 * get() calls ServiceModule.provideSecond() each time. Any reuse of the returned value depends on
 * that call.
 */
public final class SecondServiceFactory implements dagger.internal.Factory<Scheduler> {
    private final ServiceModule module;

    public SecondServiceFactory(ServiceModule module) {
        this.module = module;
    }

    public Object a() {
        return get();
    }

    /**
     * a() returns this same value.
     */
    public Scheduler get() {
        return proxyProvideSecond(this.module);
    }

    public static SecondServiceFactory create(ServiceModule module) {
        return new SecondServiceFactory(module);
    }

    public static Scheduler proxyProvideSecond(ServiceModule instance) {
        return provide(instance);
    }

    public static Scheduler provide(ServiceModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideSecond(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
