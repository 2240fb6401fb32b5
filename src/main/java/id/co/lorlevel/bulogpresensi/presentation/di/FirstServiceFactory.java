package id.co.lorlevel.bulogpresensi.presentation.di;

import e.g_2;

/**
 * get() calls ServiceModule.provideFirst() each time. Any reuse of the returned value depends on
 * that call.
 */
public final class FirstServiceFactory implements a.a.b_2<g_2> {
    private final ServiceModule module;

    public FirstServiceFactory(ServiceModule module) {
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
        return proxyProvideFirst(this.module);
    }

    public static FirstServiceFactory create(ServiceModule module) {
        return new FirstServiceFactory(module);
    }

    public static g_2 proxyProvideFirst(ServiceModule instance) {
        return provide(instance);
    }

    public static g_2 provide(ServiceModule instance) {
        return a.a.d_2.a(instance.provideFirst(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
