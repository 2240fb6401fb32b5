/*
 * Drives the relocation screen from two use cases, each request carrying the app token read from
 * AppPreferences at call time. loadRelokasi hands its result to the view, and the shared page
 * field decides whether that result replaces or extends the shown list; refresh sets page back to
 * 1 first. isLoading is raised before a list request and cleared in the callback's onComplete.
 * Error messages and non-success responses from both requests are passed to the view's onResult.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.api.model.SearchRequest;
import id.co.lorlevel.bulogpresensi.api.response.relocation.LocationListResponse;
import id.co.lorlevel.bulogpresensi.api.response.relocation.RelocationListResponse;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.api2.FetchRelocationRequestDetail;
import id.co.lorlevel.bulogpresensi.api2.FetchRelocationRequests;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainView;

/**
 * Presenter for the relocation screen. It loads the relocation requests, loads the locations of
 * one request, and reports to RelokasiView.
 */
public class RelokasiPresenter extends BasePresenter<RelokasiView, MainView> {

    private final FetchRelocationRequests relokasiListUseCase;
    private final FetchRelocationRequestDetail relokasiDetailUseCase;
    private final ConnectivityChecker connectivity;
    private final AppPreferences sessionStore;

    private int itemsPerPage;
    /**
     * Page of the next list response; 1 makes the result replace the view's list and any other
     * value appends it. refresh resets it to 1.
     */
    private int page = 1;
    /**
     * True from the start of loadRelokasi until that request's callback reaches onComplete.
     */
    private boolean isLoading = false;

    public RelokasiPresenter(
            ConnectivityChecker connectivity,
            FetchRelocationRequests relokasiListUseCase,
            FetchRelocationRequestDetail relokasiDetailUseCase,
            AppPreferences sessionStore) {
        this.connectivity = connectivity;
        this.relokasiListUseCase = relokasiListUseCase;
        this.relokasiDetailUseCase = relokasiDetailUseCase;
        this.sessionStore = sessionStore;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {
        // Only the list use case is unsubscribed here; the detail use case is left untouched.
        relokasiListUseCase.unsubscribe();

    }

    public Boolean isOnline() {
        return connectivity.isConnected();
    }

    public void loadRelokasi() {
        isLoading = true;

        // The request carries only the app token; page is read when the response arrives, to
        // choose between replacing and appending.
        relokasiListUseCase
                .execute(sessionStore.getAppToken(),
                        new BaseUseCase.Callback<RelocationListResponse>() {
                            @Override
                            public void onComplete() {
                                isLoading = false;
                            }

                            @Override
                            public void onSuccess(RelocationListResponse relokasiListResponse) {

                                // Only code 200 touches the list; any other code shows the server
                                // message. Example: on page 1 a result of 5 items goes to
                                // showRelokasi, so the view shows exactly those 5.
                                if (relokasiListResponse.getCode() == 200) {
                                    if (page == 1) {
                                        getView().showRelokasi(relokasiListResponse.getResult());
                                    } else {
                                        getView().appendRelokasi(relokasiListResponse.getResult());
                                    }
                                    itemsPerPage = 20;
                                } else {
                                    getView().onResult(relokasiListResponse.getMessage());
                                }
                            }

                            @Override
                            public void onError(String message) {
                                // Request errors arrive as a plain message and are shown like a
                                // non-200 response.
                                getView().onResult(message);
                            }
                        });
    }

    public void refresh() {
        // Back to the first page, so the coming response replaces the list instead of extending
        // it.
        page = 1;
        loadRelokasi();
    }

    /**
     * Loads the locations of one relocation request, also with the app token. Results reach
     * showRelokasiDetail only when the status is exactly "success". Otherwise the server message
     * is shown.
     */
    public void loadRelokasiDetail(String relocationId) {
        // Token and relocation id travel together in one SearchRequest.
        SearchRequest searchRequest = new SearchRequest(sessionStore.getAppToken(), relocationId);
        relokasiDetailUseCase.execute(searchRequest, new BaseUseCase.Callback<LocationListResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(LocationListResponse locationListResponse) {
                // String.equals is case-sensitive, so a status of "Success" takes the message
                // branch.
                if (locationListResponse.getStatus().equals("success")) {
                    getView().showRelokasiDetail(locationListResponse.getResult());
                } else {
                    getView().onResult(locationListResponse.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                getView().onResult(message);
            }
        });
    }


}
