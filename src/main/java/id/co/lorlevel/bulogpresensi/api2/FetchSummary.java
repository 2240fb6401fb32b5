package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.attendance.AttendanceSummaryResponse;

/**
 * Fetches the simple dashboard for one string argument, read as AttendanceSummaryResponse.
 */
public class FetchSummary extends BaseUseCase<AttendanceSummaryResponse, String> {
    private final AttendanceApi apiService;

    protected FetchSummary(g_2 mainScheduler, g_2 ioScheduler, AttendanceApi apiService) {
        super(mainScheduler, ioScheduler, AttendanceSummaryResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected d_2<AttendanceSummaryResponse> createObservable(String params) {
        // params goes through unchanged, with no null or empty check here.
        return apiService.getSimpleDashboard(params);
    }
}
