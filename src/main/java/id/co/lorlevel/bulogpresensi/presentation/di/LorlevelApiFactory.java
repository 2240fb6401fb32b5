package id.co.lorlevel.bulogpresensi.presentation.di;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;

/**
 * Every get() goes through to AppModule.getLorlevelApi(), so each call yields a newly built client
 * and API unless the caller keeps the result.
 */
public final class LorlevelApiFactory implements dagger.internal.Factory<AttendanceApi> {
    private final AppModule module;

    public LorlevelApiFactory(AppModule module) {
        this.module = module;
    }

    public AttendanceApi get() {
        return proxyProvide(this.module);
    }

    public static LorlevelApiFactory create(AppModule module) {
        return new LorlevelApiFactory(module);
    }

    public static AttendanceApi proxyProvide(AppModule instance) {
        return provide(instance);
    }

    public static AttendanceApi provide(AppModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getLorlevelApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
