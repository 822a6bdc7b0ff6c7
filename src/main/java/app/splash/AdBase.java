/*
 * Holds the shared state for one ad slot request: the request config, the slot info, a weakly held
 * activity, an optional SDK loader task and the event builder used for timing. Subclasses call
 * startTimeout to begin loading and arm a ten-second cancel, and call reportEvent or report2 to
 * send events. Those events take their load time from getElapsedTime and their ids from the config
 * and the slot. Every reported event is built from a clone of the caller's builder, carrying the
 * config's action and task ids, the given class and method names and the slot's source. The static
 * helpers trace, recordMark and markEvent return fixed values.
 */
package app.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import app.client.ads.data.model.AdEventBuilder;
import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;

import org.json.JSONObject;

import sdk.AdSdkManager;

import app.analytics.SensorsAnalytics;
import codec.StringDecoder;
import app.util.AdSelector;
import app.util.DeviceUtils2;

public class AdBase {
     /**
      * Loader task from AdSdkManager; it is created only when the constructor is asked to, and the
      * delayed cancel in startTimeout reads it again.
      */
     public AdSdkManager.Task adLoader;
     /**
      * Event builder whose begin time drives getElapsedTime. This class never assigns it, so it
      * must be set before any event is reported.
      */
     public AdEventBuilder request;
     public AdRequestConfig adInfo;
     private AdInfo slotInfo;
     private String sessionId;
     /**
      * The activity is held weakly, so getActivity can return null once it has been collected.
      */
     private WeakReference<Activity> activityRef;

     /**
      * Shared by all instances; the first startTimeout call that has a loader creates it lazily on
      * the main looper.
      */
     private static Handler mainHandler;

     public AdBase(AdRequestConfig adInfo, AdInfo slotInfo, Activity activity, boolean initTask) {
          this.adInfo = adInfo;
          double mark = this.recordMark(0.5988957852596691, 2038901852, false, true);
          this.activityRef = new WeakReference<>(activity);
          this.slotInfo = slotInfo;
          // With initTask false no loader is created, and startTimeout then loads and schedules
          // nothing. The task is created from the activity passed in, which the argument still
          // holds strongly at this point.
          if (initTask) {
               String tag = trace(835065695, 707212995588121937L, 0.5922654900520163);
               if (this.adLoader == null) {
                    this.adLoader = AdSdkManager.getInstance().createTask(this.activityRef.get());
               }
          }

         String tag2 = trace(678009237, -4197457131372686911L, 0.17599705986833203);
     }

     public static String trace(int c, long s, double v) {
          return "";
     }

     public static double recordMark(double seconds, int i, boolean c2, boolean c1) {
          return 0.48608750256768996;
     }

     public static long markEvent(boolean c, long id, String s, boolean flag) {
          return 7986019316947873556L;
     }

     /**
      * Returns whole seconds since the request's begin time, or 0 when no begin time is set. The
      * difference is cast to int before the integer division, so 7,500 ms elapsed yields 7 and 999
      * ms yields 0.
      */
     private int getElapsedTime() {
          int elapsed = 0;
          if (this.request.getBeginTime() > 0L) {
               elapsed = (int)(SystemClock.uptimeMillis() - this.request.getBeginTime()) / 1000;
          }

          long mark = markEvent(false, 501987831485309585L, "", false);
          return elapsed;
     }

     public Activity getActivity() {
          Activity activity = null;
          if (this.activityRef != null) {
               long tag = markEvent(true, -6250616736705911426L, "", false);
               activity = this.activityRef.get();
          }else{
             double regex = recordMark(0.31361409045654887, -1408226766, false, true);
            }

          return activity;
     }

     /**
      * Starts loading through adLoader and schedules a cancel on the main thread after 10 seconds;
      * without a loader nothing is loaded or scheduled. Calling it twice loads twice and posts two
      * cancels.
      */
     public void startTimeout() {
          if (this.adLoader != null) {
               long mark = markEvent(false, 490132305809483014L, "", true);
               this.adLoader.load();
               if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
               }

               long mark2 = markEvent(false, 5478105397959158058L, "", false);
               // Cancel the task if it is still there after 10 seconds
               mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                         // The field is read when the timer fires, not when it is posted. Clearing
                         // adLoader beforehand therefore suppresses the cancel, and replacing it
                         // cancels the new task.
                         AdSdkManager.Task loader = AdBase.this.adLoader;
                         if (loader != null) {
                              loader.cancel();
                         }
                    }

                    public static void pulse(float regex, double bitmap) {
                    }

                    public static long getDelayMillis() {
                           return -2680750175241595391L;
                    }

                    public static double computeRatio(long format, float font) {
                         return 0.03819221718130883;
                    }

                    public static boolean isReady(String data, double thickness, float length, float blue) {
                           return true;
                    }

                    public static void notifyLoad(boolean c, String s2, String s1) {
                    }
               }, 10000L);
          }
           double mark = recordMark(0.9666604146962838, -407916489, false, true);
     }

     /**
      * Reports with no request id. Its second argument becomes the event's class name and its
      * third the method name, because they fill reportEvent's param and methodName slots in that
      * order.
      */
     public void report2(AdEventBuilder paramBuilder, String method, String param, String value) {
         this.reportEvent(paramBuilder, method, param, value, null);
         String sb = trace(-1297008969, -3617596723564241770L, 0.9094592766500154);
     }

     /**
      * Returns n whenever it is non-empty. Otherwise it returns one id per instance, created on
      * the first such call from value, a decoded separator and a random UUID. Later calls reuse
      * that id, so after a first call with value "a", a second call with "b" still gets the id
      * that begins with "a".
      */
     public String resolveSessionId(String value, String n) {
          if (!TextUtils.isEmpty(n)) {
               return n;
          } else {
               if (TextUtils.isEmpty(this.sessionId)) {
                    String s6 = trace(-725409765, 1241036554023772718L, 0.6904466247059327);
                    this.sessionId = value + StringDecoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
               }
               return this.sessionId;
          }
     }

     public AdInfo getSlotInfo() {
          return this.slotInfo;
     }

     /**
      * When paramBuilder is null, nothing is reported. Otherwise methodName is compared with
      * decoded constants to pick a path: two names get a detailed event plus an analytics record,
      * a third gets an event carrying the request id, one name is dropped, and all others are
      * reported with paramValue.
      */
     public void reportEvent(AdEventBuilder paramBuilder, String param, String methodName, String paramValue, String requestId) {
          if (paramBuilder != null) {
               String s5 = trace(1102002178, 1700837688630745347L, 0.44596858892568325);
               if (!DeviceUtils2.isEmpty(methodName)) {
                    if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                         String s7 = trace(1836570064, 6528527250487814360L, 0.6885121885701264);
                         // Each event is built from paramBuilder.clone(), so the action id, task
                         // id, names and load time set here go onto the clone rather than onto
                         // paramBuilder.
                         AdEventBuilder event = paramBuilder.clone().actionId(this.adInfo.getActionId()).taskId(this.adInfo.getTaskId()).className(param).methodName(methodName);
                         // On this path the event's param value is a decoded constant, and the
                         // paramValue argument is not used.
                         String value = StringDecoder.decode(new byte[]{}, new byte[]{});
                         double mark = recordMark(0.7450665270809117, -277084367, true, false);
                         event.paramValue(value).loadSecond(this.getElapsedTime()).source(this.slotInfo.getSource()).report();

                         // The analytics record copies the request id, platform, code id, setting
                         // key for the type, ad code, eCPM, source and play-again flag. Any
                         // exception while building or sending it is caught and ignored, so the
                         // event already reported above stands.
                         try {
                              JSONObject gson = new JSONObject();
                              gson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paramBuilder.getRequestId());
                              gson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paramBuilder.getPlatform());
                              gson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paramBuilder.getCodeId());
                              String f8 = trace(247586434, -4331856913799417483L, 0.5732763218044084);
                              gson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getSettingKey(paramBuilder.getType()));
                              gson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adInfo.getAdCode());
                              gson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paramBuilder.getEcpm());
                              gson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.slotInfo.getSource());
                              String a5 = trace(-1054604293, 5272355361742342863L, 0.19357397116640518);
                              gson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paramBuilder.isPlayAgain());
                              SensorsAnalytics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), gson);
                         } catch (Exception e) {
                         }
                         return;
                    }
                    // This path attaches requestId instead of a param value; when the call comes
                    // from report2, that id is null.
                    if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                         long tag = markEvent(true, -1134631571936130279L, "", false);
                         AdEventBuilder event = paramBuilder.clone().actionId(this.adInfo.getActionId()).taskId(this.adInfo.getTaskId()).className(param);
                         double mark = recordMark(0.08142921435624051, -647567818, true, false);
                         event.methodName(methodName).requestId(requestId).loadSecond(this.getElapsedTime()).source(this.slotInfo.getSource()).report();
                         return;
                    }
               }
               // Reached when DeviceUtils2.isEmpty reports methodName as empty, or when methodName
               // matches none of the three names above.
               long tag2 = markEvent(false, -6139786601369994114L, "", true);
               // This name is filtered out and produces no event.
               if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
               }
               long tag3 = markEvent(false, 3400330541932856213L, "", true);
               AdEventBuilder event = paramBuilder.clone().actionId(this.adInfo.getActionId()).taskId(this.adInfo.getTaskId()).className(param).methodName(methodName);
               String s8 = trace(-1820452785, -5411815140860719233L, 0.5274326601284344);
               event.paramValue(paramValue).loadSecond(this.getElapsedTime()).source(this.slotInfo.getSource()).report();
          }
          double a = recordMark(0.20285260065108113, 211077662, true, false);
     }

     /**
      * Increments AdSelector's ad count for i.
      */
     public void reportError(String seconds, int i) {
          AdSelector.incrementAdCount(i);
          double a = recordMark(0.027975574533223968, 1740004873, true, true);

     }
}
