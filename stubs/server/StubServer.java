// Stand-in for the app's server: a small local HTTP server that answers the app's endpoints from
// its own data (stubs/server/places.txt and the lists below) and its own computations (timetables
// from fragment.SolatTimes for each place's coordinates). Settings (Java system properties):
// addin.server (its base URL, so its port), addin.stub.latestVersion (default 191) and
// addin.stub.segera (true: the update is compulsory).
package server;

import com.google.gson.Gson;
import com.oblatra.addin.fragment.SolatTimes;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class StubServer {

    static final String[] HARI = {"Ahad", "Isnin", "Selasa", "Rabu", "Khamis", "Jumaat", "Sabtu"};
    static final String[][] MASALAH = {
            {"Battery saver", "Turn <b>battery optimisation</b> off for the app, or the azan alarms may be delayed."},
            {"Notification permission", "Allow the app's <b>notifications</b> in the system settings."},
            {"Exact alarms", "Allow <b>alarms and reminders</b> for the app on Android 12 and later."},
            {"Do not disturb", "The azan does not sound while <b>Do not disturb</b> is on."},
            {"Volume", "Check the <b>notification volume</b>; the azan uses it."},
            {"Date and time", "Keep the device's <b>automatic date and time</b> on."},
    };
    static final String[][] MATHURAT = {
            {"أَعُوذُ بِاللَّهِ السَّمِيعِ الْعَلِيمِ مِنَ الشَّيْطَانِ الرَّجِيمِ", "Aku berlindung kepada Allah Yang Maha Mendengar lagi Maha Mengetahui daripada syaitan yang direjam.", "Ta'awwuz", "1x", "I seek refuge in Allah, the All-Hearing, the All-Knowing, from the accursed devil."},
            {"الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ", "Segala puji bagi Allah, Tuhan sekalian alam.", "Al-Fatihah 1:2", "1x", "All praise is for Allah, Lord of all the worlds."},
            {"اللَّهُ لَا إِلَهَ إِلَّا هُوَ الْحَيُّ الْقَيُّومُ", "Allah, tiada Tuhan melainkan Dia, Yang Hidup lagi Berdiri Sendiri.", "Al-Baqarah 2:255", "1x", "Allah, there is no god but He, the Ever-Living, the Sustainer of all."},
            {"قُلْ هُوَ اللَّهُ أَحَدٌ", "Katakanlah: Dialah Allah Yang Maha Esa.", "Al-Ikhlas 112:1", "3x", "Say: He is Allah, the One."},
            {"قُلْ أَعُوذُ بِرَبِّ الْفَلَقِ", "Katakanlah: Aku berlindung kepada Tuhan yang menguasai subuh.", "Al-Falaq 113:1", "3x", "Say: I seek refuge in the Lord of the daybreak."},
            {"قُلْ أَعُوذُ بِرَبِّ النَّاسِ", "Katakanlah: Aku berlindung kepada Tuhan sekalian manusia.", "An-Nas 114:1", "3x", "Say: I seek refuge in the Lord of mankind."},
            {"سُبْحَانَ اللَّهِ وَبِحَمْدِهِ", "Maha Suci Allah dan segala puji bagi-Nya.", "Zikir", "100x", "Glory be to Allah and praise be to Him."},
            {"أَسْتَغْفِرُ اللَّهَ الْعَظِيمَ", "Aku memohon ampun kepada Allah Yang Maha Agung.", "Istighfar", "100x", "I ask forgiveness of Allah, the Almighty."},
    };
    static final String[][] TADABBUR = {
            {"إِنَّ مَعَ الْعُسْرِ يُسْرًا", "Sesungguhnya bersama kesulitan ada kemudahan.", "Sesungguhnya sesudah kesulitan itu ada kemudahan.", "Indeed, with hardship comes ease.", "Al-Insyirah 94:6"},
            {"فَاذْكُرُونِي أَذْكُرْكُمْ", "Maka ingatlah Aku, nescaya Aku ingat kepadamu.", "Karena itu, ingatlah kamu kepada-Ku niscaya Aku ingat kepadamu.", "So remember Me; I will remember you.", "Al-Baqarah 2:152"},
            {"وَهُوَ مَعَكُمْ أَيْنَ مَا كُنتُمْ", "Dan Dia bersama kamu di mana sahaja kamu berada.", "Dan Dia bersama kamu di mana saja kamu berada.", "And He is with you wherever you are.", "Al-Hadid 57:4"},
    };
    static final Object[][] MASJID = {
            {"Masjid Negara", "Jalan Perdana, Kuala Lumpur", 3.1418, 101.6918, 9.1},
            {"Masjid Jamek", "Jalan Tun Perak, Kuala Lumpur", 3.1489, 101.6958, 8.8},
            {"Masjid Wilayah Persekutuan", "Jalan Duta, Kuala Lumpur", 3.1719, 101.6736, 9.3},
            {"Masjid Putra", "Presint 1, Putrajaya", 2.9360, 101.6895, 9.4},
            {"Masjid Sultan Salahuddin Abdul Aziz Shah", "Shah Alam, Selangor", 3.0783, 101.5204, 9.2},
            {"London Central Mosque", "146 Park Road, London", 51.5292, -0.1636, 9.0},
            {"East London Mosque", "82-92 Whitechapel Road, London", 51.5175, -0.0653, 8.9},
            {"Masjid Istiqlal", "Jalan Taman Wijaya Kusuma, Jakarta", -6.1702, 106.8310, 9.5},
    };

    static final Map<String, String[]> PLACES = new HashMap<>();
    static final Gson GSON = new Gson();

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Stub server on " + System.getProperty("addin.server", "http://127.0.0.1:8765/"));
    }

    /** Starts the server on the port of the addin.server setting. */
    public static HttpServer start() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("places.txt")) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.startsWith("#")) PLACES.put(line.split(",")[0], line.split(","));
            }
        }
        URI base = URI.create(System.getProperty("addin.server", "http://127.0.0.1:8765/"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", base.getPort()), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        return server;
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            q.putAll(query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        Object body;
        String type = "application/json";
        if (path.endsWith("/versi_terkini.php")) {
            Map<String, String> menu = new HashMap<>();
            menu.put("flag_info_my", System.getProperty("addin.stub.latestVersion", "191"));
            menu.put("flag_iklaneka_my", Boolean.getBoolean("addin.stub.segera") ? "SEGERA" : "BIASA");
            body = map("resultMenu", List.of(menu));
        } else if (path.endsWith("/malaysia_hijri_two_month_july_2020.php") || path.endsWith("/london_hijri_two_month.php")) {
            body = map("value", "1", "result", timetable(q.get("Kod"), q.get("Tarikh"), false));
        } else if (path.endsWith("/indonesia_hijri_two_month_july_2020.php")) {
            body = map("value", "1", "resultIndo", timetable(q.get("Kod"), q.get("Tarikh"), true));
        } else if (path.endsWith("/android_connect/waktu.php")) {
            type = "text/xml";
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<songs>\n");
            String today = new SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date());
            for (Map<String, String> row : timetable(q.get("kod"), today, false)) {
                xml.append("<song>");
                for (String key : new String[]{"Kod", "Tarikh", "Hari", "Imsak", "Subuh", "Terbit", "Zohor", "Asar", "Maghrib", "Isyak"}) {
                    String tag = key.toLowerCase(Locale.ROOT);
                    xml.append('<').append(tag).append('>').append(row.get(key)).append("</").append(tag).append('>');
                }
                xml.append("</song>\n");
            }
            body = xml.append("</songs>\n").toString();
        } else if (path.endsWith("/masalah_azan.php")) {
            List<Object> results = new ArrayList<>();
            for (int i = 0; i < MASALAH.length; i++) results.add(map("id", i + 1, "jenama", MASALAH[i][0], "info", MASALAH[i][1]));
            body = map("page", Integer.parseInt(q.getOrDefault("page", "1")), "results", results);
        } else if (path.endsWith("/almathurat_retrofit.php")) {
            int page = Integer.parseInt(q.getOrDefault("page", "1"));
            int perPage = 4;
            List<Object> results = new ArrayList<>();
            for (int i = (page - 1) * perPage; i < Math.min(page * perPage, MATHURAT.length); i++) {
                results.add(map("Kod", String.valueOf(i + 1), "arab", MATHURAT[i][0], "malay", MATHURAT[i][1],
                        "ayat", MATHURAT[i][2], "ulang", MATHURAT[i][3], "Tadabbur_En", MATHURAT[i][4]));
            }
            body = map("page", page, "jumlah", (MATHURAT.length + perPage - 1) / perPage, "results", results);
        } else if (path.endsWith("/daily_tadabbur_retrofit_v2sample.php")) {
            String tarikh = q.getOrDefault("Tarikh", "");
            String[] t = TADABBUR[Math.floorMod(tarikh.hashCode(), TADABBUR.length)];
            body = map("value", "1", "resultTadabbur", List.of(map("Kod", "1", "Tarikh", tarikh, "Tadabbur_Ar", t[0],
                    "Tadabbur_My", t[1], "Tadabbur_Id", t[2], "Tadabbur_En", t[3], "Tadabbur_Ayat", t[4])));
        } else if (path.endsWith("/search/recommendations") || path.endsWith("/venues/search")) {
            String[] ll = q.getOrDefault("ll", "0,0").split(",");
            double lat = Double.parseDouble(ll[0]), lng = Double.parseDouble(ll[1]);
            List<Map<String, Object>> venues = new ArrayList<>();
            for (Object[] m : MASJID) {
                int distance = (int) Math.round(distance(lat, lng, (Double) m[2], (Double) m[3]));
                venues.add(map("id", m[0], "name", m[0], "rating", m[4],
                        "location", map("lat", m[2], "lng", m[3], "distance", distance, "address", m[1])));
            }
            venues.sort((a, b) -> Integer.compare((Integer) ((Map<?, ?>) a.get("location")).get("distance"),
                    (Integer) ((Map<?, ?>) b.get("location")).get("distance")));
            if (path.endsWith("/venues/search")) {
                body = map("response", map("venues", venues.subList(0, 1)));
            } else {
                List<Object> results = new ArrayList<>();
                for (Map<String, Object> v : venues) results.add(map("venue", v));
                body = map("response", map("group", map("results", results)));
            }
        } else {
            byte[] notFound = "{\"value\":\"0\",\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, notFound.length);
            exchange.getResponseBody().write(notFound);
            exchange.close();
            return;
        }
        byte[] bytes = (body instanceof String ? (String) body : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Sixty days of prayer times from tarikh (dd-MM-yyyy) for the place kod; empty for an unknown place. */
    static List<Map<String, String>> timetable(String kod, String tarikh, boolean indonesia) {
        List<Map<String, String>> rows = new ArrayList<>();
        String[] place = kod == null ? null : PLACES.get(kod.split("-")[0]);
        if (place == null) return rows;
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Calendar day = Calendar.getInstance();
        try {
            day.setTime(format.parse(tarikh));
        } catch (Exception e) {
            return rows;
        }
        double lat = Double.parseDouble(place[1]), lng = Double.parseDouble(place[2]);
        for (int i = 0; i < 60; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            double zone = place[3].contains("/")
                    ? TimeZone.getTimeZone(place[3]).getOffset(day.getTimeInMillis()) / 3600000.0
                    : Double.parseDouble(place[3]);
            SolatTimes solatTimes = new SolatTimes();
            solatTimes.setCalcMethod(solatTimes.MWL);
            List<String> t = solatTimes.getPrayerTimes(day, lat, lng, zone);
            String[] k = indonesia
                    ? new String[]{"KotaKod", "tarikh", "imsak", "subuh", "terbit", "dhuha", "zohor", "asar", "maghrib", "isyak"}
                    : new String[]{"Kod", "Tarikh", "Imsak", "Subuh", "Terbit", "Dhuha", "Zohor", "Asar", "Maghrib", "Isyak"};
            Map<String, String> row = new LinkedHashMap<>();
            row.put(k[0], kod);
            row.put(k[1], format.format(day.getTime()));
            if (!indonesia) row.put("Hari", HARI[day.get(Calendar.DAY_OF_WEEK) - 1]);
            row.put(k[2], plus(t.get(0), -10));
            row.put(k[3], t.get(0));
            row.put(k[4], t.get(1));
            row.put(k[5], plus(t.get(1), 28));
            row.put(k[6], t.get(2));
            row.put(k[7], t.get(3));
            row.put(k[8], t.get(5));
            row.put(k[9], t.get(6));
            rows.add(row);
        }
        return rows;
    }

    static String plus(String hhmm, int minutes) {
        String[] p = hhmm.split(":");
        int m = Math.floorMod(Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]) + minutes, 24 * 60);
        return String.format("%02d:%02d", m / 60, m % 60);
    }

    /** Metres between two coordinates. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static <V> Map<String, V> map(Object... keysAndValues) {
        Map<String, V> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            @SuppressWarnings("unchecked") V v = (V) keysAndValues[i + 1];
            m.put((String) keysAndValues[i], v);
        }
        return m;
    }
}
