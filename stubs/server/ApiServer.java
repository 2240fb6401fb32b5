/*
 * Stand-in for the app's own API server (the base URL that the Application hands to AppModule),
 * which cannot be reached here. It is not part of the app. It answers every endpoint of
 * api/AttendanceApi (same paths, methods and form/query/part fields) in the JSON keys that the
 * app's response classes read, from state kept in memory and seeded from stubs/server/seed.json:
 * employees, devices (IMEI) bound to them, login tokens, device registrations with their
 * verification codes and photos, re-registration requests, work locations, schedules,
 * attendance records, holidays, relocation types and relocation requests; what no reply shows
 * (the phone type, the FCM token, a check-in's coordinates, a relocation place's GMT) is not
 * kept. Failures come as the app reads them: HTTP 200 with code/status/message. Verification
 * codes, which the real server would send by SMS, are printed on standard output. The app version
 * that it announces is the seed's, or the system property bulogpresensi.api.version when set (a
 * newer release published).
 * Start: new ApiServer().start() gives the base URL (http://127.0.0.1:port/); stop() ends it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ApiServer {

    // A newer app version that the server may announce instead of the seed's (a run or test sets it).
    static final String PUBLISHED_VERSION = "bulogpresensi.api.version";

    static final String PENDING = "Menunggu";
    static final String APPROVED = "Disetujui";
    static final String REJECTED = "Ditolak";

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter DATE_IN = DateTimeFormatter.ofPattern("d-M-yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter DATE_TIME_IN = DateTimeFormatter.ofPattern("d-M-yyyy H:m:s");
    private static final String[] DAYS = {"Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu"};
    private static final String[] MONTHS = {"Januari", "Februari", "Maret", "April", "Mei", "Juni",
            "Juli", "Agustus", "September", "Oktober", "November", "Desember"};

    // ---- seed and state ----
    static final class Seed {
        String version;
        int tokenHours;
        int codeMinutes;
        int relocationRadius;
        Map<String, List<String>> schedule;
        List<Location> locations;
        List<Employee> employees;
        List<Device> devices;
        List<SeedAttendance> attendance;
        List<Holiday> holidays;
        List<RelocationType> relocationTypes;
    }

    static final class Employee {
        String nip, password, name, job, branch, phone, email, photo, supervisor;
        boolean isSupervisor;
        List<String> locations;
        transient byte[] photoData;
    }

    static final class Location {
        String id, name, address;
        double lat, lng;
        int radius;
    }

    static final class Device {
        String imei, nip;
    }

    static final class SeedAttendance {
        String nip, in, out, location;
        int workdaysAgo;
    }

    static final class Holiday {
        String date, name, status;
    }

    static final class RelocationType {
        int id;
        String name;
    }

    static final class Session {
        String nip;
        LocalDateTime expires;
    }

    static final class Record {
        String nip, locationId;
        LocalDateTime time;
    }

    static final class Registration {
        String nip, phone, email, imei, code;
        LocalDateTime codeExpires;
        boolean verified;
    }

    static final class ReRegistration {
        int id;
        String nip, imei, status;
        LocalDate date;
    }

    static final class Relocation {
        int id, typeId;
        String number, nip, approver, note;
        LocalDate date, start, end, decided;
        List<Spot> spots = new ArrayList<>();
    }

    static final class Spot {
        int id;
        String name, note, lat, lng, approval, reason = "-";
    }

    /** A failure answered as HTTP 200 with code, status and message. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Seed seed;
    private final Map<String, Employee> employees = new LinkedHashMap<>();
    private final Map<String, Location> locations = new LinkedHashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<Record> records = new ArrayList<>();
    private final Map<String, Registration> registrations = new HashMap<>();
    private final List<ReRegistration> reRegistrations = new ArrayList<>();
    private final List<Relocation> relocations = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;
    private Http http;

    /** Seeds from stubs/server/seed.json, found from the project's directory (where runs start). */
    public ApiServer() throws IOException {
        this(readSeed());
    }

    ApiServer(Seed seed) {
        this.seed = seed;
        for (Employee e : seed.employees) employees.put(e.nip, e);
        for (Location l : seed.locations) locations.put(l.id, l);
        for (Device d : seed.devices) devices.put(d.imei, d);
        LocalDate today = LocalDate.now();
        for (SeedAttendance a : seed.attendance) {
            LocalDate day = today;
            for (int n = 0; n < a.workdaysAgo; ) {
                day = day.minusDays(1);
                if (schedule(day) != null) n++;
            }
            addRecord(a.nip, LocalDateTime.of(day, LocalTime.parse(a.in)), a.location);
            if (a.out != null) addRecord(a.nip, LocalDateTime.of(day, LocalTime.parse(a.out)), a.location);
        }
    }

    private static Seed readSeed() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/server/seed.json"), StandardCharsets.UTF_8)) {
            return Http.GSON.fromJson(reader, Seed.class);
        }
    }

    /** Starts on a free loopback port; returns the base URL that AppModule is built with. */
    public synchronized String start() throws IOException {
        if (http == null) http = new Http("api-stand-in", this::handle);
        return baseUrl();
    }

    public synchronized void stop() {
        if (http != null) http.stop();
        http = null;
    }

    long lastRequest() {
        return http == null ? 0 : http.lastRequest();
    }

    private String baseUrl() {
        return "http://127.0.0.1:" + http.port() + "/";
    }

    // ---- dispatch ----
    private synchronized Http.Reply handle(Http.Request r) throws Exception {
        String path = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        if (r.method.equals("GET") && path.startsWith("foto/")) return photo(path.substring(5));
        Object body;
        try {
            body = route(r.method + " " + path, r);
        } catch (Fail f) {
            body = Http.map("code", f.code, "status", "fail", "message", f.getMessage());
        }
        if (body == null) {
            return Http.json(404, Http.map("code", 404, "status", "fail", "message", "Not found: " + r.method + " " + path));
        }
        return Http.json(200, body);
    }

    private Object route(String call, Http.Request r) throws Fail {
        switch (call) {
            case "POST login_json": return login(r);
            case "GET setting_version_json":
                return ok("Versi aplikasi", "version_mobile_android", System.getProperty(PUBLISHED_VERSION, seed.version));
            case "GET profil_pegawai_json": return profile(r);
            case "GET pegawai_registrasi_cek_json": return checkRegistration(r);
            case "GET pegawai_imei_cek_json": return checkImei(r);
            case "POST pegawai_registrasi_json": return register(r);
            case "POST pegawai_registrasi_verifikasi_json": return verify(r);
            case "POST pegawai_registrasi_verifikasi_resend_json": return resend(r);
            case "POST pegawai_registrasi_foto_json": return uploadPhotos(r);
            case "POST permohonan_re_registrasi_json": return requestReRegistration(r);
            case "GET persetujuan_re_registrasi_json": return reRegistrationList(r);
            case "GET persetujuan_re_registrasi_detil_json": return reRegistrationDetail(r);
            case "POST persetujuan_re_registrasi_detil_json": return reRegistrationDecision(r);
            case "GET logout_json": return logout(r);
            case "GET lokasi_kerja_json": return workLocations(r);
            case "POST absensi_json": return attend(r);
            case "GET dashboard_v2_json": return dashboard(r, date(r, "reqTanggal"), false);
            case "GET dashboard_simple_json": return dashboard(r, LocalDate.now(), true);
            case "GET log_presensi_v2_json": return periods(r);
            case "GET log_presensi_detil_v2_json": return monthLog(r);
            case "GET log_presensi_detil_hari_v2_json": return dayLog(r);
            case "GET log_presensi_bawahan_json": return subordinates(r);
            case "GET log_presensi_bawahan_detil_json": return subordinateLog(r);
            case "GET dashboard_info_libur_json": return holidays();
            case "GET jenis_relokasi_json": return relocationTypes();
            case "GET permohonan_relokasi_add_json": return relocationForm(r);
            case "POST permohonan_relokasi_add_json": return submitRelocation(r);
            case "GET permohonan_relokasi_json": return ownRelocations(r);
            case "GET permohonan_relokasi_detil_json": return ownRelocationDetail(r);
            case "GET persetujuan_relokasi_json": return relocationApprovals(r);
            case "GET persetujuan_relokasi_detil_json": return relocationDetail(r);
            case "POST persetujuan_relokasi_detil_json": return decideRelocation(r);
            default: return null;
        }
    }

    // ---- login, profile, devices ----
    private Object login(Http.Request r) throws Fail {
        Employee e = credentials(r);
        String imei = required(r, "reqImei");
        Device device = devices.get(imei);
        if (device != null && !device.nip.equals(e.nip)) {
            throw new Fail(403, "Perangkat ini sudah terdaftar atas nama pegawai lain");
        }
        Device own = deviceOf(e.nip);
        if (own == null) {
            return withLogin(ok("Perangkat belum terdaftar, silakan lakukan registrasi", "status", "register"),
                    e, newToken(e));
        }
        if (!own.imei.equals(imei)) {
            throw new Fail(403, "Perangkat tidak sesuai dengan yang terdaftar, silakan ajukan registrasi ulang");
        }
        return withLogin(ok("Login berhasil"), e, newToken(e));
    }

    private Map<String, Object> withLogin(Map<String, Object> reply, Employee e, String token) {
        reply.put("token", token);
        reply.put("nama", e.name);
        reply.put("jabatan", e.job);
        reply.put("foto", photoUrl(e));
        return reply;
    }

    private Employee credentials(Http.Request r) throws Fail {
        Employee e = employees.get(required(r, "reqUser"));
        if (e == null) throw new Fail(404, "NIP tidak terdaftar");
        if (!e.password.equals(r.param("reqPasswd"))) throw new Fail(401, "Password salah");
        return e;
    }

    private String newToken(Employee e) {
        Session s = new Session();
        s.nip = e.nip;
        s.expires = LocalDateTime.now().plusHours(seed.tokenHours);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s);
        return token;
    }

    private Employee auth(Http.Request r) throws Fail {
        String token = r.param("reqToken");
        Session s = token == null ? null : sessions.get(token);
        if (s == null) throw new Fail(401, "Sesi tidak dikenal, silakan login kembali");
        if (s.expires.isBefore(LocalDateTime.now())) {
            sessions.remove(token);
            throw new Fail(401, "Sesi telah berakhir, silakan login kembali");
        }
        return employees.get(s.nip);
    }

    /** Drops the token, live or not: the app logs out when it finds its session ended. */
    private Object logout(Http.Request r) throws Fail {
        sessions.remove(required(r, "reqToken"));
        return ok("Logout berhasil");
    }

    private Object profile(Http.Request r) throws Fail {
        Employee e = auth(r);
        Employee boss = employees.get(e.supervisor);
        List<Object> result = new ArrayList<>();
        result.add(Http.map("PEGAWAI_ID", e.nip, "FOTO", photoUrl(e), "NAMA", e.name,
                "NAMA_CABANG", e.branch, "NO_HP", e.phone, "EMAIL", e.email,
                "ATASAN", boss == null ? null : boss.name, "STATUS_ATASAN", e.isSupervisor ? "1" : "0"));
        return ok("Profil pegawai", "result", result);
    }

    private Object checkRegistration(Http.Request r) throws Fail {
        if (devices.containsKey(required(r, "reqImei"))) throw new Fail(200, "Perangkat sudah terpakai");
        return ok("Perangkat belum terpakai");
    }

    private Object checkImei(Http.Request r) throws Fail {
        Employee e = auth(r);
        Device own = deviceOf(e.nip);
        if (own == null || !own.imei.equals(r.param("reqImei"))) throw new Fail(200, "tidak");
        return ok("ya");
    }

    // ---- device registration ----
    private Object register(Http.Request r) throws Fail {
        Employee e = auth(r);
        if (deviceOf(e.nip) != null) throw new Fail(409, "Pegawai sudah memiliki perangkat terdaftar");
        String imei = required(r, "reqImei");
        if (devices.containsKey(imei)) throw new Fail(403, "Perangkat ini sudah terdaftar atas nama pegawai lain");
        Registration g = new Registration();
        g.nip = e.nip;
        g.phone = required(r, "reqNoHandphone");
        g.email = required(r, "reqEmail");
        g.imei = imei;
        registrations.put(e.nip, g);
        sendCode(g);
        return ok("Kode verifikasi telah dikirim ke " + g.phone, "pegawai_id", e.nip);
    }

    private void sendCode(Registration g) {
        // Four digits: the app's PIN screen has the Pinview's four boxes (fragment_register_pin).
        g.code = String.format("%04d", random.nextInt(10000));
        g.codeExpires = LocalDateTime.now().plusMinutes(seed.codeMinutes);
        System.out.println("[api stand-in] SMS to " + g.phone + ": verification code for NIP " + g.nip + " is " + g.code);
    }

    private Registration pending(Http.Request r) throws Fail {
        Registration g = registrations.get(required(r, "reqPegawaiId"));
        if (g == null) throw new Fail(404, "Tidak ada registrasi untuk pegawai ini");
        return g;
    }

    private Object verify(Http.Request r) throws Fail {
        Registration g = pending(r);
        if (!g.code.equals(r.param("reqKodeVerifikasi"))) throw new Fail(400, "Kode verifikasi salah");
        if (g.codeExpires.isBefore(LocalDateTime.now())) {
            throw new Fail(400, "Kode verifikasi telah kedaluwarsa, silakan kirim ulang");
        }
        g.verified = true;
        return ok("Verifikasi berhasil", "pegawai_id", g.nip);
    }

    private Object resend(Http.Request r) throws Fail {
        Registration g = pending(r);
        sendCode(g);
        return ok("Kode verifikasi telah dikirim ulang ke " + g.phone, "pegawai_id", g.nip);
    }

    private Object uploadPhotos(Http.Request r) throws Fail {
        Registration g = pending(r);
        if (!g.verified) throw new Fail(400, "Nomor belum diverifikasi");
        byte[] first = null;
        for (byte[] file : r.files) {
            if (file.length > 0) {
                first = file;
                break;
            }
        }
        if (first == null) throw new Fail(400, "Foto tidak ada");
        if (devices.containsKey(g.imei)) throw new Fail(403, "Perangkat ini sudah terdaftar atas nama pegawai lain");
        Employee e = employees.get(g.nip);
        e.photoData = first;
        e.phone = g.phone;
        e.email = g.email;
        bind(e, g.imei);
        registrations.remove(g.nip);
        return ok("Registrasi perangkat berhasil");
    }

    private void bind(Employee e, String imei) {
        Device old = deviceOf(e.nip);
        if (old != null) devices.remove(old.imei);
        Device d = new Device();
        d.imei = imei;
        d.nip = e.nip;
        devices.put(imei, d);
    }

    private Device deviceOf(String nip) {
        for (Device d : devices.values()) if (d.nip.equals(nip)) return d;
        return null;
    }

    private String photoUrl(Employee e) {
        return e.photoData != null ? baseUrl() + "foto/" + e.nip + ".jpg" : e.photo;
    }

    private Http.Reply photo(String file) {
        Employee e = employees.get(file.replace(".jpg", ""));
        if (e == null || e.photoData == null) return new Http.Reply(404, "text/plain", new byte[0]);
        return new Http.Reply(200, "image/jpeg", e.photoData);
    }

    // ---- re-registration ----
    private Object requestReRegistration(Http.Request r) throws Fail {
        Employee e = credentials(r);
        String imei = required(r, "reqImei");
        Device own = deviceOf(e.nip);
        if (own == null) {
            return ok("Perangkat belum terdaftar, silakan lakukan registrasi", "status", "register");
        }
        String why = own.imei.equals(imei) ? "Perangkat ini sudah terdaftar atas nama Anda"
                : devices.containsKey(imei) ? "Perangkat ini sudah terdaftar atas nama pegawai lain"
                : employees.get(e.supervisor) == null ? "Pegawai tidak memiliki atasan untuk persetujuan"
                : null;
        for (ReRegistration x : reRegistrations) {
            if (x.nip.equals(e.nip) && x.status.equals(PENDING)) why = "Permohonan sebelumnya masih menunggu persetujuan";
        }
        if (why != null) throw new Fail(200, why);
        ReRegistration x = new ReRegistration();
        x.id = nextId++;
        x.nip = e.nip;
        x.imei = imei;
        x.status = PENDING;
        x.date = LocalDate.now();
        reRegistrations.add(x);
        return ok("Permohonan registrasi ulang telah dikirim");
    }

    private Employee supervisor(Http.Request r) throws Fail {
        Employee e = auth(r);
        if (!e.isSupervisor) throw new Fail(403, "Menu ini hanya untuk atasan");
        return e;
    }

    private Object reRegistrationList(Http.Request r) throws Fail {
        Employee boss = supervisor(r);
        List<Object> result = new ArrayList<>();
        for (int i = reRegistrations.size() - 1; i >= 0; i--) {
            ReRegistration x = reRegistrations.get(i);
            if (boss.nip.equals(employees.get(x.nip).supervisor)) {
                Map<String, Object> item = reRegistrationItem(x);
                item.put("STATUS", x.status);
                result.add(item);
            }
        }
        return ok("Permohonan registrasi ulang", "result", result);
    }

    private Map<String, Object> reRegistrationItem(ReRegistration x) {
        Employee e = employees.get(x.nip);
        return Http.map("PERMOHONAN_RE_REGISTRASI_ID", x.id, "NAMA", e.name, "NIP", e.nip, "TANGGAL", x.date.format(DATE));
    }

    private ReRegistration reRegistration(Http.Request r, Employee boss) throws Fail {
        String id = required(r, "reqId");
        for (ReRegistration x : reRegistrations) {
            if (String.valueOf(x.id).equals(id) && boss.nip.equals(employees.get(x.nip).supervisor)) return x;
        }
        throw new Fail(404, "Permohonan tidak ditemukan");
    }

    private Object reRegistrationDetail(Http.Request r) throws Fail {
        ReRegistration x = reRegistration(r, supervisor(r));
        return ok("Permohonan " + x.status, "result", list(reRegistrationItem(x)));
    }

    private Object reRegistrationDecision(Http.Request r) throws Fail {
        Employee boss = supervisor(r);
        if (!"update".equals(r.param("reqMode"))) throw new Fail(400, "Mode tidak dikenal");
        ReRegistration x = reRegistration(r, boss);
        if (!x.status.equals(PENDING)) throw new Fail(409, "Permohonan sudah " + x.status.toLowerCase());
        String decision = r.param("reqAlasan");
        if ("Y".equals(decision)) {
            Device d = devices.get(x.imei);
            if (d != null) throw new Fail(409, "Perangkat baru sudah terdaftar atas nama pegawai lain");
            bind(employees.get(x.nip), x.imei);
            sessions.values().removeIf(s -> s.nip.equals(x.nip));
            x.status = APPROVED;
        } else if ("T".equals(decision)) {
            x.status = REJECTED;
        } else {
            throw new Fail(400, "Keputusan harus Y atau T");
        }
        return ok("Permohonan " + x.status.toLowerCase(), "result", list(reRegistrationItem(x)));
    }

    // ---- locations, schedules and attendance ----
    private List<String> schedule(LocalDate day) {
        if (holiday(day) != null) return null;
        return seed.schedule.get(String.valueOf(day.getDayOfWeek().getValue()));
    }

    private Holiday holiday(LocalDate day) {
        String md = String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth());
        for (Holiday h : seed.holidays) if (h.date.equals(md)) return h;
        return null;
    }

    /** The employee's own work locations and the approved relocation places covering the day. */
    private List<Map<String, Object>> locationsOn(Employee e, LocalDate day) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (String id : e.locations) {
            Location l = locations.get(id);
            result.add(Http.map("LOKASI_KERJA_ID", l.id, "NAMA_LOKASI", l.name,
                    "LONGITUDE", String.valueOf(l.lng), "LATITUDE", String.valueOf(l.lat),
                    "RADIUS", String.valueOf(l.radius), "ALAMAT", l.address));
        }
        for (Spot s : relocatedTo(e.nip, day)) {
            result.add(Http.map("LOKASI_KERJA_ID", "REL" + s.id, "NAMA_LOKASI", s.name,
                    "LONGITUDE", s.lng, "LATITUDE", s.lat,
                    "RADIUS", String.valueOf(seed.relocationRadius), "ALAMAT", s.note));
        }
        return result;
    }

    /** The approved places of the employee's relocations that cover the day. */
    private List<Spot> relocatedTo(String nip, LocalDate day) {
        List<Spot> spots = new ArrayList<>();
        for (Relocation x : relocations) {
            if (!x.nip.equals(nip) || day.isBefore(x.start) || day.isAfter(x.end)) continue;
            for (Spot s : x.spots) if ("Y".equals(s.approval)) spots.add(s);
        }
        return spots;
    }

    private Object workLocations(Http.Request r) throws Fail {
        Employee e = auth(r);
        if (r.param("reqTanggal") != null) {
            LocalDate day = date(r, "reqTanggal");
            return ok("Lokasi kerja " + day.format(DATE), "result", locationsOn(e, day));
        }
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> result = locationsOn(e, today);
        for (Map<String, Object> m : result) m.remove("ALAMAT");
        List<String> s = schedule(today);
        return ok("Lokasi kerja hari ini", "jam_masuk", s == null ? "--:--" : s.get(0),
                "jam_pulang", s == null ? "--:--" : s.get(1), "result", result);
    }

    private Object attend(Http.Request r) throws Fail {
        Employee e = auth(r);
        LocalDateTime time;
        double lat, lng;
        try {
            time = LocalDateTime.parse(required(r, "reqJam"), DATE_TIME_IN);
            lat = Double.parseDouble(required(r, "reqLatitude"));
            lng = Double.parseDouble(required(r, "reqLongitude"));
        } catch (RuntimeException x) {
            throw new Fail(400, "Waktu atau koordinat tidak valid");
        }
        String where = required(r, "reqLokasiKerjaId");
        Map<String, Object> place = null;
        for (Map<String, Object> m : locationsOn(e, time.toLocalDate())) {
            if (where.equals(m.get("LOKASI_KERJA_ID"))) place = m;
        }
        if (place == null) throw new Fail(404, "Lokasi kerja tidak terdaftar untuk pegawai ini");
        double meters = distance(lat, lng, Double.parseDouble((String) place.get("LATITUDE")),
                Double.parseDouble((String) place.get("LONGITUDE")));
        if (meters > Integer.parseInt((String) place.get("RADIUS"))) {
            throw new Fail(400, "Anda berada di luar radius " + place.get("NAMA_LOKASI") + " (" + Math.round(meters) + " m)");
        }
        addRecord(e.nip, time, (String) place.get("LOKASI_KERJA_ID"));
        return ok("Presensi berhasil disimpan pukul " + time.format(TIME));
    }

    private void addRecord(String nip, LocalDateTime time, String locationId) {
        Record x = new Record();
        x.nip = nip;
        x.time = time;
        x.locationId = locationId;
        records.add(x);
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** One employee's day: first record is the clock-in, the last (if another) the clock-out. */
    final class Day {
        final LocalDate date;
        final List<String> schedule;
        final List<Record> times = new ArrayList<>();
        final boolean relocated;
        LocalDate firstRecord;

        Day(String nip, LocalDate date) {
            this.date = date;
            this.schedule = schedule(date);
            for (Record x : records) {
                if (!x.nip.equals(nip)) continue;
                if (x.time.toLocalDate().equals(date)) times.add(x);
                if (firstRecord == null || x.time.toLocalDate().isBefore(firstRecord)) firstRecord = x.time.toLocalDate();
            }
            times.sort(Comparator.comparing(x -> x.time));
            relocated = !relocatedTo(nip, date).isEmpty();
        }

        LocalTime in() {
            return times.isEmpty() ? null : times.get(0).time.toLocalTime();
        }

        LocalTime out() {
            return times.size() < 2 ? null : times.get(times.size() - 1).time.toLocalTime();
        }

        long lateMinutes() {
            return schedule == null || in() == null ? 0
                    : Math.max(0, ChronoUnit.MINUTES.between(LocalTime.parse(schedule.get(0)), in()));
        }

        long earlyMinutes() {
            return schedule == null || out() == null ? 0
                    : Math.max(0, ChronoUnit.MINUTES.between(out(), LocalTime.parse(schedule.get(1))));
        }

        long workedMinutes() {
            return out() == null ? 0 : ChronoUnit.MINUTES.between(in(), out());
        }

        /** A scheduled past day with no record, counted from the employee's first record on. */
        boolean absent() {
            return schedule != null && times.isEmpty() && date.isBefore(LocalDate.now())
                    && firstRecord != null && !date.isBefore(firstRecord);
        }

        Map<String, Object> row(boolean withPeriod) {
            Map<String, Object> m = Http.map("HARI", date.getDayOfMonth());
            if (withPeriod) m.put("PERIODE", period(YearMonth.from(date)));
            m.put("NAMA_HARI", DAYS[date.getDayOfWeek().getValue() - 1]);
            m.put("JAM_MASUK", in() == null ? null : in().format(TIME));
            m.put("JAM_PULANG", out() == null ? null : out().format(TIME));
            m.put("AUTH_MASUK", in() == null ? null : "KAMERA");
            m.put("AUTH_PULANG", out() == null ? null : "KAMERA");
            m.put("TERLAMBAT_DESC", lateMinutes() > 0 ? "1" : "0");
            m.put("PULANG_CEPAT_DESC", earlyMinutes() > 0 ? "1" : "0");
            m.put("STATUS_RELOKASI", relocated ? "1" : "0");
            return m;
        }
    }

    /** The days of a month up to today. */
    private List<Day> month(String nip, YearMonth month) {
        List<Day> days = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()) && !d.isAfter(today); d = d.plusDays(1)) {
            days.add(new Day(nip, d));
        }
        return days;
    }

    /** The month of the day; late and early-leave time are the month's, or the day's (simple). */
    private Object dashboard(Http.Request r, LocalDate day, boolean simple) throws Fail {
        Employee e = auth(r);
        YearMonth month = YearMonth.from(day);
        long worked = 0, due = 0, late = 0, early = 0;
        int present = 0, absent = 0;
        for (Day d : month(e.nip, month)) {
            worked += d.workedMinutes();
            late += d.lateMinutes();
            early += d.earlyMinutes();
            if (!d.times.isEmpty()) present++;
            if (d.absent()) absent++;
        }
        for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()); d = d.plusDays(1)) {
            List<String> s = schedule(d);
            if (s != null) due += ChronoUnit.MINUTES.between(LocalTime.parse(s.get(0)), LocalTime.parse(s.get(1)));
        }
        Day today = new Day(e.nip, day);
        if (simple) {
            late = today.lateMinutes();
            early = today.earlyMinutes();
        }
        LocalDate before = day.minusDays(1);
        while (schedule(before) == null && before.isAfter(day.minusDays(31))) before = before.minusDays(1);
        Day previous = new Day(e.nip, before);
        Employee boss = employees.get(e.supervisor);
        int relocationCount = 0, reRegistrationCount = 0;
        for (Relocation x : relocations) if (x.approver.equals(e.nip) && overall(x) == null) relocationCount++;
        for (ReRegistration x : reRegistrations) {
            if (x.status.equals(PENDING) && e.nip.equals(employees.get(x.nip).supervisor)) reRegistrationCount++;
        }
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("BULAN", MONTHS[month.getMonthValue() - 1]);
        summary.put("TAHUN", String.valueOf(month.getYear()));
        summary.put("NILAI_JKK", (int) Math.round(worked / 60.0));
        summary.put("NILAI_JKK_SEBENARNYA", (int) Math.round(due / 60.0));
        summary.put("HADIR", String.valueOf(present));
        summary.put("ABSEN", String.valueOf(absent));
        summary.put("TERLAMBAT_JAM", String.valueOf(late / 60));
        summary.put("TERLAMBAT_MENIT", String.valueOf(late % 60));
        summary.put("JKK_JKS_PROSENTASE", due == 0 ? 0.0 : Math.round(worked * 1000.0 / due) / 10.0);
        summary.put("JAM_MASUK", clock(today.in()));
        summary.put("JAM_PULANG", clock(today.out()));
        summary.put("JAM_MASUK_KEMARIN", clock(previous.in()));
        summary.put("JAM_PULANG_KEMARIN", clock(previous.out()));
        summary.put("JAM_MASUK_SEHARUSNYA", today.schedule == null ? "--:--" : today.schedule.get(0));
        summary.put("JAM_PULANG_SEHARUSNYA", today.schedule == null ? "--:--" : today.schedule.get(1));
        summary.put("JUMLAH_RELOKASI", String.valueOf(relocationCount));
        summary.put("JUMLAH_RE_REGISTRASI", String.valueOf(reRegistrationCount));
        summary.put("ATASAN", boss == null ? null : boss.name);
        summary.put("JABATAN", e.job);
        summary.put("PULANG_CEPAT_MENIT", String.valueOf(early % 60));
        summary.put("PULANG_CEPAT_JAM", String.valueOf(early / 60));
        return ok("Dashboard " + day.format(DATE), "atasan", e.isSupervisor ? "1" : "0", "result", list(summary));
    }

    private static String clock(LocalTime t) {
        return t == null ? "--:--" : t.format(TIME);
    }

    private Object periods(Http.Request r) throws Fail {
        Employee e = auth(r);
        List<Object> result = new ArrayList<>();
        YearMonth now = YearMonth.now();
        for (int i = 0; i < 3; i++) result.add(periodSummary(e, now.minusMonths(i), false));
        return ok("Log presensi", "result", result);
    }

    private Map<String, Object> periodSummary(Employee e, YearMonth month, boolean named) {
        int present = 0, absent = 0;
        for (Day d : month(e.nip, month)) {
            if (!d.times.isEmpty()) present++;
            if (d.absent()) absent++;
        }
        Map<String, Object> m = named ? Http.map("PEGAWAI_ID", e.nip) : new LinkedHashMap<>();
        m.put("PERIODE", period(month));
        if (named) m.put("NAMA_PEGAWAI", e.name);
        else m.put("PERIODE_DESC", periodName(month));
        m.put("JUMLAH_HADIR", String.valueOf(present));
        m.put("JUMLAH_ABSEN", String.valueOf(absent));
        return m;
    }

    private static String period(YearMonth month) {
        return String.format("%02d%d", month.getMonthValue(), month.getYear());
    }

    private static String periodName(YearMonth month) {
        return MONTHS[month.getMonthValue() - 1] + " " + month.getYear();
    }

    private static YearMonth period(Http.Request r) throws Fail {
        String p = required(r, "reqPeriode");
        try {
            return YearMonth.of(Integer.parseInt(p.substring(2)), Integer.parseInt(p.substring(0, 2)));
        } catch (RuntimeException x) {
            throw new Fail(400, "Periode tidak valid: " + p);
        }
    }

    private Object monthLog(Http.Request r) throws Fail {
        Employee e = auth(r);
        YearMonth month = period(r);
        List<Object> result = new ArrayList<>();
        for (Day d : month(e.nip, month)) result.add(d.row(true));
        return ok("Log presensi " + periodName(month), "result", result);
    }

    private Object dayLog(Http.Request r) throws Fail {
        Employee e = auth(r);
        LocalDate date = date(r, "reqTanggal");
        Day day = new Day(e.nip, date);
        Map<String, Map<String, Object>> byPlace = new LinkedHashMap<>();
        Map<String, Map<String, Object>> places = new HashMap<>();
        for (Map<String, Object> m : locationsOn(e, date)) places.put((String) m.get("LOKASI_KERJA_ID"), m);
        for (Record x : day.times) {
            Map<String, Object> place = places.get(x.locationId);
            Map<String, Object> row = byPlace.get(x.locationId);
            if (row == null) {
                row = Http.map("LOKASI", place == null ? x.locationId : place.get("NAMA_LOKASI"),
                        "JAM_AWAL", x.time.format(TIME), "JAM_AKHIR", "-",
                        "ALAMAT", place == null ? null : place.get("ALAMAT"));
                byPlace.put(x.locationId, row);
            } else {
                row.put("JAM_AKHIR", x.time.format(TIME));
            }
        }
        return ok("Log presensi " + date.format(DATE), "nama_hari", DAYS[date.getDayOfWeek().getValue() - 1],
                "tanggal", date.format(DATE), "result", new ArrayList<>(byPlace.values()));
    }

    private Object subordinates(Http.Request r) throws Fail {
        Employee boss = supervisor(r);
        List<Object> result = new ArrayList<>();
        for (Employee e : employees.values()) {
            if (boss.nip.equals(e.supervisor)) result.add(periodSummary(e, YearMonth.now(), true));
        }
        return ok("Presensi bawahan", "result", result);
    }

    private Object subordinateLog(Http.Request r) throws Fail {
        Employee boss = supervisor(r);
        Employee e = employees.get(required(r, "reqPegawaiId"));
        if (e == null || !boss.nip.equals(e.supervisor)) throw new Fail(404, "Pegawai bukan bawahan Anda");
        YearMonth month = period(r);
        List<Object> result = new ArrayList<>();
        for (Day d : month(e.nip, month)) result.add(d.row(false));
        return ok("Log presensi bawahan", "nama_pegawai", e.name, "periode", periodName(month), "result", result);
    }

    private Object holidays() {
        int year = LocalDate.now().getYear();
        List<Holiday> sorted = new ArrayList<>(seed.holidays);
        sorted.sort(Comparator.comparing(h -> h.date));
        List<Object> result = new ArrayList<>();
        for (Holiday h : sorted) {
            LocalDate d = LocalDate.of(year, Integer.parseInt(h.date.substring(0, 2)), Integer.parseInt(h.date.substring(3)));
            int total = 0;
            for (Holiday o : sorted) if (o.date.startsWith(h.date.substring(0, 3))) total++;
            result.add(Http.map("BULAN", h.date.substring(0, 2), "NAMA_BULAN", periodName(YearMonth.from(d)),
                    "TOTAL_LIBUR", String.valueOf(total), "NAMA_HARI", DAYS[d.getDayOfWeek().getValue() - 1],
                    "STATUS", h.status, "HARI", h.date.substring(3), "NAMA", h.name));
        }
        return ok("Hari libur " + year, "result", result);
    }

    // ---- relocation ----
    private Object relocationTypes() {
        List<Object> result = new ArrayList<>();
        for (RelocationType t : seed.relocationTypes) result.add(Http.map("JENIS_RELOKASI_ID", t.id, "NAMA", t.name));
        return ok("Jenis relokasi", "result", result);
    }

    private Object relocationForm(Http.Request r) throws Fail {
        Employee e = auth(r);
        Employee boss = employees.get(e.supervisor);
        if (boss == null) throw new Fail(404, "Pegawai tidak memiliki atasan untuk persetujuan");
        return ok("Atasan penyetuju", "result", list(Http.map("PEGAWAI_ID_APPROVAL", boss.nip, "APPROVAL", boss.name)));
    }

    private Object submitRelocation(Http.Request r) throws Fail {
        Employee e = auth(r);
        if (!"insert".equals(r.param("reqMode"))) throw new Fail(400, "Mode tidak dikenal");
        Relocation x = new Relocation();
        try {
            x.typeId = Integer.parseInt(required(r, "reqJenisRelokasiId"));
        } catch (NumberFormatException n) {
            throw new Fail(400, "Jenis relokasi tidak valid");
        }
        if (relocationType(x.typeId) == null) throw new Fail(400, "Jenis relokasi tidak dikenal");
        x.start = date(r, "reqTanggalAwal");
        x.end = date(r, "reqTanggalAkhir");
        if (x.end.isBefore(x.start)) throw new Fail(400, "Tanggal akhir sebelum tanggal awal");
        if (e.supervisor == null || !e.supervisor.equals(r.param("reqPegawaiIdApproval"))) {
            throw new Fail(400, "Penyetuju bukan atasan pegawai");
        }
        x.note = r.param("reqKeterangan");
        JsonArray detail;
        try {
            detail = JsonParser.parseString(required(r, "reqJsonDetail")).getAsJsonArray();
        } catch (RuntimeException n) {
            throw new Fail(400, "Detail lokasi tidak valid");
        }
        for (JsonElement el : detail) {
            JsonObject o = el.getAsJsonObject();
            Spot s = new Spot();
            s.id = nextId++;
            s.name = text(o, "reqNamaLokasi");
            s.note = text(o, "reqKeteranganDetil");
            s.lat = text(o, "reqLatitude");
            s.lng = text(o, "reqLongitude");
            try {
                Double.parseDouble(s.lat);
                Double.parseDouble(s.lng);
            } catch (RuntimeException n) {
                throw new Fail(400, "Koordinat lokasi tidak valid");
            }
            if (s.name == null || s.name.trim().isEmpty()) throw new Fail(400, "Nama lokasi kosong");
            x.spots.add(s);
        }
        if (x.spots.isEmpty()) throw new Fail(400, "Belum ada lokasi relokasi");
        String count = r.param("reqJumlahDetail");
        if (count != null && !count.equals(String.valueOf(x.spots.size()))) {
            throw new Fail(400, "Jumlah lokasi tidak sesuai dengan detail");
        }
        x.id = nextId++;
        x.nip = e.nip;
        x.approver = e.supervisor;
        x.date = LocalDate.now();
        x.number = String.format("RLK/%d/%02d/%04d", x.date.getYear(), x.date.getMonthValue(), x.id);
        relocations.add(x);
        return ok("Permohonan relokasi " + x.number + " telah dikirim");
    }

    private RelocationType relocationType(int id) {
        for (RelocationType t : seed.relocationTypes) if (t.id == id) return t;
        return null;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** "Y" when every place is decided and one approved, "T" when all are rejected, else null. */
    private static String overall(Relocation x) {
        boolean any = false;
        for (Spot s : x.spots) {
            if (s.approval == null) return null;
            any |= s.approval.equals("Y");
        }
        return any ? "Y" : "T";
    }

    private Map<String, Object> relocationRow(Relocation x) {
        RelocationType type = relocationType(x.typeId);
        Map<String, Object> m = Http.map("PERMOHONAN_RELOKASI_ID", x.id);
        m.put("NAMA_JENIS_RELOKASI", type == null ? null : type.name);
        m.put("TANGGAL", x.date.format(DATE));
        m.put("TANGGAL_AWAL", x.start.format(DATE));
        m.put("TANGGAL_AKHIR", x.end.format(DATE));
        m.put("JUMLAH_HARI", (int) ChronoUnit.DAYS.between(x.start, x.end) + 1);
        m.put("JUMLAH_RELOKASI", String.valueOf(x.spots.size()));
        m.put("APPROVAL", overall(x));
        m.put("TANGGAL_APPROVAL", x.decided == null ? null : x.decided.format(DATE));
        return m;
    }

    private Relocation relocation(Http.Request r, String nip, boolean asApprover) throws Fail {
        String id = required(r, "reqId");
        for (Relocation x : relocations) {
            if (String.valueOf(x.id).equals(id) && (asApprover ? x.approver : x.nip).equals(nip)) return x;
        }
        throw new Fail(404, "Permohonan relokasi tidak ditemukan");
    }

    private Object ownRelocations(Http.Request r) throws Fail {
        Employee e = auth(r);
        List<Object> result = new ArrayList<>();
        for (int i = relocations.size() - 1; i >= 0; i--) {
            Relocation x = relocations.get(i);
            if (!x.nip.equals(e.nip)) continue;
            Map<String, Object> m = relocationRow(x);
            m.put("NOMOR", x.number);
            result.add(m);
        }
        return ok("Permohonan relokasi", "result", result);
    }

    private Object ownRelocationDetail(Http.Request r) throws Fail {
        Relocation x = relocation(r, auth(r).nip, false);
        List<Object> result = new ArrayList<>();
        for (Spot s : x.spots) {
            result.add(Http.map("NAMA_LOKASI", s.name, "KETERANGAN", s.note, "APPROVAL", s.approval, "ALASAN_TOLAK", s.reason));
        }
        return ok("Lokasi relokasi " + x.number, "result", result);
    }

    private Object relocationApprovals(Http.Request r) throws Fail {
        Employee boss = supervisor(r);
        List<Object> result = new ArrayList<>();
        for (int i = relocations.size() - 1; i >= 0; i--) {
            Relocation x = relocations.get(i);
            if (!x.approver.equals(boss.nip)) continue;
            Map<String, Object> m = relocationRow(x);
            m.put("PEGAWAI_ID", x.nip);
            m.put("NAMA_PEGAWAI", employees.get(x.nip).name);
            result.add(m);
        }
        return ok("Persetujuan relokasi", "result", result);
    }

    private Map<String, Object> relocationData(Relocation x) {
        Map<String, Object> row = relocationRow(x);
        Map<String, Object> info = Http.map("TANGGAL_AWAL", row.get("TANGGAL_AWAL"), "TANGGAL_AKHIR", row.get("TANGGAL_AKHIR"),
                "JUMLAH_HARI", row.get("JUMLAH_HARI"), "NAMA_JENIS_RELOKASI", row.get("NAMA_JENIS_RELOKASI"),
                "KETERANGAN", x.note);
        List<Object> spots = new ArrayList<>();
        for (Spot s : x.spots) {
            spots.add(Http.map("PERMOHONAN_RELOKASI_DETIL_ID", s.id, "NAMA_LOKASI", s.name, "KETERANGAN", s.note,
                    "LATITUDE", s.lat, "LONGITUDE", s.lng,
                    "ApprovalDetil", s.approval == null ? null : s.approval.equals("Y") ? "1" : "0"));
        }
        return Http.map("relokasi", info, "relokasi_detil", spots);
    }

    private Object relocationDetail(Http.Request r) throws Fail {
        Relocation x = relocation(r, supervisor(r).nip, true);
        return ok("Detail relokasi", "result", relocationData(x));
    }

    /**
     * reqRelokasiDetil is a JSON array of the places as the app holds them: each with its
     * PERMOHONAN_RELOKASI_DETIL_ID, ApprovalDetil "1" (approved) or "0" (rejected), and the
     * rejection reason in newLatitude, the field the approval list keeps it in.
     */
    private Object decideRelocation(Http.Request r) throws Fail {
        Employee boss = supervisor(r);
        if (!"update".equals(r.param("reqMode"))) throw new Fail(400, "Mode tidak dikenal");
        Relocation x = relocation(r, boss.nip, true);
        if (overall(x) != null) throw new Fail(409, "Permohonan relokasi sudah diproses");
        JsonArray array;
        try {
            array = JsonParser.parseString(required(r, "reqRelokasiDetil")).getAsJsonArray();
        } catch (RuntimeException n) {
            throw new Fail(400, "Detail persetujuan tidak valid");
        }
        Map<Integer, String[]> decisions = new HashMap<>();
        for (JsonElement el : array) {
            JsonObject o = el.getAsJsonObject();
            String id = text(o, "PERMOHONAN_RELOKASI_DETIL_ID");
            String approval = text(o, "ApprovalDetil");
            String d = "1".equals(approval) ? "Y" : "0".equals(approval) ? "T" : null;
            if (id == null || d == null) continue;
            decisions.put((int) Double.parseDouble(id), new String[]{d, text(o, "newLatitude")});
        }
        int applied = 0;
        for (Spot s : x.spots) {
            String[] d = decisions.get(s.id);
            if (d == null || s.approval != null) continue;
            s.approval = d[0];
            s.reason = d[0].equals("T") ? (d[1] == null || d[1].trim().isEmpty() ? "Ditolak atasan" : d[1].trim()) : "-";
            applied++;
        }
        if (applied == 0) throw new Fail(400, "Tidak ada keputusan untuk lokasi permohonan ini");
        if (overall(x) != null) x.decided = LocalDate.now();
        return ok("Persetujuan relokasi disimpan", "result", relocationData(x));
    }

    // ---- small helpers ----
    private static Map<String, Object> ok(String message, Object... more) {
        Map<String, Object> m = Http.map("code", 200, "status", "success", "message", message);
        m.putAll(Http.map(more));
        return m;
    }

    private static List<Object> list(Object item) {
        List<Object> l = new ArrayList<>();
        l.add(item);
        return l;
    }

    private static String required(Http.Request r, String name) throws Fail {
        String v = r.param(name);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, "Parameter " + name + " wajib diisi");
        return v;
    }

    private static LocalDate date(Http.Request r, String name) throws Fail {
        String v = required(r, name);
        try {
            return LocalDate.parse(v.trim(), DATE_IN);
        } catch (RuntimeException x) {
            throw new Fail(400, "Tanggal tidak valid: " + v);
        }
    }
}
