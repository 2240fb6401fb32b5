package id.co.lorlevel.bulogpresensi.presentation.di;

import id.co.lorlevel.bulogpresensi.api.TimeZoneLookupApi;

/**
 * Provides TimeZoneLookupApi through AppModule.getMapsApi(). A new client and API are built on
 * every get().
 */
public final class MapsApiFactory implements dagger.internal.Factory<TimeZoneLookupApi> {
    private final AppModule module;

    public MapsApiFactory(AppModule module) {
        this.module = module;
    }

    public Object a() {
        return get();
    }

    /**
     * a() returns this same value.
     */
    public TimeZoneLookupApi get() {
        return proxyProvide(this.module);
    }

    public static MapsApiFactory create(AppModule module) {
        return new MapsApiFactory(module);
    }

    public static TimeZoneLookupApi proxyProvide(AppModule instance) {
        return provide(instance);
    }

    public static TimeZoneLookupApi provide(AppModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getMapsApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
