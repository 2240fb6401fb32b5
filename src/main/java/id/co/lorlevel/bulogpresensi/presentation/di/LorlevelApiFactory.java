package id.co.lorlevel.bulogpresensi.presentation.di;

import id.co.lorlevel.bulogpresensi.api.LorlevelApi;

/**
 * Every get() goes through to AppModule.getLorlevelApi(), so each call yields a newly built client
 * and API unless the caller keeps the result.
 */
public final class LorlevelApiFactory implements a.a.b_2<LorlevelApi> {
    private final AppModule module;

    public LorlevelApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object a() {
        return get();
    }

    /**
     * a() returns this same value.
     */
    public LorlevelApi get() {
        return proxyProvide(this.module);
    }

    public static LorlevelApiFactory create(AppModule module) {
        return new LorlevelApiFactory(module);
    }

    public static LorlevelApi proxyProvide(AppModule instance) {
        return provide(instance);
    }

    public static LorlevelApi provide(AppModule instance) {
        return a.a.d_2.a(instance.getLorlevelApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
