/*
 * Builds and sends one HTTP GET or POST through a fluent builder. The factories and setters fill
 * baseUrl, path, params, tag and mimeType. execute() then supplies a missing baseUrl or path,
 * checks the joined URL, stores the request details in the ResponseHandler and calls get2 or
 * post2. In direct mode the call goes through an OkHttp client built here and its results are
 * posted to the UI thread; otherwise it is passed to AdFactory. ResponseHandler.onSuccess parses
 * the body as JSON, checks the status fields, turns the model node into T and forwards the user
 * extension node before calling the subclass hooks.
 */
package app.net.request;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.core.reward.model.UserInfo;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import app.checkin.CoinManager;
import app.checkin.ServerUrls;

import ads.AdFactory;

import ad.config.AdSdkManager;

import app.util.DeviceUtils2;
import app.util.ThreadUtils2;

import codec.StringDecoder;

import app.http.Callback2;

import http.interceptor.ParamsInterceptor;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * http工具，对okHttp封装
 */
public class HttpRequest {
    /**
     * baseUrl and path are joined by plain string concatenation in execute, isValidUrl, get2 and
     * post2, so no separator is inserted between them.
     */
    public String          baseUrl;              //baseUrl
    public String          path;                 //http path
    public JSONObject      params;               //请求参数

    /**
     * Passed to the handler as keyName4Status, the fallback status key that handleStatusCode
     * reads; when empty the handler uses a fixed default key.
     */
    private String         tag;                  //status节点的key
    private boolean        verbose;              //verbose标记

    /**
     * Fixed by the constructor; execute uses it to choose get2 or post2.
     */
    private final boolean  isGet;                //如果不是get就是post
    private OkHttpClient   defaultClient;        //普通连接
    /**
     * Built lazily and cached per instance; selectClient returns it only when useDirect is set, so
     * it carries the ParamsInterceptor.
     */
    private OkHttpClient   debugClient;          //直连使用的连接
    private boolean        useDirect;            //使用http直连
    /**
     * Passed to the handler as keyName4Model, the key of the node that handleModel converts into
     * T.
     */
    private String         mimeType;             //model节点的key


    /**
     * true sends a GET and false a POST; every other field stays null or false until a factory or
     * setter fills it.
     */
    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
    }

    public static HttpRequest newGetDefault() {
        return new HttpRequest(true);
    }

    public static HttpRequest newGet(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(true);
        request.baseUrl = baseUrl;
        request.path    = path;
        return request;
    }

    public static HttpRequest newPostDefault() {
        return new HttpRequest(false);
    }

    public static HttpRequest newPost(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(false);
        request.baseUrl = baseUrl;
        request.path    = path;
        return request;
    }


    /**
     * 构建客户端
     */
    private OkHttpClient buildClient() {
        // All three timeouts are 30 seconds; a slower connect, read or write fails through
        // enqueueRequest's onFailure path.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        //直连时添加参数拦截器
        if (useDirect) {
            // The interceptor is added only if useDirect is already set when the client is first
            // built, because the result is cached.
            builder.addInterceptor(new ParamsInterceptor());
        }

        // The proxy choice depends on whether the SDK identifier is in the device asset list; when
        // it is not, Proxy.NO_PROXY makes requests ignore any system proxy.
        boolean externalNetwork = DeviceUtils2.isInAssetList(AdSdkManager.getInstance().getContext(),
                AdSdkManager.getInstance().getSdkIdentifier());
        boolean test            = AdSdkManager.getInstance().needsConsent();
        if (!externalNetwork) {
            //不使用系统代理
            builder.proxy(Proxy.NO_PROXY);
        }

        // Body-level logging is added when the consent flag or externalNetwork is true; for each
        // non-empty log line the callback only calls StringDecoder.decode and keeps nothing.
        if (test || externalNetwork) {
            //添加网络日志拦截器
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });

            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
        }

        return builder.build();
    }

    /**
     * 获取默认客户端
     */
    private OkHttpClient getDefaultClient() {
        // Builds the client on first use and reuses it on this instance; the null check is
        // repeated inside the lock so that a thread which waited there does not build a second
        // client.
        if (defaultClient == null) {
            synchronized (HttpRequest.class) {
                if (defaultClient == null) {
                    defaultClient = buildClient();
                }
            }
        }
        return defaultClient;
    }

    /**
     * 获取直连客户端
     */
    private OkHttpClient getDebugClient() {
        if (debugClient == null) {
            synchronized (HttpRequest.class) {
                if (debugClient == null) {
                    debugClient = buildClient();
                }
            }
        }
        return debugClient;
    }

    /**
     * 选择客户端
     */
    private OkHttpClient selectClient() {
        // Direct mode uses debugClient and all other requests use defaultClient.
        return useDirect ? getDebugClient() : getDefaultClient();
    }


    /**
     * 设置访问的baseUrl
     */
    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * http直连
     */
    public HttpRequest enableDirect() {
        // Switches get2 and post2 from the AdFactory path to this class's own OkHttp path.
        this.useDirect = true;
        return this;
    }

    /**
     * 设置verbose标记
     */
    public HttpRequest enableVerbose() {
        this.verbose = true;
        return this;
    }

    /**
     * 原始发送参数方式
     */
    public HttpRequest setParams(JSONObject params) {
        // Replaces the whole parameter object; a later addParam writes into this same object.
        this.params = params;
        return this;
    }

    /**
     * Creates params on first use, so addParam works without setParams; a repeated key overwrites
     * the earlier value, and a JSONException from put (such as a null key or a NaN number) is
     * printed and ignored.
     */
    public HttpRequest addParam(String key, Object param) {
        if (params == null) {
            params = new JSONObject();
        }

        try {
            params.put(key, param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 设置model节点的key
     */
    public HttpRequest setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * 设置status节点的key
     */
    public HttpRequest setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * 发送请求，结果在主线程回调
     */
    private void enqueueRequest(Request request, ResponseHandler handler) {
        // OkHttp runs the call on its own thread; both callbacks move the handler calls to the UI
        // thread.
        selectClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A transport failure, such as a timeout or an unreachable host, reaches the
                // handler as code -1 with the IOException message and no body.
                ThreadUtils2.runOnUiThread(() -> {
                    if (handler != null) {
                        handler.onError(-1, e.getMessage(), null);
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (handler != null) {
                    if (response.isSuccessful()) {
                        //http请求成功
                        String body;
                        {
                            // The body is read on the OkHttp thread before the switch to the UI
                            // thread, because string() performs blocking IO and can read a body
                            // only once.
                            ResponseBody b = response.body();
                            body = b != null ? b.string() : null;
                        }

                        ThreadUtils2.runOnUiThread(() -> handler.onSuccess(body));

                    } else {
                        //http请求失败
                        String  msg         = response.message();
                        String  responseStr = null;
                        // For a non-2xx status the handler gets the HTTP code, the reason phrase
                        // and the network response body when one exists.
                        if (response.networkResponse() != null) {
                            ResponseBody body = response.networkResponse().body();
                            responseStr = body != null ? body.string() : null;
                        }

                        String finalResponseStr = responseStr;
                        ThreadUtils2.runOnUiThread(() -> handler.onError(response.code(), msg, finalResponseStr));
                    }
                }
            }
        });
    }

    /**
     * 发送post请求
     */
    public <T> void post2(ResponseHandler<T> handler) {
        // Calling post2 or get2 directly skips execute, so the baseUrl default, the null-path fix,
        // URL validation and setRequestBody are all skipped.
        if (useDirect) {
            // The JSON text of params becomes the body; when params is null a fixed decoded string
            // is sent instead, and the content type also comes from a decoded string.
            RequestBody body = RequestBody.create(params == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : params.toString(),
                    MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
            Request     request  = new Request.Builder()
                    .url(baseUrl + path)
                    .post(body)
                    .build();

            enqueueRequest(request, handler);
        } else {
            // Outside direct mode the whole request, with the same handler, is handed to
            // AdFactory.
            AdFactory.getInstance().postRequest(baseUrl, path, params, handler);
        }
    }

    /**
     * 拼接参数
     */
    private String appendParams(String url, JSONObject params) {
        // Returns url unchanged when there are no params and null when OkHttp cannot parse it; the
        // caller treats null as an error.
        if (params != null && params.length() > 0) {
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl == null) {
                return null;
            }

            // Rebuilds the URL from scheme, host, port and path segments only, so any query or
            // fragment already in url is dropped. A URL with path a/b, the existing query x=1 and
            // params {k: 2} becomes path /a/b with the query k=2 only.
            HttpUrl.Builder builder = new HttpUrl.Builder()
                    .scheme(httpUrl.scheme())
                    .host(httpUrl.host())
                    .port(httpUrl.port());

            for (String path : httpUrl.pathSegments()) {
                builder.addPathSegment(path);
            }

            for (Iterator<String> keyArr = params.keys(); keyArr.hasNext(); ) {
                String key   = keyArr.next();
                Object value = params.opt(key);
                // opt returns JSONObject.NULL rather than null for explicit JSON nulls, so such a
                // value is sent as the text null.
                if (value != null) {
                    builder.addQueryParameter(key, value.toString());
                }
            }

            return builder.build().toString();
        }
        return url;
    }

    /**
     * 发送get请求
     */
    public <T> void get2(ResponseHandler<T> handler) {
        if (useDirect) {
            String url = appendParams(baseUrl + path, params);
            // This error is reported at once on the caller's thread, not posted to the UI thread
            // as enqueueRequest does; the message is a decoded prefix followed by baseUrl and
            // path.
            if (TextUtils.isEmpty(url)) {
                if (handler != null) {
                    handler.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + baseUrl + path, null);
                }
                return;
            }

            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .build();

            enqueueRequest(request, handler);
        } else {
            AdFactory.getInstance().getRequest(baseUrl, path, params, handler);
        }
    }

    public <T> void execute(ResponseHandler<T> handler) {
        //未设置baseUrl时使用默认地址
        if (DeviceUtils2.isEmpty(baseUrl)) {
            // A missing or empty baseUrl becomes the server base URL from ServerUrls plus a fixed
            // decoded suffix.
            baseUrl = ServerUrls.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (path == null) {
            // Without this, concatenation would append the text null to the URL.
            path = "";
        }

        // An invalid URL ends the call silently: the handler gets no callback, not even onFinish.
        if (!isValidUrl()) {
            return;
        }

        if (handler != null) {
            // Stored before dispatch so that handleModel, handleStatusCode and printResponse read
            // this request's keys; a handler reused for several requests keeps only the last one's
            // data.
            handler.setRequestBody(isGet, baseUrl + path, params, mimeType, tag);
        }

        if (isGet) {
            get2(handler);
        } else {
            post2(handler);
        }
    }

    /**
     * 判断url链接是是否合法
     */
    private boolean isValidUrl() {
        // WEB_URL must match the whole joined string, not just part of it.
        String url = baseUrl + path;

        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Both helpers return a constant and ignore their arguments.
     */
    public static String blankTag(float value, long seed) {
        return "";
    }

    public static boolean isAvailable(String label, boolean first, boolean second) {
        return true;
    }

    /**
     * 可以异常来判断接口返回异常等
     */
    public static class QfqHttpException extends Exception {
        /**
         * Thrown by handleStatusCode with the server's error text; onSuccess catches it and passes
         * that text to onError as the message.
         */
        public QfqHttpException(String detailMessage) {
            super(detailMessage);
            constantFloat(-6491234825047697042L);
        }

        public static float constantFloat(long seed) {
            return 0.34752554F;
        }

        public static boolean isFalseFlag(String secret, String input, int magic) {
            return false;
        }
    }

    /**
     * http请求回调
     */
    public static abstract class ResponseHandler<T> implements Callback2 {
        /**
         * Exactly one of clazz and type is set, according to the constructor used; handleModel
         * uses clazz when it is non-null and otherwise type.
         */
        private Class<T>          clazz;               //用于接收解析类型
        private Type              type;                //用于复杂类型
        private boolean           isGetMethod;         //是否是get方法
        private String            requestUrl;          //请求的url
        private JSONObject        params;              //请求的参数
        private String            keyName4Model;       //用于获取model节点的key
        private String            keyName4Status;      //用于获取status节点的key
        /**
         * Holds the raw response text only after parsing fails in onSuccess; printResponse adds it
         * to the report when it is non-empty.
         */
        private String            message;             //用于打印response

        /**
         * JSONObject and String are returned directly by handleModel; any other class is parsed
         * from the node's JSON text with QfqStringUtil.fromJson.
         */
        public ResponseHandler(Class<T> clazz) {
            scaleF(0.72652006F, 0.41288453F);
            this.clazz = clazz;
        }

        /**
         * For generic targets such as a list of model objects, which a Class alone cannot
         * describe.
         */
        public ResponseHandler(Type type) {
            tokenSeed(0.1843370138672965, 0.69687814F, -2003869679, 0.8913987F);
            this.type = type;
        }

        @Override
        public void onError(int code, String msg, String body) {
            // Order: the subclass onError hook, then onFinish(false), then a report that shows the
            // error body when present and otherwise the message.
            onError(msg);
            constantDouble("", 0.028699731206691448, 945513920, "");
            onFinish(false);
            printResponse(false, !TextUtils.isEmpty(body) ? body : msg);
        }

        @Override
        public void onSuccess(String responseMsg) {
            JSONObject result;
            try {
                // A body that is not a JSON object throws JSONException here, and the catch turns
                // it into an error.
                result = new JSONObject(responseMsg);
                stampLong(false, 0.16567428170495813, 0.17825465318453815);
                // The raw root reaches onResponse before the status check, so this hook runs even
                // for responses that are later rejected.
                onResponse(result);         //api原始数据回调
                // A non-zero status throws before the model is parsed, so onSuccess(T) runs only
                // for accepted responses.
                handleStatusCode(result);
                T    data = handleModel(result);
                // The user extension node is handled before onSuccess(T), so the subclass sees its
                // effects first.
                handleExt(result);
                constantDouble("", 0.14113818536032563, 1609764808, "");
                onSuccess(data);
                onFinish(true);
                printResponse(true, responseMsg);
            } catch (Exception e) {
                this.message = responseMsg;
                onError(-1, e.getMessage(), null);
                return;
            }
            tokenSeed(0.8677199947496427, 0.8097498F, 548267112, 0.5747472F);
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        public static boolean isDisabled() {
            return false;
        }

        /**
         * These helpers return fixed constants whatever their arguments, so calls to them change
         * no state.
         */
        public static float scaleF(float weight, float seed) {
            return 0.062301755F;
        }

        public static long tokenSeed(double weight, float ratio, int counter, float bias) {
            return 900906164539747486L;
        }

        public static long stampLong(boolean ready, double ratio, double scale) {
            return 6393686604209029529L;
        }

        public static double constantDouble(String prefix, double value, int index, String label) {
            return 0.6278091348653287;
        }

        /**
         * 设置一次性请求的信息
         */
        private void setRequestBody(boolean isGetMethod,
                                    String requestUrl,
                                    JSONObject params,
                                    String keyName4Model,
                                    String keyName4Status) {
            this.isGetMethod = isGetMethod;
            constantDouble("", 0.9817230273805391, 2879874, "");
            this.requestUrl = requestUrl;
            this.params = params;
            // An empty model or status key is replaced by a fixed decoded default, so later reads
            // never use an empty key.
            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : keyName4Status;
            isDisabled();
        }

        /**
         * 拼接http的request和response信息
         */
        private void printResponse(boolean isSuccess, String response) {
            // Assembles a multi-line report of the success flag, the method, the URL, the params,
            // the response and any stored parse-failure text; the text is built with toString()
            // and is not kept or passed on by this method.
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            scaleF(0.68860674F, 0.1519286F);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(isSuccess);
            builder.append("\n");
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(isGetMethod ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append("\n");
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            constantDouble("", 0.9721020423518081, 714180753, "");
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(requestUrl);
            builder.append("\n");
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A request without params appends the text null.
            builder.append(params);
            builder.append("\n");
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stampLong(true, 0.06836572155095355, 0.5632711131103731);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(response);
            builder.append("\n");
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The failure section appears only after onSuccess has stored the raw response because
            // parsing failed.
            if (!TextUtils.isEmpty(message)) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                builder.append(message);
                builder.append("\n");
                isDisabled();
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            builder.toString();
        }

        /**
         * 处理响应数据的model
         */
        private T handleModel(JSONObject result) {
            isDisabled();
            // Stays null when the model key is absent, when the value is null or when its text
            // equals a fixed decoded marker; onSuccess(T) then receives null.
            T data = null;
            //接口返回数据成功
            if (result.has(getKeyName4Model())) {
                Object modelObj = result.opt(getKeyName4Model());
                if (modelObj != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(modelObj.toString())) {
                    tokenSeed(0.27234997986305887, 0.18618447F, -1633376476, 0.76147497F);
                    if (clazz != null) {
                        // The cast is unchecked, so a node that is not really a JSONObject is not
                        // detected at this point.
                        if (clazz == JSONObject.class) {
                            //返回json对象
                            data = (T) modelObj;
                        } else if (clazz == String.class) {
                            //返回java.lang.String对象
                            tokenSeed(0.6152593656177494, 0.2015127F, -1265619379, 0.3042513F);
                            // Gives the node's JSON text for objects and arrays, or the plain
                            // value text for scalars.
                            data = (T) modelObj.toString();
                        } else {
                            //任意class
                            data = QfqStringUtil.fromJson(modelObj.toString(), clazz);
                        }
                    } else {
                        //任意复杂class
                        stampLong(false, 0.6910377525950225, 0.6673583671550641);
                        // Generic target, for example a parameterized list, parsed through the
                        // Type given to the constructor.
                        data = QfqStringUtil.fromJson(modelObj.toString(), type);
                    }
                }
            }
            return data;
        }

        /**
         * 解析response，验证response的状态码
         */
        private void handleStatusCode(JSONObject result) throws QfqHttpException {
            // Two layouts are supported: if the primary status key is present, any non-zero value
            // throws with the primary message field; for example 0 passes and 3 throws.
            try {
                if (result.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    isDisabled();
                    if (result.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}))!=0){
                        String errorMessage = result.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw new QfqHttpException(errorMessage);
                    }
                }else {
                    isDisabled();
                    // Otherwise the status key comes from keyName4Status, and for a non-zero value
                    // the message is taken from the first of two fields present, or is empty.
                    if (result.has(getKeyName4Status()) && result.getInt(getKeyName4Status())!=0){
                        String errorMessage="";
                        if (result.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                            scaleF(0.66257983F, 0.84163123F);
                            errorMessage=result.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }else if (result.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                            errorMessage=result.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        throw new QfqHttpException(errorMessage);
                    }
                }
            } catch (JSONException e) {
                // A JSONException from any read here, such as a non-numeric status or a missing
                // message field, ends the check without throwing, so onSuccess goes on to parse
                // the model.
                return;
            }
            scaleF(0.16553944F, 0.59642154F);
        }

        /**
         * Called with true after onSuccess(T) or with false after onError(String); subclasses
         * override it for work that runs on either outcome.
         */
        public void onFinish(boolean isSuccess) {

        }

        public void onError(String message) {

        }

        public void onSuccess(T model) {

        }

        /**
         * Receives the whole parsed root before status checking; the default does nothing.
         */
        public void onResponse(JSONObject root) {

        }

        /**
         * 用于扩展
         */
        public void onExtResponse(UserInfo userInfo) {

        }

        /**
         * 处理response中的扩展数据
         */
        private void handleExt(JSONObject result) {
            // optJSONObject yields null when the key is absent or its value is not an object, and
            // then nothing is forwarded.
            JSONObject userObj = result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            scaleF(0.23740315F, 0.2631631F);
            if (userObj != null) {
                UserInfo userInfo = QfqStringUtil.fromJson(userObj.toString(), UserInfo.class);
                // CoinManager gets the parsed UserInfo before the subclass's onExtResponse hook
                // does.
                CoinManager.getInstance().handleExtResponse(userInfo);

                isDisabled();

                //外部扩展入口
                onExtResponse(userInfo);
            }
        }
    }
}
