/*
 * Forwards a token unchanged to the logout call of AttendanceApi, wrapped as a BaseUseCase on a
 * work scheduler and a main scheduler.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.response.employee.MessageCodeResponse;

/**
 * Sends a logout for the given token.
 */
public class Logout extends BaseUseCase<MessageCodeResponse, String> {

    private final AttendanceApi apiService;

    protected Logout(Scheduler workScheduler, Scheduler mainScheduler, AttendanceApi apiService) {
        super(workScheduler, mainScheduler, MessageCodeResponse.class);
        this.apiService = apiService;
    }

    @Override
    protected Observable<MessageCodeResponse> createObservable(String token) {
        // No null or empty check is made on the token.
        return apiService.logout(token);
    }

}
