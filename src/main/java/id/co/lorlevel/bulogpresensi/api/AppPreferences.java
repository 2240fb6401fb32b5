/*
 * Keeps the session token, profile fields, device details and cached server data as strings in the
 * SharedPreferences passed in, each under a fixed key. Every setter writes through its own editor
 * and calls apply(), which updates the in-memory values at once and writes to disk in the
 * background. Getters return a per-key default when nothing is stored. Some keys have more than
 * one writer: JABATAN is written by saveUserInfo and savePosition, and ATASAN and STATUS_ATASAN by
 * saveUserInfo and saveSupervisor, so the last call wins.
 */
package id.co.lorlevel.bulogpresensi.api;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    private Context context;
    /**
     * clearSession wipes every entry in this store, including entries written by any other code
     * that shares it.
     */
    private final SharedPreferences preferences;

    public AppPreferences(
            SharedPreferences preferences,
            Context context
    ) {
        this.context = context;
        this.preferences = preferences;
    }

    public void saveDeviceInfo(String deviceInfo) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("DEVICE_INFO", deviceInfo);
        edit.apply();
    }

    public String getDeviceInfo() {
        // Until saveDeviceInfo runs, this default is returned rather than null.
        return this.preferences.getString("DEVICE_INFO", "unknown|unknown");
    }

    public void saveImei(String imei) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("IMEI", imei);
        edit.apply();
    }

    public void saveCoordinates(String latitude, String longitude) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("CURRENT_LAT", latitude);
        edit.putString("CURRENT_LONG", longitude);
        edit.apply();
    }

    public String getCurrentLatitude() {
        // Returns null, not an empty string, when no coordinates have been saved, and the same
        // applies to getCurrentLongitude, so callers must check for null before using the value.
        return this.preferences.getString("CURRENT_LAT", null);
    }

    public String getCurrentLongitude() {
        return this.preferences.getString("CURRENT_LONG", null);
    }

    public String getTimezone() {
        // Returns an empty string when the key is absent.
        return this.preferences.getString("TIMEZONE", "");
    }

    public void saveUserInfo(String name, String position, String supervisor, String supervisorStatus) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("NAMA", name);
        edit.putString("JABATAN", position);
        edit.putString("ATASAN", supervisor);
        edit.putString("STATUS_ATASAN", supervisorStatus);
        edit.apply();
    }

    public String getName() {
        return this.preferences.getString("NAMA", null);
    }

    public String getPosition() {
        return this.preferences.getString("JABATAN", null);
    }

    /**
     * The argument order here is status first and then supervisor, which is the reverse of the
     * order in saveUserInfo.
     */
    public void saveSupervisor(String supervisorStatus, String supervisor) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("STATUS_ATASAN", supervisorStatus);
        edit.putString("ATASAN", supervisor);
        edit.apply();
    }

    public String getSupervisorStatus() {
        // Falls back to the string "0" when no status is stored.
        return this.preferences.getString("STATUS_ATASAN", "0");
    }

    public void savePosition(String position) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("JABATAN", position);
        edit.apply();
    }

    public void savePhotoAndNip(String photoUrl, String nip) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("FOTO_URL", photoUrl);
        edit.putString("NIP", nip);
        edit.apply();
    }

    public String getPhotoUrl() {
        return this.preferences.getString("FOTO_URL", null);
    }

    public String getNip() {
        return this.preferences.getString("NIP", null);
    }

    public void saveDashboard(String dashboard) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("DASHBOARD", dashboard);
        edit.apply();
    }

    public String getDashboard() {
        return this.preferences.getString("DASHBOARD", null);
    }

    public void saveVersion(String version) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("VERSION", version);
        edit.apply();
    }

    public String getVersion() {
        // Falls back to "0", so a caller comparing versions sees "0" before any version has been
        // saved.
        return this.preferences.getString("VERSION", "0");
    }

    public void saveFcmToken(String fcmToken) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("FCM_TOKEN", fcmToken);
        edit.apply();
    }

    public String getFcmToken() {
        return this.preferences.getString("FCM_TOKEN", null);
    }

    public void saveAppToken(String appToken) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("APP_TOKEN", appToken);
        edit.apply();
    }

    public Boolean isLoggedIn() {
        // isNotBlank counts a null, empty or whitespace-only token as logged out; the result is a
        // boxed Boolean.
        return org.apache.commons.lang3.StringUtils.isNotBlank(this.preferences.getString("APP_TOKEN", null));
    }

    public String getAppToken() {
        return this.preferences.getString("APP_TOKEN", null);
    }

    public void clearSession() {
        SharedPreferences.Editor edit = preferences.edit();
        // clear() removes every key in this store, and Android performs the clear before the other
        // edits in the same editor. After apply(), the token and all profile values are gone,
        // isLoggedIn returns false, and each getter returns its default.
        edit.putString("APP_TOKEN", null);
        edit.clear();
        edit.apply();
    }
}
