package id.co.lorlevel.bulogpresensi.presentation.di;

import rx.Scheduler;

/**
 * Nothing is cached here; every call asks its factory again.
 */
public class ServiceModule {

    public Scheduler provideFirst() {
        return e.g.a_2.a();
    }

    public Scheduler provideSecond() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }
}
