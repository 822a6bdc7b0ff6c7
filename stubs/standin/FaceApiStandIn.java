/*
 * Stand-in for the cloud face-transform API (https://ft.tencentcloudapi.com, service "ft", actions
 * ChangeAgePic and FaceCartoonPic, version 2020-03-04), served on loopback through LoopbackTls. It
 * checks each request's TC3-HMAC-SHA256 signature headers (Authorization, X-TC-Timestamp,
 * X-TC-Action) against the secret only the stand-ins share: authorization(...) is what the app API
 * stand-in's "SignV3" answers with (signHeaders). The secret is kept JVM-wide, so test class loaders
 * share it. A valid request gets {"Response":{"ResultUrl",...}}; the URL
 * serves a transformed copy of the picture sent: ChangeAgePic fades and warms the colours by the age
 * asked for (10 keeps them bright, 60 turns them grey-sepia), FaceCartoonPic flattens them into
 * few colour levels.
 */
package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each call to handle() either serves a stored result image by id or treats the request as an API
 * call. An API call passes through three checks in order: the timestamp must be within 300 seconds
 * of now, the Authorization header must match one rebuilt here by authorization(), and the decoded
 * image must be readable. The transformed JPEG is kept in RESULTS for the life of the JVM, and the
 * returned ResultUrl is the path that GET later serves from there.
 */
public final class FaceApiStandIn {

    public static final String HOST = "ft.tencentcloudapi.com";
    private static final String SECRET_ID = shared("faceapi.secretId", "AKIDstandin" + UUID.randomUUID().toString().substring(0, 8));
    private static final String SECRET_KEY = shared("faceapi.secretKey", UUID.randomUUID().toString());
    private static final Map<String, byte[]> RESULTS = new ConcurrentHashMap<>();

    private FaceApiStandIn() {
    }

    public static void start() throws Exception {
        LoopbackTls.serve(HOST, FaceApiStandIn::handle);
    }

    /**
     * The Authorization header value for a JSON POST of payload to host at the given Unix time
     * (seconds), signed TC3-HMAC-SHA256 with the stand-ins' secret.
     */
    public static String authorization(String service, String host, long timestamp, String payload) throws Exception {
        String date = utcDate(timestamp);
        String scope = date + "/" + service + "/tc3_request";
        return "TC3-HMAC-SHA256 Credential=" + SECRET_ID + "/" + scope
                + ", SignedHeaders=content-type;host, Signature=" + signature(service, host, timestamp, payload);
    }

    /**
     * The app API stand-in's "SignV3" answer: the headers of a TC3-signed call for the service, endpoint,
     * action, region, version and requestPayload the request names, stamped at its "date" (local
     * yyyy-MM-dd HH:mm:ss; now when unreadable).
     */
    public static JSONObject signHeaders(JSONObject p) {
        long timestamp;
        try {
            timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(p.optString("date")).getTime() / 1000;
        } catch (java.text.ParseException e) {
            timestamp = System.currentTimeMillis() / 1000;
        }
        String host = p.optString("endpoint");
        try {
            return new JSONObject().put("Authorization", authorization(p.optString("service"), host, timestamp, p.optString("requestPayload")))
                    .put("Host", host).put("Content-Type", "application/json; charset=utf-8")
                    .put("X-TC-Timestamp", String.valueOf(timestamp)).put("X-TC-Action", p.optString("action"))
                    .put("X-TC-Region", p.optString("region")).put("X-TC-Version", p.optString("version"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String shared(String key, String fresh) {
        System.getProperties().putIfAbsent(key, fresh);
        return System.getProperty(key);
    }

    private static String signature(String service, String host, long timestamp, String payload) throws Exception {
        String date = utcDate(timestamp);
        String canonical = "POST\n/\n\ncontent-type:application/json; charset=utf-8\nhost:" + host
                + "\n\ncontent-type;host\n" + hex(sha256(payload.getBytes(StandardCharsets.UTF_8)));
        String toSign = "TC3-HMAC-SHA256\n" + timestamp + "\n" + date + "/" + service + "/tc3_request\n"
                + hex(sha256(canonical.getBytes(StandardCharsets.UTF_8)));
        byte[] key = hmac(("TC3" + SECRET_KEY).getBytes(StandardCharsets.UTF_8), date);
        key = hmac(key, service);
        key = hmac(key, "tc3_request");
        return hex(hmac(key, toSign));
    }

    static LoopbackTls.Response handle(LoopbackTls.Request request) throws Exception {
        if ("GET".equals(request.method) && request.path.startsWith("/result/")) {
            byte[] image = RESULTS.get(request.path.substring("/result/".length()));
            return image == null ? new LoopbackTls.Response(404, "text/plain", new byte[0])
                    : new LoopbackTls.Response(200, "image/jpeg", image);
        }
        String payload = new String(request.body, StandardCharsets.UTF_8);
        String auth = request.header("authorization");
        String action = request.header("x-tc-action");
        long timestamp;
        try {
            timestamp = Long.parseLong(request.header("x-tc-timestamp"));
        } catch (Exception e) {
            return error("AuthFailure.SignatureFailure", "X-TC-Timestamp missing");
        }
        if (Math.abs(System.currentTimeMillis() / 1000 - timestamp) > 300) {
            return error("AuthFailure.SignatureExpire", "signature expired");
        }
        // The request's own Host and Content-Type headers and its X-TC-Version and X-TC-Region are
        // never read: the expected signature always uses HOST and the fixed content type, whereas
        // the real service builds its canonical request from the headers actually sent.
        if (auth == null || !auth.equals(authorization("ft", HOST, timestamp, payload))) {
            return error("AuthFailure.SignatureFailure", "The provided credentials could not be validated.");
        }
        JSONObject body = new JSONObject(payload);
        // Only the base64 Image field is read, so a request that names a picture by Url decodes
        // nothing and fails here, unlike the real actions, which accept either.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(body.optString("Image"))));
        if (image == null) {
            return error("FailedOperation.ImageDecodeFailed", "image decode failed");
        }
        BufferedImage out;
        if ("ChangeAgePic".equals(action)) {
            JSONArray ages = body.optJSONArray("AgeInfos");
            // A missing or empty AgeInfos falls back to age 30 here, whereas the real ChangeAgePic
            // requires it.
            int age = ages != null && ages.length() > 0 ? ages.getJSONObject(0).optInt("Age", 30) : 30;
            if (age < 10 || age > 80) {
                return error("InvalidParameterValue.AgeValueError", "age out of range");
            }
            out = age(image, age);
        } else if ("FaceCartoonPic".equals(action)) {
            out = cartoon(image);
        } else {
            return error("InvalidAction", "action " + action + " not found");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", bytes);
        String id = UUID.randomUUID().toString();
        RESULTS.put(id + ".jpg", bytes.toByteArray());
        // This always answers with a ResultUrl and an empty ResultImage and ignores any RspImgType
        // in the body, whereas the real actions can return the picture inline as base64.
        return LoopbackTls.Response.json(new JSONObject().put("Response", new JSONObject()
                .put("ResultUrl", "https://" + HOST + "/result/" + id + ".jpg").put("ResultImage", "")
                .put("RequestId", id)).toString());
    }

    /** Greyer and warmer with age: 10 keeps the colours, 60 and over is mostly sepia. */
    static BufferedImage age(BufferedImage in, int age) {
        float t = Math.min(1f, Math.max(0f, (age - 10) / 50f));
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                int p = in.getRGB(x, y);
                int r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
                int grey = (r * 30 + g * 59 + b * 11) / 100;
                int sr = Math.min(255, grey + 40), sg = Math.min(255, grey + 20), sb = Math.max(0, grey - 20);
                out.setRGB(x, y, (mix(r, sr, t) << 16) | (mix(g, sg, t) << 8) | mix(b, sb, t));
            }
        }
        return out;
    }

    /** Four levels per channel. */
    static BufferedImage cartoon(BufferedImage in) {
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                int p = in.getRGB(x, y);
                out.setRGB(x, y, (level(p >> 16) << 16) | (level(p >> 8) << 8) | level(p));
            }
        }
        return out;
    }

    private static int level(int c) {
        return Math.min(255, ((c & 255) / 64) * 85);
    }

    private static int mix(int a, int b, float t) {
        return Math.round(a + (b - a) * t);
    }

    private static LoopbackTls.Response error(String code, String message) throws Exception {
        return LoopbackTls.Response.json(new JSONObject().put("Response", new JSONObject()
                .put("Error", new JSONObject().put("Code", code).put("Message", message))
                .put("RequestId", UUID.randomUUID().toString())).toString());
    }

    private static String utcDate(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timestamp * 1000));
    }

    private static byte[] sha256(byte[] data) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }

    private static byte[] hmac(byte[] key, String msg) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(msg.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
