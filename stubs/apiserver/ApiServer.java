/*
 * STAND-IN for the app's own API server (not the app's code; the real server can't be had): a small HTTP
 * server on 127.0.0.1:18080 that answers the calls the app makes (login and user info, app and navigation
 * config, check-in, pay options and pay record, weather and city search, the Baidu token, signing,
 * rewards, banners, the SDK's reports) from what each request holds and its own small state (coins,
 * check-in days, pay orders, reports). The app reaches it through the manifest meta-data
 * QFQ_DM_DATA4_API / QFQ_DM_DATA4_API_TEST; the tests' Robolectric plugin ApiServerAtStart calls ApiServer.start(). Answers
 * are {"": model}: the app's parsers read the model (and the user ext) under keys that are hidden
 * strings, which are "" at run time. Payment is never completed: every order stays unpaid.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ApiServer {
    public static final int PORT = Integer.getInteger("apiserver.listen", 18080); // a private build may move it
    /** Calls of the ad/login SDK: answered as {status, model}, not {"": model}. */
    private static final java.util.Set<String> SDK_ENVELOPE = new java.util.HashSet<>(java.util.Arrays.asList("sdk/ad-config", "user/login"));
    private static ApiServer running;

    private final HttpServer server;
    private int coin;
    private double cash;
    private final TreeSet<Long> checkinDays = new TreeSet<>();
    private final List<JSONObject> payOrders = new ArrayList<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    /** The reports the app posts and its notice fetches, by path: each request's fields as JSON text. */
    private final Map<String, List<String>> reports = new LinkedHashMap<>();
    private static final String[][] CITIES = {
            {"101010100", "北京"}, {"101020100", "上海"}, {"101280101", "广州"}, {"101280601", "深圳"},
            {"101210101", "杭州"}, {"101270101", "成都"}, {"101200101", "武汉"}, {"101190101", "南京"},
            {"101110101", "西安"}, {"101040100", "重庆"}, {"101030100", "天津"}, {"101250101", "长沙"}};
    private static final double[][] CITY_POS = {{39.90, 116.41}, {31.23, 121.47}, {23.13, 113.26}, {22.54, 114.06}, {30.27, 120.16},
            {30.57, 104.07}, {30.59, 114.31}, {32.06, 118.80}, {34.34, 108.94}, {29.56, 106.55}, {39.34, 117.36}, {28.23, 112.94}};

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /**
     * Starts the stand-in once per process on PORT; later calls hand back the running one. Test classes
     * may load this class more than once (one class loader each), so the process-wide system property
     * tells that a stand-in already answers on the port.
     */
    public static synchronized ApiServer start() throws IOException {
        if (running == null && System.getProperty("apiserver.port") != null) {
            return null;
        }
        if (running == null) {
            running = new ApiServer(PORT);
            System.setProperty("apiserver.port", String.valueOf(PORT));
            System.getProperties().put("apiserver.running", running); // for tests run in another class loader
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
            System.clearProperty("apiserver.port");
            System.getProperties().remove("apiserver.running");
        }
    }

    public synchronized int getCoin() {
        return coin;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.matches("banner/\\d+\\.png")) {
            sendBanner(ex, Integer.parseInt(path.replaceAll("\\D", "")));
            return;
        }
        JSONObject p = new JSONObject();
        try {
            readParams(ex.getRequestURI().getRawQuery(), p);
            String body = readBody(ex.getRequestBody());
            if (body.startsWith("{")) {
                JSONObject b = new JSONObject(body);
                for (Iterator<String> it = b.keys(); it.hasNext(); ) {
                    String k = it.next();
                    p.put(k, b.get(k));
                }
            } else if (!body.isEmpty()) {
                readParams(body, p);
            }
            Object model;
            synchronized (this) {
                model = route(ex.getRequestMethod(), path, p);
            }
            if (model == null) {
                send(ex, 404, new JSONObject().put("", "no such call: " + ex.getRequestMethod() + " /" + path));
                return;
            }
            if (model instanceof JSONObject) {
                addUser((JSONObject) model);
            }
            send(ex, 200, SDK_ENVELOPE.contains(path) ? (JSONObject) model : new JSONObject().put("", model));
        } catch (JSONException | RuntimeException e) {
            try {
                send(ex, 400, new JSONObject().put("", "bad request: " + e.getMessage()));
            } catch (JSONException ignored) {
                ex.close();
            }
        }
    }

    /** The carousel picture numbered n that banners() hands out: one solid colour each. */
    private static void sendBanner(HttpExchange ex, int n) throws IOException {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(750, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D pen = picture.createGraphics();
        pen.setColor(java.awt.Color.getHSBColor(n * 0.3f, 0.5f, 0.85f));
        pen.fillRect(0, 0, 750, 300);
        pen.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(picture, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** One answer per call the app makes; null when the call is unknown. */
    private Object route(String method, String path, JSONObject p) throws JSONException {
        switch (path) {
            case "application/checkin-list":
                return checkinList();
            case "application/checkin":
                return checkin();
            case "application/carousel-chart-list":
                return banners();
            case "pay/pay-options":
                return payOptions();
            case "pay/pay-record":
                return payRecord(p);
            case "user/vip-info":
                // Orders are never paid here, so no user becomes VIP.
                return new JSONObject().put("isvip", false).put("surplus", 0);
            case "auth/verify":
                return verifySession(p.optString("sessionId"));
            case "Baidu/GetAccessToken":
                return accessToken(p.optInt("type"));
            case "weather-forecast-contoller/index2":
                return weather(p);
            case "weather-forecast-contoller/hot-topic-city":
                return cities("", 8);
            case "lucky-draw/fuzzy-query":
                return cities(p.optString("locationname"), CITIES.length);
            case "SignV3":
                return standin.FaceApiStandIn.signHeaders(p); // the cloud face API stand-in holds the TC3 secret
            case "ali/api-market-sign":
                return sign(p);
            case "scan/scan-hong-bao-award":
                return award(p.optInt("type", 1));
            case "config/app-config":
                // The app's switches: none is set on this stand-in.
                return new JSONObject();
            case "config/function-config":
                // The function settings: a coupon of 5 on orders over 30, as a server running that offer sends it.
                return new JSONObject().put("ScanfunctionConfig", new JSONObject().put("coupon_amount", 5).put("coupon_conditional_amount", 30));
            case "sdk/ad-config":
                // The ad SDK's config, in the SDK's own envelope (status 0 = ok): no ad platform set up.
                return new JSONObject().put("status", 0).put("model", new JSONObject());
            case "user/login":
                // The SDK's device login, same envelope: a new user, not bound to WeChat.
                return new JSONObject().put("status", 0).put("model", new JSONObject().put("id", "1").put("isNewMember", true)
                        .put("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(new java.util.Date())))
                        .put("ext", new JSONObject().put("systime", String.valueOf(System.currentTimeMillis()))
                                .put("coin", coin).put("bonusCash", cash));
            case "sdk/event":
            case "sdk/ad-event":
            case "sdk/report":
            case "sdk/notice":
                // Kept as posted; this stand-in has no notice to announce.
                reports.computeIfAbsent(path, k -> new ArrayList<>()).add(p.toString());
                return new JSONObject();
            case "config/ab-config":
                // A/B group of the id asked for: even ids "a", odd ids "b".
                return new JSONObject().put("", p.getInt("id") % 2 == 0 ? "a" : "b");
            case "":
                // The app's other paths are hidden strings (""): they all come here. A request that
                // names a reward type earns coins; any other gives the user's info.
                int type = p.optInt("type", 0);
                return type > 0 ? award(type) : new JSONObject();
            default:
                return null;
        }
    }

    private static long today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The days of the current 3-day round: it starts on the first day checked in, or today. */
    private JSONObject checkinList() throws JSONException {
        long day = 24L * 3600 * 1000;
        long start = today();
        while (checkinDays.contains(start - day) && checkinDays.size() < 3) {
            start -= day;
        }
        if (checkinDays.size() >= 3) {
            start = checkinDays.last() - 2 * day;
        }
        JSONArray list = new JSONArray();
        int todayIndex = 0;
        for (int i = 0; i < 3; i++) {
            long d = start + i * day;
            if (d == today()) {
                todayIndex = i;
            }
            list.put(new JSONObject().put("content", i == 2 ? "一年会员" : (10 * (i + 1)) + "金币")
                    .put("dateMillis", d).put("ischeckin", checkinDays.contains(d)));
        }
        return new JSONObject().put("isCanShare", false).put("todayindex", todayIndex).put("checkinList", list);
    }

    private JSONObject checkin() throws JSONException {
        if (!checkinDays.add(today())) {
            return new JSONObject().put("result", false).put("coin", 0);
        }
        int earned = 10 * Math.min(checkinDays.size(), 3);
        coin += earned;
        return new JSONObject().put("result", true).put("coin", earned).put("withdrawcoin", coin);
    }

    private JSONObject banners() throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < payOrders.size() % 3 + 1; i++) {
            list.put(new JSONObject().put("pic", "http://127.0.0.1:" + PORT + "/banner/" + i + ".png").put("url", ""));
        }
        return new JSONObject().put("list", list);
    }

    /** Plan types: 1 day, 5 three days, 4 week, 2 month, 3 year. */
    private JSONObject payOptions() throws JSONException {
        int[] types = {1, 5, 4, 2, 3};
        double[] prices = {1.99, 4.99, 9.9, 19.9, 98};
        JSONArray options = new JSONArray();
        for (int i = 0; i < types.length; i++) {
            JSONObject o = new JSONObject().put("type", types[i]).put("amount", prices[i])
                    .put("originalAmount", Math.round(prices[i] * 150) / 100.0)
                    .put("tag", i == 4 ? "推荐" : "").put("channels", new JSONArray().put("wechat").put("alipay"));
            if (types[i] == 2) {
                o.put("subscribe", new JSONObject().put("subscribeInterval", 30).put("period", 1)
                        .put("totalPayments", 12).put("periodtype", "MONTH"));
            }
            options.put(o);
        }
        return new JSONObject().put("options", options);
    }

    /** Records the order; it is never paid here, so the user stays non-VIP. */
    private JSONObject payRecord(JSONObject p) throws JSONException {
        if (p.optDouble("amount", 0) <= 0 || p.optString("channel").isEmpty()) {
            throw new IllegalArgumentException("amount and channel are needed");
        }
        String orderId = "order" + (payOrders.size() + 1);
        JSONObject data = new JSONObject().put("orderId", orderId).put("amount", p.optString("amount"))
                .put("channel", p.optString("channel")).put("paysource", p.optString("paysource"))
                .put("prepayid", "prepay_" + orderId).put("noncestr", hex(orderId).substring(0, 16))
                .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000))
                .put("package", "Sign=WXPay").put("status", "unpaid")
                .put("appid", "wx0000000000000000").put("partnerid", "1900000000");
        data.put("sign", hex(data.toString()).toUpperCase());
        payOrders.add(data);
        return new JSONObject().put("addPayRecordResult", new JSONObject().put("data", data));
    }

    /** One-tap sign-in check: this stand-in verifies no phone session, so sign-in is refused. */
    private JSONObject verifySession(String sessionId) throws JSONException {
        if (sessionId.isEmpty()) {
            throw new IllegalArgumentException("sessionId is needed");
        }
        return new JSONObject().put("data", new JSONObject().put("status", "refused").put("token", ""));
    }

    private JSONObject accessToken(int type) throws JSONException {
        if (type < 1) {
            throw new IllegalArgumentException("type is needed");
        }
        String key = String.valueOf(type);
        if (!tokens.containsKey(key)) {
            tokens.put(key, standin.BaiduAiStandIn.issueToken(type));
        }
        return new JSONObject().put("access_token", tokens.get(key)).put("expires_in", 2592000);
    }

    /** Weather worked out from the place (named, or the city nearest the position) and the day, so one place gives one answer a day; with its life indices. */
    private JSONObject weather(JSONObject p) throws JSONException {
        String name = p.optString("locationName", p.optString("addressInput.area"));
        if (name.isEmpty() && !Double.isNaN(p.optDouble("gpsInput.lat") + p.optDouble("gpsInput.lng"))) { // by position: the nearest city
            int best = 0;
            for (int i = 1; i < CITIES.length; i++) {
                best = distance(i, p) < distance(best, p) ? i : best;
            }
            name = CITIES[best][1];
        }
        if (name.isEmpty()) {
            throw new IllegalArgumentException("locationName is needed");
        }
        int h = Math.abs((name + today()).hashCode());
        int t = h % 30 - 2;
        String[] kinds = {"晴", "多云", "阴", "小雨"};
        JSONObject detail = new JSONObject().put("city", name).put("area", name).put("temperature", String.valueOf(t))
                .put("humidity", (40 + h % 50) + "%").put("air_press", (1000 + h % 30) + " hPa")
                .put("weather", kinds[h % kinds.length]).put("wind_power", (h % 5 + 1) + "级")
                .put("day_air_temperature", String.valueOf(t + 4));
        String[][] index = {{"chuanyi", "穿衣指数", t < 5 ? "寒冷，宜穿羽绒服" : t < 15 ? "较冷，宜穿外套" : t < 25 ? "舒适，宜穿长袖" : "炎热，宜穿短袖"},
                {"ziwaixian", "紫外线指数", h % 4 == 0 ? "强，注意防晒" : h % 4 == 1 ? "中等" : "弱"}, {"xiche", "洗车指数", h % 4 == 3 ? "不宜" : "适宜"},
                {"yundong", "运动指数", h % 4 == 3 || t > 30 ? "较不宜" : "适宜"}, {"liangshai", "晾晒指数", h % 4 == 3 ? "不宜" : "适宜"},
                {"ganmao", "感冒指数", t < 10 ? "易发" : "少发"}, {"lvyou", "旅游指数", h % 4 == 3 ? "一般" : "适宜"}, {"kongtiao", "空调指数", t > 26 || t < 8 ? "开启" : "较少开启"}};
        JSONObject indices = new JSONObject();
        for (String[] i : index) {
            indices.put(i[0], new JSONObject().put("title", i[1]).put("desc", i[2]));
        }
        detail.put("index", indices);
        JSONObject facts = new JSONObject().put("data", new JSONObject().put("condition",
                new JSONObject().put("realFeel", String.valueOf(t - 1))));
        return new JSONObject().put("result", detail).put("weatherFacts", facts)
                .put("locationId", p.optString("locationId")).put("locationName", name);
    }

    private static double distance(int city, JSONObject p) {
        return Math.hypot(CITY_POS[city][0] - p.optDouble("gpsInput.lat"), CITY_POS[city][1] - p.optDouble("gpsInput.lng"));
    }

    private JSONObject cities(String query, int max) throws JSONException {
        JSONArray list = new JSONArray();
        for (String[] c : CITIES) {
            if (list.length() < max && c[1].contains(query)) {
                list.put(new JSONObject().put("locationId", c[0]).put("locationName", c[1]).put("cityName", c[1]).put("type", 2));
            }
        }
        return new JSONObject().put("result", list);
    }

    /** Signs the request's fields (sorted, key=value joined by &) with HMAC-SHA256. */
    private JSONObject sign(JSONObject p) throws JSONException {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = p.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        java.util.Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String k : keys) {
            sb.append(sb.length() == 0 ? "" : "&").append(k).append('=').append(p.opt(k));
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec("api-stand-in".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return new JSONObject().put("sign", toHex(mac.doFinal(sb.toString().getBytes(StandardCharsets.UTF_8))))
                    .put("stringToSign", sb.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject award(int type) throws JSONException {
        int earned = 10 + Math.abs((type + "" + System.nanoTime()).hashCode()) % 91;
        coin += earned;
        return new JSONObject().put("coin", earned).put("result", true);
    }

    /** The user's ext info, which the app reads under the same hidden key as the model. */
    private void addUser(JSONObject model) throws JSONException {
        putIfAbsent(model, "uid", "u1");
        putIfAbsent(model, "coin", coin);
        putIfAbsent(model, "cash", cash);
        putIfAbsent(model, "isvip", false);
        putIfAbsent(model, "surplus", 0);
        putIfAbsent(model, "today", checkinDays.contains(today()) ? 1 : 0);
    }

    private static void putIfAbsent(JSONObject o, String k, Object v) throws JSONException {
        if (!o.has(k)) {
            o.put(k, v);
        }
    }

    private static void readParams(String raw, JSONObject into) throws JSONException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8").trim();
    }

    private static void send(HttpExchange ex, int code, JSONObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String hex(String s) {
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
