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
 * Presenter for the relocation screen. It loads relocations through the string lookup, searches
 * locations through the list request, and reports to RelokasiView.
 */
public class RelokasiPresenter extends BasePresenter<RelokasiView, MainView> {

    private final FetchRelocationRequests relokasiRepository;
    private final FetchRelocationRequestDetail dataRepository;
    private final ConnectivityChecker connectivity;
    private final AppPreferences sessionStore;

    private int itemsPerPage;
    /**
     * Pages are counted from 1. Page 1 replaces the shown list and any later page appends to it.
     * refresh() resets it to 1.
     */
    private int page = 1;
    /**
     * Set when a relocation load starts and cleared only in onComplete.
     */
    private boolean isLoading = false;

    public RelokasiPresenter(
            ConnectivityChecker connectivity,
            FetchRelocationRequests relokasiRepository,
            FetchRelocationRequestDetail dataRepository,
            AppPreferences sessionStore) {
        this.connectivity = connectivity;
        this.relokasiRepository = relokasiRepository;
        this.dataRepository = dataRepository;
        this.sessionStore = sessionStore;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {
        relokasiRepository.unsubscribe();

    }

    public Boolean isOnline() {
        return connectivity.isConnected();
    }

    /**
     * Requests relocations with the stored app token. Only code 200 counts as success, and any
     * other code shows the server message through onResult.
     */
    public void loadRelokasi() {
        isLoading = true;

        relokasiRepository
                .execute(sessionStore.getAppToken(),
                        new BaseUseCase.Callback<RelocationListResponse>() {
                            @Override
                            public void onComplete() {
                                isLoading = false;
                            }

                            @Override
                            public void onSuccess(RelocationListResponse relokasiListResponse) {

                                if (relokasiListResponse.getCode() == 200) {
                                    // Page 1 replaces the list, so a refresh does not stack onto
                                    // old rows.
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
                                getView().onResult(message);
                            }
                        });
    }

    /**
     * Resets to the first page before loading, so the result replaces the list instead of
     * appending to it.
     */
    public void refresh() {
        page = 1;
        loadRelokasi();
    }

    /**
     * Searches locations by keyword, also with the app token. Results reach showHistory only when
     * the status is exactly "success". Otherwise the server message is shown.
     */
    public void searchRelokasi(String keyword) {
        SearchRequest searchRequest = new SearchRequest(sessionStore.getAppToken(), keyword);
        dataRepository.execute(searchRequest, new BaseUseCase.Callback<LocationListResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(LocationListResponse locationListResponse) {
                if (locationListResponse.getStatus().equals("success")) {
                    getView().showHistory(locationListResponse.getResult());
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
