package id.co.lorlevel.bulogpresensi.presentation.di;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;

/**
 * get() always returns the single AppPreferences held by the module, so all users of one module
 * share it.
 */
public final class AuthPrefsFactory implements dagger.internal.Factory<AppPreferences> {
    private final AppModule module;

    public AuthPrefsFactory(AppModule module) {
        this.module = module;
    }

    public Object a() {
        return get();
    }

    /**
     * a() returns this same value.
     */
    public AppPreferences get() {
        return proxyProvide(this.module);
    }

    public static AuthPrefsFactory create(AppModule module) {
        return new AuthPrefsFactory(module);
    }

    public static AppPreferences proxyProvide(AppModule instance) {
        return provide(instance);
    }

    public static AppPreferences provide(AppModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getAuthPrefs(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
