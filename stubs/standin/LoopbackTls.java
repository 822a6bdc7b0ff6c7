/*
 * Stand-in plumbing (not the app's code, not a library): one loopback HTTPS endpoint for the outside
 * servers the app names by https URL (Baidu AI aip.baidubce.com, the cloud face API
 * ft.tencentcloudapi.com, the document-conversion hosts *.converter.example, image.service.example and
 * document.service.example). The app's URLs stay as
 * written; start() points the JVM at this endpoint through settings only: the https.proxyHost /
 * https.proxyPort system properties (the JDK's proxy selector reads them per connection) and a trust
 * store made here with the JDK's keytool (javax.net.ssl.trustStore + the default SSL context). The
 * proxy answers CONNECT only for the hosts a handler is registered for, binds 127.0.0.1 only, then
 * speaks TLS with a certificate for that host and hands each HTTP request to the host's handler.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

public final class LoopbackTls {

    /** One HTTP request as received. */
    public static final class Request {
        public String method;
        public String host;
        public String path;
        public String query = "";
        public final Map<String, String> headers = new LinkedHashMap<>();
        public byte[] body = new byte[0];

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }
    }

    /** One HTTP answer. */
    public static final class Response {
        final int status;
        final String contentType;
        final byte[] body;

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(String json) {
            return new Response(200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final String PASS = "standin";
    private static final String[] HOSTS = {"aip.baidubce.com", "ft.tencentcloudapi.com",
            "api.converter.example", "ali.converter.example", "img2doc.ali.converter.example",
            "image.service.example", "document.service.example"};
    private static final Map<String, Handler> HANDLERS = new ConcurrentHashMap<>();
    private static SSLContext context;
    private static int port;
    private static String storePath;

    private LoopbackTls() {
    }

    /** Registers the handler of a host (one of HOSTS) and makes sure the endpoint runs. */
    public static synchronized void serve(String host, Handler handler) throws Exception {
        HANDLERS.put(host, handler);
        if (context != null) {
            use(); // another class loader's copy of the stand-ins may have taken the settings since
            return;
        }
        // one key and certificate per process, shared by the copies other class loaders make, so that a
        // client built under one copy's settings trusts every copy's endpoint
        File store = new File(System.getProperty("standin.tls.store", ""));
        if (!store.isFile()) {
            store = File.createTempFile("standin-tls", ".p12");
            store.delete();
            store.deleteOnExit();
            StringBuilder san = new StringBuilder("SAN=");
            for (String h : HOSTS) {
                san.append(san.length() > 4 ? "," : "").append("dns:").append(h);
            }
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", PASS, "-alias", "standin",
                    "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=" + HOSTS[0],
                    "-ext", san.toString()).redirectErrorStream(true).start();
            byte[] log = keytool.getInputStream().readAllBytes();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool: " + new String(log, StandardCharsets.UTF_8));
            }
            System.setProperty("standin.tls.store", store.getPath());
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            ks.load(in, PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS.toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        port = server.getLocalPort();
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket s = server.accept();
                    Thread t = new Thread(() -> tunnel(s), "standin-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "standin-tls");
        accept.setDaemon(true);
        accept.start();
        storePath = store.getPath();
        context = ctx;
        use();
    }

    /** Points the settings the JDK (HttpURLConnection, and OkHttp through the default ProxySelector and
     * trust manager factory) reads at this endpoint. */
    private static void use() {
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port));
        System.setProperty("javax.net.ssl.trustStore", storePath);
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    private static void tunnel(Socket raw) {
        try (Socket s = raw) {
            Request connect = readHead(s.getInputStream());
            String host = connect == null ? null : connect.path.replaceAll(":\\d+$", "");
            OutputStream out = s.getOutputStream();
            if (connect == null || !"CONNECT".equals(connect.method) || !HANDLERS.containsKey(host)) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            SSLSocket tls = (SSLSocket) context.getSocketFactory().createSocket(s, "127.0.0.1", s.getPort(), true);
            tls.setUseClientMode(false);
            InputStream in = tls.getInputStream();
            OutputStream tout = tls.getOutputStream();
            Request req;
            while ((req = readHead(in)) != null) {
                String len = req.header("content-length");
                if (len != null) {
                    req.body = in.readNBytes(Integer.parseInt(len.trim()));
                }
                req.host = host;
                int q = req.path.indexOf('?');
                if (q >= 0) {
                    req.query = req.path.substring(q + 1);
                    req.path = req.path.substring(0, q);
                }
                Response resp;
                try {
                    resp = HANDLERS.get(host).handle(req);
                } catch (Exception e) {
                    resp = new Response(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                }
                String head = "HTTP/1.1 " + resp.status + (resp.status == 200 ? " OK" : " Error") + "\r\nContent-Type: "
                        + resp.contentType + "\r\nContent-Length: " + resp.body.length + "\r\n\r\n";
                tout.write(head.getBytes(StandardCharsets.US_ASCII));
                tout.write(resp.body);
                tout.flush();
            }
        } catch (Exception ignored) {
            // the client went away
        }
    }

    private static Request readHead(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        Request req = null;
        int c;
        while ((c = in.read()) != -1) {
            if (c != '\n') {
                line.write(c);
                continue;
            }
            String text = line.toString(StandardCharsets.UTF_8).trim();
            line.reset();
            if (req == null) {
                String[] parts = text.split(" ");
                if (parts.length < 2) {
                    return null;
                }
                req = new Request();
                req.method = parts[0];
                req.path = parts[1];
            } else if (text.isEmpty()) {
                return req;
            } else {
                int colon = text.indexOf(':');
                if (colon > 0) {
                    req.headers.put(text.substring(0, colon).trim().toLowerCase(Locale.ROOT), text.substring(colon + 1).trim());
                }
            }
        }
        return null;
    }
}
