/*
 * Declares the backend HTTP endpoints as a Retrofit interface, with each path relative to the base
 * URL of the Retrofit instance that implements it. Each method returns an RxJava 1 Observable, so
 * a request is sent only when something subscribes. POST methods send form-encoded fields, except
 * uploadRegistrationPhoto, which is multipart. GET methods send query parameters. Most calls
 * identify the user with reqToken; login, the registration and verification calls, and the
 * version, relocation-type and holiday lookups do not. The strings in the annotations are the wire
 * names, so Java parameter names can change freely but those strings cannot.
 */
package id.co.lorlevel.bulogpresensi.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

import id.co.lorlevel.bulogpresensi.api.response.LoginResponse;
import id.co.lorlevel.bulogpresensi.api.response.status.StatusResponse;
import id.co.lorlevel.bulogpresensi.api.response.VersionResponse;
import id.co.lorlevel.bulogpresensi.api.model.schedule.ScheduleListResponse;
import id.co.lorlevel.bulogpresensi.api.model.schedule.SchedulePeriodResponse;
import id.co.lorlevel.bulogpresensi.api.model.schedule.ScheduleResponse;
import id.co.lorlevel.bulogpresensi.api.model.location.WorkLocationResponse;
import id.co.lorlevel.bulogpresensi.api.model.attendance.AttendanceSummaryResponse;
import id.co.lorlevel.bulogpresensi.api.model.holiday.HolidayResponse;
import id.co.lorlevel.bulogpresensi.api.response.employee.EmployeeDetailResponse;
import id.co.lorlevel.bulogpresensi.api.response.employee.EmployeeResponse;
import id.co.lorlevel.bulogpresensi.api.response.employee.MessageCodeResponse;
import id.co.lorlevel.bulogpresensi.api.model.relocation.RelocationDetailResponse;
import id.co.lorlevel.bulogpresensi.api.model.relocation.RelocationListResponse;
import id.co.lorlevel.bulogpresensi.api.response.relocation.ApprovalListResponse;
import id.co.lorlevel.bulogpresensi.api.response.relocation.LocationListResponse;
import id.co.lorlevel.bulogpresensi.api.response.relocation.MessageResponse;
import id.co.lorlevel.bulogpresensi.api.response.relocation.RelocationTypeListResponse;
import id.co.lorlevel.bulogpresensi.api.response.list.RegistrationListResponse;
import id.co.lorlevel.bulogpresensi.api.response.list.StatusListResponse;
import id.co.lorlevel.bulogpresensi.api.model.attendance2.AttendanceResponse;
import id.co.lorlevel.bulogpresensi.api.model.office.OfficeAttendanceResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Several paths are declared twice, once with POST and once with GET, each time with different
 * parameters and often a different response type. Changing one declaration does not change its
 * twin.
 */
public interface AttendanceApi {
    /**
     * This is the POST twin of getReRegistrationDetail. It decodes into the same
     * StatusListResponse but also sends reqAlasan and reqMode.
     */
    @FormUrlEncoded
    @POST("persetujuan_re_registrasi_detil_json")
    Observable<StatusListResponse> submitReRegistrationDecision(
            @Field("reqId") String reqId,
            @Field("reqToken") String reqToken,
            @Field("reqAlasan") String reqAlasan,
            @Field("reqMode") String reqMode
    );

    /**
     * The Java name reqPegawaiIdApprove is sent under the wire name reqPegawaiIdApproval.
     * reqJumlahDetail is an Integer that Retrofit sends as its decimal string. A null field is
     * left out of the form entirely.
     */
    @FormUrlEncoded
    @POST("permohonan_relokasi_add_json")
    Observable<MessageResponse> submitRelocationRequest(
            @Field("reqToken") String reqToken,
            @Field("reqJenisRelokasiId") String reqJenisRelokasiId,
            @Field("reqTanggalAwal") String reqTanggalAwal,
            @Field("reqTanggalAkhir") String reqTanggalAkhir,
            @Field("reqKeterangan") String reqKeterangan,
            @Field("reqPegawaiIdApproval") String reqPegawaiIdApprove,
            @Field("reqMode") String reqMode,
            @Field("reqJumlahDetail") Integer reqJumlahDetail,
            @Field("reqJsonDetail") String reqJsonDetail
    );

    /**
     * Takes no session token; the employee is identified only by reqPegawaiId.
     */
    @FormUrlEncoded
    @POST("pegawai_registrasi_verifikasi_json")
    Observable<EmployeeDetailResponse> verifyRegistration(
            @Field("reqPegawaiId") String reqPegawaiId,
            @Field("reqKodeVerifikasi") String reqKodeVerifikasi
    );

    /**
     * This is the POST twin of getRelocationDetail, and both decode into the same
     * RelocationDetailResponse type.
     */
    @FormUrlEncoded
    @POST("persetujuan_relokasi_detil_json")
    Observable<RelocationDetailResponse> approveRelocation(
            @Field("reqId") String reqId,
            @Field("reqToken") String reqToken,
            @Field("reqMode") String reqMode,
            @Field("reqRelokasiDetil") String reqRelokasiDetil
    );

    /**
     * Sends the username and password as form fields instead of a session token.
     */
    @FormUrlEncoded
    @POST("permohonan_re_registrasi_json")
    Observable<StatusResponse> requestReRegistration(
            @Field("reqUser") String reqUser,
            @Field("reqPasswd") String reqPasswd,
            @Field("reqImei") String reqImei,
            @Field("reqDeviceType") String reqDeviceType
    );

    /**
     * reqPegawaiId is a named RequestBody part, while each photo part carries the name built into
     * its MultipartBody.Part by the caller. Retrofit skips null parts, so a caller with fewer than
     * five photos can pass null for the unused slots.
     */
    @Multipart
    @POST("pegawai_registrasi_foto_json")
    Observable<MessageCodeResponse> uploadRegistrationPhoto(
            @Part("reqPegawaiId") RequestBody reqPegawaiId,
            @Part MultipartBody.Part reqFoto1,
            @Part MultipartBody.Part reqFoto2,
            @Part MultipartBody.Part reqFoto3,
            @Part MultipartBody.Part reqFoto4,
            @Part MultipartBody.Part reqFoto5
    );

    @FormUrlEncoded
    @POST("pegawai_registrasi_verifikasi_resend_json")
    Observable<EmployeeDetailResponse> resendVerification(
            @Field("reqPegawaiId") String reqPegawaiId
    );

    @FormUrlEncoded
    @POST("pegawai_registrasi_json")
    Observable<EmployeeResponse> register(
            @Field("reqToken") String reqToken,
            @Field("reqNoHandphone") String reqNoHandphone,
            @Field("reqEmail") String reqEmail,
            @Field("reqImei") String reqImei,
            @Field("reqDeviceType") String reqDeviceType
    );

    /**
     * Takes no session token; this is the call that authenticates with username, password, IMEI
     * and reqTokenFirebase.
     */
    @FormUrlEncoded
    @POST("login_json")
    Observable<LoginResponse> login(
            @Field("reqUser") String reqUser,
            @Field("reqPasswd") String reqPasswd,
            @Field("reqImei") String reqImei,
            @Field("reqTokenFirebase") String reqTokenFirebase
    );

    /**
     * Coordinates are sent as strings, matching the String getters in AppPreferences. Note that
     * longitude comes before latitude in the parameter list, so arguments are easy to swap.
     */
    @FormUrlEncoded
    @POST("absensi_json")
    Observable<MessageCodeResponse> submitAttendance(
            @Field("reqJam") String reqJam,
            @Field("reqToken") String reqToken,
            @Field("reqLongitude") String reqLongitude,
            @Field("reqLatitude") String reqLatitude,
            @Field("reqLokasiKerjaId") String reqLokasiKerjaId
    );

    /**
     * Has no parameters and no token, so it can be called before login.
     */
    @GET("setting_version_json")
    Observable<VersionResponse> getSettingVersion();

    @GET("persetujuan_relokasi_detil_json")
    Observable<RelocationDetailResponse> getRelocationDetail(
            @Query("reqToken") String reqToken,
            @Query("reqId") String reqId
    );

    /**
     * Despite its name, this uses the permohonan path rather than the persetujuan one used by
     * getRelocationDetail, and it decodes into LocationListResponse.
     */
    @GET("permohonan_relokasi_detil_json")
    Observable<LocationListResponse> getRelocationRequestDetail(
            @Query("reqToken") String reqToken,
            @Query("reqId") String reqId
    );

    @GET("log_presensi_detil_hari_v2_json")
    Observable<ScheduleResponse> getDailyAttendanceDetail(
            @Query("reqToken") String reqToken,
            @Query("reqTanggal") String reqTanggal
    );

    @GET("log_presensi_detil_v2_json")
    Observable<ScheduleListResponse> getAttendanceDetailLog(
            @Query("reqToken") String reqToken,
            @Query("reqPeriode") String reqPeriode
    );

    @GET("pegawai_imei_cek_json")
    Observable<StatusResponse> checkImei(
            @Query("reqToken") String reqToken,
            @Query("reqImei") String reqImei
    );

    @GET("dashboard_simple_json")
    Observable<AttendanceSummaryResponse> getSimpleDashboard(
            @Query("reqToken") String reqToken
    );

    /**
     * Sends only the IMEI, so it works before any session exists.
     */
    @GET("pegawai_registrasi_cek_json")
    Observable<StatusResponse> checkRegistration(
            @Query("reqImei") String reqImei
    );

    /**
     * This is the GET twin of submitRelocationRequest. It takes only the token and decodes into
     * ApprovalListResponse instead of MessageResponse.
     */
    @GET("permohonan_relokasi_add_json")
    Observable<ApprovalListResponse> getRelocationRequestForm(
            @Query("reqToken") String reqToken
    );

    @GET("jenis_relokasi_json")
    Observable<RelocationTypeListResponse> getRelocationTypes();

    @GET("persetujuan_re_registrasi_json")
    Observable<RegistrationListResponse> getReRegistrationApprovals(
            @Query("reqToken") String reqToken
    );

    @GET("persetujuan_relokasi_json")
    Observable<RelocationListResponse> getRelocationApprovals(
            @Query("reqToken") String reqToken
    );

    /**
     * Fully qualified because the imported RelocationListResponse, used by getRelocationApprovals,
     * is a different class from the model.relocation package.
     */
    @GET("permohonan_relokasi_json")
    Observable<id.co.lorlevel.bulogpresensi.api.response.relocation.RelocationListResponse> getRelocationRequests(
            @Query("reqToken") String reqToken
    );

    @GET("log_presensi_v2_json")
    Observable<SchedulePeriodResponse> getAttendanceLog(
            @Query("reqToken") String reqToken
    );

    /**
     * The attendance2 class is a different type from the imported AttendanceSummaryResponse used
     * by getSimpleDashboard and getDashboard.
     */
    @GET("log_presensi_bawahan_json")
    Observable<id.co.lorlevel.bulogpresensi.api.model.attendance2.AttendanceSummaryResponse> getSubordinateAttendanceLog(
            @Query("reqToken") String reqToken
    );

    @GET("logout_json")
    Observable<MessageCodeResponse> logout(
            @Query("reqToken") String reqToken
    );

    /**
     * This and getWorkLocationsByDate are two GETs on the same path that decode into different
     * types. Retrofit omits a null query value, so passing a null reqTanggal to the other method
     * sends exactly this request but parses it as WorkLocationResponse.
     */
    @GET("lokasi_kerja_json")
    Observable<OfficeAttendanceResponse> getWorkLocations(
            @Query("reqToken") String reqToken
    );

    @GET("lokasi_kerja_json")
    Observable<WorkLocationResponse> getWorkLocationsByDate(
            @Query("reqToken") String reqToken,
            @Query("reqTanggal") String reqTanggal
    );

    /**
     * Returns the same type as getSimpleDashboard but uses a different path and adds reqTanggal.
     */
    @GET("dashboard_v2_json")
    Observable<AttendanceSummaryResponse> getDashboard(
            @Query("reqToken") String reqToken,
            @Query("reqTanggal") String reqTanggal
    );

    /**
     * The model.employee EmployeeResponse, not the response.employee class returned by register.
     */
    @GET("profil_pegawai_json")
    Observable<id.co.lorlevel.bulogpresensi.api.model.employee.EmployeeResponse> getEmployeeProfile(
            @Query("reqToken") String reqToken
    );

    @GET("persetujuan_re_registrasi_detil_json")
    Observable<StatusListResponse> getReRegistrationDetail(
            @Query("reqToken") String reqToken,
            @Query("reqId") String reqId
    );

    @GET("log_presensi_bawahan_detil_json")
    Observable<AttendanceResponse> getSubordinateAttendanceDetail(
            @Query("reqToken") String reqToken,
            @Query("reqPegawaiId") String reqPegawaiId,
            @Query("reqPeriode") String reqPeriode
    );

    /**
     * Has no parameters and no token.
     */
    @GET("dashboard_info_libur_json")
    Observable<HolidayResponse> getHolidayInfo();
}
