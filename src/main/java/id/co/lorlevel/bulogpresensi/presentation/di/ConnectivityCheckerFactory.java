/*
 * Adapts AppModule.getConnectivityChecker to Dagger's Factory. get goes through proxyProvide, and
 * that ends in provide, which calls the module.
 */
package id.co.lorlevel.bulogpresensi.presentation.di;

import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;

/**
 * get() always returns the module's single ConnectivityChecker. Every consumer of one module
 * therefore shares that instance.
 */
public final class ConnectivityCheckerFactory implements dagger.internal.Factory<ConnectivityChecker> {
    /**
     * Held for the lifetime of the factory and asked again on each get; nothing is cached here.
     */
    private final AppModule module;

    public ConnectivityCheckerFactory(AppModule module) {
        this.module = module;
    }

    public ConnectivityChecker get() {
        return proxyProvide(this.module);
    }

    public static ConnectivityCheckerFactory create(AppModule module) {
        return new ConnectivityCheckerFactory(module);
    }

    public static ConnectivityChecker proxyProvide(AppModule instance) {
        return provide(instance);
    }

    public static ConnectivityChecker provide(AppModule instance) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so consumers never get null.
        return dagger.internal.Preconditions.checkNotNull(instance.getConnectivityChecker(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
