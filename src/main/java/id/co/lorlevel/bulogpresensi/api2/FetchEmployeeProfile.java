/*
 * Use case that loads an employee profile from AttendanceApi by session token. Its constructor
 * hands both schedulers and EmployeeResponse.class to BaseUseCase, and createObservable returns
 * the API call's Observable directly, with no mapping of the result.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.employee.EmployeeResponse;

public class FetchEmployeeProfile extends BaseUseCase<EmployeeResponse, String> {
    private final AttendanceApi apiService;

    protected FetchEmployeeProfile(Scheduler workScheduler, Scheduler mainScheduler,
                            AttendanceApi apiService) {
        super(workScheduler, mainScheduler, EmployeeResponse.class);
        this.apiService = apiService;
    }

    /**
     * The token reaches getEmployeeProfile as given, so null or empty values are not filtered here.
     */
    @Override
    protected Observable<EmployeeResponse> createObservable(String token) {
        return apiService.getEmployeeProfile(token);
    }
}
