/*
 * Loads one relocation's detail and submits approval decisions through two use cases, and both
 * requests carry the app token read from preferences. A reply counts as success only when its code
 * is 200. For any other code, the reply's own message is reported as an error. Only the load path
 * hides progress. onStart resets both use cases, and onResume does nothing.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi;

import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.FetchRelocationDetail;
import id.co.lorlevel.bulogpresensi.api2.ApproveRelocation;
import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.data.model.AttendanceRequest;
import id.co.lorlevel.bulogpresensi.data.model.InsertRequest;
import id.co.lorlevel.bulogpresensi.api.model.relocation.RelocationDetailResponse;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;

/**
 * Loads one relocation's detail and saves the approval decisions. Results go to the router, not
 * the view.
 */
public class ApprovalRelokasiPresenter extends BasePresenter<Object, ApprovalRelokasiView> {

  private final FetchRelocationDetail fetchUseCase;
  private final ConnectivityChecker connectivityChecker;
  private final ApproveRelocation saveUseCase;
  private final AppPreferences preferences;


  public ApprovalRelokasiPresenter(FetchRelocationDetail fetchUseCase,
                                   ApproveRelocation saveUseCase, ConnectivityChecker connectivityChecker, AppPreferences preferences) {
    this.connectivityChecker = connectivityChecker;
    this.preferences = preferences;
    this.fetchUseCase = fetchUseCase;
    this.saveUseCase = saveUseCase;
  }

  public void loadRelokasi(AttendanceRequest request) {
    // The token is written onto the caller's request object, so the caller's instance is changed
    // before it is sent.
    request.setToken(preferences.getAppToken());
    fetchUseCase.execute(request, new BaseUseCase.Callback<RelocationDetailResponse>() {
      @Override
      public void onError(String message) {
        // Progress is hidden before any result or error is reported, so the spinner stops on every
        // reply.
        getRouter().hideProgress();
        getRouter().onError(message);
      }

      @Override
      public void onSuccess(RelocationDetailResponse response) {
        getRouter().hideProgress();
        // A delivered reply can still fail. For example, a body with code 404 goes to onError with
        // the server's message, not to showResult.
        if (response.getCode() == 200) {
          getRouter().showResult(response);
        } else {
          getRouter().onError(response.getMessage());
        }
      }

      @Override
      public void onComplete() {

      }
    });
  }


  @Override
  public void onResume() {
  }

  @Override
  public void onStart() {
    // Both use cases are reset here rather than in onResume, which is left empty.
    fetchUseCase.unsubscribe();
    saveUseCase.unsubscribe();
  }

  public Boolean isOnline() {
    return connectivityChecker.isConnected();
  }

  /**
   * detailsJson goes into the request as the given string, and id becomes the request id.
   */
  public void saveRelokasi(String id, String detailsJson) {
    InsertRequest request = new InsertRequest();
    request.setToken(preferences.getAppToken());
    request.setRequestId(id);
    request.setRelocationDetails(detailsJson);
    saveUseCase.execute(request, new BaseUseCase.Callback<RelocationDetailResponse>() {
      @Override
      public void onError(String message) {
        getRouter().onError(message);
      }

      @Override
      public void onSuccess(RelocationDetailResponse response) {
        if (response.getCode() == 200) {
          // The success text goes through the same onError callback that failures use, and it is
          // shown before the screen is finished.
          getRouter().onError("Data berhasil disimpan ");
          getRouter().finishScreen();
        } else {
          getRouter().onError(response.getMessage());
        }
      }

      @Override
      public void onComplete() {

      }
    });
  }
}
