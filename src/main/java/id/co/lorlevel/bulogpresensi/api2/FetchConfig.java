package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.holiday.HolidayResponse;

/**
 * Fetches holiday info. Results and error bodies are HolidayResponse.
 */
public class FetchConfig extends BaseUseCase<HolidayResponse, String> {
    private final AttendanceApi apiService;

    protected FetchConfig(g_2 mainScheduler, g_2 ioScheduler, AttendanceApi apiService) {
        super(mainScheduler, ioScheduler, HolidayResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected d_2<HolidayResponse> createObservable(String params) {
        // params is ignored, so execute(callback) with null params works here.
        return apiService.getHolidayInfo();
    }
}
