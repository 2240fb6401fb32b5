/*
 * Screen actions MainActivity offers its presenter: tab selection, drawer menu updates, log
 * detail, logout and going to login.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.main;

public interface MainView {
    void selectTab(Integer index);

    void updateRelokasiTitle(String count);

    void updateDaftarUlangTitle(String count);

    void setApprovalMenuVisible(String approvalStatus);

    void openLogDetail(String date, String title);

    void logout();

    void navigateToLogin();
}
