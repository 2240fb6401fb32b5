/*
 * Runs the login, profile and logout use cases through the factories and ServiceModule schedulers
 * the app uses, against the server StandIns starts, and checks what their callbacks receive. Each
 * test builds a use case and hands it to run, which executes it with an Outcome callback, waits
 * until that callback fires and then unsubscribes. The second test shows that a token ended by
 * logout is answered with a 401 response delivered as a success, not as an error.
 */
package id.co.lorlevel.bulogpresensi.api2;

import static id.co.lorlevel.bulogpresensi.Screens.api;
import static id.co.lorlevel.bulogpresensi.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import id.co.lorlevel.bulogpresensi.BuildConfig;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.model.employee.Employee;
import id.co.lorlevel.bulogpresensi.api.model.employee.EmployeeResponse;
import id.co.lorlevel.bulogpresensi.api.response.LoginResponse;
import id.co.lorlevel.bulogpresensi.api.response.employee.MessageCodeResponse;
import id.co.lorlevel.bulogpresensi.data.model.LoginRequest;
import id.co.lorlevel.bulogpresensi.presentation.di.ServiceModule;
import server.StandIns;

/**
 * The login and profile use cases as the app wires them (AppModule built on BuildConfig.API_URL,
 * ServiceModule's schedulers, the use-case factories) against the stand-in API server of
 * stubs/server, which answers from its seeded state.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInSessionTest {

    // A seeded staff member whose device is bound (stubs/server/seed.json).
    private static final String NIP = "198903212015032002";
    private static final String PASSWORD = "staf123";
    private static final String IMEI = "358240052222220";

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Test
    public void loginThenProfileGivesTheStoredEmployee() throws Exception {
        // The URL compiled into the build must equal the one StandIns publishes under its system
        // property. Otherwise the use cases would reach some other server and the seeded values
        // checked below would not hold.
        assertEquals(System.getProperty(StandIns.API_URL), BuildConfig.API_URL);
        AttendanceApi api = api();
        ServiceModule schedulers = new ServiceModule();

        Outcome<LoginResponse> login = run(LoginFactory.newInstance(schedulers.provideWorkScheduler(),
                schedulers.provideMainScheduler(), api), new LoginRequest(NIP, PASSWORD, IMEI, "fcm-1"));
        assertNull(login.error);
        assertEquals(200, (int) login.result.getCode());
        assertEquals("success", login.result.getStatus());
        assertEquals("Siti Rahmawati", login.result.getEmployeeName());
        assertEquals("Staf Administrasi", login.result.getJobTitle());
        // Only the token's presence is checked here; its value is passed unchanged to the profile
        // use case below.
        assertNotNull(login.result.getToken());

        Outcome<EmployeeResponse> profile = run(FetchEmployeeProfileFactory.newInstance(schedulers.provideWorkScheduler(),
                schedulers.provideMainScheduler(), api), login.result.getToken());
        assertNull(profile.error);
        assertEquals(200, (int) profile.result.getCode());
        // The profile comes back as a list, and its first entry is taken as the employee who
        // logged in.
        Employee employee = profile.result.getResult().get(0);
        assertEquals(NIP, employee.getEmployeeId());
        assertEquals("Siti Rahmawati", employee.getName());
        assertEquals("Kantor Wilayah Jakarta", employee.getBranchName());
        assertEquals("Hendra Wijaya", employee.getSupervisor());
        assertEquals("0", employee.getSupervisorStatus());
    }

    @Test
    public void aTokenDroppedAtLogoutNoLongerGivesTheProfile() throws Exception {
        AttendanceApi api = api();
        ServiceModule schedulers = new ServiceModule();
        String token = run(LoginFactory.newInstance(schedulers.provideWorkScheduler(), schedulers.provideMainScheduler(), api),
                new LoginRequest(NIP, PASSWORD, IMEI, "fcm-1")).result.getToken();

        Outcome<MessageCodeResponse> logout = run(LogoutFactory.newInstance(schedulers.provideWorkScheduler(),
                schedulers.provideMainScheduler(), api), token);
        // Logout answers with a MessageCodeResponse, and only its code is checked.
        assertEquals(200, (int) logout.result.getCode());

        Outcome<EmployeeResponse> profile = run(FetchEmployeeProfileFactory.newInstance(schedulers.provideWorkScheduler(),
                schedulers.provideMainScheduler(), api), token);
        // A refused token does not reach onError. The 401 arrives as a normal response, so error
        // stays null while the code, the null result and the message carry the refusal.
        assertNull(profile.error);
        assertEquals(401, (int) profile.result.getCode());
        assertNull(profile.result.getResult());
        assertNotNull(profile.result.getMessage());
    }

    /** Executes the use case as a presenter does and drives the main looper until it answers. */
    private static <R, P> Outcome<R> run(BaseUseCase<R, P> useCase, P params) {
        Outcome<R> outcome = new Outcome<>();
        // execute reports to the Outcome, and waitFor returns once either onSuccess or onError has
        // set done.
        useCase.execute(params, outcome);
        waitFor(() -> outcome.done, 20000);
        // The subscription is ended only after the answer has arrived, so the result is never cut
        // off.
        useCase.unsubscribe();
        return outcome;
    }

    /**
     * Records which callback fired. done is volatile and written after result or error, so a
     * waiting thread that sees done as true also sees the value stored before it, whatever thread
     * ran the callback.
     */
    private static class Outcome<R> implements BaseUseCase.Callback<R> {
        volatile boolean done;
        R result;
        String error;

        @Override
        public void onSuccess(R result) {
            this.result = result;
            done = true;
        }

        @Override
        public void onError(String error) {
            this.error = error;
            done = true;
        }

        /**
         * onComplete leaves done untouched, so a wait ends only through onSuccess or onError.
         */
        @Override
        public void onComplete() {
        }
    }
}
