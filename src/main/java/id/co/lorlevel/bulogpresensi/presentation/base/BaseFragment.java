package id.co.lorlevel.bulogpresensi.presentation.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.lorlevel.bulogpresensi.presentation.di.AppComponent;

/**
 * Injects the fragment when it is created (initViews), attaches it to its presenter and starts
 * the presenter, before any view exists. The presenter is resumed with the fragment.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract void initViews();

    protected abstract BasePresenter getPresenter();

    public AppComponent getAppComponent() {
        return ((Application) getActivity().getApplication()).getAppComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        if (getPresenter() != null) {
            getPresenter().attach(this);
            getPresenter().onStart();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getClass().getAnnotation(Layout.class).layoutRes(), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            getPresenter().onResume();
        }
    }
}
