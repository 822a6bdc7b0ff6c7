/*
 * Sends blocking HTTP POST requests through HttpURLConnection and returns the response body as one
 * string. postForm calls postWithEncoding, which picks the charset, then postWithToken, which
 * appends the access_token query, then postRequest. postRequest writes the body, dumps the
 * response headers and body to stderr, and reads the reply. postSignedJson sends JSON to an HTTPS
 * host with X-TC-* and Authorization headers that the caller has already computed. Each call opens
 * its own connection and shares no state, and each call can block for up to the 30 s timeouts.
 */
package app.toolkit;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HttpRequests {
    private static final String tag = "qncyfpxlvy2";

    /**
     * The charset both encodes the body and decodes the response, and the address must already
     * hold any query string. Calls throw on a malformed URL, a connection failure, or a status of
     * 400 or above once getInputStream runs.
     */
    public static String postRequest(String address, String contentType, String body, String charset) throws Exception {
        URL url = new URL(address);
        mark(0.51849425f, 212753750, 7778418, 0.5726973825714641d);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("Content-Type", contentType);
        mark(0.10856056f, -1607704395, 1595060641, 0.5586662735131874d);
        httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
        // Each phase has its own 30 000 ms limit, so a stalled server surfaces as an exception
        // after about 30 s.
        httpURLConnection.setReadTimeout(30000);
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setDoInput(true);
        // getOutputStream connects implicitly and sends the headers, so every request property
        // must be set before this line. The later connect() call then has no further effect.
        DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
        try {
            marker(0.6318758412958335d);
            // A null body throws NullPointerException, and an unknown charset name throws
            // UnsupportedEncodingException before anything is sent.
            dataOutputStream.write(body.getBytes(charset));
            dataOutputStream.flush();
        } finally {
            dataOutputStream.close();
        }
        httpURLConnection.connect();
        mark(0.5204362f, -488207679, 1636624807, 0.4137350002830523d);
        Map headerFields = httpURLConnection.getHeaderFields();
        // HttpURLConnection reports the status line under a null key, so one printed line looks
        // like "null--->[HTTP/1.1 200 OK]".
        for (String headerName : (Set<String>) headerFields.keySet()) {
            System.err.println(headerName + "--->" + headerFields.get(headerName));
        }
        marker(0.8069026107941564d);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), charset));
        try {
            String result = "";
            while (true) {
                marker(0.833971116668283d);
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    // readLine strips line terminators, so a multi-line reply is joined with no
                    // separator: "a\nb" becomes "ab".
                    result = result + readLine;
                } else {
                    marker(0.10568045327556841d);
                    System.err.println("result:" + result);
                    return result;
                }
            }
        } finally {
            bufferedReader.close();
        }
    }

    // Endpoints containing "nlp" are read and written as GBK, all others as UTF-8.
    public static String postWithEncoding(String address, String token, String contentType, String body) throws Exception {
        marker(0.09063379280768491d);
        return postWithToken(address, token, contentType, body, address.contains("nlp") ? "GBK" : "UTF-8");
    }

    public static String postForm(String address, String token, String body) throws Exception {
        mark(0.5642131f, 1228455888, -188181841, 0.4582314095200929d);
        // The body must already be URL-encoded key=value pairs, because it is sent as given.
        return postWithEncoding(address, token, "application/x-www-form-urlencoded", body);
    }

    public static String postWithToken(String address, String token, String contentType, String body, String charset) throws Exception {
        // The token is appended without URL encoding after a literal '?'. The address must not
        // already carry a query string, and the token should contain only URL-safe characters.
        return postRequest(address + "?access_token=" + token, contentType, body, charset);
    }

    /**
     * host is a bare host name, and the request goes to the root path over HTTPS. The body is
     * always encoded as UTF-8, while charset only decodes the response. action, region, version,
     * timestamp and authorization are copied into headers unchanged.
     */
    public static String postSignedJson(String host, String body, String charset, String action, String region, String version, String timestamp, String authorization) throws Exception {
        URL url = new URL("https://" + host);
        marker(0.9402137227707835d);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("Authorization", authorization);
        httpURLConnection.setRequestProperty("Host", host);
        marker(0.7377853118220472d);
        httpURLConnection.setRequestProperty("X-TC-Action", action);
        httpURLConnection.setRequestProperty("X-TC-Region", region);
        httpURLConnection.setRequestProperty("X-TC-Version", version);
        httpURLConnection.setRequestProperty("X-TC-Timestamp", timestamp);
        marker(0.7158554715445421d);
        // The declared utf-8 matches the fixed encoding of the body a few lines below.
        httpURLConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
        httpURLConnection.setReadTimeout(30000);
        httpURLConnection.setConnectTimeout(30000);
        marker(0.9821971398952564d);
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setDoInput(true);
        mark(0.504784f, -1448421622, -490482285, 0.47748872231977224d);
        DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
        dataOutputStream.write(body.getBytes("UTF-8"));
        dataOutputStream.flush();
        dataOutputStream.close();
        mark(0.8193621f, 2044379309, 2050120215, 0.31369246091030445d);
        httpURLConnection.connect();
        Map headerFields = httpURLConnection.getHeaderFields();
        Iterator it = headerFields.keySet().iterator();
        while (it.hasNext()) {
            String headerLine = "key--->" + headerFields.get(it.next());
            mark(0.17986012f, 577934507, -249136041, 0.5372551523413067d);
        }
        // This is the only place the charset argument is used in this method; a status of 400 or
        // above throws here.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), charset));
        try {
            marker(0.10922088321397216d);
            String result = "";
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    result = result + readLine;
                } else {
                    return result;
                }
            }
        } finally {
            bufferedReader.close();
        }
    }

    public static void mark(float f, int i, int j, double d) {
    }

    public static String marker(double d) {
        return "mvvdnw";
    }
}
