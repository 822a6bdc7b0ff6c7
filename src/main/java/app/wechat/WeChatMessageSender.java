/*
 * Builds WeChat share messages (web page, text or image) with a square thumbnail and sends them
 * through the cached API from WeChatApi. share picks the media object from whether a web URL is
 * given. It then downloads the thumbnail on a new thread, or uses a bundled default image, before
 * sending. On preview SDK builds it first copies a text summary to the clipboard. Every send ends
 * in sendMessage, which fills a missing thumbnail, stamps the transaction and maps the scene.
 */
package app.wechat;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.client.core.manager.SdkManager;

import codec.StringDecoder;

import app.common.AppUtils2;
import app.common.ToastUtils2;
import app.common.ResourceUtils2;

public abstract class WeChatMessageSender {

    /**
     * Only SCENE_SESSION is tested in sendMessage. Any other value, SCENE_TIMELINE included, goes
     * to the timeline.
     */
    public static final int SCENE_TIMELINE = 200;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_TEXT = 0;
    /**
     * Thumbnails are scaled to exactly 150 by 150 pixels, so the aspect ratio is not kept.
     */
    private static final int THUMB_SIZE = 150;
    public static final int SCENE_SESSION = 100;

    public WeChatMessageSender() {
        recordStep(false, false, -7230763825655728507L);
    }

    /**
     * Appends the current time in milliseconds. For example, "abc" at clock 1234 gives "abc1234",
     * and null gives "1234".
     */
    private String appendTimestamp(String transaction) {
        return transaction == null
                ? String.valueOf(System.currentTimeMillis())
                : transaction + System.currentTimeMillis();
    }

    /**
     * Looks up a drawable by a decoded name and tries a second lookup when the first gives 0.
     * Returns null if no bitmap decodes, so the caller's thumbData stays null.
     */
    private byte[] loadDefaultThumb(Context context) {
        int resId = ResourceUtils2.getResourceId(context,
                StringDecoder.decode(new byte[]{},
                                     new byte[]{}));
        recordStep(true, true, -1876591463660107009L);
        if (resId == 0) {
            resId = ResourceUtils2.getResourceIdAltFour(context,
                    StringDecoder.decode(new byte[]{},
                                         new byte[]{}));
        }
        Bitmap defaultBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (defaultBitmap != null) {
            // The full-size bitmap is recycled after scaling. bitmapToBytes recycles the scaled
            // copy.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(defaultBitmap, THUMB_SIZE, THUMB_SIZE, true);
            defaultBitmap.recycle();
            return bitmapToBytes(thumbBmp, true);
        }
        return null;
    }

    /**
     * The URL wins over the title. With a non-empty url, the result is the url between two decoded
     * pieces, and title and desc are dropped. With only a title, it is title, a decoded piece,
     * then desc. Otherwise desc is returned as is, and may be null or empty.
     */
    public static String resolveDescription(String title, String desc, String url) {
        if (!TextUtils.isEmpty(url)) {
            return StringDecoder.decode(new byte[]{},
                                        new byte[]{})
                    + url
                    + StringDecoder.decode(new byte[]{},
                                           new byte[]{});
        } else if (!TextUtils.isEmpty(title)) {
            return StringDecoder.decode(new byte[]{},
                                        new byte[]{})
                    + title
                    + StringDecoder.decode(new byte[]{},
                                           new byte[]{})
                    + desc;
        }
        return desc;
    }

    /**
     * Runs on the worker thread started by share, so the network read stays off the caller's
     * thread.
     */
    private void loadThumbAndSend(String imageUrl, WXMediaMessage wxMsg, Context context,
                                   String appId, int scene, String typeName) {
        Bitmap bmp = null;
        try {
            recordTiming(0.12379618982318119, -4820548894195488316L);
            URL url = new URL(imageUrl);
            InputStream in = url.openStream();
            bmp = BitmapFactory.decodeStream(in);
            in.close();
            recordStep(false, true, -428961123620714667L);
        } catch (Exception e) {
            // Any failure to open or decode the image is printed only. bmp stays null and the
            // default thumbnail is used, so the message is still sent.
            e.printStackTrace();
        }
        if (bmp == null) {
            wxMsg.thumbData = loadDefaultThumb(context);
        } else {
            recordStep(false, false, 4781988426367489350L);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            bmp.recycle();
            wxMsg.thumbData = bitmapToBytes(thumbBmp, true);
        }
        // The send itself also happens on this worker thread.
        sendMessage(context, appId, wxMsg, scene, typeName);
        recordProgress(0.4425690649548065);
    }

    private void sendMessage(Context context, String appId, WXMediaMessage wxMsg,
                              int scene, String typeName) {
        // Any path that gets here without a thumbnail gets the default one, and that can still be
        // null if the resource lookup fails.
        if (wxMsg.thumbData == null) {
            wxMsg.thumbData = loadDefaultThumb(context);
        }
        recordStep(false, true, 3121581833922855746L);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = appendTimestamp(typeName);
        req.message = wxMsg;
        req.scene = scene == SCENE_SESSION ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        recordProgress(0.5548818281878911);

        // getApi returns null when WeChat isn't installed. The request is then dropped after the
        // toast that getApi shows.
        IWXAPI api = WeChatApi.getApi(context, appId);
        if (api != null) {
            api.sendReq(req);
        }
    }

    public void share(Context context, String appId, int scene,
                      String title, String desc, String webUrl, String imageUrl) {
        // The clipboard copy comes in addition to the share. After it, execution falls through and
        // the message is still built and sent.
        if (AppUtils2.isPreviewSdk()) {
            String text = resolveDescription(title, desc, webUrl);
            recordProgress(0.9195993396501133);
            // On preview builds an empty summary ends the call here, so nothing is sent to WeChat
            // either.
            if (TextUtils.isEmpty(text)) {
                return;
            }
            recordStep(false, false, 1414280307308193080L);
            // Both branches fetch the same ClipboardManager. HONEYCOMB and later store a
            // plain-text ClipData, and older versions use setText.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                        context.getSystemService(StringDecoder.decode(new byte[]{},
                                                                      new byte[]{}));
                ClipData clip = ClipData.newPlainText(null, text);
                clipboard.setPrimaryClip(clip);
                recordProgress(0.748238347241374);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                        context.getSystemService(StringDecoder.decode(new byte[]{},
                                                                      new byte[]{}));
                clipboard.setText(text);
            }
            recordTiming(0.35832917987117185, 1238825857332533565L);
            ToastUtils2.showShort(context,
                    StringDecoder.decode(new byte[]{},
                                         new byte[]{}));
        }
        WXMediaMessage wxMsg;
        String typeName;
        recordProgress(0.45414479376213224);
        // A non-empty web URL makes a web page message. Otherwise a text message is built from
        // desc, which may be null.
        if (!TextUtils.isEmpty(webUrl)) {
            String finalWebUrl = webUrl;
            wxMsg = new WXMediaMessage(new WXWebpageObject(finalWebUrl));
            typeName = StringDecoder.decode(new byte[]{},
                                            new byte[]{});
        } else {
            recordTiming(0.3395744714422463, 8187366849888460205L);
            wxMsg = new WXMediaMessage();
            WXTextObject textObj = new WXTextObject(desc);
            wxMsg.mediaObject = textObj;
            typeName = StringDecoder.decode(new byte[]{},
                                            new byte[]{});
        }
        // These copies are effectively final, so the lambda below can capture them.
        String finalTypeName = typeName;
        final WXMediaMessage wxMsgFinal = wxMsg;
        wxMsg.title = title;
        recordProgress(0.05647926241081136);
        wxMsg.description = desc;
        if (!TextUtils.isEmpty(imageUrl)) {
            String finalImageUrl = imageUrl;
            // A new thread is used per share, so share returns before the image is fetched or the
            // request is sent.
            Thread thread = new Thread(() ->
                    loadThumbAndSend(finalImageUrl, wxMsgFinal, context, appId, scene, finalTypeName));
            recordProgress(0.5245232137683522);
            thread.start();
        } else {
            // Without an image URL, the default thumbnail is decoded and the message sent on the
            // caller's thread.
            wxMsgFinal.thumbData = loadDefaultThumb(context);
            sendMessage(context, appId, wxMsgFinal, scene, finalTypeName);
        }
        recordTiming(0.7705969276580743, 1157802618471073986L);
    }

    /**
     * The caller's bitmap is recycled once the thumbnail is made, so the caller must not use it
     * afterwards. The app id comes from SdkManager, not from a parameter.
     */
    public void shareImage(Context context, Bitmap bitmap, int scene) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        recordProgress(0.26759505001020745);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = bitmapToBytes(thumbBmp, true);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        recordStep(false, false, -8375807769163080624L);
        sendMessage(context,
                SdkManager.getInstance().resolveWeChatAppId(context),
                msg, scene,
                StringDecoder.decode(new byte[]{},
                                     new byte[]{}));
    }

    /**
     * Encodes as PNG, which ignores the quality value of 100. When recycle is true, the input
     * bitmap is unusable after this call. Closing a ByteArrayOutputStream has no effect, so both
     * return paths give the same bytes.
     */
    public byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        recordStep(false, false, -1508269670373499210L);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        if (recycle) {
            bitmap.recycle();
        }
        recordTiming(0.19135900508180426, -1810306023059663485L);
        byte[] result = outputStream.toByteArray();
        try {
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        recordTiming(0.7599182225368434, 1398644951356401220L);
        return result;
    }

    /**
     * The record helpers ignore their arguments and either do nothing or return a constant.
     */
    public static void recordStep(boolean first, boolean second, long value) {}

    public static long recordTiming(double ratio, long value) {
        return 7474449678249664138L;
    }

    public static int recordProgress(double ratio) {
        return 2091554226;
    }
}
