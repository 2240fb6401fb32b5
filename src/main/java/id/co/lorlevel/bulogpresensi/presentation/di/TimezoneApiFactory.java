/*
 * Adapts AppModule.getTimezoneApi to Dagger's Factory interface. That getter rebuilds the client
 * and Retrofit on every call, so each get returns a new TimeZoneApi unless the caller keeps it.
 */
package id.co.lorlevel.bulogpresensi.presentation.di;

import id.co.lorlevel.bulogpresensi.api.TimeZoneApi;

public final class TimezoneApiFactory implements dagger.internal.Factory<TimeZoneApi> {
    private final AppModule module;

    public TimezoneApiFactory(AppModule module) {
        this.module = module;
    }

    public TimeZoneApi get() {
        return proxyProvide(this.module);
    }

    public static TimezoneApiFactory create(AppModule module) {
        return new TimezoneApiFactory(module);
    }

    public static TimeZoneApi proxyProvide(AppModule instance) {
        return provide(instance);
    }

    /**
     * checkNotNull throws NullPointerException with this message if the module returns null.
     */
    public static TimeZoneApi provide(AppModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getTimezoneApi(), "Cannot return null from a non-@Nullable @Provides method");

    }
}
