/*
 * Runs the Login use case end to end against a local HTTP server, or against a closed port. The
 * use case is built with AppModule's API client and ServiceModule's work and main schedulers,
 * either directly or through LoginFactory. Each test feeds one reply and runs the use case through
 * the login helper. That helper collects the callbacks in an Outcome and drives the main looper
 * until success or an error arrives. The tests then assert on the parsed reply, the error text,
 * whether completion was signalled, and the recorded request.
 */
package id.co.lorlevel.bulogpresensi.api2;

import static id.co.lorlevel.bulogpresensi.Screens.idle;
import static id.co.lorlevel.bulogpresensi.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import id.co.lorlevel.bulogpresensi.api.response.LoginResponse;
import id.co.lorlevel.bulogpresensi.data.model.LoginRequest;
import id.co.lorlevel.bulogpresensi.presentation.di.AppModule;
import id.co.lorlevel.bulogpresensi.presentation.di.ServiceModule;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The login use case as the app wires it: AppModule's Retrofit client, ServiceModule's schedulers
 * and LoginFactory, against a local HTTP server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginUseCaseTest {

    /**
     * A fresh server per test, so each enqueued reply answers only that test's request.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void loginSendsTheCredentialsAndReadsTheReply() throws Exception {
        // The JSON keys nama, jabatan and foto map to employeeName, jobTitle and photo, as the
        // assertions below show.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"status\":\"register\","
                + "\"message\":\"Silakan registrasi\",\"token\":\"tok-1\",\"nama\":\"Budi Santoso\","
                + "\"jabatan\":\"Staf Gudang\",\"foto\":\"http://127.0.0.1/foto.jpg\"}"));

        Outcome outcome = login(server.url("/").toString());

        assertNull(outcome.error);
        LoginResponse reply = outcome.result;
        assertEquals(200, (int) reply.getCode());
        assertEquals("register", reply.getStatus());
        assertEquals("tok-1", reply.getToken());
        assertEquals("Budi Santoso", reply.getEmployeeName());
        assertEquals("Staf Gudang", reply.getJobTitle());
        assertEquals("http://127.0.0.1/foto.jpg", reply.getPhoto());
        assertTrue(outcome.completed);

        // takeRequest returns the one request the login sent, so method, path, header and body can
        // be checked.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/login_json", request.getPath());
        assertEquals("close", request.getHeader("Connection"));
        // The body is form-encoded in the order reqUser, reqPasswd, reqImei, reqTokenFirebase,
        // with the values given in the login helper.
        assertEquals("reqUser=198001&reqPasswd=rahasia&reqImei=356938035643809"
                + "&reqTokenFirebase=fcm-1", request.getBody().readUtf8());
    }

    @Test
    public void networkFailureReachesTheScreenAsAnError() throws Exception {
        // Binding port 0 picks a free port; closing the socket leaves nothing listening there, so
        // the connection is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }

        Outcome outcome = login("http://127.0.0.1:" + closedPort + "/");

        assertFalse(outcome.succeeded);
        assertNotNull(outcome.error);
        // On failure onError is called but onComplete is not.
        assertFalse(outcome.completed);
    }

    @Test
    public void httpErrorStatusGivesTheFixedServerMessage() throws Exception {
        // The body's own message is ignored; for this 500 the screen gets the fixed text, trailing
        // spaces included.
        server.enqueue(new MockResponse().setResponseCode(500)
                .setBody("{\"code\":500,\"message\":\"Internal error\"}"));

        Outcome outcome = login(server.url("/").toString());

        assertFalse(outcome.succeeded);
        assertEquals("Maaf ,terjadi kesalahan server  ", outcome.error);
    }

    @Test
    public void bodyOfAnotherShapeReachesTheScreenAsNoResult() throws Exception {
        // A JSON array where an object is expected still counts as success, but with a null result
        // and no error.
        server.enqueue(new MockResponse().setBody("[{\"code\":200,\"status\":\"success\"}]"));

        Outcome outcome = login(server.url("/").toString());

        assertTrue(outcome.succeeded);
        assertNull(outcome.result);
        assertNull(outcome.error);
    }

    @Test
    public void factoryBuildsTheUseCaseFromItsProviders() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"status\":\"success\"}"));
        // Unlike the helper's path, this one gives LoginFactory method references, so it resolves
        // its providers only when get() is called.
        AppModule appModule = new AppModule(RuntimeEnvironment.getApplication(), server.url("/").toString());
        ServiceModule serviceModule = new ServiceModule();

        Outcome outcome = login(new LoginFactory(serviceModule::provideWorkScheduler, serviceModule::provideMainScheduler,
                appModule::getLorlevelApi).get());

        assertEquals("success", outcome.result.getStatus());
        // The main scheduler must deliver onSuccess on the main looper; otherwise the screen would
        // be updated off that thread.
        assertTrue("the reply is handed over on the main thread", outcome.onMainThread);
    }

    /**
     * Builds the use case directly with newInstance from the same modules the app uses.
     */
    private Outcome login(String baseUrl) throws InterruptedException {
        AppModule appModule = new AppModule(RuntimeEnvironment.getApplication(), baseUrl);
        ServiceModule serviceModule = new ServiceModule();
        return login(LoginFactory.newInstance(serviceModule.provideWorkScheduler(),
                serviceModule.provideMainScheduler(), appModule.getLorlevelApi()));
    }

    private Outcome login(Login login) throws InterruptedException {
        Outcome outcome = new Outcome();
        // The same fixed credentials feed every test; the request body checked above comes from
        // these four values.
        login.execute(new LoginRequest("198001", "rahasia", "356938035643809", "fcm-1"), outcome);
        // Results are delivered on the main looper, which the test drives.
        waitFor(() -> outcome.succeeded || outcome.error != null, 20000);
        // A short pause and one more idle let an onComplete posted after onSuccess arrive before
        // the flags are read.
        Thread.sleep(50);
        idle();
        // Unsubscribing ends the subscription so nothing more is delivered after the test reads
        // the outcome.
        login.unsubscribe();
        return outcome;
    }

    /**
     * Records each callback; succeeded and error are what the helper waits on.
     */
    private static class Outcome implements BaseUseCase.Callback<LoginResponse> {
        boolean succeeded;
        boolean completed;
        boolean onMainThread;
        LoginResponse result;
        String error;

        @Override
        public void onSuccess(LoginResponse result) {
            this.succeeded = true;
            // Records which thread the reply came on, for the main-thread check in the factory
            // test.
            this.onMainThread = Looper.myLooper() == Looper.getMainLooper();
            this.result = result;
        }

        @Override
        public void onError(String error) {
            this.error = error;
        }

        @Override
        public void onComplete() {
            this.completed = true;
        }
    }
}
