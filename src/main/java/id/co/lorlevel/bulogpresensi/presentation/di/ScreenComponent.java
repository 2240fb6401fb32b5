package id.co.lorlevel.bulogpresensi.presentation.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import rx.Scheduler;

import id.co.lorlevel.bulogpresensi.api2.FetchRelocationTypesFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchDailyAttendanceDetail;
import id.co.lorlevel.bulogpresensi.api2.FetchDailyAttendanceDetailFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchAttendanceDetailLog;
import id.co.lorlevel.bulogpresensi.api2.FetchAttendanceDetailLogFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchAttendanceLog;
import id.co.lorlevel.bulogpresensi.api2.FetchAttendanceLogFactory;
import id.co.lorlevel.bulogpresensi.api2.Login;
import id.co.lorlevel.bulogpresensi.api2.LoginFactory;
import id.co.lorlevel.bulogpresensi.api2.Logout;
import id.co.lorlevel.bulogpresensi.api2.LogoutFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchWorkLocations;
import id.co.lorlevel.bulogpresensi.api2.FetchWorkLocationsFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchWorkLocationsByDate;
import id.co.lorlevel.bulogpresensi.api2.FetchWorkLocationsByDateFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchSubordinateAttendanceDetail;
import id.co.lorlevel.bulogpresensi.api2.FetchSubordinateAttendanceDetailFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchSubordinateAttendanceLog;
import id.co.lorlevel.bulogpresensi.api2.FetchSubordinateAttendanceLogFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchRelocationApprovals;
import id.co.lorlevel.bulogpresensi.api2.FetchRelocationApprovalsFactory;
import id.co.lorlevel.bulogpresensi.api2.SubmitRelocationRequest;
import id.co.lorlevel.bulogpresensi.api2.SubmitRelocationRequestFactory;
import id.co.lorlevel.bulogpresensi.api2.SubmitAttendance;
import id.co.lorlevel.bulogpresensi.api2.SubmitAttendanceFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchEmployeeProfile;
import id.co.lorlevel.bulogpresensi.api2.FetchEmployeeProfileFactory;
import id.co.lorlevel.bulogpresensi.api2.RequestReRegistration;
import id.co.lorlevel.bulogpresensi.api2.RequestReRegistrationFactory;
import id.co.lorlevel.bulogpresensi.api2.Register;
import id.co.lorlevel.bulogpresensi.api2.RegisterFactory;
import id.co.lorlevel.bulogpresensi.api2.UploadRegistrationPhoto;
import id.co.lorlevel.bulogpresensi.api2.UploadRegistrationPhotoFactory;
import id.co.lorlevel.bulogpresensi.api2.VerifyRegistration;
import id.co.lorlevel.bulogpresensi.api2.VerifyRegistrationFactory;
import id.co.lorlevel.bulogpresensi.api2.ResendVerification;
import id.co.lorlevel.bulogpresensi.api2.ResendVerificationFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchRelocationRequestDetail;
import id.co.lorlevel.bulogpresensi.api2.FetchRelocationRequestDetailFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchRelocationRequests;
import id.co.lorlevel.bulogpresensi.api2.FetchRelocationRequestsFactory;
import id.co.lorlevel.bulogpresensi.api2.LookupTimeZone;
import id.co.lorlevel.bulogpresensi.api2.LookupTimeZoneFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchSettingVersion;
import id.co.lorlevel.bulogpresensi.api2.FetchSettingVersionFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchReRegistrationApprovals;
import id.co.lorlevel.bulogpresensi.api2.FetchReRegistrationApprovalsFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchSimpleDashboard;
import id.co.lorlevel.bulogpresensi.api2.FetchSimpleDashboardFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchGmtOffset;
import id.co.lorlevel.bulogpresensi.api2.FetchGmtOffsetFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchRelocationRequestForm;
import id.co.lorlevel.bulogpresensi.api2.FetchRelocationRequestFormFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchHolidayInfo;
import id.co.lorlevel.bulogpresensi.api2.FetchHolidayInfoFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchDashboard;
import id.co.lorlevel.bulogpresensi.api2.FetchDashboardFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchRelocationTypes;
import id.co.lorlevel.bulogpresensi.api2.CheckImei;
import id.co.lorlevel.bulogpresensi.api2.CheckImeiFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchReRegistrationDetail;
import id.co.lorlevel.bulogpresensi.api2.FetchReRegistrationDetailFactory;
import id.co.lorlevel.bulogpresensi.api2.FetchRelocationDetail;
import id.co.lorlevel.bulogpresensi.api2.FetchRelocationDetailFactory;
import id.co.lorlevel.bulogpresensi.api2.SubmitReRegistrationDecisionFactory;
import id.co.lorlevel.bulogpresensi.api2.CheckRegistration;
import id.co.lorlevel.bulogpresensi.api2.CheckRegistrationFactory;
import id.co.lorlevel.bulogpresensi.api2.ApproveRelocation;
import id.co.lorlevel.bulogpresensi.api2.ApproveRelocationFactory;
import id.co.lorlevel.bulogpresensi.api.AppPreferences;
import id.co.lorlevel.bulogpresensi.api.ConnectivityChecker;
import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.api.TimeZoneApi;
import id.co.lorlevel.bulogpresensi.api.TimeZoneLookupApi;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.attendance.AttendanceFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.attendance.AttendancePresenterBinder;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.home.HomeFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.home.HomeFragmentInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.home.HomePresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.homev2.HomeFragmentV2;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.homev2.HomeFragmentV2Injector;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.homev2.HomeFragmentV2Presenter;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.InformasiLogPresensiFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.LogPresensiInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.LogPresensiPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil.LogPresensiDetilActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil.LogPresensiDetilInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil.LogPresensiDetilPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil_hari.LogPresensiDetilHariActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil_hari.LogPresensiDetilHariInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.log_presensi.log_presensi_detil_hari.LogPresensiDetilHariPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map.LokasiKerjaMapActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map.LokasiKerjaMapInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map.LokasiKerjaMapPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map.lokasi_kerja_fragment.LokasiKerjaFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map.lokasi_kerja_fragment.LokasiKerjaFragmentInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.map.lokasi_kerja_fragment.LokasiKerjaPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi.RelokasiFormActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi.RelokasiFormInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi.RelokasiFormPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi.RelokasiMapActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi.RelokasiMapInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi.RelokasiMapPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi.RelokasiMonFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi.RelokasiMonFragmentInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.relokasi.RelokasiPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.login.LoginFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.login.LoginFragmentInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.login.LoginPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainActivityInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.main.MainPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.re_register.ReRegisterFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.re_register.ReRegisterFragmentInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.re_register.ReRegisterPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.register.register_form.RegisterFormFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.register.register_form.RegisterFormInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.register.register_form.RegisterFormPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.register.register_photo.PhotoPresenterInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.register.register_photo.RegisterPhotoFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.register.register_photo.RegisterPhotoPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.register.register_pin.PinPresenterInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.register.register_pin.RegisterPinFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.register.register_pin.RegisterPinPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.alarm.ListAlarmFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang.ApprovalDaftarUlangActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang.ApprovalDaftarUlangInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang.ApprovalDaftarUlangPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang.MonDaftarUlangFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang.MonDaftarUlangInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.daftar_ulang.MonDaftarUlangPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.hari_libur.InfoLiburFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.hari_libur.InfoLiburInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.hari_libur.InfoLiburPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran.DetailKehadiranActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran.DetailKehadiranInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran.DetailKehadiranPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran.MonKehadiranFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran.MonKehadiranFragmentInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.monitoring_kehadiran.MonKehadiranPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.profile.ProfileFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.profile.ProfileFragmentInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.profile.ProfilePresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi.ApprovalRelokasiActivity;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi.ApprovalRelokasiInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi.ApprovalRelokasiPresenter;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi.MonRelokasiFragment;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi.MonRelokasiFragmentInjector;
import id.co.lorlevel.bulogpresensi.presentation.features.side_bar.relokasi.MonRelokasiPresenter;

import javax.inject.Provider;

/**
 * Dependency graph for every screen in AppComponent. The seven module-backed providers below each
 * hold one object for the life of this component. Every repository and presenter is built anew on
 * each request, so no two screens share a presenter, and each presenter gets its own repository
 * objects. A second component keeps its own cache, separate from this one.
 */
public final class ScreenComponent implements AppComponent {
  /**
   * Comes from AppModule through LocalStoreFactory. Its type is ConnectivityChecker, and every
   * presenter receives it as the argument called appContext.
   */
  private Provider<ConnectivityChecker> appContext;

  private Provider<AppPreferences> preferences;

  /**
   * networkClient and converterClient are both Scheduler and both come from ServiceModule, so the
   * compiler cannot tell them apart. Every factory call below passes networkClient first and
   * converterClient second, and swapping them would still compile.
   */
  private Provider<Scheduler> networkClient;

  private Provider<Scheduler> converterClient;

  /**
   * The main API, used by every repository except FetchGmtOffset (locationSource) and
   * LookupTimeZone (attendanceSource).
   */
  private Provider<AttendanceApi> apiService;

  /**
   * Holds a TimeZoneApi. FetchGmtOffset is the only object built from it.
   */
  private Provider<TimeZoneApi> locationSource;

  /**
   * Holds a TimeZoneLookupApi from MapsApiFactory. LookupTimeZone is the only object built from
   * it.
   */
  private Provider<TimeZoneLookupApi> attendanceSource;

  /**
   * Only Builder.build calls this, and it has already made both modules non-null before initialize
   * reads them.
   */
  private ScreenComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to get a Builder, since its constructor is private.
   */
  public static Builder create() {
    return new Builder();
  }

  /**
   * DoubleCheck wraps each factory. The module method runs on the first get(), and later calls
   * return that same result. Locking makes concurrent first calls still see a single instance.
   * Nothing is created here, so a failing module method surfaces at the first get() that needs it.
   * The assignment order does not matter because none of these providers reads another.
   */
  private void initialize(final Builder builder) {
    this.appContext =
        DoubleCheck.provider(LocalStoreFactory.create(builder.appModule));
    this.preferences =
        DoubleCheck.provider(AuthPrefsFactory.create(builder.appModule));
    this.networkClient =
        DoubleCheck.provider(FirstServiceFactory.create(builder.serviceModule));
    this.converterClient =
        DoubleCheck.provider(SecondServiceFactory.create(builder.serviceModule));
    this.apiService =
        DoubleCheck.provider(LorlevelApiFactory.create(builder.appModule));
    this.locationSource =
        DoubleCheck.provider(TimezoneApiFactory.create(builder.appModule));
    this.attendanceSource =
        DoubleCheck.provider(MapsApiFactory.create(builder.appModule));
  }

  /**
   * Each provide method returns a new object on every call, but always passes the same three
   * cached objects. Two calls give two repositories over the same clients and API.
   */
  private Logout provideMenuRepository() {
    return
        LogoutFactory.newInstance(
            networkClient.get(), converterClient.get(), apiService.get());
  }

  private ApproveRelocation provideAttendanceRepository() {
    return
        ApproveRelocationFactory.newInstance(
            networkClient.get(), converterClient.get(), apiService.get());
  }

  private FetchDashboard provideNetworkRepository() {
    return
        FetchDashboardFactory.newInstance(networkClient.get(), converterClient.get(), apiService.get());
  }

  private FetchEmployeeProfile provideConverterRepository() {
    return
        FetchEmployeeProfileFactory.newInstance(networkClient.get(), converterClient.get(), apiService.get());
  }

  private FetchWorkLocations provideMapRepository() {
    return
        FetchWorkLocationsFactory.newInstance(
            networkClient.get(), converterClient.get(), apiService.get());
  }

  private SubmitAttendance provideRelokasiRepository() {
    return SubmitAttendanceFactory.newInstance(networkClient.get(), converterClient.get(), apiService.get());
  }

  private FetchRelocationDetail provideRelokasiRepository2() {
    return FetchRelocationDetailFactory.newInstance(networkClient.get(), converterClient.get(), apiService.get());
  }

  // Uses the second lookup API instead of the main API service.
  private LookupTimeZone provideRelokasiSource() {
    return LookupTimeZoneFactory.newInstance(networkClient.get(), converterClient.get(), attendanceSource.get());
  }

  /**
   * The fragment named MonRelokasiFragment receives this presenter. The similarly named
   * RelokasiMonFragment receives RelokasiPresenter instead.
   */
  private MonRelokasiPresenter buildRelokasiMonPresenter() {
    return new MonRelokasiPresenter(provideRelokasiMonSource(),
        appContext.get(),
        preferences.get());
  }

  private LogPresensiPresenter buildLogPresensiPresenter() {
    return new LogPresensiPresenter(appContext.get(), provideLogPresensiRepository(),
        preferences.get());
  }

  private FetchAttendanceLog provideLogPresensiRepository() {
    return FetchAttendanceLogFactory.newInstance(networkClient.get(), converterClient.get(),
        apiService.get());
  }

  private FetchSubordinateAttendanceDetail provideKehadiranSource() {
    return FetchSubordinateAttendanceDetailFactory.newInstance(networkClient.get(), converterClient.get(), apiService.get());
  }

  /**
   * Goes to RelokasiMonFragment. It takes two main-API repositories, one for lookup by string and
   * one for lists.
   */
  private RelokasiPresenter buildRelokasiPresenter() {
    return new RelokasiPresenter(appContext.get(),
        provideRelokasiLookup(),
        provideRelokasiList(),
        preferences.get());
  }

  private FetchRelocationRequestForm provideRelokasiFormSource() {
    return FetchRelocationRequestFormFactory.newInstance(networkClient.get(), converterClient.get(),
        apiService.get());
  }

  private SubmitRelocationRequest provideRelokasiMapSource() {
    return SubmitRelocationRequestFactory.newInstance(networkClient.get(), converterClient.get(),
        apiService.get());
  }

  private FetchRelocationApprovals provideRelokasiMonSource() {
    return FetchRelocationApprovalsFactory.newInstance(networkClient.get(), converterClient.get(),
        apiService.get());
  }

  /**
   * Takes four repositories plus the two cached objects. Its FetchGmtOffset is a separate instance
   * from the one RelokasiMapPresenter or LokasiKerjaMapPresenter receives, so state kept inside
   * one is not seen by the others.
   */
  private RelokasiFormPresenter buildRelokasiFormPresenter() {
    return new RelokasiFormPresenter(appContext.get(),
        preferences.get(),
        provideRelokasiFormSource(),
        provideServerTime(),
        provideRelokasiMapSource(),
        provideLocationRepository());
  }

  // Uses the time zone API instead of the main API service.
  private FetchGmtOffset provideLocationRepository() {
    return FetchGmtOffsetFactory.newInstance(networkClient.get(),
        converterClient.get(),
        locationSource.get());
  }

  private FetchSubordinateAttendanceLog provideKehadiranRepository() {
    return FetchSubordinateAttendanceLogFactory.newInstance(networkClient.get(),
        converterClient.get(),
        apiService.get());
  }

  private FetchRelocationTypes provideServerTime() {
    return FetchRelocationTypesFactory.newInstance(networkClient.get(),
        converterClient.get(),
        apiService.get());
  }

  private RelokasiMapPresenter buildRelokasiMapPresenter() {
    return new RelokasiMapPresenter(appContext.get(),
        provideLocationRepository(),
        preferences.get());
  }

  private FetchAttendanceDetailLog provideLogDetilSource() {
    return FetchAttendanceDetailLogFactory.newInstance(
        networkClient.get(),
        converterClient.get(),
        apiService.get());
  }

  /**
   * Parameter order here puts the repository first and appContext last, unlike presenters such as
   * LogPresensiPresenter. The types differ, so a mix-up fails to compile rather than passing the
   * wrong object.
   */
  private LogPresensiDetilPresenter buildLogPresensiDetilPresenter() {
    return new LogPresensiDetilPresenter(provideLogDetilSource(),
        preferences.get(),
        appContext.get());
  }

  private FetchDailyAttendanceDetail provideLogDetilHariRepository() {
    return FetchDailyAttendanceDetailFactory.newInstance(
        networkClient.get(),
        converterClient.get(),
        apiService.get());
  }

  private LogPresensiDetilHariPresenter buildLogPresensiDetilHariPresenter() {
    return new LogPresensiDetilHariPresenter(provideLogDetilHariRepository(),
        preferences.get(),
        appContext.get());
  }

  /**
   * This is the only presenter that reaches TimeZoneLookupApi, through provideRelokasiSource. Its
   * other three repositories use the main API.
   */
  private id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.attendance.BottomMenuPresenter buildBottomMenuPresenter() {
    return new id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.attendance.BottomMenuPresenter(
        provideRelokasiRepository(),
        provideRelokasiSource(),
        appContext.get(),
        preferences.get(),
        provideMapRepository());
  }

  private FetchWorkLocationsByDate provideLokasiKerjaRepository() {
    return FetchWorkLocationsByDateFactory.newInstance(networkClient.get(), converterClient.get(),
        apiService.get());
  }

  private LokasiKerjaPresenter buildLokasiKerjaPresenter() {
    return new LokasiKerjaPresenter(provideLokasiKerjaRepository(),
        appContext.get(),
        preferences.get());
  }

  private RequestReRegistration provideUserRepository() {
    return RequestReRegistrationFactory.newInstance(networkClient.get(),
        converterClient.get(),
        apiService.get());
  }

  private CheckRegistration provideSessionRepository() {
    return CheckRegistrationFactory.newInstance(networkClient.get(),
        converterClient.get(),
        apiService.get());
  }

  /**
   * ReRegisterPresenter and LoginPresenter take the same Login, CheckRegistration and
   * FetchEmployeeProfile types. Each build call makes new instances, so the two screens never hold the
   * same objects.
   */
  private ReRegisterPresenter buildReRegisterPresenter() {
    return new ReRegisterPresenter(provideUserRepository(),
        provideConverterRepository(), provideDeviceRepository(),
        appContext.get(), provideSessionRepository(),
        preferences.get());
  }

  private UploadRegistrationPhoto provideRegisterPhotoRepository() {
    return UploadRegistrationPhotoFactory.newInstance(networkClient.get(), converterClient.get(),
        apiService.get());
  }

  /**
   * provideConverterRepository is also called by the login, re-register, main and profile
   * presenters. Each caller gets its own FetchEmployeeProfile.
   */
  private RegisterPhotoPresenter buildRegisterPhotoPresenter() {
    return new RegisterPhotoPresenter(provideRegisterPhotoRepository(),
        provideConverterRepository(),
        preferences.get(),
        appContext.get());
  }

  private Register provideRegisterFormRepository() {
    return RegisterFactory.newInstance(networkClient.get(),
        converterClient.get(),
        apiService.get());
  }

  private RegisterFormPresenter buildRegisterFormPresenter() {
    return new RegisterFormPresenter(provideRegisterFormRepository(),
        preferences.get(),
        appContext.get());
  }

  private VerifyRegistration provideRegisterPinRepository() {
    return VerifyRegistrationFactory.newInstance(networkClient.get(),
        converterClient.get(),
        apiService.get());
  }

  private ResendVerification provideRegisterPinService() {
    return ResendVerificationFactory.newInstance(networkClient.get(),
        converterClient.get(),
        apiService.get());
  }

  private RegisterPinPresenter buildRegisterPinPresenter() {
    return new RegisterPinPresenter(provideRegisterPinRepository(),
        provideRegisterPinService(),
        preferences.get(),
        appContext.get());
  }

  private FetchSettingVersion provideLoginRepository() {
    return FetchSettingVersionFactory.newInstance(
        networkClient.get(),
        converterClient.get(),
        apiService.get());
  }

  private LoginPresenter buildLoginPresenter() {
    return new LoginPresenter(
        provideDeviceRepository(),
        appContext.get(),
        provideConverterRepository(),
        preferences.get(),
        provideLoginRepository(),
        provideSessionRepository());
  }

  private FetchSimpleDashboard provideHomeRepository() {
    return FetchSimpleDashboardFactory.newInstance(networkClient.get(), converterClient.get(),
        apiService.get());
  }

  private CheckImei provideHomeService() {
    return CheckImeiFactory.newInstance(networkClient.get(), converterClient.get(),
        apiService.get());
  }

  /**
   * HomePresenter and HomeFragmentV2Presenter share FetchSimpleDashboard and CheckImei types, but each
   * build gets fresh instances. Only HomePresenter also takes FetchDashboard.
   */
  private HomePresenter buildHomePresenter() {
    return new HomePresenter(provideNetworkRepository(),
        provideHomeRepository(),
        preferences.get(),
        appContext.get(),
        provideHomeService());
  }

  private HomeFragmentV2Presenter buildHomeV2Presenter() {
    return new HomeFragmentV2Presenter(provideHomeRepository(),
        preferences.get(),
        appContext.get(),
        provideHomeService());
  }

  /**
   * Builds a new presenter on every call. Injecting the same fragment again, for example after it
   * is recreated, replaces its presenter with a new one that carries none of the old presenter's
   * state.
   */
  private AttendanceFragment injectBottomMenu(
      AttendanceFragment instance) {
    AttendancePresenterBinder.setPresenter(instance, buildBottomMenuPresenter());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragmentInjector.injectPresenter(instance, buildHomePresenter());
    return instance;
  }

  private HomeFragmentV2 injectHomeFragmentV2(HomeFragmentV2 instance) {
    HomeFragmentV2Injector.injectPresenter(instance, buildHomeV2Presenter());
    return instance;
  }

  /**
   * Receives FetchDashboard and FetchEmployeeProfile instances separate from those given to HomePresenter
   * and ProfilePresenter.
   */
  private MainPresenter buildMainPresenter() {
    return new MainPresenter(appContext.get(),
        preferences.get(),
        provideMenuRepository(),
        provideNetworkRepository(),
        provideConverterRepository());
  }

  private Login provideDeviceRepository() {
    return LoginFactory.newInstance(networkClient.get(),
        converterClient.get(),
        apiService.get());
  }

  private ProfilePresenter buildProfilePresenter() {
    return new ProfilePresenter(provideConverterRepository(),
        preferences.get(),
        appContext.get());
  }

  private FetchHolidayInfo provideLiburRepository() {
    return FetchHolidayInfoFactory.newInstance(networkClient.get(), converterClient.get(), apiService.get());
  }

  private InfoLiburPresenter buildLiburPresenter() {
    return new InfoLiburPresenter(provideLiburRepository(),
        appContext.get(),
        preferences.get());
  }

  private MonDaftarUlangPresenter buildDaftarUlangPresenter() {
    return new MonDaftarUlangPresenter(provideDaftarUlangRepository(),
        appContext.get(),
        preferences.get());
  }

  private FetchReRegistrationApprovals provideDaftarUlangRepository() {
    return FetchReRegistrationApprovalsFactory.newInstance(networkClient.get(),
        converterClient.get(),
        apiService.get());
  }

  private MonKehadiranPresenter buildKehadiranPresenter() {
    return new MonKehadiranPresenter(
        provideKehadiranRepository(),
        appContext.get(),
        preferences.get());
  }

  private DetailKehadiranPresenter buildKehadiranDetailPresenter() {
    return new DetailKehadiranPresenter(
        provideKehadiranSource(),
        appContext.get(),
        preferences.get());
  }

  private LokasiKerjaMapPresenter buildLokasiMapPresenter() {
    return new LokasiKerjaMapPresenter(appContext.get(), provideLocationRepository(),
        preferences.get());
  }

  /**
   * Takes two repositories from different factories, both backed by the main API.
   */
  private ApprovalDaftarUlangPresenter buildDaftarUlangApprovalPresenter() {
    return new ApprovalDaftarUlangPresenter(provideDaftarUlangSource(),
        provideDaftarUlangSource2(),
        appContext.get(),
        preferences.get());
  }

  private FetchReRegistrationDetail provideDaftarUlangSource() {
    return FetchReRegistrationDetailFactory.newInstance(networkClient.get(),
        converterClient.get(),
        apiService.get());
  }

  private id.co.lorlevel.bulogpresensi.api2.SubmitReRegistrationDecision provideDaftarUlangSource2() {
    return
        id.co.lorlevel.bulogpresensi.api2.SubmitReRegistrationDecisionFactory.newInstance(networkClient.get(), converterClient.get(), apiService.get());
  }

  /**
   * Combines FetchRelocationDetail with ApproveRelocation. Both are built fresh here and not shared
   * with any other presenter.
   */
  private ApprovalRelokasiPresenter buildRelokasiApprovalPresenter() {
    return new ApprovalRelokasiPresenter(provideRelokasiRepository2(),
        provideAttendanceRepository(),
        appContext.get(),
        preferences.get());
  }

  private FetchRelocationRequests provideRelokasiLookup() {
    return FetchRelocationRequestsFactory.newInstance(networkClient.get(), converterClient.get(), apiService.get());
  }

  private FetchRelocationRequestDetail provideRelokasiList() {
    return FetchRelocationRequestDetailFactory.newInstance(networkClient.get(), converterClient.get(), apiService.get());
  }

  /**
   * Each public inject forwards to a private helper. The helper returns the instance, but no
   * caller here uses that return value.
   */
  @Override
  public void inject(LokasiKerjaFragment lokasiKerjaFragment) {
    injectLokasiKerjaFragment(lokasiKerjaFragment);
  }

  private LokasiKerjaFragment injectLokasiKerjaFragment(LokasiKerjaFragment instance) {
    LokasiKerjaFragmentInjector.setPresenter(instance, buildLokasiKerjaPresenter());
    return instance;
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragmentInjector.injectPresenter(instance, buildLoginPresenter());
    return instance;
  }

  @Override
  public void inject(RegisterPinFragment registerPinFragment) {
    injectRegisterPinFragment(registerPinFragment);
  }

  private RegisterPinFragment injectRegisterPinFragment(RegisterPinFragment instance) {
    PinPresenterInjector.injectPresenter(instance, buildRegisterPinPresenter());
    return instance;
  }

  @Override
  public void inject(RegisterFormFragment registerFormFragment) {
    injectRegisterFormFragment(registerFormFragment);
  }

  private RegisterFormFragment injectRegisterFormFragment(RegisterFormFragment instance) {
    RegisterFormInjector.injectPresenter(instance, buildRegisterFormPresenter());
    return instance;
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivityInjector.injectPresenter(instance, buildMainPresenter());
    return instance;
  }

  @Override
  public void inject(RegisterPhotoFragment registerPhotoFragment) {
    injectRegisterPhotoFragment(registerPhotoFragment);
  }

  private RegisterPhotoFragment injectRegisterPhotoFragment(RegisterPhotoFragment instance) {
    PhotoPresenterInjector.injectPresenter(instance, buildRegisterPhotoPresenter());
    return instance;
  }

  @Override
  public void inject(LogPresensiDetilActivity logPresensiDetilActivity) {
    injectLogPresensiDetilActivity(logPresensiDetilActivity);
  }

  @Override
  public void inject(InformasiLogPresensiFragment informasiLogPresensiFragment) {
    injectInformasiLogPresensiFragment(informasiLogPresensiFragment);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  private LogPresensiDetilActivity injectLogPresensiDetilActivity(LogPresensiDetilActivity instance) {
    LogPresensiDetilInjector.injectPresenter(instance, buildLogPresensiDetilPresenter());
    return instance;
  }

  private InformasiLogPresensiFragment injectInformasiLogPresensiFragment(InformasiLogPresensiFragment instance) {
    LogPresensiInjector.injectPresenter(instance, buildLogPresensiPresenter());
    return instance;
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    ProfileFragmentInjector.injectPresenter(instance, buildProfilePresenter());
    return instance;
  }

  @Override
  public void inject(LokasiKerjaMapActivity lokasiKerjaMapActivity) {
    injectLokasiKerjaMapActivity(lokasiKerjaMapActivity);
  }

  @Override
  public void inject(MonKehadiranFragment monKehadiranFragment) {
    injectMonKehadiranFragment(monKehadiranFragment);
  }

  private LokasiKerjaMapActivity injectLokasiKerjaMapActivity(LokasiKerjaMapActivity instance) {
    LokasiKerjaMapInjector.injectPresenter(instance, buildLokasiMapPresenter());
    return instance;
  }

  /**
   * MonKehadiranFragment receives MonKehadiranPresenter, and DetailKehadiranActivity receives
   * DetailKehadiranPresenter.
   */
  private MonKehadiranFragment injectMonKehadiranFragment(MonKehadiranFragment instance) {
    MonKehadiranFragmentInjector.injectPresenter(instance, buildKehadiranPresenter());
    return instance;
  }

  @Override
  public void inject(DetailKehadiranActivity detailKehadiranActivity) {
    injectDetailKehadiranActivity(detailKehadiranActivity);
  }

  private DetailKehadiranActivity injectDetailKehadiranActivity(DetailKehadiranActivity instance) {
    DetailKehadiranInjector.injectPresenter(instance, buildKehadiranDetailPresenter());
    return instance;
  }

  @Override
  public void inject(MonRelokasiFragment monRelokasiFragment) {
    injectMonRelokasiFragment(monRelokasiFragment);
  }

  private MonRelokasiFragment injectMonRelokasiFragment(MonRelokasiFragment instance) {
    MonRelokasiFragmentInjector.injectPresenter(instance, buildRelokasiMonPresenter());
    return instance;
  }

  @Override
  public void inject(MonDaftarUlangFragment monDaftarUlangFragment) {
    injectMonDaftarUlangFragment(monDaftarUlangFragment);
  }

  /**
   * This injector's method is named inject, not injectPresenter as on most other screens.
   */
  private MonDaftarUlangFragment injectMonDaftarUlangFragment(MonDaftarUlangFragment instance) {
    MonDaftarUlangInjector.inject(instance, buildDaftarUlangPresenter());
    return instance;
  }

  // ListAlarmFragment has no members to inject.
  @Override
  public void inject(ListAlarmFragment listAlarmFragment) {
  }

  @Override
  public void inject(InfoLiburFragment infoLiburFragment) {
    injectInfoLiburFragment(infoLiburFragment);
  }

  private InfoLiburFragment injectInfoLiburFragment(InfoLiburFragment instance) {
    InfoLiburInjector.inject(instance, buildLiburPresenter());
    return instance;
  }

  @Override
  public void inject(ApprovalDaftarUlangActivity approvalDaftarUlangActivity) {
    injectApprovalDaftarUlangActivity(approvalDaftarUlangActivity);
  }

  private ApprovalDaftarUlangActivity injectApprovalDaftarUlangActivity(ApprovalDaftarUlangActivity instance) {
    ApprovalDaftarUlangInjector.inject(instance, buildDaftarUlangApprovalPresenter());
    return instance;
  }

  @Override
  public void inject(ApprovalRelokasiActivity approvalRelokasiActivity) {
    injectApprovalRelokasiActivity(approvalRelokasiActivity);
  }

  private ApprovalRelokasiActivity injectApprovalRelokasiActivity(ApprovalRelokasiActivity instance) {
    ApprovalRelokasiInjector.injectPresenter(instance, buildRelokasiApprovalPresenter());
    return instance;
  }

  @Override
  public void inject(RelokasiFormActivity relokasiFormActivity) {
    injectRelokasiFormActivity(relokasiFormActivity);
  }

  private RelokasiFormActivity injectRelokasiFormActivity(RelokasiFormActivity instance) {
    RelokasiFormInjector.injectPresenter(instance, buildRelokasiFormPresenter());
    return instance;
  }

  @Override
  public void inject(RelokasiMonFragment relokasiMonFragment) {
    injectRelokasiMonFragment(relokasiMonFragment);
  }

  private RelokasiMonFragment injectRelokasiMonFragment(RelokasiMonFragment instance) {
    RelokasiMonFragmentInjector.injectPresenter(instance, buildRelokasiPresenter());
    return instance;
  }

  @Override
  public void inject(RelokasiMapActivity relokasiMapActivity) {
    injectRelokasiMapActivity(relokasiMapActivity);
  }

  private RelokasiMapActivity injectRelokasiMapActivity(RelokasiMapActivity instance) {
    RelokasiMapInjector.injectPresenter(instance, buildRelokasiMapPresenter());
    return instance;
  }

  @Override
  public void inject(LogPresensiDetilHariActivity logPresensiDetilHariActivity) {
    injectLogPresensiDetilHariActivity(logPresensiDetilHariActivity);
  }

  private LogPresensiDetilHariActivity injectLogPresensiDetilHariActivity(LogPresensiDetilHariActivity instance) {
    LogPresensiDetilHariInjector.injectPresenter(instance, buildLogPresensiDetilHariPresenter());
    return instance;
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(AttendanceFragment attendanceFragment) {
    injectBottomMenu(attendanceFragment);
  }

  @Override
  public void inject(HomeFragmentV2 fragment) {
    injectHomeFragmentV2(fragment);
  }

  @Override
  public void inject(ReRegisterFragment fragment) {
    injectReRegisterFragment(fragment);
  }

  private ReRegisterFragment injectReRegisterFragment(ReRegisterFragment instance) {
    ReRegisterFragmentInjector.injectPresenter(instance, buildReRegisterPresenter());
    return instance;
  }

  /**
   * appModule must be set before build. serviceModule is optional.
   */
  public static final class Builder {
    private AppModule appModule;

    private ServiceModule serviceModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when setCoreModule was never called, and fills in a default
     * ServiceModule when setDataModule was not. The builder keeps its modules afterwards, so a
     * second build gives a second component with its own cached objects over the same module
     * instances.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      return new ScreenComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException rather than later in build. Calling this
     * again replaces the earlier module.
     */
    public Builder setCoreModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional. Without it, build uses a new ServiceModule. Null is rejected here, just as in
     * setCoreModule.
     */
    public Builder setDataModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }
}
