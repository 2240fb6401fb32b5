/*
 * Loads today's work locations for the view and saves or reads the device coordinates in
 * AppPreferences. loadLocations builds a request from the stored app token and today's date, then
 * runs the use case. A "success" status sends the response to showLocations, while any other
 * status sends the server message to onResult. Errors show a fixed text. getLatitude and
 * getLongitude parse the strings that saveLocation stored, so saveLocation must have stored
 * numeric values first.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map.lokasi_kerja_fragment;

import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.data.model.ApprovalRequest;
import id.co.lorlevel.bulogpresensi.api.model.location.WorkLocationResponse;
import id.co.lorlevel.bulogpresensi.api2.FetchWorkLocationsByDate;
import id.co.lorlevel.bulogpresensi.api2.BaseUseCase;
import id.co.lorlevel.bulogpresensi.presentation.base.BasePresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class LokasiKerjaPresenter extends BasePresenter<LokasiKerjaView, MainView> {
    private final FetchWorkLocationsByDate useCase;
    private final ConnectivityChecker connectivity;
    private final AppPreferences storage;

    private int limit;
    private int page = 1;

    private boolean isLoading = false;

    public LokasiKerjaPresenter(FetchWorkLocationsByDate useCase, ConnectivityChecker connectivity, AppPreferences storage){
        this.useCase = useCase;
        this.connectivity = connectivity;
        this.storage = storage;
    }

    public void saveLocation(String latitude, String longitude){
        storage.saveCoordinates(latitude, longitude);
    }

    @Override
    public void onStart() {
        // This calls unsubscribe on the use case whenever the view starts.
        useCase.unsubscribe();
    }

    @Override
    public void onResume() {
    }

    public Boolean isOnline(){
        return connectivity.isConnected();
    }

    public void loadLocations(){
        isLoading = true;
        // Locale.US keeps the digits ASCII whatever the device locale is, in the day-month-year
        // order the request carries.
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Calendar.getInstance().getTime());
        ApprovalRequest request = new ApprovalRequest(storage.getAppToken(), date);

        useCase.execute(request, new BaseUseCase.Callback<WorkLocationResponse>() {
            @Override
            public void onComplete() {
                isLoading = false;
            }

            @Override
            public void onSuccess(WorkLocationResponse response) {
                // The shown code only ever sets page to 1, so results are always forwarded.
                if(page == 1){
                    // The status is compared case-sensitively, so "SUCCESS" would go to onResult.
                    if(response.getStatus().equals("success")){
                        getView().showLocations(response);
                    }else{
                        getView().onResult(response.getMessage());
                    }
                }
                limit = 20;
            }

            @Override
            public void onError(String message) {
                // The use case's own message is dropped; the user always sees this fixed text.
                getView().onResult("cant get location");
            }
        });
    }

    public void reloadLocations(){
        // Resetting page keeps the page == 1 check in onSuccess true for a refresh.
        page = 1;
        loadLocations();
    }

    public double getLatitude(){
        // Throws NumberFormatException if the stored value is not numeric, or NullPointerException
        // if none is stored.
        return Double.parseDouble(storage.getCurrentLatitude());
    }

    public double getLongitude(){
        return Double.parseDouble(storage.getCurrentLongitude());
    }
}
