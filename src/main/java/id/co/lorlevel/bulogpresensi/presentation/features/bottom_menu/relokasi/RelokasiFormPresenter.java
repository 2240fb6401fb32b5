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
import id.co.lorlevel.bulogpresensi.api2.CheckInRequest;
import id.co.lorlevel.bulogpresensi.api2.SendPosition;
import id.co.lorlevel.bulogpresensi.api2.FetchStatus;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.FetchServerTime;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;

/**
 * Drives the relocation form. It loads the approval item and the relocation types, submits the
 * request, and resolves the time zone for a position.
 */
public class RelokasiFormPresenter extends BasePresenter<Object, RelokasiFormView> {
    private final ConnectivityChecker connectivity;
    private final AppPreferences userSession;
    private final FetchStatus listRepository;
    private final SendPosition resources;
    private final FetchServerTime detailRepository;
    private final CheckInRequest insertRepository;

    public RelokasiFormPresenter(ConnectivityChecker connectivity,
                                 AppPreferences userSession,
                                 FetchStatus listRepository,
                                 FetchServerTime detailRepository,
                                 CheckInRequest insertRepository,
                                 SendPosition resources) {
        this.connectivity = connectivity;
        this.userSession = userSession;
        this.listRepository = listRepository;
        this.detailRepository = detailRepository;
        this.insertRepository = insertRepository;
        this.resources = resources;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {
        // Every use case held by this presenter is unsubscribed here. Any use case added to the
        // constructor belongs in this list too.
        listRepository.unsubscribe();
        detailRepository.unsubscribe();
        insertRepository.unsubscribe();
        resources.unsubscribe();
    }

    public Boolean isConnected() {
        return connectivity.isConnected();
    }

    public void loadRelokasi() {
        listRepository.execute(userSession.getAppToken(), new BaseUseCase.Callback<ApprovalListResponse>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(ApprovalListResponse data) {
                // Only a reply with code 200, status "success" in any case and a non-empty result
                // reaches the view, and only its first item does. Any other reply shows nothing.
                if (data.getCode() == 200) {
                    if (data.getStatus().equalsIgnoreCase("success")) {
                        if (data.getResult() != null && data.getResult().size() > 0) {
                            getRouter().showRelokasiItem(data.getResult().get(0));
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

    public void loadDetails() {
        detailRepository.execute(new BaseUseCase.Callback<RelocationTypeListResponse>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(RelocationTypeListResponse data) {
                // Replies that are not 200 or not "success" are dropped without telling the view.
                if (data != null && data.getCode() == 200) {
                    if (data.getStatus().equalsIgnoreCase("success")) {
                        getRouter().showDetailList(data.getResult());
                    }

                }
            }

            @Override
            public void onError(String message) {
                getRouter().showError(message);
            }
        });
    }

    public void submitRelokasi(String start, String end, String address, String latlong, String notes, Integer relocation_type_id, String approver_name) {
        // The action is always "insert", and the app token comes from the session.
        InsertRequest request = new InsertRequest(userSession.getAppToken(), start, end, address, latlong, notes,"insert", relocation_type_id, approver_name);
        insertRepository.execute(request, new BaseUseCase.Callback<MessageResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(MessageResponse data) {
                // hideProgress runs before each message, so the view leaves the progress state
                // however the call ends.
                if(data != null) {
                    if (data.getCode() == 200) {
                        getRouter().hideProgress();
                        getRouter().showSubmitSuccess();
                    } else {
                        getRouter().hideProgress();
                        getRouter().showError(data.getMessage());
                    }
                }
            }

            @Override
            public void onError(String message) {
                getRouter().hideProgress();
                getRouter().showError(message);
            }
        });
    }

    public void fetchTimeZone(final RelocationLocation request)
    {
        PositionParams positionParams = new PositionParams(request.getReqLatitude(), request.getReqLongitude());
        resources.execute(positionParams, new BaseUseCase.Callback<GmtOffsetResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(GmtOffsetResponse data) {
                // showProgress comes first on both paths and showTimeZone second, so the view
                // enters progress before it receives the offset.
                getRouter().showProgress();
                if(data != null && data.getGmtOffset() != null){
                    getRouter().showTimeZone(data.getGmtOffset(), request);
                }else{
                    // This is the fallback offset in seconds: 25200 / 3600 = 7 hours, matching the
                    // "+7" in the error text below.
                    getRouter().showTimeZone(25200, request);
                }
            }

            @Override
            public void onError(String message) {
                getRouter().showProgress();
                // A failed lookup still continues with the +7 default after the user is told.
                getRouter().showError("Gagal menentukan time zone, default time-zone +7");
                getRouter().showTimeZone(25200, request);
            }
        });
    }
}
