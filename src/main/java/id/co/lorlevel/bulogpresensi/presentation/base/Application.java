/*
 * Runs once per process at start. onCreate builds the dependency graph from two modules and stores
 * it, and screens fetch it through getAppComponent.
 */
package id.co.lorlevel.bulogpresensi.presentation.base;

import id.co.lorlevel.bulogpresensi.BuildConfig;
import id.co.lorlevel.bulogpresensi.presentation.di.AppComponent;
import id.co.lorlevel.bulogpresensi.presentation.di.AppModule;
import id.co.lorlevel.bulogpresensi.presentation.di.ScreenComponent;
import id.co.lorlevel.bulogpresensi.presentation.di.ServiceModule;

/**
 * Builds the screen component once, over the main API at BuildConfig.API_URL, and hands it to the
 * screens.
 */
public class Application extends android.app.Application {

    /**
     * Null until onCreate runs, so a getAppComponent call before then returns null.
     */
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // AppModule takes this application as its context, together with the API URL;
        // ServiceModule takes no arguments.
        appComponent = ScreenComponent.create()
                .setAppModule(new AppModule(this, BuildConfig.API_URL))
                .setServiceModule(new ServiceModule())
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
