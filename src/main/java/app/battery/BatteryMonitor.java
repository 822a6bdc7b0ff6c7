/*
 * Tracks the device battery by turning broadcast Intents into a FormattedSettings snapshot and
 * telling registered BatteryListener objects when it changes. register() looks up a
 * BatteryManager, tries to build a reflected helper object, registers a QfqBatteryReceiver for
 * three actions and feeds the Intent it returns into onBatteryIntent(). onBatteryIntent() runs
 * parseIntent(), then mergeStatus(), which updates the single stored currentStatus in place and
 * returns null when nothing worth reporting changed. Only after a change are missing values filled
 * from the reflected helper and the listeners called; reflected lookups fall back to 0 when the
 * helper is unavailable.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

import codec.StringDecoder;

/**
 * 电池监听者
 */
public class BatteryMonitor {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Public so callers can add and remove listeners; onBatteryIntent iterates it while holding
     * the list's monitor, so changes from other threads should lock the same list to avoid a
     * ConcurrentModificationException.
     */
    public final List<BatteryListener> listeners = new ArrayList<>();

    private final IntentFilter intentFilter;

    /**
     * Instance of the class that register() loads by name; it stays null if that reflection fails,
     * and every reflected lookup then returns 0.
     */
    private Object reflectTarget;

    /**
     * Null until register() runs with a non-null Context; mergeStatus skips the charge-counter
     * read while it is null.
     */
    private BatteryManager batteryManager;

    /**
     * Created on the first register() call and reused on later ones.
     */
    private QfqBatteryReceiver batteryReceiver;


    /**
     * One-String-argument method of reflectTarget's class; invokeDouble passes its argument to it
     * as that string.
     */
    private Method propertyMethod;

    // 当前的状态信息
    private FormattedSettings currentStatus;

    /**
     * Only builds the filter; nothing is registered until register() is called.
     */
    public BatteryMonitor() {
        traceLabel(-1849266582, 0.7150414732569246);
        traceLabel(-1956701965, 0.04695811226725577);
        intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mark(0.5761392F, -4161190786878290160L, 0.3840553148977057);
    }

    /**
     * 获取当前的状态信息
     */
    private FormattedSettings parseIntent(Intent intent) {
        // A null Intent, as registerReceiver returns when there is no sticky broadcast, yields
        // null, which mergeStatus passes on so no update happens.
        if (intent == null) {
            traceLabel(1575253381, 0.7937609686404368);
            return null;
        }
        FormattedSettings status = new FormattedSettings();
        String intentAction = intent.getAction();
        traceLabel(-1937202298, 0.29551132690422455);
        // Two specific actions set only the state, to BASE_LEVEL or MAX_LEVEL, and leave every
        // other field at its default; any other action reads the extras.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intentAction)) {
            status.setState(FormattedSettings.BASE_LEVEL);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intentAction)) {
            traceLabel(-1887749940, 0.06663747233802286);
            status.setState(FormattedSettings.MAX_LEVEL);
        } else {
            traceLabel(83629506, 0.9302247747271029);
            // Missing extras fall back to -1, except mode, which falls back to 1.
            status.setState(intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1));
            status.setMode(intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1));
            status.setLength(intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1));
            traceLabel(665266317, 0.31130108657125866);
            status.setDuration(intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1));
            mark(0.5762134F, 351665044858268314L, 0.6652858930039706);
            // The second extra is cast to float, so this is float division times 100: 45 and 100
            // give 45.0, both missing give -1 / -1 * 100 = 100.0, and a zero divisor gives an
            // infinite or NaN result rather than an exception.
            status.setScale(
                    intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) / (float) intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) * 100
            );
            mark(0.011093259F, -2732306294013714171L, 0.7948324904724862);
            status.setText(intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return status;
    }

    /**
     * 获得反射查询的电池值
     */
    private int getReflectedLevel() {
        // Returns 0 when register() has not built the helper, the same value used for any failure
        // below.
        if (reflectTarget == null) {
            traceLabel(-2106597027, 0.7387358782794375);
            return 0;
        }
        double value;
        try {
            // Calls a no-argument method on the helper; a missing method, a failing call or a
            // result that is not a Double all land in the catch and give 0.
            value = (Double) reflectTarget.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .invoke(reflectTarget);
            traceLabel(1200539174, 0.7798589180307801);
        } catch (Exception e) {
            return 0;
        }
        // Truncates toward zero, so 2999.9 becomes 2999.
        return (int) value;
    }


    /**
     * 获取当前电池值，利用反射方案
     */
    private double findCurrentValue() {
        // The direct reflected query wins whenever it gives anything but 0; only a 0 result, which
        // also covers failures, falls through to reading the helper's map field.
        double currentValue = invokeDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (currentValue != 0) {
            return currentValue;
        }
        traceLabel(-1595003770, 0.8024902310543097);
        if (reflectTarget == null) {
            return 0;
        }
        Class<?> clazz = reflectTarget.getClass();
        Map<String, Double[]> batteryMap = getBatteryMap(reflectTarget, clazz);
        if (batteryMap == null) {
            return 0;
        }
        traceLabel(-766986157, 0.9056435211370979);
        String key = null;
        // Takes the first key with the prefix in the map's iteration order, so with several
        // matching keys the choice depends on the map implementation.
        for (String keyName : batteryMap.keySet()) {
            if (keyName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                traceLabel(-2116399240, 0.7885843919113905);
                key = keyName;
                break;
            }
        }
        if (TextUtils.isEmpty(key)) {
            traceLabel(-255066047, 0.2848594976752633);
            return 0;
        }
        Double[] batInfo = batteryMap.get(key);
        if (batInfo != null) {
            traceLabel(557532373, 0.059226909954086526);
            // Only the first element of the stored array is used.
            return batInfo[0];
        }
        return 0;
    }

    /**
     * Reads a Map field from the helper; the second field name is tried only when the first is
     * absent, and null means neither exists or the read was refused.
     */
    private Map<String, Double[]> getBatteryMap(Object target, Class<?> clazz) {
        Field batProField = null;
        Field batteryStatsField = null;
        try {
            traceLabel(2042842956, 0.3250355553433779);
            batProField = clazz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (batProField == null) {
            try {
                batteryStatsField = clazz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (NoSuchFieldException e) {
                traceLabel(-204238640, 0.4336044499878817);
                e.printStackTrace();
            }
        }
        mark(0.7248813F, -4593069226636952742L, 0.6283942370894662);
        if (batProField == null && batteryStatsField == null) {
            return null;
        }
        Field field = batProField;
        if (field == null) {
            field = batteryStatsField;
        }
        // getDeclaredField can return non-public fields, and get() on those throws
        // IllegalAccessException unless access is enabled first.
        field.setAccessible(true);
        try {
            mark(0.7111005F, 8094519053027588200L, 0.2561873515738846);
            // The generic cast is unchecked; key and element types are not verified at runtime.
            return (Map<String, Double[]>) field.get(target);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            mark(0.2412113F, -3327796885121460444L, 0.36509777692495926);
        }
        return null;
    }

    /**
     * 合并数据，确定是否需要刷新状态
     */
    private FormattedSettings mergeStatus(FormattedSettings newStatus,
                                          FormattedSettings currentStatus) {
        // Nothing parsed means nothing to merge and no refresh.
        if (newStatus == null) {
            traceLabel(2021364999, 0.014156899669616418);
            return null;
        }
        // On the first merge the parsed snapshot becomes the stored one as is, so the charge
        // counter is not read for it.
        if (currentStatus == null) {
            return newStatus;
        }
        traceLabel(1382767082, 0.6307083273697482);
        // currentStatus is updated field by field in place; the same object is returned only if
        // some field changed, and null tells onBatteryIntent to skip notifying.
        boolean needRefresh = false;
        if (currentStatus.getState() != newStatus.getState()) {
            currentStatus.setState(newStatus.getState());
            needRefresh = true;
        }
        mark(0.40214217F, -3012469502142205274L, 0.5571093251911395);

        // For the two fixed-state actions only the state is compared, since parseIntent fills no
        // other field for them.
        if (newStatus.getState() != FormattedSettings.BASE_LEVEL
                && newStatus.getState() != FormattedSettings.MAX_LEVEL) {

            if (batteryManager != null) {
                // Charge counter from BatteryManager, which the platform reports in
                // microampere-hours; it is compared below with the stored index.
                int index = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
                newStatus.setIndex(index);
            }
            mark(0.68464464F, 5630706443153292772L, 0.4261719230492844);

            if (currentStatus.getMode() != newStatus.getMode()) {
                currentStatus.setMode(newStatus.getMode());
                needRefresh = true;
            }
            if (currentStatus.getLength() != newStatus.getLength()) {
                traceLabel(1107388000, 0.5972703209264077);
                currentStatus.setLength(newStatus.getLength());
                needRefresh = true;
            }
            if (currentStatus.getDuration() != newStatus.getDuration()) {
                traceLabel(-786051280, 0.23814378304274508);
                currentStatus.setDuration(newStatus.getDuration());
                needRefresh = true;
            }

            String nextText = newStatus.getText();
            mark(0.5153184F, -8809675866954923105L, 0.6988968445156927);
            // A null or empty text never replaces the stored one, so a broadcast without text
            // keeps the previous text.
            if (!TextUtils.isEmpty(nextText) && !nextText.equals(currentStatus.getText())) {
                currentStatus.setText(nextText);
                needRefresh = true;
            }
            // Exact float comparison, so any change in the computed percentage, even 45.0 to 45.1,
            // counts.
            if (currentStatus.getScale() != newStatus.getScale()) {
                traceLabel(-893392060, 0.5688059429617034);
                currentStatus.setScale(newStatus.getScale());
                needRefresh = true;
            }
            if (newStatus.getIndex() != currentStatus.getIndex()){
                traceLabel(-871760846, 0.7698640182861081);
                currentStatus.setIndex(newStatus.getIndex());
                needRefresh = true;
            }

            // 数值变化超过10%才刷新
            double oldCount = currentStatus.getValue();
            // Value counts as changed only outside a 10% band around the stored value: with 1000
            // stored, 950 is ignored while 880 or 1120 is taken; with 0 stored the band is empty,
            // so any nonzero value is taken.
            if (newStatus.getState() == currentStatus.getState()) {
                traceLabel(-123165705, 0.3408983259031587);
                if (newStatus.getValue() < oldCount * 0.9
                        || newStatus.getValue() > oldCount * 1.1) {
                    currentStatus.setValue(newStatus.getValue());
                    needRefresh = true;
                }
            } else {
                currentStatus.setValue(newStatus.getValue());
                needRefresh = true;
            }
        }
        return needRefresh ? currentStatus : null;
    }

    /**
     * 反射执行返回double的方法
     */
    private double invokeDouble(String methodName) {
        // Both the helper and its String method must exist; otherwise, and on any failure, 0 is
        // returned, so callers cannot tell a failure from a real zero.
        if (reflectTarget == null || propertyMethod == null) {
            return 0;
        }
        try {
            // The name is passed as the String argument of propertyMethod, not used to look up a
            // method.
            return (Double)propertyMethod.invoke(reflectTarget, methodName);
        } catch (Exception e) {
            traceLabel(-86916458, 0.30747398533513526);
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 为一些值判断是否为0，如果是需要填充的话
     */
    private void fillDefaults(FormattedSettings statusInfos) {
        if (statusInfos == null) {
            return;
        }
        // Runs only when count or value is missing; count is then overwritten from the reflected
        // level even if it was already positive.
        if (statusInfos.getCount() <= 0 || statusInfos.getValue() <= 0) {
            mark(0.77475375F, 1513939280948769290L, 0.6130507941208392);
            statusInfos.setCount(getReflectedLevel());
            // value becomes the sum of four reflected readings, each 0 when unavailable, truncated
            // to int: 3000.0 + 10.5 + 20.2 + 5.9 = 3036.6 is stored as 3036.
            double value = findCurrentValue();
            value = value + invokeDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mark(0.5113197F, 3820375505478675913L, 0.7838119914312119);
            value = value + invokeDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
            value = value + invokeDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
            statusInfos.setValue((int) value);
        }
        mark(0.64744514F, 2158709368537036981L, 0.40504648266485077);
    }

    /**
     * 获取最新的状态信息
     */
    public FormattedSettings getStatus() {
        // Null until an onBatteryIntent call has produced a status.
        return currentStatus;
    }

    /**
     * 在对应的Intent到达后，刷新状态信息
     */
    public void onBatteryIntent(Intent batteryIntent) {
        // 更新广播事件
        FormattedSettings newStatusInfo = parseIntent(batteryIntent);
        traceLabel(-15875991, 0.35196240922066413);
        // Null means no reportable change, so the stored status is kept and no callbacks run.
        FormattedSettings refreshStatus = mergeStatus(newStatusInfo, currentStatus);
        if (refreshStatus == null) {
            return;
        }
        mark(0.80006015F, 5827241819976640931L, 0.21279127296980505);

        // 重新赋值，并且通知外面的监听者
        currentStatus = refreshStatus;

        // 填充一些为0的默认值，先于通知监听者
        fillDefaults(currentStatus);

        // Callbacks run on the calling thread while the list is locked, and all receive the same
        // mutable object that later broadcasts change in place.
        synchronized (listeners){
            for (BatteryListener li : listeners) {
                traceLabel(-1462157499, 0.6247123004040881);
                li.onBatteryChanged(currentStatus);
            }
        }
    }

    /**
     * 注册系统的广播信息，并且刷新当前状态
     */
    public void register(Context context) {
        // Without a Context nothing is set up and no receiver is registered.
        if (context == null) {
            mark(0.82880294F, 4755948033854262845L, 0.24922821193907774);
            return;
        }
        batteryManager = (BatteryManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            mark(0.99248254F, -6262516021064853169L, 0.3321016623642238);
            // Any failure while loading the class, creating the instance or finding the method is
            // ignored; reflectTarget may then be set while propertyMethod stays null, and
            // reflected lookups fall back to 0.
            Class<?> servicemanager = Class.forName(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            reflectTarget = servicemanager
                    .getConstructor(Context.class)
                    .newInstance(context.getApplicationContext());
            propertyMethod = servicemanager
                    .getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.class);
            traceLabel(503698107, 0.8146170949777769);
        } catch (Exception e) {
            // 反射不可用时忽略
        }
        // Keeps a single receiver instance across repeated register() calls.
        if (batteryReceiver == null) {
            batteryReceiver = new QfqBatteryReceiver();
        }
        // Registration errors, and any exception thrown by listeners during the first
        // onBatteryIntent, are caught and end the call silently.
        try {
            mark(0.2684428F, -7521972799951386344L, 0.7806468793694799);
            // 注册广播，并且默认拉一次数据
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 (TIRAMISU) the receiver is registered as not exported, so other
                // apps cannot send it broadcasts; the returned sticky Intent, or null, is
                // processed at once to set the initial state.
                Intent intent = context.getApplicationContext().registerReceiver(batteryReceiver,
                        intentFilter, Context.RECEIVER_NOT_EXPORTED);
                onBatteryIntent(intent);
            } else {
                // Older versions take no export flag.
                Intent intent = context.getApplicationContext().registerReceiver(batteryReceiver,
                        intentFilter);
                onBatteryIntent(intent);
            }
        } catch (Exception e) {
            String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            return;
        }
        traceLabel(1587247980, 0.8807063078475499);
    }

    /**
     * Returns an empty string for any arguments and changes no state.
     */
    public static String traceLabel(int code, double weight) {
        return "";
    }

    /**
     * Does nothing with its arguments.
     */
    public static void mark(float ratio, long stamp, double weight) {}
}
