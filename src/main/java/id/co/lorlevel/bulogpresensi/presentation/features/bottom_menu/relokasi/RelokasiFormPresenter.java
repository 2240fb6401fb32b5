/*
 * Connects the relocation form screen to four use cases and the user session. loadApprover and
 * loadRelokasiTypes fill the form, submitRelokasi sends it, and fetchTimeZone looks up an offset
 * for a chosen location. Each method starts an asynchronous execute and answers only through
 * callbacks, which turn responses into calls on the view returned by getRouter(). The session
 * token from AppPreferences goes with the approver lookup and the submission. onStart asks all
 * four use cases to unsubscribe each time the screen starts.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.data.model.InsertRequest;
import id.co.lorlevel.bulogpresensi.data.model.RelocationLocation;
import id.co.lorlevel.bulogpresensi.data.model.PositionParams;
import id.co.lorlevel.bulogpresensi.api.response.GmtOffsetResponse;
import id.co.lorlevel.bulogpresensi.api.response.relocation.ApprovalListResponse;
import id.co.lorlevel.bulogpresensi.api.response.relocation.MessageResponse;
import id.co.lorlevel.bulogpresensi.api.response.relocation.RelocationTypeListResponse;
import id.co.lorlevel.bulogpresensi.api2.SubmitRelocationRequest;
import id.co.lorlevel.bulogpresensi.api2.FetchGmtOffset;
import id.co.lorlevel.bulogpresensi.api2.FetchRelocationRequestForm;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.FetchRelocationTypes;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;

/**
 * Drives the relocation form. It loads the approver and the relocation types, submits the
 * request, and resolves the time zone for a position.
 */
public class RelokasiFormPresenter extends BasePresenter<Object, RelokasiFormView> {
    private final ConnectivityChecker connectivity;
    private final AppPreferences userSession;
    private final FetchRelocationRequestForm approverUseCase;
    private final FetchGmtOffset timeZoneUseCase;
    private final FetchRelocationTypes relokasiTypesUseCase;
    private final SubmitRelocationRequest submitUseCase;

    public RelokasiFormPresenter(ConnectivityChecker connectivity,
                                 AppPreferences userSession,
                                 FetchRelocationRequestForm approverUseCase,
                                 FetchRelocationTypes relokasiTypesUseCase,
                                 SubmitRelocationRequest submitUseCase,
                                 FetchGmtOffset timeZoneUseCase) {
        this.connectivity = connectivity;
        this.userSession = userSession;
        this.approverUseCase = approverUseCase;
        this.relokasiTypesUseCase = relokasiTypesUseCase;
        this.submitUseCase = submitUseCase;
        this.timeZoneUseCase = timeZoneUseCase;
    }

    @Override
    public void onResume() {

    }

    /**
     * Every use case the presenter owns is listed here, so all of them are unsubscribed together
     * on each start; a new use case field belongs in this list too.
     */
    @Override
    public void onStart() {
        approverUseCase.unsubscribe();
        relokasiTypesUseCase.unsubscribe();
        submitUseCase.unsubscribe();
        timeZoneUseCase.unsubscribe();
    }

    public Boolean isConnected() {
        return connectivity.isConnected();
    }

    /**
     * Sends the app token and shows only the first approver in the list. Example: code 200, status
     * "Success" and three approvers lead to showApprover with item 0. Any other code, another
     * status, or a null or empty list shows nothing and raises no error; only onError reaches
     * showError.
     */
    public void loadApprover() {
        approverUseCase.execute(userSession.getAppToken(), new BaseUseCase.Callback<ApprovalListResponse>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(ApprovalListResponse data) {
                if (data.getCode() == 200) {
                    if (data.getStatus().equalsIgnoreCase("success")) {
                        if (data.getResult() != null && data.getResult().size() > 0) {
                            getRouter().showApprover(data.getResult().get(0));
                        }
                    }

                }
            }

            @Override
            public void onError(String message) {
                getRouter().showError(message);
            }
        });
    }

    /**
     * Takes no request parameter, unlike the approver lookup. The whole result list goes to
     * showRelokasiTypes when the code is 200 and the status equals "success" in any letter case. A
     * null response or any other code is ignored without a message.
     */
    public void loadRelokasiTypes() {
        relokasiTypesUseCase.execute(new BaseUseCase.Callback<RelocationTypeListResponse>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(RelocationTypeListResponse data) {
                if (data != null && data.getCode() == 200) {
                    if (data.getStatus().equalsIgnoreCase("success")) {
                        getRouter().showRelokasiTypes(data.getResult());
                    }

                }
            }

            @Override
            public void onError(String message) {
                getRouter().showError(message);
            }
        });
    }

    /**
     * The values go into InsertRequest without checks: the session token comes first, and the
     * fixed action "insert" sits between atasanId and total.
     */
    public void submitRelokasi(String jenisId, String startDate, String endDate, String keterangan, String atasanId, Integer total, String lokasiJson) {
        InsertRequest request = new InsertRequest(userSession.getAppToken(), jenisId, startDate, endDate, keterangan, atasanId,"insert", total, lokasiJson);
        submitUseCase.execute(request, new BaseUseCase.Callback<MessageResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(MessageResponse data) {
                // hideSaveProgress runs before each message, so the view leaves the progress state
                // however the call ends.
                if(data != null) {
                    // Only code 200 counts as success; the status field is not read here, unlike
                    // in the two load methods. Example: code 400 with message M hides the progress
                    // and passes M to showError.
                    if (data.getCode() == 200) {
                        getRouter().hideSaveProgress();
                        getRouter().showSubmitSuccess();
                    } else {
                        getRouter().hideSaveProgress();
                        getRouter().showError(data.getMessage());
                    }
                }
            }

            @Override
            public void onError(String message) {
                getRouter().hideSaveProgress();
                getRouter().showError(message);
            }
        });
    }

    /**
     * lokasi must not be null, because its request latitude and longitude are read at once to
     * build PositionParams. The same lokasi object goes back with every showTimeZone call, so the
     * view can match the offset to the location it asked about.
     */
    public void fetchTimeZone(final RelocationLocation lokasi)
    {
        PositionParams positionParams = new PositionParams(lokasi.getReqLatitude(), lokasi.getReqLongitude());
        timeZoneUseCase.execute(positionParams, new BaseUseCase.Callback<GmtOffsetResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(GmtOffsetResponse data) {
                // hideTimeZoneProgress comes first on both paths and showTimeZone second, so the
                // time-zone progress is closed before the view receives the offset.
                getRouter().hideTimeZoneProgress();
                if(data != null && data.getGmtOffset() != null){
                    getRouter().showTimeZone(data.getGmtOffset(), lokasi);
                }else{
                    // A response without an offset falls back to the fixed value 25200, the same
                    // value used when the request fails.
                    getRouter().showTimeZone(25200, lokasi);
                }
            }

            // A failed lookup still ends with showTimeZone, so the view gets a value on every
            // callback path. The progress closes first, then the error text names the +7 default,
            // then 25200 is delivered.
            @Override
            public void onError(String message) {
                getRouter().hideTimeZoneProgress();
                getRouter().showError("Gagal menentukan time zone, default time-zone +7");
                getRouter().showTimeZone(25200, lokasi);
            }
        });
    }
}
