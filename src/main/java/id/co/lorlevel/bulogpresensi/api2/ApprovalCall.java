package id.co.lorlevel.bulogpresensi.api2;

import e.d_2;
import e.g_2;
import id.co.lorlevel.bulogpresensi.api.ApiService;
import id.co.lorlevel.bulogpresensi.api.request.WorkLocationDateRequest;
import id.co.lorlevel.bulogpresensi.api.response.locationbydate.WorkLocationByDateResponse;

/**
 * Fetches work locations for one employee on one date.
 */
public class ApprovalCall extends BaseUseCase<WorkLocationByDateResponse, WorkLocationDateRequest> {

    private final ApiService apiService;

    protected ApprovalCall(g_2 ioScheduler, g_2 mainScheduler, ApiService apiService) {
        super(ioScheduler, mainScheduler, WorkLocationByDateResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected d_2<WorkLocationByDateResponse> createCall(WorkLocationDateRequest request) {
        // Employee id comes first, then date. A null request throws before the call exists.
        return apiService.getWorkLocationsByDate(request.getEmployeeId(), request.getDate());
    }

}
