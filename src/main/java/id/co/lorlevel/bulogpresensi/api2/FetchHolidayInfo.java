/*
 * Use case that fetches holiday information from AttendanceApi as a HolidayResponse, with both
 * schedulers handed to BaseUseCase.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.holiday.HolidayResponse;

public class FetchHolidayInfo extends BaseUseCase<HolidayResponse, String> {
    private final AttendanceApi apiService;

    protected FetchHolidayInfo(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        super(workScheduler, mainScheduler, HolidayResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<HolidayResponse> createObservable(String params) {
        // params is ignored, so any value, null included, gives the same request; getHolidayInfo
        // takes no arguments.
        return apiService.getHolidayInfo();
    }
}
