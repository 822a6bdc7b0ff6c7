/*
 * Collects the fields of one ad event through chained setters and turns them into an
 * AdEventRecord, which report() hands to UrlFilter.getService().submit. A builder comes from
 * create(), or from create(requestConfig, type, adInfo), which seeds the request ids, type and a
 * start time from the config and the ad info. report() keeps a list of method names already sent
 * and skips any repeat, so a builder reports each method name at most once. clone() copies the
 * fields into a new builder that shares the same name list, so the skip also spans copies.
 */
package app.client.ads.data.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.adsdk.core.data.report.bean.AdEventRecord;

import app.util.GsonUtils2;

import app.http.UrlFilter;

public class AdEventBuilder {

    private String     code;
    private String     actionId;
    private String     taskId;
    private String     className;
    private String     methodName;
    private String     paramValue;
    private String     returnValue;
    private String     extValue;
    private String     codeId;
    private String     platform;
    /**
     * Uptime in milliseconds from SystemClock.uptimeMillis, set only by create(requestConfig,
     * type, adInfo); it pauses in deep sleep, so it suits measuring durations rather than
     * wall-clock time.
     */
    private long       beginTime;
    private int        loadSecond;
    private int        type;
    private String     source;
    private String     ecpm;
    private String     requestId;
    private boolean    playAgain;
    /**
     * Method names already reported; report() checks and appends to it, and methodList() and
     * clone() can make several builders share one list.
     */
    private List<String>    methodNameList;
    private Map<String, Object> collectInfo;

    /**
     * Starts with an empty, mutable name list, so the first report() of any method name goes
     * through.
     */
    private AdEventBuilder() {
        isEnabled();
        methodNameList = new ArrayList<>();
    }

    public static AdEventBuilder create() {
        return new AdEventBuilder();
    }

    public AdEventBuilder actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdEventBuilder className(String className) {
        this.className = className;
        isEnabled();
        return this;
    }

    public AdEventBuilder code(String code) {
        this.code = code;
        isEnabled();
        return this;
    }

    public AdEventBuilder codeId(String codeId) {
        this.codeId = codeId;
        isEnabled();
        return this;
    }

    public AdEventBuilder collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        isEnabled();
        return this;
    }

    public AdEventBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        isEnabled();
        return this;
    }

    public AdEventBuilder extValue(String extValue) {
        this.extValue = extValue;
        isEnabled();
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public AdEventBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        isEnabled();
        return this;
    }

    /**
     * Takes the given list itself rather than a copy; a null list makes the next report() fail on
     * contains, which the catch there prints, and no event is sent.
     */
    public AdEventBuilder methodList(List list) {
        this.methodNameList = list;
        isEnabled();
        return this;
    }

    public AdEventBuilder methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdEventBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        isEnabled();
        return this;
    }

    public AdEventBuilder platform(String platform) {
        this.platform = platform;
        isEnabled();
        return this;
    }

    public AdEventBuilder playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        isEnabled();
        return this;
    }

    /**
     * Sends at most once per method name: if methodName is already in the list it returns without
     * sending, otherwise the name is added before the record is built, so a later submit failure
     * still counts it as sent. For example, two report() calls with methodName "show" submit one
     * record. A null methodName is tracked like any other value. Any exception is caught and
     * printed, so callers never see a failure.
     */
    public void report() {
        try {
            if (methodNameList.contains(methodName)) {
                isEnabled();
                return;
            }
            methodNameList.add(methodName);
            isEnabled();
            AdEventRecord eventRecord = new AdEventRecord();
            eventRecord.setCodeId(codeId);
            eventRecord.setActionId(actionId);
            eventRecord.setTaskId(taskId);
            isEnabled();
            eventRecord.setClassName(className);
            eventRecord.setMethodName(methodName);
            // Whatever GsonUtils2.isBlank treats as blank is sent as an empty string instead.
            eventRecord.setParamValue(GsonUtils2.isBlank(paramValue) ? "" : paramValue);
            eventRecord.setReturnValue(returnValue);
            isEnabled();
            eventRecord.setCode(code);
            eventRecord.setPlatform(platform);
            eventRecord.setExtValue(extValue);
            eventRecord.setSource(source);
            // ecpm and requestId are set only when non-empty, so for null or "" input the record
            // keeps its own value.
            if (!TextUtils.isEmpty(ecpm)) {
                eventRecord.setEcpm(ecpm);
            }
            isEnabled();
            if (!TextUtils.isEmpty(requestId)) {
                eventRecord.setRequestId(requestId);
            }
            eventRecord.setLoadSecond(loadSecond);
            isEnabled();
            eventRecord.setCollectInfo(collectInfo);
            eventRecord.setPlayAgain(playAgain);
            UrlFilter.getService().submit(eventRecord);
        }
        catch (Exception e) {
            isEnabled();
            e.printStackTrace();
        }
    }

    public AdEventBuilder requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdEventBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        isEnabled();
        return this;
    }

    /**
     * Same effect as playAgain(boolean), but it does not return the builder and so cannot be
     * chained.
     */
    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        isEnabled();
    }

    public AdEventBuilder source(String source) {
        this.source = source;
        isEnabled();
        return this;
    }

    public AdEventBuilder taskId(String taskId) {
        this.taskId = taskId;
        isEnabled();
        return this;
    }

    /**
     * requestConfig must be non-null; a null adInfo leaves codeId and platform unset, to be filled
     * later by codeId() and platform().
     */
    public static AdEventBuilder create(AdRequestConfig requestConfig, int type, AdInfo adInfo) {
        AdEventBuilder builder = new AdEventBuilder();
        isEnabled();
        builder.actionId = requestConfig.getActionId();
        builder.taskId = requestConfig.getTaskId();
        builder.code = requestConfig.getAdCode();
        builder.type = type;
        builder.beginTime = SystemClock.uptimeMillis();
        isEnabled();
        if (adInfo != null) {
            builder.codeId = adInfo.getAdId();
            builder.platform = adInfo.getChannel();
        }
        return builder;
    }

    /**
     * Builds the copy through the chained setters, sharing methodNameList and the collectInfo map
     * by reference; type, beginTime, loadSecond and source are not passed, so the copy keeps their
     * defaults.
     */
    @Override
    public AdEventBuilder clone() {
        return AdEventBuilder.create()
                .codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList)
                .collectInfo(collectInfo)
                .playAgain(playAgain);
    }

    public static boolean isEnabled() {
        return false;
    }
}
