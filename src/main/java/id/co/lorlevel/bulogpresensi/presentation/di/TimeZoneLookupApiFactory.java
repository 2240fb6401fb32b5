/*
 * Adapts AppModule.getTimeZoneLookupApi to Dagger's Factory. get goes through proxyProvide, and
 * that ends in provide, which calls the module.
 */
package id.co.lorlevel.bulogpresensi.presentation.di;

import id.co.lorlevel.bulogpresensi.api.TimeZoneLookupApi;

/**
 * Provides TimeZoneLookupApi through AppModule.getTimeZoneLookupApi(). A new client and API are
 * built on every get().
 */
public final class TimeZoneLookupApiFactory implements dagger.internal.Factory<TimeZoneLookupApi> {
    /**
     * The factory keeps no value of its own, so each get asks the module again.
     */
    private final AppModule module;

    public TimeZoneLookupApiFactory(AppModule module) {
        this.module = module;
    }

    public TimeZoneLookupApi get() {
        return proxyProvide(this.module);
    }

    public static TimeZoneLookupApiFactory create(AppModule module) {
        return new TimeZoneLookupApiFactory(module);
    }

    public static TimeZoneLookupApi proxyProvide(AppModule instance) {
        return provide(instance);
    }

    public static TimeZoneLookupApi provide(AppModule instance) {
        // A null from the module throws a NullPointerException with this message instead of
        // reaching consumers.
        return dagger.internal.Preconditions.checkNotNull(instance.getTimeZoneLookupApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
