/*
 * Adapts AppModule.getAppPreferences to Dagger's Factory interface. get, proxyProvide and provide
 * form one chain down to the module, which returns the instance it built in its constructor, so
 * every get yields the same AppPreferences. If the module ever returns null, checkNotNull throws
 * NullPointerException with the shown message.
 */
package id.co.lorlevel.bulogpresensi.presentation.di;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;

public final class AppPreferencesFactory implements dagger.internal.Factory<AppPreferences> {
    private final AppModule module;

    public AppPreferencesFactory(AppModule module) {
        this.module = module;
    }

    public AppPreferences get() {
        return proxyProvide(this.module);
    }

    public static AppPreferencesFactory create(AppModule module) {
        return new AppPreferencesFactory(module);
    }

    public static AppPreferences proxyProvide(AppModule instance) {
        return provide(instance);
    }

    public static AppPreferences provide(AppModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getAppPreferences(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
