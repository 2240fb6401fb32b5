/*
 * Builds a presenter for each screen and hands it to that activity or fragment. A caller sets
 * modules on the Builder, calls build, then passes each screen to the matching inject overload.
 * initialize wraps seven module factories in DoubleCheck, so the connectivity checker, the
 * preferences, two schedulers and three API objects are each made once per component, on the first
 * get. Each provide method makes a new repository from the two cached schedulers and one cached
 * API object. Each build method makes a new presenter from such repositories plus the cached
 * checker and preferences, and each inject path except ListAlarmFragment's passes that presenter
 * to a static injector method. Only those seven provider results are reused across inject calls,
 * so injecting the same screen twice gives it a second presenter.
 */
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
 * Implements AppComponent's inject overloads. Its only state is the seven provider fields, which
 * initialize sets once and every provide and build method reads afterwards.
 */
public final class ScreenComponent implements AppComponent {
  /**
   * Comes from AppModule through ConnectivityCheckerFactory, and every presenter receives its
   * ConnectivityChecker.
   */
  private Provider<ConnectivityChecker> connectivityCheckerProvider;

  /**
   * DoubleCheck caches this in initialize, so every presenter this component builds receives the
   * same AppPreferences object. Any state held in that object is shared by all screens injected
   * through this component.
   */
  private Provider<AppPreferences> appPreferencesProvider;

  /**
   * workSchedulerProvider and mainSchedulerProvider are both Scheduler and both come from
   * ServiceModule, so the compiler cannot tell them apart. Every factory call below passes
   * workSchedulerProvider first and mainSchedulerProvider second, and swapping them would still
   * compile.
   */
  private Provider<Scheduler> workSchedulerProvider;

  /**
   * Comes from MainSchedulerFactory over serviceModule. When setServiceModule is never called,
   * build supplies a new ServiceModule, so this scheduler is whatever that default module yields.
   */
  private Provider<Scheduler> mainSchedulerProvider;

  /**
   * The main API, used by every repository except FetchGmtOffset (timeZoneApiProvider) and
   * LookupTimeZone (timeZoneLookupApiProvider).
   */
  private Provider<AttendanceApi> attendanceApiProvider;

  /**
   * Holds a TimeZoneApi. FetchGmtOffset is the only object built from it.
   */
  private Provider<TimeZoneApi> timeZoneApiProvider;

  /**
   * Holds a TimeZoneLookupApi from TimeZoneLookupApiFactory. LookupTimeZone is the only object
   * built from it.
   */
  private Provider<TimeZoneLookupApi> timeZoneLookupApiProvider;

  /**
   * The constructor is private, so only Builder.build can call it. Build first checks appModule
   * and fills in serviceModule, so initialize always gets a builder whose two modules are set.
   */
  private ScreenComponent(Builder builder) {
    // The component keeps no reference to the builder, so calling a setter on the builder
    // afterwards does not affect this instance.
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with both modules unset. setAppModule must be called before build,
   * while setServiceModule is optional.
   */
  public static Builder create() {
    return new Builder();
  }

  /**
   * Only wraps factories: DoubleCheck delays the first get, so no checker, preferences, scheduler
   * or API object exists until the first inject call builds a presenter. None of the seven
   * factories takes another provider, so the order of assignments here does not matter. A factory
   * that did take one would need its input assigned before it.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes. Its first get calls the wrapped factory under a lock and
    // stores the result, and each later get returns that stored object, so every presenter from
    // this component shares one ConnectivityChecker.
    this.connectivityCheckerProvider =
        DoubleCheck.provider(ConnectivityCheckerFactory.create(builder.appModule));
    this.appPreferencesProvider =
        DoubleCheck.provider(AppPreferencesFactory.create(builder.appModule));
    // Both schedulers are cached, so a repository built for any screen runs on the same two
    // Scheduler objects as every other repository of this component.
    this.workSchedulerProvider =
        DoubleCheck.provider(WorkSchedulerFactory.create(builder.serviceModule));
    this.mainSchedulerProvider =
        DoubleCheck.provider(MainSchedulerFactory.create(builder.serviceModule));
    // The three API providers read appModule while the two schedulers read serviceModule. A
    // different ServiceModule therefore changes the schedulers but leaves the API objects as they
    // are.
    this.attendanceApiProvider =
        DoubleCheck.provider(LorlevelApiFactory.create(builder.appModule));
    // TimeZoneApi and TimeZoneLookupApi are distinct types. Passing this provider's result where
    // the lookup API is expected, or the reverse, would not compile.
    this.timeZoneApiProvider =
        DoubleCheck.provider(TimezoneApiFactory.create(builder.appModule));
    this.timeZoneLookupApiProvider =
        DoubleCheck.provider(TimeZoneLookupApiFactory.create(builder.appModule));
  }

  /**
   * Builds a new Logout on each call from the cached schedulers and AttendanceApi.
   * buildMainPresenter is its only caller.
   */
  private Logout provideLogout() {
    return
        LogoutFactory.newInstance(
            workSchedulerProvider.get(), mainSchedulerProvider.get(), attendanceApiProvider.get());
  }

  /**
   * Makes a new ApproveRelocation per call. Its only consumer is buildApprovalRelokasiPresenter,
   * which pairs it with a FetchRelocationDetail.
   */
  private ApproveRelocation provideApproveRelocation() {
    return
        ApproveRelocationFactory.newInstance(
            workSchedulerProvider.get(), mainSchedulerProvider.get(), attendanceApiProvider.get());
  }

  /**
   * Called by both buildHomePresenter and buildMainPresenter. Each call yields its own
   * FetchDashboard over the same cached AttendanceApi.
   */
  private FetchDashboard provideDashboard() {
    return
        FetchDashboardFactory.newInstance(workSchedulerProvider.get(), mainSchedulerProvider.get(), attendanceApiProvider.get());
  }

  /**
   * Every instance wraps the same cached AttendanceApi and schedulers, so only state kept inside a
   * FetchEmployeeProfile object itself differs from screen to screen.
   */
  private FetchEmployeeProfile provideEmployeeProfile() {
    return
        FetchEmployeeProfileFactory.newInstance(workSchedulerProvider.get(), mainSchedulerProvider.get(), attendanceApiProvider.get());
  }

  /**
   * Feeds only BottomMenuPresenter, alongside SubmitAttendance and LookupTimeZone.
   */
  private FetchWorkLocations provideWorkLocations() {
    return
        FetchWorkLocationsFactory.newInstance(
            workSchedulerProvider.get(), mainSchedulerProvider.get(), attendanceApiProvider.get());
  }

  /**
   * Makes a new SubmitAttendance per call. buildBottomMenuPresenter is the only caller.
   */
  private SubmitAttendance provideSubmitAttendance() {
    return SubmitAttendanceFactory.newInstance(workSchedulerProvider.get(), mainSchedulerProvider.get(), attendanceApiProvider.get());
  }

  /**
   * Used only by buildApprovalRelokasiPresenter. Don't confuse it with
   * provideRelocationRequestDetail, which returns FetchRelocationRequestDetail for
   * RelokasiPresenter.
   */
  private FetchRelocationDetail provideRelocationDetail() {
    return FetchRelocationDetailFactory.newInstance(workSchedulerProvider.get(), mainSchedulerProvider.get(), attendanceApiProvider.get());
  }

  // Uses the second lookup API instead of the main API service.
  private LookupTimeZone provideTimeZoneLookup() {
    // Uses the same two schedulers as every other repository, so only the API object sets it
    // apart. buildBottomMenuPresenter is its only caller.
    return LookupTimeZoneFactory.newInstance(workSchedulerProvider.get(), mainSchedulerProvider.get(), timeZoneLookupApiProvider.get());
  }

  /**
   * Builds the presenter for MonRelokasiFragment. Java evaluates these arguments left to right, so
   * on a first call the repository, and with it the cached schedulers and API, is created before
   * the connectivity checker is fetched.
   */
  private MonRelokasiPresenter buildMonRelokasiPresenter() {
    return new MonRelokasiPresenter(provideRelocationApprovals(),
        connectivityCheckerProvider.get(),
        appPreferencesProvider.get());
  }

  /**
   * Unlike MonRelokasiPresenter, this takes the checker first and the repository second. Each
   * build makes a new FetchAttendanceLog for InformasiLogPresensiFragment.
   */
  private LogPresensiPresenter buildLogPresensiPresenter() {
    return new LogPresensiPresenter(connectivityCheckerProvider.get(), provideAttendanceLog(),
        appPreferencesProvider.get());
  }

  /**
   * buildLogPresensiPresenter is the only caller.
   */
  private FetchAttendanceLog provideAttendanceLog() {
    return FetchAttendanceLogFactory.newInstance(workSchedulerProvider.get(), mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  /**
   * Feeds only DetailKehadiranPresenter. Its log counterpart, provideSubordinateAttendanceLog,
   * feeds MonKehadiranPresenter.
   */
  private FetchSubordinateAttendanceDetail provideSubordinateAttendanceDetail() {
    return FetchSubordinateAttendanceDetailFactory.newInstance(workSchedulerProvider.get(), mainSchedulerProvider.get(), attendanceApiProvider.get());
  }

  /**
   * Takes two new repositories per call, FetchRelocationRequests and FetchRelocationRequestDetail.
   * This presenter goes to RelokasiMonFragment, not to MonRelokasiFragment, which gets
   * MonRelokasiPresenter instead.
   */
  private RelokasiPresenter buildRelokasiPresenter() {
    return new RelokasiPresenter(connectivityCheckerProvider.get(),
        provideRelocationRequests(),
        provideRelocationRequestDetail(),
        appPreferencesProvider.get());
  }

  /**
   * Only RelokasiFormPresenter uses this, together with FetchRelocationTypes,
   * SubmitRelocationRequest and FetchGmtOffset.
   */
  private FetchRelocationRequestForm provideRelocationRequestForm() {
    return FetchRelocationRequestFormFactory.newInstance(workSchedulerProvider.get(), mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  /**
   * Makes a new SubmitRelocationRequest per call, for RelokasiFormPresenter only.
   */
  private SubmitRelocationRequest provideSubmitRelocationRequest() {
    return SubmitRelocationRequestFactory.newInstance(workSchedulerProvider.get(), mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  /**
   * Feeds MonRelokasiPresenter, which MonRelokasiFragmentInjector installs on MonRelokasiFragment.
   */
  private FetchRelocationApprovals provideRelocationApprovals() {
    return FetchRelocationApprovalsFactory.newInstance(workSchedulerProvider.get(), mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  /**
   * Takes four repositories plus the two cached objects. Its FetchGmtOffset is a separate instance
   * from the one RelokasiMapPresenter or LokasiKerjaMapPresenter receives, so state kept inside
   * one is not seen by the others.
   */
  private RelokasiFormPresenter buildRelokasiFormPresenter() {
    // The checker and preferences come first and the four repositories after them. This differs
    // from presenters such as MonRelokasiPresenter, which start with their repository.
    return new RelokasiFormPresenter(connectivityCheckerProvider.get(),
        appPreferencesProvider.get(),
        provideRelocationRequestForm(),
        provideRelocationTypes(),
        provideSubmitRelocationRequest(),
        provideGmtOffset());
  }

  // Uses the time zone API instead of the main API service.
  private FetchGmtOffset provideGmtOffset() {
    // Three build methods call this: the RelokasiForm, RelokasiMap and LokasiKerjaMap presenters.
    // Each call wraps the single cached TimeZoneApi, so only the wrapper object is new.
    return FetchGmtOffsetFactory.newInstance(workSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        timeZoneApiProvider.get());
  }

  /**
   * buildMonKehadiranPresenter is the only caller.
   */
  private FetchSubordinateAttendanceLog provideSubordinateAttendanceLog() {
    return FetchSubordinateAttendanceLogFactory.newInstance(workSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  /**
   * Makes a new FetchRelocationTypes per call, for RelokasiFormPresenter only.
   */
  private FetchRelocationTypes provideRelocationTypes() {
    return FetchRelocationTypesFactory.newInstance(workSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  /**
   * Takes the checker first, then a new FetchGmtOffset, then preferences.
   * buildLokasiKerjaMapPresenter passes the same three types in the same order.
   */
  private RelokasiMapPresenter buildRelokasiMapPresenter() {
    return new RelokasiMapPresenter(connectivityCheckerProvider.get(),
        provideGmtOffset(),
        appPreferencesProvider.get());
  }

  /**
   * buildLogPresensiDetilPresenter is the only caller.
   */
  private FetchAttendanceDetailLog provideAttendanceDetailLog() {
    return FetchAttendanceDetailLogFactory.newInstance(
        workSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  /**
   * Parameter order here puts the repository first and the ConnectivityChecker last, unlike
   * presenters such as LogPresensiPresenter. The types differ, so a mix-up fails to compile rather
   * than passing the wrong object.
   */
  private LogPresensiDetilPresenter buildLogPresensiDetilPresenter() {
    return new LogPresensiDetilPresenter(provideAttendanceDetailLog(),
        appPreferencesProvider.get(),
        connectivityCheckerProvider.get());
  }

  /**
   * buildLogPresensiDetilHariPresenter is the only caller.
   */
  private FetchDailyAttendanceDetail provideDailyAttendanceDetail() {
    return FetchDailyAttendanceDetailFactory.newInstance(
        workSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  /**
   * Uses the same argument layout as LogPresensiDetilPresenter: repository, then preferences, then
   * checker.
   */
  private LogPresensiDetilHariPresenter buildLogPresensiDetilHariPresenter() {
    return new LogPresensiDetilHariPresenter(provideDailyAttendanceDetail(),
        appPreferencesProvider.get(),
        connectivityCheckerProvider.get());
  }

  /**
   * This is the only presenter that reaches TimeZoneLookupApi, through provideTimeZoneLookup. Its
   * other three repositories use the main API.
   */
  private id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.attendance.BottomMenuPresenter buildBottomMenuPresenter() {
    // Builds the presenter that AttendancePresenterBinder installs on AttendanceFragment. Each
    // call makes new SubmitAttendance, LookupTimeZone and FetchWorkLocations objects.
    return new id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.attendance.BottomMenuPresenter(
        provideSubmitAttendance(),
        provideTimeZoneLookup(),
        connectivityCheckerProvider.get(),
        appPreferencesProvider.get(),
        provideWorkLocations());
  }

  /**
   * Takes the same scheduler and API inputs as provideWorkLocations but returns a
   * FetchWorkLocationsByDate, which only LokasiKerjaPresenter uses.
   */
  private FetchWorkLocationsByDate provideWorkLocationsByDate() {
    return FetchWorkLocationsByDateFactory.newInstance(workSchedulerProvider.get(), mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  /**
   * Presenter for LokasiKerjaFragment. LokasiKerjaMapPresenter differs in getting a FetchGmtOffset
   * instead of a work-location repository.
   */
  private LokasiKerjaPresenter buildLokasiKerjaPresenter() {
    return new LokasiKerjaPresenter(provideWorkLocationsByDate(),
        connectivityCheckerProvider.get(),
        appPreferencesProvider.get());
  }

  /**
   * buildReRegisterPresenter is the only caller.
   */
  private RequestReRegistration provideRequestReRegistration() {
    return RequestReRegistrationFactory.newInstance(workSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  /**
   * Called by both the login and re-register builds, each of which gets its own CheckRegistration.
   */
  private CheckRegistration provideCheckRegistration() {
    return CheckRegistrationFactory.newInstance(workSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  /**
   * ReRegisterPresenter and LoginPresenter take the same Login, CheckRegistration and
   * FetchEmployeeProfile types. Each build call makes new instances, so the two screens never hold the
   * same objects.
   */
  private ReRegisterPresenter buildReRegisterPresenter() {
    // The arguments interleave repositories and cached objects: RequestReRegistration,
    // FetchEmployeeProfile, Login, checker, CheckRegistration, then preferences.
    return new ReRegisterPresenter(provideRequestReRegistration(),
        provideEmployeeProfile(), provideLogin(),
        connectivityCheckerProvider.get(), provideCheckRegistration(),
        appPreferencesProvider.get());
  }

  /**
   * buildRegisterPhotoPresenter is the only caller.
   */
  private UploadRegistrationPhoto provideUploadRegistrationPhoto() {
    return UploadRegistrationPhotoFactory.newInstance(workSchedulerProvider.get(), mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  /**
   * provideEmployeeProfile is also called by the login, re-register, main and profile
   * presenters. Each caller gets its own FetchEmployeeProfile.
   */
  private RegisterPhotoPresenter buildRegisterPhotoPresenter() {
    return new RegisterPhotoPresenter(provideUploadRegistrationPhoto(),
        provideEmployeeProfile(),
        appPreferencesProvider.get(),
        connectivityCheckerProvider.get());
  }

  /**
   * buildRegisterFormPresenter is the only caller.
   */
  private Register provideRegister() {
    return RegisterFactory.newInstance(workSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  /**
   * Presenter for RegisterFormFragment: one Register repository, then preferences and checker, in
   * that order.
   */
  private RegisterFormPresenter buildRegisterFormPresenter() {
    return new RegisterFormPresenter(provideRegister(),
        appPreferencesProvider.get(),
        connectivityCheckerProvider.get());
  }

  /**
   * Both VerifyRegistration here and ResendVerification below are used only by
   * buildRegisterPinPresenter.
   */
  private VerifyRegistration provideVerifyRegistration() {
    return VerifyRegistrationFactory.newInstance(workSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  private ResendVerification provideResendVerification() {
    return ResendVerificationFactory.newInstance(workSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  /**
   * Presenter for RegisterPinFragment, installed through PinPresenterInjector.
   */
  private RegisterPinPresenter buildRegisterPinPresenter() {
    return new RegisterPinPresenter(provideVerifyRegistration(),
        provideResendVerification(),
        appPreferencesProvider.get(),
        connectivityCheckerProvider.get());
  }

  /**
   * LoginPresenter is the only presenter that takes a FetchSettingVersion.
   */
  private FetchSettingVersion provideSettingVersion() {
    return FetchSettingVersionFactory.newInstance(
        workSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  private LoginPresenter buildLoginPresenter() {
    // Apart from the checker and preferences, this takes four new repositories.
    // FetchSettingVersion and CheckRegistration are passed after the cached objects, not before
    // them.
    return new LoginPresenter(
        provideLogin(),
        connectivityCheckerProvider.get(),
        provideEmployeeProfile(),
        appPreferencesProvider.get(),
        provideSettingVersion(),
        provideCheckRegistration());
  }

  /**
   * Both home presenters call this, and each gets its own FetchSimpleDashboard.
   */
  private FetchSimpleDashboard provideSimpleDashboard() {
    return FetchSimpleDashboardFactory.newInstance(workSchedulerProvider.get(), mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  /**
   * Both home presenters call this, and each gets its own CheckImei.
   */
  private CheckImei provideCheckImei() {
    return CheckImeiFactory.newInstance(workSchedulerProvider.get(), mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  /**
   * HomePresenter and HomeFragmentV2Presenter share FetchSimpleDashboard and CheckImei types, but each
   * build gets fresh instances. Only HomePresenter also takes FetchDashboard.
   */
  private HomePresenter buildHomePresenter() {
    return new HomePresenter(provideDashboard(),
        provideSimpleDashboard(),
        appPreferencesProvider.get(),
        connectivityCheckerProvider.get(),
        provideCheckImei());
  }

  private HomeFragmentV2Presenter buildHomeFragmentV2Presenter() {
    // Matches buildHomePresenter without the FetchDashboard, so every other argument moves up one
    // place: simple dashboard, preferences, checker, CheckImei.
    return new HomeFragmentV2Presenter(provideSimpleDashboard(),
        appPreferencesProvider.get(),
        connectivityCheckerProvider.get(),
        provideCheckImei());
  }

  /**
   * Returns the same fragment it received. The public inject overload ignores the return value.
   */
  private AttendanceFragment injectAttendanceFragment(
      AttendanceFragment instance) {
    AttendancePresenterBinder.setPresenter(instance, buildBottomMenuPresenter());
    return instance;
  }

  /**
   * Builds a HomePresenter with three new repositories and passes it to HomeFragmentInjector.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragmentInjector.injectPresenter(instance, buildHomePresenter());
    return instance;
  }

  /**
   * HomeFragmentV2 uses its own injector class and presenter type, so it never receives a
   * HomePresenter.
   */
  private HomeFragmentV2 injectHomeFragmentV2(HomeFragmentV2 instance) {
    HomeFragmentV2Injector.injectPresenter(instance, buildHomeFragmentV2Presenter());
    return instance;
  }

  /**
   * Receives FetchDashboard and FetchEmployeeProfile instances separate from those given to HomePresenter
   * and ProfilePresenter.
   */
  private MainPresenter buildMainPresenter() {
    // The only presenter that takes a Logout. MainActivityInjector installs it on MainActivity.
    return new MainPresenter(connectivityCheckerProvider.get(),
        appPreferencesProvider.get(),
        provideLogout(),
        provideDashboard(),
        provideEmployeeProfile());
  }

  /**
   * Called by buildLoginPresenter and buildReRegisterPresenter.
   */
  private Login provideLogin() {
    return LoginFactory.newInstance(workSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  /**
   * Presenter for ProfileFragment: a new FetchEmployeeProfile, then preferences and checker.
   */
  private ProfilePresenter buildProfilePresenter() {
    return new ProfilePresenter(provideEmployeeProfile(),
        appPreferencesProvider.get(),
        connectivityCheckerProvider.get());
  }

  /**
   * buildInfoLiburPresenter is the only caller.
   */
  private FetchHolidayInfo provideHolidayInfo() {
    return FetchHolidayInfoFactory.newInstance(workSchedulerProvider.get(), mainSchedulerProvider.get(), attendanceApiProvider.get());
  }

  private InfoLiburPresenter buildInfoLiburPresenter() {
    return new InfoLiburPresenter(provideHolidayInfo(),
        connectivityCheckerProvider.get(),
        appPreferencesProvider.get());
  }

  /**
   * Presenter for MonDaftarUlangFragment, set through MonDaftarUlangInjector.inject rather than a
   * method named injectPresenter.
   */
  private MonDaftarUlangPresenter buildMonDaftarUlangPresenter() {
    return new MonDaftarUlangPresenter(provideReRegistrationApprovals(),
        connectivityCheckerProvider.get(),
        appPreferencesProvider.get());
  }

  /**
   * buildMonDaftarUlangPresenter is the only caller.
   */
  private FetchReRegistrationApprovals provideReRegistrationApprovals() {
    return FetchReRegistrationApprovalsFactory.newInstance(workSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  /**
   * Repository first, then checker and preferences, the same order as MonRelokasiPresenter and
   * DetailKehadiranPresenter.
   */
  private MonKehadiranPresenter buildMonKehadiranPresenter() {
    return new MonKehadiranPresenter(
        provideSubordinateAttendanceLog(),
        connectivityCheckerProvider.get(),
        appPreferencesProvider.get());
  }

  /**
   * Presenter for DetailKehadiranActivity. It reads the subordinate detail repository, not the log
   * repository MonKehadiranPresenter uses.
   */
  private DetailKehadiranPresenter buildDetailKehadiranPresenter() {
    return new DetailKehadiranPresenter(
        provideSubordinateAttendanceDetail(),
        connectivityCheckerProvider.get(),
        appPreferencesProvider.get());
  }

  /**
   * LokasiKerjaMapInjector installs this on LokasiKerjaMapActivity.
   */
  private LokasiKerjaMapPresenter buildLokasiKerjaMapPresenter() {
    return new LokasiKerjaMapPresenter(connectivityCheckerProvider.get(), provideGmtOffset(),
        appPreferencesProvider.get());
  }

  /**
   * Pairs a repository that reads, FetchReRegistrationDetail, with one that submits,
   * SubmitReRegistrationDecision. Both are new on each call.
   */
  private ApprovalDaftarUlangPresenter buildApprovalDaftarUlangPresenter() {
    return new ApprovalDaftarUlangPresenter(provideReRegistrationDetail(),
        provideSubmitReRegistrationDecision(),
        connectivityCheckerProvider.get(),
        appPreferencesProvider.get());
  }

  /**
   * buildApprovalDaftarUlangPresenter is the only caller.
   */
  private FetchReRegistrationDetail provideReRegistrationDetail() {
    return FetchReRegistrationDetailFactory.newInstance(workSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        attendanceApiProvider.get());
  }

  /**
   * The return type is written with its full package name, and the factory is the imported
   * SubmitReRegistrationDecisionFactory. buildApprovalDaftarUlangPresenter is the only caller.
   */
  private id.co.lorlevel.bulogpresensi.api2.SubmitReRegistrationDecision provideSubmitReRegistrationDecision() {
    return
        id.co.lorlevel.bulogpresensi.api2.SubmitReRegistrationDecisionFactory.newInstance(workSchedulerProvider.get(), mainSchedulerProvider.get(), attendanceApiProvider.get());
  }

  /**
   * Combines FetchRelocationDetail with ApproveRelocation. Both are built fresh here and not shared
   * with any other presenter.
   */
  private ApprovalRelokasiPresenter buildApprovalRelokasiPresenter() {
    return new ApprovalRelokasiPresenter(provideRelocationDetail(),
        provideApproveRelocation(),
        connectivityCheckerProvider.get(),
        appPreferencesProvider.get());
  }

  /**
   * Both this and provideRelocationRequestDetail below feed only RelokasiPresenter.
   */
  private FetchRelocationRequests provideRelocationRequests() {
    return FetchRelocationRequestsFactory.newInstance(workSchedulerProvider.get(), mainSchedulerProvider.get(), attendanceApiProvider.get());
  }

  private FetchRelocationRequestDetail provideRelocationRequestDetail() {
    return FetchRelocationRequestDetailFactory.newInstance(workSchedulerProvider.get(), mainSchedulerProvider.get(), attendanceApiProvider.get());
  }

  /**
   * Public entry point: the fragment passes itself in, and a new LokasiKerjaPresenter is built on
   * every call. Calling inject twice on one fragment therefore hands it two different presenters
   * in turn.
   */
  @Override
  public void inject(LokasiKerjaFragment lokasiKerjaFragment) {
    injectLokasiKerjaFragment(lokasiKerjaFragment);
  }

  private LokasiKerjaFragment injectLokasiKerjaFragment(LokasiKerjaFragment instance) {
    LokasiKerjaFragmentInjector.setPresenter(instance, buildLokasiKerjaPresenter());
    return instance;
  }

  /**
   * LoginFragment gets its LoginPresenter through LoginFragmentInjector.injectPresenter.
   */
  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragmentInjector.injectPresenter(instance, buildLoginPresenter());
    return instance;
  }

  /**
   * RegisterPinFragment receives a presenter holding new VerifyRegistration and ResendVerification
   * objects each time.
   */
  @Override
  public void inject(RegisterPinFragment registerPinFragment) {
    injectRegisterPinFragment(registerPinFragment);
  }

  private RegisterPinFragment injectRegisterPinFragment(RegisterPinFragment instance) {
    PinPresenterInjector.injectPresenter(instance, buildRegisterPinPresenter());
    return instance;
  }

  /**
   * RegisterFormFragment receives RegisterFormPresenter.
   */
  @Override
  public void inject(RegisterFormFragment registerFormFragment) {
    injectRegisterFormFragment(registerFormFragment);
  }

  private RegisterFormFragment injectRegisterFormFragment(RegisterFormFragment instance) {
    RegisterFormInjector.injectPresenter(instance, buildRegisterFormPresenter());
    return instance;
  }

  /**
   * MainActivity is the only screen whose presenter can log out, since Logout is passed only to
   * MainPresenter.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivityInjector.injectPresenter(instance, buildMainPresenter());
    return instance;
  }

  /**
   * RegisterPhotoFragment receives RegisterPhotoPresenter through PhotoPresenterInjector.
   */
  @Override
  public void inject(RegisterPhotoFragment registerPhotoFragment) {
    injectRegisterPhotoFragment(registerPhotoFragment);
  }

  private RegisterPhotoFragment injectRegisterPhotoFragment(RegisterPhotoFragment instance) {
    PhotoPresenterInjector.injectPresenter(instance, buildRegisterPhotoPresenter());
    return instance;
  }

  /**
   * LogPresensiDetilActivity gets a LogPresensiDetilPresenter from the private method below.
   */
  @Override
  public void inject(LogPresensiDetilActivity logPresensiDetilActivity) {
    injectLogPresensiDetilActivity(logPresensiDetilActivity);
  }

  /**
   * InformasiLogPresensiFragment gets a LogPresensiPresenter through LogPresensiInjector.
   */
  @Override
  public void inject(InformasiLogPresensiFragment informasiLogPresensiFragment) {
    injectInformasiLogPresensiFragment(informasiLogPresensiFragment);
  }

  /**
   * ProfileFragment gets a ProfilePresenter with its own FetchEmployeeProfile.
   */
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

  /**
   * LokasiKerjaMapActivity gets a LokasiKerjaMapPresenter built around a new FetchGmtOffset.
   */
  @Override
  public void inject(LokasiKerjaMapActivity lokasiKerjaMapActivity) {
    injectLokasiKerjaMapActivity(lokasiKerjaMapActivity);
  }

  /**
   * MonKehadiranFragment is handled by the private method below.
   */
  @Override
  public void inject(MonKehadiranFragment monKehadiranFragment) {
    injectMonKehadiranFragment(monKehadiranFragment);
  }

  private LokasiKerjaMapActivity injectLokasiKerjaMapActivity(LokasiKerjaMapActivity instance) {
    LokasiKerjaMapInjector.injectPresenter(instance, buildLokasiKerjaMapPresenter());
    return instance;
  }

  /**
   * MonKehadiranFragment receives MonKehadiranPresenter, and DetailKehadiranActivity receives
   * DetailKehadiranPresenter.
   */
  private MonKehadiranFragment injectMonKehadiranFragment(MonKehadiranFragment instance) {
    MonKehadiranFragmentInjector.injectPresenter(instance, buildMonKehadiranPresenter());
    return instance;
  }

  /**
   * DetailKehadiranActivity is handled by the private method below.
   */
  @Override
  public void inject(DetailKehadiranActivity detailKehadiranActivity) {
    injectDetailKehadiranActivity(detailKehadiranActivity);
  }

  private DetailKehadiranActivity injectDetailKehadiranActivity(DetailKehadiranActivity instance) {
    DetailKehadiranInjector.injectPresenter(instance, buildDetailKehadiranPresenter());
    return instance;
  }

  /**
   * MonRelokasiFragment receives MonRelokasiPresenter. RelokasiMonFragment is a different screen
   * and receives RelokasiPresenter.
   */
  @Override
  public void inject(MonRelokasiFragment monRelokasiFragment) {
    injectMonRelokasiFragment(monRelokasiFragment);
  }

  private MonRelokasiFragment injectMonRelokasiFragment(MonRelokasiFragment instance) {
    MonRelokasiFragmentInjector.injectPresenter(instance, buildMonRelokasiPresenter());
    return instance;
  }

  @Override
  public void inject(MonDaftarUlangFragment monDaftarUlangFragment) {
    injectMonDaftarUlangFragment(monDaftarUlangFragment);
  }

  private MonDaftarUlangFragment injectMonDaftarUlangFragment(MonDaftarUlangFragment instance) {
    MonDaftarUlangInjector.inject(instance, buildMonDaftarUlangPresenter());
    return instance;
  }

  // ListAlarmFragment has no members to inject.
  @Override
  public void inject(ListAlarmFragment listAlarmFragment) {
  }

  /**
   * InfoLiburFragment gets an InfoLiburPresenter through InfoLiburInjector.inject.
   */
  @Override
  public void inject(InfoLiburFragment infoLiburFragment) {
    injectInfoLiburFragment(infoLiburFragment);
  }

  private InfoLiburFragment injectInfoLiburFragment(InfoLiburFragment instance) {
    InfoLiburInjector.inject(instance, buildInfoLiburPresenter());
    return instance;
  }

  /**
   * ApprovalDaftarUlangActivity gets an ApprovalDaftarUlangPresenter through
   * ApprovalDaftarUlangInjector.inject.
   */
  @Override
  public void inject(ApprovalDaftarUlangActivity approvalDaftarUlangActivity) {
    injectApprovalDaftarUlangActivity(approvalDaftarUlangActivity);
  }

  private ApprovalDaftarUlangActivity injectApprovalDaftarUlangActivity(ApprovalDaftarUlangActivity instance) {
    ApprovalDaftarUlangInjector.inject(instance, buildApprovalDaftarUlangPresenter());
    return instance;
  }

  /**
   * ApprovalRelokasiActivity gets an ApprovalRelokasiPresenter through
   * ApprovalRelokasiInjector.injectPresenter.
   */
  @Override
  public void inject(ApprovalRelokasiActivity approvalRelokasiActivity) {
    injectApprovalRelokasiActivity(approvalRelokasiActivity);
  }

  private ApprovalRelokasiActivity injectApprovalRelokasiActivity(ApprovalRelokasiActivity instance) {
    ApprovalRelokasiInjector.injectPresenter(instance, buildApprovalRelokasiPresenter());
    return instance;
  }

  /**
   * RelokasiFormActivity gets a RelokasiFormPresenter holding four new repositories.
   */
  @Override
  public void inject(RelokasiFormActivity relokasiFormActivity) {
    injectRelokasiFormActivity(relokasiFormActivity);
  }

  private RelokasiFormActivity injectRelokasiFormActivity(RelokasiFormActivity instance) {
    RelokasiFormInjector.injectPresenter(instance, buildRelokasiFormPresenter());
    return instance;
  }

  /**
   * RelokasiMonFragment gets a RelokasiPresenter, not a MonRelokasiPresenter.
   */
  @Override
  public void inject(RelokasiMonFragment relokasiMonFragment) {
    injectRelokasiMonFragment(relokasiMonFragment);
  }

  private RelokasiMonFragment injectRelokasiMonFragment(RelokasiMonFragment instance) {
    RelokasiMonFragmentInjector.injectPresenter(instance, buildRelokasiPresenter());
    return instance;
  }

  /**
   * RelokasiMapActivity gets a RelokasiMapPresenter through RelokasiMapInjector.
   */
  @Override
  public void inject(RelokasiMapActivity relokasiMapActivity) {
    injectRelokasiMapActivity(relokasiMapActivity);
  }

  private RelokasiMapActivity injectRelokasiMapActivity(RelokasiMapActivity instance) {
    RelokasiMapInjector.injectPresenter(instance, buildRelokasiMapPresenter());
    return instance;
  }

  /**
   * LogPresensiDetilHariActivity gets a LogPresensiDetilHariPresenter through
   * LogPresensiDetilHariInjector.
   */
  @Override
  public void inject(LogPresensiDetilHariActivity logPresensiDetilHariActivity) {
    injectLogPresensiDetilHariActivity(logPresensiDetilHariActivity);
  }

  private LogPresensiDetilHariActivity injectLogPresensiDetilHariActivity(LogPresensiDetilHariActivity instance) {
    LogPresensiDetilHariInjector.injectPresenter(instance, buildLogPresensiDetilHariPresenter());
    return instance;
  }

  /**
   * Calls the injectHomeFragment method defined earlier in the class.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  /**
   * AttendanceFragment's presenter type is BottomMenuPresenter, not a class named after the
   * fragment. AttendancePresenterBinder.setPresenter installs it.
   */
  @Override
  public void inject(AttendanceFragment attendanceFragment) {
    injectAttendanceFragment(attendanceFragment);
  }

  @Override
  public void inject(HomeFragmentV2 fragment) {
    injectHomeFragmentV2(fragment);
  }

  /**
   * ReRegisterFragmentInjector.injectPresenter installs the presenter. This overload only
   * delegates to the private method below.
   */
  @Override
  public void inject(ReRegisterFragment fragment) {
    injectReRegisterFragment(fragment);
  }

  private ReRegisterFragment injectReRegisterFragment(ReRegisterFragment instance) {
    ReRegisterFragmentInjector.injectPresenter(instance, buildReRegisterPresenter());
    return instance;
  }

  /**
   * Gathers the two modules before a component exists. It is created only through
   * ScreenComponent.create, because its constructor is private.
   */
  public static final class Builder {
    /**
     * Null until setAppModule is called. build refuses to continue while it is still null.
     */
    private AppModule appModule;

    /**
     * May stay null until build, which then stores a new ServiceModule here.
     */
    private ServiceModule serviceModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when setAppModule was never called, and fills in a default
     * ServiceModule when setServiceModule was not. The builder keeps its modules afterwards, so a
     * second build gives a second component with its own cached objects over the same module
     * instances.
     */
    public AppComponent build() {
      // Example: ScreenComponent.create().build() with no setAppModule call throws
      // IllegalStateException, whose message is AppModule's canonical name followed by " must be
      // set".
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        // The default is written back into the builder, so later builds from the same builder
        // reuse this same ServiceModule unless setServiceModule replaces it.
        this.serviceModule = new ServiceModule();
      }
      // The constructor reads both modules right away in initialize, so they must be final by this
      // point.
      return new ScreenComponent(this);
    }

    public Builder setAppModule(AppModule appModule) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so this module
      // can never be null here. A second call overwrites the first, and returning this allows
      // chained calls.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional. Without it, build uses a new ServiceModule. Null is rejected here, just as in
     * setAppModule.
     */
    public Builder setServiceModule(ServiceModule serviceModule) {
      // A module set here takes the place of the default that build would otherwise create.
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }
}
