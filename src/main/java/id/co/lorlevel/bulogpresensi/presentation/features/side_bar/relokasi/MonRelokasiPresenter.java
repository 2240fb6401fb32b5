/*
 * Fetches the relocation request list with the app token, hands it to the view, and writes its
 * size into the router's title. The view handles the list, the loading state and error text, while
 * the MainView router only gets the count. Only a reply with code 200 changes the list or the
 * title. onStart resets the use case.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi;

import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.FetchRelocationApprovals;
import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.api.model.relocation.RelocationListResponse;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainView;

public class MonRelokasiPresenter extends BasePresenter<MonRelokasiView, MainView> {
  private final AppPreferences preferences;
  private final ConnectivityChecker connectivityChecker;
  private final FetchRelocationApprovals relokasiUseCase;

  public MonRelokasiPresenter(FetchRelocationApprovals relokasiUseCase, ConnectivityChecker connectivityChecker, AppPreferences preferences) {
    this.connectivityChecker = connectivityChecker;
    this.preferences = preferences;
    this.relokasiUseCase = relokasiUseCase;
  }

  @Override
  public void onResume() {
  }

  @Override
  public void onStart() {
    relokasiUseCase.unsubscribe();
  }

  public void loadRelokasiList() {
    relokasiUseCase.execute(preferences.getAppToken(), new BaseUseCase.Callback<RelocationListResponse>() {
      @Override
      public void onError(String message) {
        // The loading state is cleared before the error text goes to onResult.
        getView().hideLoading();
        getView().onResult(message);
      }

      @Override
      public void onSuccess(RelocationListResponse response) {
        // A non-200 reply leaves the list and title unchanged and shows no message.
        if (response.getCode() == 200) {
          getView().showRelokasiList(response.getResult());
          // The title gets the count as text, so three items give "3" and no list gives "0".
          getRouter().updateRelokasiTitle(String.valueOf(response.getResult() == null ? 0 : response.getResult().size()));
        }
        // This runs for every successful reply, whatever its code, so loading always ends.
        getView().hideLoading();
      }

      @Override
      public void onComplete() {
      }
    });
  }

  public Boolean isOnline() {
    return connectivityChecker.isConnected();
  }
}
