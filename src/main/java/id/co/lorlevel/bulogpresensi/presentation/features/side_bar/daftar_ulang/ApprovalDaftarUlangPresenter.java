/*
 * Drives the re-registration approval screen: loadDetail fetches one request's detail and
 * submitDecision sends the approver's decision, both through use cases that answer through
 * callbacks. The app token saved in preferences is attached to each outgoing request. Every screen
 * update goes through the router, typed as ApprovalDaftarUlangView, because the view type
 * parameter is Object.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.data.model.DaftarUlangRequest;
import id.co.lorlevel.bulogpresensi.data.model.ReRegistrationDecision;
import id.co.lorlevel.bulogpresensi.api.response.list.StatusListResponse;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.FetchReRegistrationDetail;
import id.co.lorlevel.bulogpresensi.api2.SubmitReRegistrationDecision;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;

public class ApprovalDaftarUlangPresenter extends BasePresenter<Object, ApprovalDaftarUlangView> {

    private final FetchReRegistrationDetail detailUseCase;

    private final SubmitReRegistrationDecision decisionUseCase;

    private final ConnectivityChecker connectivityChecker;

    private final AppPreferences preferences;

    public ApprovalDaftarUlangPresenter(FetchReRegistrationDetail detailUseCase, SubmitReRegistrationDecision decisionUseCase,
                                        ConnectivityChecker connectivityChecker, AppPreferences preferences) {
        this.connectivityChecker = connectivityChecker;
        this.preferences = preferences;
        this.detailUseCase = detailUseCase;
        this.decisionUseCase = decisionUseCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    /**
     * Writes the stored token into the caller's decision object, so the caller's instance is
     * changed, before it is submitted.
     */
    public void submitDecision(ReRegistrationDecision decision) {
        decision.setToken(preferences.getAppToken());
        decisionUseCase.execute(decision, new BaseUseCase.Callback<StatusListResponse>() {
            @Override
            public void onSuccess(StatusListResponse response) {
                // Only a 200 code shows the saved message and closes the screen; any other code
                // just hides progress and leaves the screen open.
                if (response.getCode() == 200) {
                    // The success text goes through the router's error callback, the same channel
                    // that failures use.
                    getRouter().onError("Data Berhasil disimpan");
                            getRouter().finishScreen();
                }
                getRouter().hideProgress();
            }

            @Override
            public void onError(String message) {
                getRouter().hideProgress();
                getRouter().onError(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadDetail(String reqId) {
        // A new request object is built on each call and carries the token and the caller's
        // request id.
        final DaftarUlangRequest daftarUlangRequest = new DaftarUlangRequest();
        daftarUlangRequest.setAppToken(preferences.getAppToken());
        daftarUlangRequest.setReqId(reqId);
        detailUseCase.execute(daftarUlangRequest, new BaseUseCase.Callback<StatusListResponse>() {
            @Override
            public void onSuccess(StatusListResponse response) {
                getRouter().hideProgress();
                // The detail is shown only when the code is 200 and the status string is exactly
                // "success"; in every other case progress is hidden and nothing else changes.
                if(response.getCode() ==200 && response.getStatus().equals("success")){
                    getRouter().showDetail(response.getResult());
                }
            }

            @Override
            public void onError(String message) {
                getRouter().hideProgress();
                getRouter().onError(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
