/*
 * Holds an ad configuration response as plain data: AdConfigBean wraps one AdConfigModel, and its
 * fields carry model-wide switches, preset ad file info, user and channel values, and lists of
 * positions, platforms and priorities. Each nested type is a get/set holder. PositionBean
 * describes one ad slot with per-source codes, render types, its own PriorityBean and an
 * Originalities block. PlatformBean carries per-format codes and render types for one platform,
 * UnitedEnable carries per-format enable flags, and PriorityBean carries per-source weights plus a
 * newPriority array. Setters store values as given and getters return them, so every field keeps
 * its Java default (0 or null) until set.
 */
package app.client.ads.data.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response wrapper whose only instance state is the model field. No method of this class assigns
 * model, so it stays null unless it is filled from outside these methods.
 */
public class AdConfigBean extends BaseResponse {

    private AdConfigModel model;

    /**
     * Returns the held model as is, which may be null, so callers must null-check before reading
     * its fields.
     */
    public AdConfigModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Model-wide ad settings. Being a non-static inner class, new instances need an enclosing
     * AdConfigBean, as in bean.new AdConfigModel(). No field has an initializer, so int and long
     * fields read 0 and reference fields, including adPositionType, read null until their setters
     * run.
     */
    public class AdConfigModel {

        /**
         * Kept as a plain string; this class never computes or compares a digest, and presetAdMd5
         * and presetAdUrl are set independently, so one can be null while the other is set.
         */
        private String presetAdMd5; // 默认广告配置文件
        private String presetAdUrl; // 默认广告配置下载地址


        /**
         * An int flag rather than a boolean; this class gives no meaning to particular values, so
         * any int can be stored, and it reads 0 until set.
         */
        private int isForceWaterfall; //是否强制瀑布流
        /**
         * ftSign, ft and aft are three independent strings; each setter writes only its own field,
         * so changing one never updates the others.
         */
        private String ftSign;//ft标记
        private int ritValue;//bd重要性项
        /**
         * off, day, switchTo, turn and adTurn are separate plain ints with no range check; any
         * int, including negatives, is stored unchanged.
         */
        private int off;
        private String backupField;//备用字段
        private String aid;// 屏蔽用户使用aid
        /**
         * The only boxed numeric field in the model, so unlike the int fields it can be null; see
         * getAdPositionType for the unboxing rule.
         */
        private Integer adPositionType;//广告位置在推荐页显示隐藏类型
        private String activity_platform;
        private int day;
        private int switchTo;
        /**
         * Model-level UnitedEnable object. PositionBean has int fields with the same names
         * csj_unEnable and top_unEnable, so the same name has a different type at the two levels.
         */
        private UnitedEnable csj_unEnable;
        /**
         * Null until setPosition runs; each entry is one PositionBean.
         */
        private List<PositionBean> position;
        private UnitedEnable top_unEnable;
        private int appId;
        private String captchaUrl;
        private String channel;
        private String aft;
        private int adTurn;
        private String ft;
        /**
         * String-to-string map with no fixed key set; null until setDimension runs.
         */
        private Map<String, String> dimension;
        private int turn;
        /**
         * Held as a long, so values beyond the int range are stored without truncation.
         */
        private long register_time;
        private String csite;
        private String ab_test_groups;
        /**
         * A separate String; setting the platform list below does not update platform_str, and
         * setting platform_str does not touch the list.
         */
        private String platform_str;
        private List<PlatformBean> platform;
        /**
         * Model-wide priority entries; PositionBean also carries its own PriorityBean in
         * priority2020, which is stored independently of this list.
         */
        private List<PriorityBean> priority;
        private String barrel;
        private int adPopConfirm;
        /**
         * Template settings of type AppConfig; stored by reference and null until setTemplate
         * runs.
         */
        private AppConfig template;//模板配置

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            describe(0.45154816F, 0.27193433F, 0.10925901F, 0.014356917656291657);
        }

        public String getActivity_platform() {
            return activity_platform;
        }


        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            encodeField(true, 7483823736515905337L, 0.5985893F, "auui");
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            currentMark();
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            validateEntry(0.47866756F, -1674319548);
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable unitedEnable) {
            this.csj_unEnable = unitedEnable;
            validateEntry(0.98842394F, -1045368758);
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * returned list changes this model.
         */
        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * Replaces the whole list in one step; passing null clears it, and entries are not checked
         * for null.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
            describe(0.31828493F, 0.07036519F, 0.31339657F, 0.6977008225120447);
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable unitedEnable) {
            this.top_unEnable = unitedEnable;
            validateEntry(0.8556396F, -372716182);
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            validateEntry(0.6543384F, 2069411576);
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        /**
         * Stored as a plain string; the value is not parsed or checked as a URL here.
         */
        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            encodeField(false, -7578043678946518469L, 0.72168916F, "fcju");
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            encodeField(false, -6915662500162539098L, 0.5207187F, "usjq");
        }

        public String getAft() {
            return aft;
        }

        public void setAft(String aft) {
            this.aft = aft;
            currentMark();
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            encodeField(false, -4364060337913851713L, 0.59085155F, "cpww");
        }

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
            validateEntry(0.3750422F, 1909824937);
        }

        /**
         * Returns the stored map itself, so a caller's put or remove changes what later
         * getDimension calls see; null if never set.
         */
        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            describe(0.5499595F, 0.40295F, 0.27773768F, 0.1959805235011003);
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            encodeField(false, 5676703829283710031L, 0.5014756F, "mdi");
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            encodeField(true, -5635235762469269351L, 0.805083F, "ujrw");
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        /**
         * Returns the stored list by reference. Its indexes are the ones that
         * PriorityBean.newPriority refers to, so reordering it changes which platform each weight
         * applies to.
         */
        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            validateEntry(0.8886367F, -1542325656);
        }

        /**
         * Returns the stored list itself, not a copy; null until setPriority runs.
         */
        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            describe(0.31059963F, 0.88781786F, 0.14673978F, 0.6966907084096701);
        }

        public String getBarrel() {
            return barrel;
        }


        public void setBarrel(String barrel) {
            this.barrel = barrel;
            describe(0.2669323F, 0.037971675F, 0.26217258F, 0.8079715539508037);
        }

        public AppConfig getTemplate() {
            return template;
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
            validateEntry(0.22696638F, 622553815);
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            describe(0.9459251F, 0.25000316F, 0.76008034F, 0.3089958031305088);
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            encodeField(true, -4847858149279740263L, 0.92420965F, "plhlaxh");
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            describe(0.5256926F, 0.6266898F, 0.68277293F, 0.009729825523725921);
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        /**
         * Writes only the int; no other field depends on this value within this class.
         */
        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }

        public String getFtSign() {
            return ftSign;
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
        }

        /**
         * Returns null when the value was never set or was set to null; assigning the result
         * straight to an int, as in int t = model.getAdPositionType(), then throws
         * NullPointerException, so check for null first.
         */
        public Integer getAdPositionType() {
            return adPositionType;
        }

        /**
         * Accepts null, which resets the field to its unset state.
         */
        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            describe(0.4750033F, 0.4518509F, 0.16172582F, 0.48197203235580754);
        }

        public int getRitValue() {
            return ritValue;
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
            encodeField(false, 1759511034135645886L, 0.5031967F, "eywcurweyy");
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
        }

        public static long currentMark() {
            return -2111450500031972504L;
        }

        public static boolean validateEntry(float ratio, int seed) {
            return false;
        }

        public static String describe(float first, float second, float third, double weight) {
            return "thfqh";
        }

        public static int encodeField(boolean enabled, long seed, float ratio, String key) {
            return -39626715;
        }
    }

    /**
     * Per-format enable flags stored as ints, plus one string code. A non-static inner class, so
     * construction needs an enclosing AdConfigBean. AdConfigModel holds two of these, csj_unEnable
     * and top_unEnable, which are independent objects with their own flag values.
     */
    public class UnitedEnable {

        private int feedEnable;//联盟:信息流
        private int splashEnable;//联盟:开屏
        /**
         * interactionfullEnable and fullscreenEnable are two separate fields with their own
         * getters and setters; setting one leaves the other unchanged, so both must be set if both
         * matter.
         */
        private int interactionfullEnable;//联盟:全屏
        private int fullscreenEnable;//联盟:全屏
        private int interactionEnable;//联盟:插屏
        private int rewardEnable;//联盟:激励
        /**
         * The only String field in this class; all other members here are int flags that read 0
         * until set.
         */
        private String splashBottomCode;//联盟:开屏底部广告code
        private int bannerEnable;//联盟:横幅

        /**
         * Like every getter in this class, returns the stored int directly, with no mapping of
         * values to on or off.
         */
        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            mixSeed(false, 1959171746, 6241084068149516455L);
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            hashEntry(-418106667689546345L, "wvdw", 934194847);
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            mixSeed(false, -2095460543, 5289072387431104015L);
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            hashEntry(-2144423666862216413L, "jht", 2004616338);
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannereEnable) {
            this.bannerEnable = bannereEnable;
            formatTag(false);
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            hashEntry(-5649504126570777163L, "cxcnhot", -355469060);
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            nextStamp(true, 244770307);
        }

        public static String formatTag(boolean enabled) {
            return "egibny";
        }

        public static long nextStamp(boolean enabled, int seed) {
            return 757643429353250294L;
        }

        public static int hashEntry(long seed, String key, int count) {
            return 1799766276;
        }

        public static boolean isReady() {
            return false;
        }

        public static long mixSeed(boolean enabled, int seed, long base) {
            return -2307878208869445648L;
        }
    }

    /**
     * Declared static, so unlike the other nested types it can be created with new
     * AdConfigBean.PlatformBean() and holds no link to an outer instance. For one platform it
     * keeps an id, an appKey, a channel, and for each ad format a String code paired with an int
     * render type.
     */
    public static class PlatformBean {
        private String id;
        private String appKey;
        private String reward;//激励
        private int rewardRenderType;//激励渲染类型
        /**
         * The fullscreen pair is separate from the interactionfull pair below; each format keeps
         * its own code and render type, and setting one pair leaves the other unchanged.
         */
        private String fullscreen;
        private int fullscreenRenderType;
        private String interaction;//插屏
        private int interactionRenderType;//插屏渲染类型
        private String feed;//信息流
        private int feedRenderType;//信息流渲染类型
        private String interactionfull;//全屏
        private int interactionfullRenderType;//全屏渲染类型
        private String banner;//横幅
        private int bannerRenderType;//横幅渲染类型
        private String splash;//开屏
        private int splashRenderType;//开屏渲染类型
        /**
         * Independent of AdConfigModel.channel; the two are set separately and never copied into
         * each other.
         */
        private String channel;//渠道

        /**
         * Returns this platform's own channel, which can differ from the model-level channel.
         */
        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            updateRatio(0.8918770731140507, true);
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        /**
         * Render types are stored as plain ints with no range check; any int is kept.
         */
        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            blendValue(1073457001, -518104455, true, 0.3970919352489899);
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            scaleValue("jdsujcds", false, 0.68765867F);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            updateRatio(0.5418678847787818, true);
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            blendValue(895957784, -1044115502, false, 0.16693481678956235);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            scaleValue("ftoyjelyjh", true, 0.6083492F);
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            scaleValue("tfcwg", false, 0.32008147F);
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            nextCount();
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            blendValue(63435622, 2008067163, false, 0.6287226804191416);
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            blendValue(846594620, 759592481, false, 0.7941504139530239);
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            scaleValue("buxvn", false, 0.17721409F);
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            updateRatio(0.0018177611482305123, false);
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            blendValue(-573632388, -1272780291, false, 0.7577823474886031);
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            updateRatio(0.24725710270895518, false);
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            updateRatio(0.46014646176258434, false);
        }

        public static void updateRatio(double ratio, boolean enabled) {}

        public static int nextCount() {
            return -736533264;
        }

        public static float scaleValue(String key, boolean enabled, float ratio) {
            return 0.61180323F;
        }

        public static float blendValue(int first, int second, boolean enabled, double weight) {
            return 0.71174556F;
        }
    }

    /**
     * Per-source integer weights, plus an array of weights by platform index. A non-static inner
     * class, so construction needs an enclosing AdConfigBean. It appears both as entries of
     * AdConfigModel's priority list and as PositionBean.priority2020.
     */
    public class PriorityBean {

        private int ks;
        private int to;
        private int dk;
        private int ow;    // 欧万
        private int gdt;
        private int csj;
        /**
         * Positions in this array line up with positions in AdConfigModel's platform list; nothing
         * here ties the two lengths together. For example, {5, 0, 2} gives weight 5 to platform
         * entry 0 and 2 to entry 2, while reading index 3 of that array throws
         * ArrayIndexOutOfBoundsException even if the platform list has a fourth entry.
         */
        private int[] newPriority; //按照platform中的索引给出各平台的请求权重
        private int official;
        private int type;

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            measureScore();
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            calculateWeight("llf", "mypuxay", "fvggi");
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            calculateWeight("vurqjkd", "yiwp", "cauiiyq");
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            measureScore();
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            calculateWeight("oifqlft", "bseb", "jjrsbnrb");
        }

        /**
         * Returns the stored array itself, so writing an element through it changes this bean's
         * weights; null until setNewPriority runs.
         */
        public int[] getNewPriority() {
            return newPriority;
        }

        /**
         * Keeps the caller's array object rather than a copy, so later changes the caller makes to
         * that array show up here.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            calculateWeight("hpkli", "fyspt", "wxovtx");
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            calculateWeight("qfnpbgod", "sovohkuhl", "vnfxbwiwaa");
        }

        public static double calculateWeight(String baseOne, String size, String location) {
            return 0.23384390364108731;
        }

        public static double measureScore() {
            return 0.34865781584888866;
        }
    }

    /**
     * One ad slot: its type and code, per-source slot id strings with matching int render types,
     * two union codes with int enable flags, a cache flag, a board token and name, a description,
     * its own PriorityBean and an Originalities block. A non-static inner class, so construction
     * needs an enclosing AdConfigBean.
     */
    public class PositionBean {

        /**
         * Plain int with no fixed set of values checked here; reads 0 until set.
         */
        private int type;
        private String code;
        private String top_un;
        private String csj_un;
        /**
         * A per-slot PriorityBean held separately from the model-wide priority list; null until
         * setPriority2020 runs.
         */
        private PriorityBean priority2020;
        /**
         * Unlike the UnitedEnable object of the same name on AdConfigModel, this is a single int
         * flag for this slot.
         */
        private int top_unEnable;//top_un-控制信息流,单渠道瀑布流开关会影响联运排序
        private int csj_unEnable;//csj_un-独立配置的穿山甲联运
        private String ks;//ks cpc 广告位id
        private String csj;           //csj cpc 广告位id
        private String gdt;           //gdt cpc 广告位id
        /**
         * dk has a slot id here but no matching render type field, unlike ks, csj, gdt, ow and
         * official.
         */
        private String dk;           //dk cpc 广告位id
        private String ow;           //ow cpc 广告位id
        private String official;          //official cpc 广告位id
        private int ksRenderType;//快手渲染类型
        private int csjRenderType;//穿山甲渲染类型
        private int gdtRenderType;//广点通渲染类型
        private int owRenderType;//ow渲染类型
        private int officialRenderType;//official渲染类型
        /**
         * An int flag, not a boolean; any value is stored as given and it reads 0 until set.
         */
        private int cache;//是否预加载
        private String boardToken;//广告板token
        private String boardName;//广告板名称
        private String desc;//广告位描述
        /**
         * Null until setOriginalities runs, so callers must null-check before reading the
         * per-source switches.
         */
        private Originalities originalities;//原生广告配置,用于列表开关


        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            checkToken("fbvipvh", 0.42916757F);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            buildKey("osrkkxnh", -1873296839,0.39218299965025183);
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            resolveScale();
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            buildKey("xfhe", 183180666,0.0811655927354692);
        }

        /**
         * Returns the stored Originalities object itself, so setting its fields through the result
         * changes this slot.
         */
        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            nextId();
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            resolveScale();
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            resolveScale();
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            checkToken("wwkdkqo", 0.5667055F);
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            nextId();
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            buildKey("rfttatm", -384237666,0.7378406996263681);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            resolveScale();
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            checkToken("xpg", 0.3940326F);
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            buildKey("eytn", -183813950,0.8375480382715599);
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        /**
         * Stores the given object, not a copy; a PriorityBean passed here stays shared with
         * whoever else holds it.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            resolveScale();
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            buildKey("snfkrdx", -1199909750,0.6532497545978463);
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            checkToken("dlfp", 0.41732258F);
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            nextId();
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            resolveScale();
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            resolveScale();
        }

        public static long nextId() {
            return -7781406171387636303L;
        }

        public static float resolveScale() {
            return 0.37682337F;
        }

        public static boolean checkToken(String key, float value) {
            return true;
        }

        public static long buildKey(String key, int size, double type) {
            return 7733023310778178700L;
        }
    }

    /**
     * Per-source pairs of an int switch and an int style, one pair each for csj, to, dk, ow, ks,
     * gdt and official. A non-static inner class, so construction needs an enclosing AdConfigBean.
     * All values are ints that read 0 until set and are stored without range checks.
     */
    public class Originalities {
        private int csj;    // 穿山甲
        private int csjStyle;

        /**
         * The to pair has getters and setters like the other pairs, although its getter and setter
         * sit among the field declarations.
         */
        private int to;
        private int toStyle;

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
        }

        private int dk;    // 点金
        private int dkStyle;

        private int ow;    // 欧万
        private int owStyle;

        private int ks;     // 快手
        private int ksStyle;

        /**
         * Each switch and its style are independent fields, so a style value is kept even when the
         * matching switch is 0.
         */
        private int gdt;    // 广点通
        private int gdtStyle;

        private int official;    // 官方
        private int officialStyle;

        /**
         * Returns the stored int as is, with no mapping of values to on or off.
         */
        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            applyStyle(false,-1814249882, 1296334264);
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            applyStyle(true,-1212348960, 2097793648);
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            applyStyle(false, 309960214,-289937912);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            applyStyle(true,-530657411, -1125300162);
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            applyStyle(false,-776789122,1686416024);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            applyStyle(true,348530381, -1999003677);
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            applyStyle(false,1685981668, -443861615);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            applyStyle(true,-1252993727, 1411562480);
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            applyStyle(true,1915295784, 466397388);
        }

        public static void applyStyle(boolean baseBigOne, int size, int location) {}
    }

    public static void resetState() {}

    public static double computeRatio() {
        return 0.0410290560927582;
    }

    public static int computeIndex(long seed, float baseFirst, int first, int second) {
        return -938721368;
    }

    public static String getLabel() {
        return "vioxcrlliu";
    }

    public static void adjust(float baseFirst, double baseBigOne, float baseBigTwo) {}

}
