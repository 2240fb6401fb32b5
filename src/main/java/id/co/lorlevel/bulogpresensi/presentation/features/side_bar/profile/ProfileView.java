/*
 * Declares what a profile screen offers its presenter: show one employee and end the progress
 * indicator, with messages arriving through ResultCallback.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.profile;

import id.co.lorlevel.bulogpresensi.api.model.employee.Employee;
import id.co.lorlevel.bulogpresensi.presentation.base.ResultCallback;

/**
 * Profile screen contract. Messages arrive through ResultCallback.
 */
public interface ProfileView extends ResultCallback {

    void showProfile(Employee employee);

    void hideProgress();
}
