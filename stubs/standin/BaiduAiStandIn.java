/*
 * Stand-in for Baidu AI (https://aip.baidubce.com), served on loopback through LoopbackTls. It answers
 * the calls the app makes (image-classify plant/animal/car/ingredient/advanced_general, OCR
 * general_basic/idcard/bankcard, EasyDL detection count-rebar/count-legumes, whose JSON body is read
 * too) in the JSON shape the app's parsers read, computed from the picture
 * each request sends: its size and colours name and score the finds, and the text it carries as QR
 * codes (decoded with ZXing; the stand-in has no character recognition) is what the OCR calls read.
 * A request needs an access_token this stand-in issued (issueToken, called by the app API stand-in's
 * Baidu/GetAccessToken); any other gets Baidu's error 110.
 */
package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

public final class BaiduAiStandIn {

    /** Colour families by hue; each family has a plant, an animal, a car colour, a dish, an object. */
    private static final String[] COLOUR = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "白色", "黑色", "灰色"};
    private static final String[] PLANT = {"月季", "金盏菊", "向日葵", "绿萝", "铜钱草", "蓝花楹", "薰衣草", "茉莉花", "黑法师", "银叶菊"};
    private static final String[] ANIMAL = {"金鱼", "橘猫", "黄鹂", "树蛙", "孔雀", "蓝鲸", "紫水晶蛇", "白鹭", "乌鸦", "灰狼"};
    private static final String[] CAR = {"法拉利488", "迈凯伦570S", "大众甲壳虫", "路虎卫士", "宝马i3", "斯巴鲁翼豹", "奥迪RS5", "特斯拉Model 3", "奔驰G级", "丰田卡罗拉"};
    private static final String[] FOOD = {"番茄", "胡萝卜", "玉米", "西兰花", "黄瓜", "蓝莓", "茄子", "白萝卜", "黑木耳", "香菇"};
    private static final String[] OBJECT = {"花朵", "晚霞", "柠檬", "植物", "湖水", "天空", "葡萄", "白纸", "夜景", "石头"};

    private BaiduAiStandIn() {
    }

    /** Starts the stand-in (idempotent). */
    public static void start() throws Exception {
        LoopbackTls.serve("aip.baidubce.com", BaiduAiStandIn::handle);
    }

    /** A new access token this stand-in accepts; type 1 OCR, 2 image, 3 count. */
    public static String issueToken(int type) {
        String token = "24." + type + "." + UUID.randomUUID().toString().replace("-", "");
        System.setProperty("baiduai.token." + token, "issued"); // JVM-wide: test class loaders share it
        return token;
    }

    static LoopbackTls.Response handle(LoopbackTls.Request request) throws Exception {
        Map<String, String> query = form(request.query);
        Map<String, String> form = form(new String(request.body, StandardCharsets.UTF_8));
        if (System.getProperty("baiduai.token." + query.get("access_token")) == null) {
            return error(110, "Access token invalid or no longer valid");
        }
        BufferedImage image = null;
        String data = form.get("image");
        if (data == null && request.body.length > 0 && request.body[0] == '{') { // the count calls post JSON
            data = new JSONObject(new String(request.body, StandardCharsets.UTF_8)).optString("image", null);
        }
        if (data != null) {
            try {
                image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(data)));
            } catch (IllegalArgumentException ignored) {
                image = null;
            }
        }
        if (image == null) {
            return error(216201, "image format error");
        }
        int top = parse(form.get("top_num"), 5);
        int baike = parse(form.get("baike_num"), 0);
        String path = request.path;
        if (path.endsWith("/ocr/v1/general_basic")) {
            return ocr(image);
        } else if (path.endsWith("/ocr/v1/idcard")) {
            return idCard(image, form.get("id_card_side"));
        } else if (path.endsWith("/ocr/v1/bankcard")) {
            return bankCard(image);
        } else if (path.endsWith("/image-classify/v1/plant")) {
            return classify(image, PLANT, top, baike, null);
        } else if (path.endsWith("/image-classify/v1/animal")) {
            return classify(image, ANIMAL, top, baike, null);
        } else if (path.endsWith("/image-classify/v1/car")) {
            return classify(image, CAR, top, baike, "car");
        } else if (path.endsWith("/image-classify/v1/classify/ingredient")) {
            return classify(image, FOOD, top, baike, null);
        } else if (path.endsWith("/image-classify/v2/advanced_general")) {
            return classify(image, OBJECT, top, baike, "general");
        } else if (path.contains("/ai_custom/v1/detection/count-")) {
            return count(image, path.substring(path.lastIndexOf('-') + 1));
        }
        return error(3, "Unsupported openapi method");
    }

    /** Share of the picture's pixels in each colour family. */
    static double[] colourShares(BufferedImage image) {
        double[] shares = new double[COLOUR.length];
        int step = Math.max(1, Math.max(image.getWidth(), image.getHeight()) / 200);
        int n = 0;
        float[] hsb = new float[3];
        for (int y = 0; y < image.getHeight(); y += step) {
            for (int x = 0; x < image.getWidth(); x += step) {
                int rgb = image.getRGB(x, y);
                java.awt.Color.RGBtoHSB((rgb >> 16) & 255, (rgb >> 8) & 255, rgb & 255, hsb);
                int family;
                if (hsb[2] < 0.2f) {
                    family = 8;
                } else if (hsb[1] < 0.15f) {
                    family = hsb[2] > 0.8f ? 7 : 9;
                } else {
                    float h = hsb[0] * 360;
                    family = h < 15 || h >= 330 ? 0 : h < 45 ? 1 : h < 70 ? 2 : h < 160 ? 3 : h < 200 ? 4 : h < 260 ? 5 : 6;
                }
                shares[family]++;
                n++;
            }
        }
        for (int i = 0; i < shares.length; i++) {
            shares[i] /= n;
        }
        return shares;
    }

    private static List<Integer> ranked(double[] shares) {
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < shares.length; i++) {
            if (shares[i] > 0) {
                order.add(i);
            }
        }
        order.sort((a, b) -> Double.compare(shares[b], shares[a]));
        return order;
    }

    private static LoopbackTls.Response classify(BufferedImage image, String[] names, int top, int baike, String kind) throws Exception {
        double[] shares = colourShares(image);
        List<Integer> order = ranked(shares);
        JSONArray result = new JSONArray();
        for (int i = 0; i < order.size() && i < Math.max(top, 1); i++) {
            int family = order.get(i);
            double score = Math.round(shares[family] * 10000) / 10000.0;
            JSONObject item = new JSONObject();
            if ("general".equals(kind)) {
                item.put("keyword", names[family]).put("root", "颜色-" + COLOUR[family]);
            } else {
                item.put("name", names[family]);
            }
            item.put("score", score);
            if ("car".equals(kind)) {
                item.put("year", String.valueOf(2000 + (image.getWidth() + image.getHeight() + family) % 24));
            }
            if (i < baike) {
                item.put("baike_info", new JSONObject()
                        .put("baike_url", "https://baike.baidu.com/item/" + names[family])
                        .put("image_url", "")
                        .put("description", names[family] + "：图片 " + image.getWidth() + "×" + image.getHeight()
                                + " 像素，" + COLOUR[family] + "占 " + Math.round(shares[family] * 100) + "%。"));
            }
            result.put(item);
        }
        JSONObject answer = new JSONObject().put("log_id", System.nanoTime()).put("result", result)
                .put("result_num", result.length());
        if ("car".equals(kind) && !order.isEmpty()) {
            answer.put("color_result", COLOUR[order.get(0)]);
            answer.put("location_result", new JSONObject().put("left", 0).put("top", 0)
                    .put("width", image.getWidth()).put("height", image.getHeight()));
        }
        return LoopbackTls.Response.json(answer.toString());
    }

    /**
     * EasyDL count: one box per blob of colour standing out from the background (the median colour
     * of the picture's border), found as 4-connected regions; specks under 1/2000 of the picture
     * are noise. The score is how much of its box the blob fills.
     */
    private static LoopbackTls.Response count(BufferedImage image, String name) throws Exception {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] px = image.getRGB(0, 0, w, h, null, 0, w);
        int[][] border = new int[3][2 * (w + h)];
        int n = 0;
        for (int i = 0; i < px.length; i++) {
            if (i % w == 0 || i % w == w - 1 || i < w || i >= px.length - w) {
                for (int c = 0; c < 3; c++) {
                    border[c][n] = (px[i] >> (16 - 8 * c)) & 255;
                }
                n++;
            }
        }
        int[] bg = new int[3];
        for (int c = 0; c < 3; c++) {
            int[] values = java.util.Arrays.copyOf(border[c], n);
            java.util.Arrays.sort(values);
            bg[c] = values[n / 2];
        }
        boolean[] fg = new boolean[px.length];
        for (int i = 0; i < px.length; i++) {
            int d = 0;
            for (int c = 0; c < 3; c++) {
                d += Math.abs(((px[i] >> (16 - 8 * c)) & 255) - bg[c]);
            }
            fg[i] = d > 96;
        }
        int minArea = Math.max(9, w * h / 2000);
        int[] stack = new int[px.length];
        JSONArray results = new JSONArray();
        for (int start = 0; start < px.length; start++) {
            if (!fg[start]) {
                continue;
            }
            fg[start] = false;
            int sp = 0;
            stack[sp++] = start;
            int area = 0, left = w, top = h, right = 0, bottom = 0;
            while (sp > 0) {
                int i = stack[--sp];
                int x = i % w, y = i / w;
                area++;
                left = Math.min(left, x);
                right = Math.max(right, x);
                top = Math.min(top, y);
                bottom = Math.max(bottom, y);
                int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
                for (int j : next) {
                    if (j >= 0 && fg[j]) {
                        fg[j] = false;
                        stack[sp++] = j;
                    }
                }
            }
            if (area >= minArea) {
                int bw = right - left + 1, bh = bottom - top + 1;
                results.put(new JSONObject().put("name", name).put("score", Math.round(10000.0 * area / (bw * bh)) / 10000.0)
                        .put("location", new JSONObject().put("left", left).put("top", top).put("width", bw).put("height", bh)));
            }
        }
        return LoopbackTls.Response.json(new JSONObject().put("log_id", System.nanoTime()).put("results", results).toString());
    }

    /** The text lines the picture carries as QR codes. */
    static List<String> lines(BufferedImage image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        List<String> lines = new ArrayList<>();
        try {
            Map<com.google.zxing.DecodeHintType, Object> hints = new HashMap<>();
            hints.put(com.google.zxing.DecodeHintType.TRY_HARDER, Boolean.TRUE);
            Result[] results = new QRCodeMultiReader().decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), hints);
            for (Result r : results) {
                for (String line : r.getText().split("\n")) {
                    if (!line.trim().isEmpty()) {
                        lines.add(line.trim());
                    }
                }
            }
        } catch (Exception none) {
            // no code in the picture: no text
        }
        return lines;
    }

    private static LoopbackTls.Response ocr(BufferedImage image) throws Exception {
        JSONArray words = new JSONArray();
        for (String line : lines(image)) {
            words.put(new JSONObject().put("word", line).put("words", line));
        }
        return LoopbackTls.Response.json(new JSONObject().put("log_id", System.nanoTime())
                .put("words_result_num", words.length()).put("words_result", words).toString());
    }

    /** "key:value" lines of the carried text. */
    private static Map<String, String> fields(BufferedImage image) {
        Map<String, String> fields = new HashMap<>();
        for (String line : lines(image)) {
            int colon = line.indexOf(':') >= 0 ? line.indexOf(':') : line.indexOf('：');
            if (colon > 0) {
                fields.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
        }
        return fields;
    }

    private static LoopbackTls.Response idCard(BufferedImage image, String side) throws Exception {
        Map<String, String> fields = fields(image);
        JSONObject words = new JSONObject();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            words.put(e.getKey(), new JSONObject().put("words", e.getValue()));
        }
        String status = fields.isEmpty() ? "non_idcard" : "normal";
        return LoopbackTls.Response.json(new JSONObject().put("log_id", System.nanoTime())
                .put("image_status", status).put("idcard_number_type", fields.isEmpty() ? -1 : 1)
                .put("words_result_num", words.length()).put("words_result", words)
                .put("id_card_side", side == null ? "front" : side.toLowerCase(Locale.ROOT)).toString());
    }

    private static LoopbackTls.Response bankCard(BufferedImage image) throws Exception {
        Map<String, String> fields = fields(image);
        String number = fields.getOrDefault("卡号", "");
        if (number.isEmpty()) {
            return error(216631, "recognize bank card error");
        }
        String digits = number.replaceAll("\\D", "");
        int type = fields.containsKey("类型") && fields.get("类型").contains("信用") ? 2 : 1;
        return LoopbackTls.Response.json(new JSONObject().put("log_id", System.nanoTime())
                .put("result", new JSONObject().put("bank_card_number", number)
                        .put("valid_date", fields.getOrDefault("有效期", "NO VALID"))
                        .put("bank_card_type", type)
                        .put("bank_name", fields.getOrDefault("银行", digits.startsWith("62") ? "银联" : "未知银行"))
                        .put("holder_name", fields.getOrDefault("持卡人", ""))).toString());
    }

    private static LoopbackTls.Response error(int code, String msg) throws Exception {
        return LoopbackTls.Response.json(new JSONObject().put("error_code", code).put("error_msg", msg).toString());
    }

    private static int parse(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static Map<String, String> form(String text) throws Exception {
        Map<String, String> map = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }
}
