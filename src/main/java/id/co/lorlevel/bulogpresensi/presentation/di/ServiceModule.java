package id.co.lorlevel.bulogpresensi.presentation.di;

import rx.Scheduler;

/**
 * Nothing is cached here; every call asks its factory again.
 */
public class ServiceModule {

    public Scheduler provideFirst() {
        return rx.schedulers.Schedulers.computation();
    }

    public Scheduler provideSecond() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }
}
