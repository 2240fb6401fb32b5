package id.co.lorlevel.bulogpresensi.api;

import d.c.c_2;
import d.c.e_2;
import d.c.f;
import d.c.l;
import d.c.o;
import d.c.q;
import d.c.t;

import e.d_2;

import id.co.lorlevel.bulogpresensi.api.response.CodeMessageResponse;
import id.co.lorlevel.bulogpresensi.api.response.ErrorResponse;
import id.co.lorlevel.bulogpresensi.api.response.LoginResponse;
import id.co.lorlevel.bulogpresensi.api.response.StatusMessageResponse;
import id.co.lorlevel.bulogpresensi.api.model.StatusResponse;
import id.co.lorlevel.bulogpresensi.api.response.VersionResponse;
import id.co.lorlevel.bulogpresensi.api.model.schedule.ScheduleListResponse;
import id.co.lorlevel.bulogpresensi.api.model.schedule.SchedulePeriodResponse;
import id.co.lorlevel.bulogpresensi.api.model.schedule.ScheduleResponse;
import id.co.lorlevel.bulogpresensi.api.model.location.WorkLocationResponse;
import id.co.lorlevel.bulogpresensi.api.model.dashboard.AttendanceSummaryResponse;
import id.co.lorlevel.bulogpresensi.api.model.holiday.HolidayResponse;
import id.co.lorlevel.bulogpresensi.api.model.profile.EmployeeProfileResponse;
import id.co.lorlevel.bulogpresensi.api.response.employee.EmployeeDetailResponse;
import id.co.lorlevel.bulogpresensi.api.model.registration.EmployeeResponse;
import id.co.lorlevel.bulogpresensi.api.response.employee.MessageCodeResponse;
import id.co.lorlevel.bulogpresensi.api.model.registrationcheck.RegistrationCheckResponse;
import id.co.lorlevel.bulogpresensi.api.model.relocation.RelocationDetailResponse;
import id.co.lorlevel.bulogpresensi.api.model.relocationapproval.RelocationListResponse;
import id.co.lorlevel.bulogpresensi.api.response.relocation.ApprovalListResponse;
import id.co.lorlevel.bulogpresensi.api.response.relocation.LocationListResponse;
import id.co.lorlevel.bulogpresensi.api.response.relocation.MessageResponse;
import id.co.lorlevel.bulogpresensi.api.model.relocationrequest.RelocationRequestListResponse;
import id.co.lorlevel.bulogpresensi.api.response.relocation.RelocationTypeListResponse;
import id.co.lorlevel.bulogpresensi.api.response.list.RegistrationListResponse;
import id.co.lorlevel.bulogpresensi.api.response.list.StatusListResponse;
import id.co.lorlevel.bulogpresensi.api.model.attendance2.AttendanceResponse;
import id.co.lorlevel.bulogpresensi.api.model.subordinate.SubordinateAttendanceListResponse;
import id.co.lorlevel.bulogpresensi.api.model.office.OfficeAttendanceResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Several paths are declared twice, once with o and once with f, each time with different
 * parameters and often a different response type. Changing one declaration does not change its
 * twin.
 */
public interface AttendanceApi {
    /**
     * Shares its path with getReRegistrationDetail, and both return StatusListResponse; reqAlasan
     * and reqMode are sent only here.
     */
    @e_2
    @o(a = "persetujuan_re_registrasi_detil_json")
    d_2<StatusListResponse> submitReRegistrationDecision(
            @c_2(a = "reqId") String reqId,
            @c_2(a = "reqToken") String reqToken,
            @c_2(a = "reqAlasan") String reqAlasan,
            @c_2(a = "reqMode") String reqMode
    );

    /**
     * The Java parameter reqPegawaiIdApprove goes under the key reqPegawaiIdApproval, so keep that
     * key when renaming. The path matches getRelocationRequestForm's, but the response type
     * differs. reqJumlahDetail is a boxed Integer and may be null.
     */
    @e_2
    @o(a = "permohonan_relokasi_add_json")
    d_2<MessageResponse> submitRelocationRequest(
            @c_2(a = "reqToken") String reqToken,
            @c_2(a = "reqJenisRelokasiId") String reqJenisRelokasiId,
            @c_2(a = "reqTanggalAwal") String reqTanggalAwal,
            @c_2(a = "reqTanggalAkhir") String reqTanggalAkhir,
            @c_2(a = "reqKeterangan") String reqKeterangan,
            @c_2(a = "reqPegawaiIdApproval") String reqPegawaiIdApprove,
            @c_2(a = "reqMode") String reqMode,
            @c_2(a = "reqJumlahDetail") Integer reqJumlahDetail,
            @c_2(a = "reqJsonDetail") String reqJsonDetail
    );

    @e_2
    @o(a = "pegawai_registrasi_verifikasi_json")
    d_2<EmployeeDetailResponse> verifyRegistration(
            @c_2(a = "reqPegawaiId") String reqPegawaiId,
            @c_2(a = "reqKodeVerifikasi") String reqKodeVerifikasi
    );

    /**
     * Same path as getRelocationDetail, which takes only reqToken and reqId. This variant adds
     * reqMode and reqRelokasiDetil and returns the same RelocationDetailResponse.
     */
    @e_2
    @o(a = "persetujuan_relokasi_detil_json")
    d_2<RelocationDetailResponse> approveRelocation(
            @c_2(a = "reqId") String reqId,
            @c_2(a = "reqToken") String reqToken,
            @c_2(a = "reqMode") String reqMode,
            @c_2(a = "reqRelokasiDetil") String reqRelokasiDetil
    );

    /**
     * Like login, it takes user and password instead of reqToken, but it sends reqDeviceType where
     * login sends reqTokenFirebase.
     */
    @e_2
    @o(a = "permohonan_re_registrasi_json")
    d_2<StatusResponse> requestReRegistration(
            @c_2(a = "reqUser") String reqUser,
            @c_2(a = "reqPasswd") String reqPasswd,
            @c_2(a = "reqImei") String reqImei,
            @c_2(a = "reqDeviceType") String reqDeviceType
    );

    /**
     * The employee id is a RequestBody here rather than a String, followed by five photo parts in
     * fixed slot order.
     */
    @l
    @o(a = "pegawai_registrasi_foto_json")
    d_2<MessageCodeResponse> uploadRegistrationPhoto(
            @q(a = "reqPegawaiId") RequestBody reqPegawaiId,
            @q MultipartBody.Part reqFoto1,
            @q MultipartBody.Part reqFoto2,
            @q MultipartBody.Part reqFoto3,
            @q MultipartBody.Part reqFoto4,
            @q MultipartBody.Part reqFoto5
    );

    @e_2
    @o(a = "pegawai_registrasi_verifikasi_resend_json")
    d_2<EmployeeDetailResponse> resendVerification(
            @c_2(a = "reqPegawaiId") String reqPegawaiId
    );

    /**
     * Returns EmployeeResponse, a different type from the EmployeeDetailResponse returned by
     * verifyRegistration and resendVerification.
     */
    @e_2
    @o(a = "pegawai_registrasi_json")
    d_2<EmployeeResponse> register(
            @c_2(a = "reqToken") String reqToken,
            @c_2(a = "reqNoHandphone") String reqNoHandphone,
            @c_2(a = "reqEmail") String reqEmail,
            @c_2(a = "reqImei") String reqImei,
            @c_2(a = "reqDeviceType") String reqDeviceType
    );

    @e_2
    @o(a = "login_json")
    d_2<LoginResponse> login(
            @c_2(a = "reqUser") String reqUser,
            @c_2(a = "reqPasswd") String reqPasswd,
            @c_2(a = "reqImei") String reqImei,
            @c_2(a = "reqTokenFirebase") String reqTokenFirebase
    );

    /**
     * Time and coordinates are all strings, so their format is set entirely by the caller.
     */
    @e_2
    @o(a = "absensi_json")
    d_2<CodeMessageResponse> submitAttendance(
            @c_2(a = "reqJam") String reqJam,
            @c_2(a = "reqToken") String reqToken,
            @c_2(a = "reqLongitude") String reqLongitude,
            @c_2(a = "reqLatitude") String reqLatitude,
            @c_2(a = "reqLokasiKerjaId") String reqLokasiKerjaId
    );

    @f(a = "setting_version_json")
    d_2<VersionResponse> getSettingVersion();

    @f(a = "persetujuan_relokasi_detil_json")
    d_2<RelocationDetailResponse> getRelocationDetail(
            @t(a = "reqToken") String reqToken,
            @t(a = "reqId") String reqId
    );

    /**
     * Returns LocationListResponse, not the RelocationDetailResponse that getRelocationDetail
     * returns.
     */
    @f(a = "permohonan_relokasi_detil_json")
    d_2<LocationListResponse> getRelocationRequestDetail(
            @t(a = "reqToken") String reqToken,
            @t(a = "reqId") String reqId
    );

    @f(a = "log_presensi_detil_hari_v2_json")
    d_2<ScheduleResponse> getDailyAttendanceDetail(
            @t(a = "reqToken") String reqToken,
            @t(a = "reqTanggal") String reqTanggal
    );

    @f(a = "log_presensi_detil_v2_json")
    d_2<ScheduleListResponse> getAttendanceDetailLog(
            @t(a = "reqToken") String reqToken,
            @t(a = "reqPeriode") String reqPeriode
    );

    @f(a = "pegawai_imei_cek_json")
    d_2<StatusMessageResponse> checkImei(
            @t(a = "reqToken") String reqToken,
            @t(a = "reqImei") String reqImei
    );

    /**
     * Shares AttendanceSummaryResponse with getDashboard even though the paths differ; only
     * getDashboard takes reqTanggal.
     */
    @f(a = "dashboard_simple_json")
    d_2<AttendanceSummaryResponse> getSimpleDashboard(
            @t(a = "reqToken") String reqToken
    );

    @f(a = "pegawai_registrasi_cek_json")
    d_2<RegistrationCheckResponse> checkRegistration(
            @t(a = "reqImei") String reqImei
    );

    /**
     * Same path as submitRelocationRequest but with only reqToken, and it returns
     * ApprovalListResponse.
     */
    @f(a = "permohonan_relokasi_add_json")
    d_2<ApprovalListResponse> getRelocationRequestForm(
            @t(a = "reqToken") String reqToken
    );

    @f(a = "jenis_relokasi_json")
    d_2<RelocationTypeListResponse> getRelocationTypes();

    @f(a = "persetujuan_re_registrasi_json")
    d_2<RegistrationListResponse> getReRegistrationApprovals(
            @t(a = "reqToken") String reqToken
    );

    @f(a = "persetujuan_relokasi_json")
    d_2<RelocationListResponse> getRelocationApprovals(
            @t(a = "reqToken") String reqToken
    );

    @f(a = "permohonan_relokasi_json")
    d_2<RelocationRequestListResponse> getRelocationRequests(
            @t(a = "reqToken") String reqToken
    );

    @f(a = "log_presensi_v2_json")
    d_2<SchedulePeriodResponse> getAttendanceLog(
            @t(a = "reqToken") String reqToken
    );

    @f(a = "log_presensi_bawahan_json")
    d_2<SubordinateAttendanceListResponse> getSubordinateAttendanceLog(
            @t(a = "reqToken") String reqToken
    );

    @f(a = "logout_json")
    d_2<ErrorResponse> logout(
            @t(a = "reqToken") String reqToken
    );

    /**
     * lokasi_kerja_json is declared twice: without reqTanggal it returns OfficeAttendanceResponse,
     * and with reqTanggal it returns WorkLocationResponse.
     */
    @f(a = "lokasi_kerja_json")
    d_2<OfficeAttendanceResponse> getWorkLocations(
            @t(a = "reqToken") String reqToken
    );

    @f(a = "lokasi_kerja_json")
    d_2<WorkLocationResponse> getWorkLocationsByDate(
            @t(a = "reqToken") String reqToken,
            @t(a = "reqTanggal") String reqTanggal
    );

    @f(a = "dashboard_v2_json")
    d_2<AttendanceSummaryResponse> getDashboard(
            @t(a = "reqToken") String reqToken,
            @t(a = "reqTanggal") String reqTanggal
    );

    @f(a = "profil_pegawai_json")
    d_2<EmployeeProfileResponse> getEmployeeProfile(
            @t(a = "reqToken") String reqToken
    );

    @f(a = "persetujuan_re_registrasi_detil_json")
    d_2<StatusListResponse> getReRegistrationDetail(
            @t(a = "reqToken") String reqToken,
            @t(a = "reqId") String reqId
    );

    @f(a = "log_presensi_bawahan_detil_json")
    d_2<AttendanceResponse> getSubordinateAttendanceDetail(
            @t(a = "reqToken") String reqToken,
            @t(a = "reqPegawaiId") String reqPegawaiId,
            @t(a = "reqPeriode") String reqPeriode
    );

    @f(a = "dashboard_info_libur_json")
    d_2<HolidayResponse> getHolidayInfo();
}
