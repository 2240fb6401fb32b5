/*
 * Supplies the app's shared services: one preferences wrapper and one connectivity checker, plus
 * three Retrofit API interfaces. The wrapper and the checker are created in the constructor and
 * the same instances are returned on every call. Each API getter builds a fresh OkHttp client,
 * Gson instance and Retrofit every time it is called, so callers must keep the result to reuse a
 * client. All three clients add a Connection: close header before logging and parse JSON leniently
 * with one date pattern. They also send failures through RxErrorAdapterFactory, so subscribers
 * receive an ApiException.
 */
package id.co.lorlevel.bulogpresensi.presentation.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import id.co.lorlevel.bulogpresensi.BuildConfig;
import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.api.TimeZoneApi;
import id.co.lorlevel.bulogpresensi.api.TimeZoneLookupApi;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class AppModule {

    /**
     * Backed by the private "global" preferences file, the same file MyFirebaseInstanceIDService
     * writes the refreshed FCM token into, so that token is readable through this wrapper.
     */
    private final AppPreferences prefs;

    private final ConnectivityChecker connectivityChecker;
    /**
     * Read only by getLorlevelApi. Retrofit rejects a base URL whose path does not end in a slash,
     * which makes that getter throw.
     */
    private String baseUrl;

    public AppModule(Context context, String baseUrl) {
        SharedPreferences globalSharedPreferences =
                context.getSharedPreferences("global", Context.MODE_PRIVATE);
        this.prefs = new AppPreferences(globalSharedPreferences, context);
        this.connectivityChecker = new ConnectivityChecker(context);
        this.baseUrl = baseUrl;
    }

    public AppPreferences getAppPreferences() {
        return prefs;
    }

    public ConnectivityChecker getConnectivityChecker() {
        return connectivityChecker;
    }

    /**
     * Builds a new client stack on every call. Its 50-second connect timeout is longer than the 30
     * seconds used by the two timezone clients.
     */
    public AttendanceApi getLorlevelApi() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.v(" Http log: ", message);
            }
        });
        // Bodies can carry credentials and keys, so they are logged in debug builds only
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // Application interceptors run in the order added. The header interceptor runs first, so
        // the logger shows the request with Connection: close already included. With
        // retryOnConnectionFailure, some failed connections are retried before an error reaches
        // the caller.
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(chain -> closeConnectionForApi(chain))
                .addInterceptor(logging)
                .connectTimeout(50, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        // Lenient parsing accepts some malformed JSON that strict Gson would reject. Date fields
        // must match yyyy-MM-dd HH:mm:ss; a date in another format fails conversion with a runtime
        // exception, which reaches subscribers as an ApiException of kind UNEXPECTED.
        com.google.gson.Gson gson = new com.google.gson.GsonBuilder()
                .setLenient()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

        // The error adapter wraps RxJava's adapter, so API methods return Observable and every
        // failure arrives as an ApiException.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorAdapterFactory.create())
                .client(client)
                .build()
                .create(AttendanceApi.class);
    }

    /**
     * Same stack as getLorlevelApi, except for a 30-second connect timeout and a base URL taken
     * from BuildConfig.TIMEZONEDB_URL instead of the constructor argument.
     */
    public TimeZoneApi getTimezoneApi() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.v(" Http log: ", message);
            }
        });
        // Request URLs carry the service key, so they are logged in debug builds only
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(chain -> closeConnectionForTimezone(chain))
                .addInterceptor(logging)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        com.google.gson.Gson gson = new com.google.gson.GsonBuilder()
                .setLenient()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

        return new Retrofit.Builder()
                .baseUrl(BuildConfig.TIMEZONEDB_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorAdapterFactory.create())
                .client(client)
                .build()
                .create(TimeZoneApi.class);
    }

    /**
     * The trailing slash keeps relative endpoint paths under /maps/api/; without it, they would
     * replace the last path segment.
     */
    public TimeZoneLookupApi getTimeZoneLookupApi() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.v(" Http log: ", message);
            }
        });
        // Request URLs carry the service key, so they are logged in debug builds only
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(chain -> closeConnectionForMaps(chain))
                .addInterceptor(logging)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        com.google.gson.Gson gson = new com.google.gson.GsonBuilder()
                .setLenient()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

        return new Retrofit.Builder()
                .baseUrl("https://maps.googleapis.com/maps/api/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorAdapterFactory.create())
                .client(client)
                .build()
                .create(TimeZoneLookupApi.class);
    }

    /**
     * The three header interceptors are identical. Each copies the request, appends Connection:
     * close and continues the chain, asking the server to close the connection after each response
     * so none is reused. addHeader appends, so a request that already has a Connection header
     * sends both values.
     */
    private static Response closeConnectionForMaps(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Connection", "close");

        // proceed hands the rewritten request to the logging interceptor and then to the network.
        // An IOException thrown here propagates to Retrofit and becomes a NETWORK ApiException.
        return chain.proceed(builder.build());
    }

    private static Response closeConnectionForTimezone(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Connection", "close");

        return chain.proceed(builder.build());
    }

    /**
     * Used only by getLorlevelApi; the other two getters use their own copies above.
     */
    private static Response closeConnectionForApi(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Connection", "close");

        return chain.proceed(builder.build());
    }

}
