package id.co.lorlevel.bulogpresensi.presentation.di;

import rx.Scheduler;

/**
 * get() calls ServiceModule.provideFirst() each time. Any reuse of the returned value depends on
 * that call.
 */
public final class FirstServiceFactory implements dagger.internal.Factory<Scheduler> {
    private final ServiceModule module;

    public FirstServiceFactory(ServiceModule module) {
        this.module = module;
    }

    public Object a() {
        return get();
    }

    /**
     * a() returns this same value.
     */
    public Scheduler get() {
        return proxyProvideFirst(this.module);
    }

    public static FirstServiceFactory create(ServiceModule module) {
        return new FirstServiceFactory(module);
    }

    public static Scheduler proxyProvideFirst(ServiceModule instance) {
        return provide(instance);
    }

    public static Scheduler provide(ServiceModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideFirst(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
