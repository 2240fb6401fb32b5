package id.co.lorlevel.bulogpresensi.presentation.di;

import e.g_2;

/**
 * get() calls ServiceModule.provideSecond() each time. Any reuse of the returned value depends on
 * that call.
 */
public final class SecondServiceFactory implements a.a.b_2<g_2> {
    private final ServiceModule module;

    public SecondServiceFactory(ServiceModule module) {
        this.module = module;
    }

    @Override
    public Object a() {
        return get();
    }

    /**
     * a() returns this same value.
     */
    public g_2 get() {
        return proxyProvideSecond(this.module);
    }

    public static SecondServiceFactory create(ServiceModule module) {
        return new SecondServiceFactory(module);
    }

    public static g_2 proxyProvideSecond(ServiceModule instance) {
        return provide(instance);
    }

    public static g_2 provide(ServiceModule instance) {
        return a.a.d_2.a(instance.provideSecond(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
