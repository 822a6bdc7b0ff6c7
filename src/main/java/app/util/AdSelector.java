/*
 * Chooses an ad network channel and an ad unit ID for a position and ad type, reads the
 * configuration held by AdSdkManager, and returns an AdInfo or null. loadAd is the main path. It
 * tries the global splash and default configs first, then the platform list when switchTo is 1,
 * then the position's own entries, the united-enable flags and finally the per-type priority list.
 * Channels are picked either from a stored round-robin index over newPriority or by weighted
 * random over priority weights. Multi-ID fields are split, and one entry is chosen by a stored
 * per-channel index. An MMKV counter and two helpers that overlay a DigitBitmapView on screen sit
 * alongside.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import codec.StringDecoder;
import valnorio.oqca9.erlppgxs2.splash.ActivityTracker;
import app.client.ads.data.model.AdConfigBean;
import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.SplashChannelConfig;
import app.client.ads.data.model.AdSlotConfig;
import com.app.sdk.core.widget.DigitBitmapView;
import ad.config.AdSdkManager;

/**
 * 广告选择器工具类
 *
 * <p>从AdSdkManager配置中选取合适的广告渠道、广告ID和轮播索引，返回广告实体AdModel。
 * 支持全局广告、广告位广告、统一广告、联盟广告等多种选择逻辑。</p>
 */
public class AdSelector {

    /**
     * 根据广告位ID和渠道获取对应的广告实体
     *
     * <p>从配置的广告位列表中查找匹配的广告位，根据渠道从对应的字段中取值。</p>
     *
     * @param adId    广告位ID
     * @param adType  渠道标识
     * @param adType2 广告类型
     * @return 广告实体，未找到返回null
     */
    public static AdInfo getAdForPosition(String adId, String adType, int adType2) {
        // An empty channel cannot match any branch below, so it returns null before the
        // configuration is read.
        if (TextUtils.isEmpty(adType)) {
            return null;
        }
        // 从配置中获取广告位列表
        List<AdConfigBean.PositionBean> positionList = AdSdkManager.getInstance().getAdConfig().getPosition();
        // 根据广告位ID查找广告位配置
        AdConfigBean.PositionBean positionBean = findPositionBean(positionList, adId);


        // Once a position matches, the result comes only from that position's fields. If
        // createPositionAd yields null for this channel, the platform list is not consulted.
        AdInfo adModel = null;
        if (positionBean != null) {

            // Returns null when the channel matches none of the decoded labels, or when the chosen
            // field is empty.
            adModel = createPositionAd(positionBean, adType, adType2);
        } else {
            // 未找到广告位，按渠道从平台列表中查找
            adModel = findPlatformAdByChannel(adType, adType2);
        }
        return adModel;
    }

    /**
     * 根据广告位配置和渠道创建广告实体
     *
     * <p>根据渠道从广告位配置的对应字段中取值，并设置渲染类型和广告模块元数据。</p>
     *
     * @param positionBean 广告位配置
     * @param adType       渠道标识
     * @param adType2      广告类型
     * @return 广告实体，渠道不匹配返回null
     */
    private static AdInfo createPositionAd(AdConfigBean.PositionBean positionBean, String adType, int adType2) {
        // One decoded label is compared per branch, and the first equal one wins. The chosen
        // position field is resolved for multi-ID rotation, and its render type is recorded.
        AdInfo adModel = null;
        String id = null;
        // Stays 0 when the matched branch has no render-type getter, as in the getDk branch, or
        // when no branch matches.
        int optimizeRender = 0;

        // 根据渠道从广告位配置的对应字段中取值
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {

            // resolveChannelValue returns the field unchanged when it holds a single ID. It
            // returns null when the field is empty, which leads to a null result below.
            id = resolveChannelValue(adType, positionBean.getCsj(), adType2);
            optimizeRender = positionBean.getCsjRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            id = resolveChannelValue(adType, positionBean.getGdt(), adType2);
            optimizeRender = positionBean.getGdtRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            // Only this branch leaves optimizeRender at 0, because the position exposes no render
            // type for this field.
            id = resolveChannelValue(adType, positionBean.getDk(), adType2);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            id = resolveChannelValue(adType, positionBean.getOfficial(), adType2);
            optimizeRender = positionBean.getOfficialRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            id = resolveChannelValue(adType, positionBean.getKs(), adType2);
            optimizeRender = positionBean.getKsRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            id = resolveChannelValue(adType, positionBean.getOw(), adType2);
            optimizeRender = positionBean.getOwRenderType();
        }

        // 构建广告实体并设置渲染类型
        if(id != null){
            adModel = new AdInfo(id, adType, optimizeRender);
            // 设置广告模块名称、ID和描述等元数据
            if (!DeviceUtils2.isEmpty(positionBean.getBoardName())) {
                adModel.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isEmpty(positionBean.getBoardToken())) {
                adModel.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils2.isEmpty(positionBean.getDesc())) {
                adModel.setDesc(positionBean.getDesc());
            }
        }


        return adModel;
    }

    /**
     * 选择随机渠道（排除指定渠道）
     *
     * <p>获取所有可用渠道列表（排除指定渠道），从中随机选取一个。</p>
     *
     * @param excludeAdType 排除的渠道标识
     * @return 随机选中的渠道标识，无可用渠道返回null
     */
    public static String pickOtherChannel(String excludeAdType) {
        // An empty exclusion label yields null rather than returning every supported channel.
        if (DeviceUtils2.isEmpty(excludeAdType)) {
            return null;
        }
        // 获取排除指定渠道后的所有可用渠道列表
        List<String> channels = getOtherChannels(excludeAdType);
        // The list is empty when the config or platform list is missing, or when the only
        // supported channels present are the excluded one.
        if (channels.size() == 0) {
            return null;
        }
        // 随机选取一个可用渠道
        return pickRandomChannel(channels);
    }

    /**
     * 累加指定广告类型的计数（仅类型4和5），计数为负时保持不变
     *
     * @param adType 广告类型
     */
    public static void incrementAdCount(int adType) {
        // Only types 4 and 5 are counted. Any other type is ignored without writing to MMKV.
        if (adType == 5 || adType == 4) {
            // The key is built the same way as in getAdCount, so both methods address the same
            // MMKV entry for a type.
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
            int count = getAdCount(adType);
            // A negative stored value is written back unchanged and so stays frozen. For example,
            // stored 2 becomes 3, while stored -1 stays -1.
            int newCount = count >= 0 ? count + 1 : count;
            MMKV.defaultMMKV().encode(key, newCount);
        }
    }

    /**
     * 读取指定广告类型的计数（仅类型4和5）
     *
     * @param adType 广告类型
     * @return 计数，类型不支持返回-1
     */
    public static int getAdCount(int adType) {
        // -1 marks an unsupported type. Callers cannot tell it apart from a stored -1 for type 4
        // or 5.
        if (adType != 5 && adType != 4) {
            return -1;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * 显示全局广告视图
     *
     * <p>在当前Activity的Window中创建一个DigitBitmapView，居中放置并添加到DecorView顶层。</p>
     */
    public static void showAdView() {
        // Any failure, such as a missing activity context or a view construction error, is
        // swallowed, so the call silently does nothing.
        try {
            // 获取当前Activity
            Activity tmpActivity = ActivityTracker.getInstance().getCurrentActivity();
            if (tmpActivity != null) {
                Window window = tmpActivity.getWindow();
                if (window != null) {
                    // 创建数字广告控件并居中放置
                    DigitBitmapView digitView = new DigitBitmapView(tmpActivity);
                    // Sets FrameLayout layout params with margins computed from the screen size.
                    // This must happen before addView so the view is laid out with them.
                    centerAdView(digitView);
                    // Raises the view above siblings with lower elevation, so it draws on top of
                    // the activity content.
                    digitView.setTranslationZ(50f);
                    // 将广告控件添加到DecorView顶层
                    View decorView = window.getDecorView();
                    // The view is added only when the decor view is a ViewGroup. Otherwise it is
                    // created and discarded.
                    if (decorView instanceof ViewGroup) {
                        ((ViewGroup) decorView).addView(digitView);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * 向ViewGroup中添加广告视图
     *
     * <p>在指定的ViewGroup中创建一个DigitBitmapView并添加到该容器中。</p>
     *
     * @param container 广告容器
     */
    public static void addAdToGroup(ViewGroup container) {
        // 容器为null时直接返回
        if (container == null) {
            // A null container is a no-op.
            return;
        }
        // Unlike showAdView, only horizontal centering is applied. The vertical position is left
        // to the container's layout.
        try {
            Context ctx = container.getContext();
            DigitBitmapView adView = new DigitBitmapView(ctx);
            // The margin is computed from the full screen width, not the container width, so the
            // view is centred on screen only when the container spans the screen.
            centerAdHorizontal(adView);
            adView.setTranslationZ(50f);
            container.addView(adView);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 从可用渠道列表中随机选取一个
     *
     * @param channels 可用渠道列表
     * @return 随机选中的渠道标识
     */
    private static String pickRandomChannel(List<String> channels) {
        // A single candidate is returned without creating a Random.
        if (channels.size() == 1) {
            return channels.get(0);
        }
        // 生成随机索引，选取对应渠道
        Random random = new Random();
        // nextInt(size) returns a value from 0 to size-1, so the index always lies inside the
        // list.
        int index = random.nextInt(channels.size());
        if (index < channels.size()) {
            return channels.get(index);
        } else {
            return null;
        }
    }

    /**
     * 获取排除指定渠道后的所有可用渠道列表
     *
     * @param excludeAdType 需排除的渠道标识
     * @return 可用渠道列表
     */
    private static List<String> getOtherChannels(String excludeAdType) {
        // Filled only from the configured platform list, so a missing config or empty list gives
        // an empty list, not null.
        List<String> channels = new ArrayList<>();
        // 遍历平台列表，将非排除渠道且类型支持的渠道加入列表
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            List<AdConfigBean.PlatformBean> platformList = AdSdkManager.getInstance().getAdConfig().getPlatform();
            for (AdConfigBean.PlatformBean platback : platformList) {
                // 排除指定渠道
                if (platback.getChannel().equals(excludeAdType)) {
                    continue;
                }
                // 仅保留支持的平台类型
                if (platback.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channels.add(platback.getChannel());
                } else if (platback.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || platback.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channels.add(platback.getChannel());
                }
            }
        }
        return channels;
    }

    /**
     * 构建渠道权重映射表
     *
     * <p>将各渠道的权重转换为映射表，以便在加权随机选择时使用。
     * 当所有权重均不大于0时，将全部非负权重的平台纳入随机池。</p>
     *
     * @param priority2020 优先级配置
     * @return 权重映射表（渠道标识 → 权重字符串）
     */
    private static java.util.HashMap<String, String> buildWeightMap(AdConfigBean.PriorityBean priority2020) {
        // Keys are decoded channel labels and values are integer weights stored as strings.
        // pickWeightedChannel parses them back with Integer.parseInt.
        java.util.HashMap<String, String> map = new java.util.HashMap<>();

        // 如果所有权重均未配置，随机播放所有平台
        if (priority2020.getCsj() <= 0 && priority2020.getGdt() <= 0 && priority2020.getDk() <= 0
                && priority2020.getOfficial() <= 0 && priority2020.getTo() <= 0
                && priority2020.getKs() <= 0 && priority2020.getOw() <= 0) {
            if (priority2020.getCsj() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getGdt() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getDk() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getOfficial() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getTo() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getKs() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getOw() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Returning here keeps the positive-weight branch below from running when nothing is
            // positive.
            return map;
        }

        // 仅将权重>0的平台加入加权池（权重作为字符串，用于加权随机选择）
        if (priority2020.getCsj() > 0) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority2020.getCsj() + "");
        }
        if (priority2020.getGdt() > 0) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority2020.getGdt() + "");
        }
        if (priority2020.getDk() > 0) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority2020.getDk() + "");
        }
        if (priority2020.getOfficial() > 0) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority2020.getOfficial() + "");
        }
        if (priority2020.getTo() > 0) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority2020.getTo() + "");
        }
        if (priority2020.getKs() > 0) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority2020.getKs() + "");
        }
        if (priority2020.getOw() > 0) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority2020.getOw() + "");
        }
        return map;
    }

    /**
     * 按权重随机选取渠道
     *
     * <p>根据各渠道的权重进行加权随机选择，权重越大被选中概率越高。</p>
     *
     * @param param 渠道标识 → 权重字符串映射表
     * @return 随机选中的渠道标识，映射表为空返回null
     */
    public static String pickWeightedChannel(Map<String, String> param) {
        // An empty map returns null without touching Random.
        String resultStr = null;
        // 映射表非空时进行加权随机选取
        if (param.size() > 0) {
            Set<String> keySet = param.keySet();
            List<String> strPrArray = new ArrayList<>();
            for (String key : keySet) {
                String weight = param.get(key);
                // A null weight throws NullPointerException, and a non-numeric one throws
                // NumberFormatException from parseInt.
                Objects.requireNonNull(weight);
                // A weight of w adds w+1 copies of the key, since the loop runs from 0 through w
                // inclusive. For example, weights A:"2" and B:"0" give A three entries and B one,
                // so A is picked with probability 3/4.
                int insertSize = Integer.parseInt(weight);
                // 按权重将渠道加入数组，权重越大被选中概率越高
                for (int i = 0; i <= insertSize; i++) {
                    strPrArray.add(key);
                }
            }
            // 从加权数组中随机选取一个渠道
            int randomSize = strPrArray.size();
            Random random = new Random();
            // Uniform over the expanded list, so each key's chance is its copy count divided by
            // the total.
            int randomIndex = random.nextInt(randomSize);
            resultStr = strPrArray.get(randomIndex);
        }
        return resultStr;
    }

    /**
     * 根据广告位ID查找广告位配置
     *
     * @param positionList 广告位配置列表
     * @param adId         目标广告位ID
     * @return 匹配的广告位配置，未找到返回null
     */
    private static AdConfigBean.PositionBean findPositionBean(List<AdConfigBean.PositionBean> positionList, String adId) {
        // A null or empty list returns null.
        if (positionList != null && positionList.size() > 0) {
            // 遍历广告位列表，按广告位ID精确匹配
            java.util.Iterator<AdConfigBean.PositionBean> iterator = positionList.iterator();
            while (iterator.hasNext()) {
                AdConfigBean.PositionBean positionBean = iterator.next();
                // The first entry whose code equals adId wins, so a duplicate code later in the
                // list is never reached. A null adId never matches, and getCode() must be non-null
                // on every entry.
                if (positionBean.getCode().equals(adId)) {
                    return positionBean;
                }
            }
        }
        return null;
    }

    /**
     * 根据广告位ID和渠道获取原生广告样式ID
     *
     * <p>根据配置的百分比判断是否应用样式。
     * 若条件满足则返回对应渠道的原生样式ID，否则返回0。</p>
     *
     * @param positionId 广告位ID
     * @param adType     渠道标识（用于选择对应渠道的样式）
     * @return 原生样式ID，不满足条件返回0
     */
    public static int getOriginalityStyle(String positionId, String adType) {
        // Stays 0 unless a position, channel and percentage all apply and the random draw
        // succeeds.
        int styleId = 0;
        // 查找广告位配置，从中读取原生样式配置
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // getAdConfig() is dereferenced here without a null check, unlike several other methods in
        // this class.
        AdConfigBean.PositionBean bean = findPositionBean(config.getPosition(), positionId);
        int style = 0;
        int percent = 0;
        if (bean != null) {
            if (adType != null) {
                // 根据渠道获取对应的样式ID和启用百分比
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = bean.getOriginalities().getCsjStyle();
                    percent = bean.getOriginalities().getCsj();
                } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = bean.getOriginalities().getGdtStyle();
                    percent = bean.getOriginalities().getGdt();
                } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = bean.getOriginalities().getDkStyle();
                    percent = bean.getOriginalities().getDk();
                } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = bean.getOriginalities().getOfficialStyle();
                    percent = bean.getOriginalities().getOfficial();
                } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = bean.getOriginalities().getToStyle();
                    percent = bean.getOriginalities().getTo();
                } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = bean.getOriginalities().getKsStyle();
                    percent = bean.getOriginalities().getKs();
                } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = bean.getOriginalities().getOwStyle();
                    percent = bean.getOriginalities().getOw();
                }
                // 按百分比概率判断是否应用样式，不满足时返回0
                if (percent > 0) {
                    // (int)(Math.random()*100) is an integer from 0 to 99, so the style applies
                    // with a probability of percent/100. For example, percent 30 succeeds on 30 of
                    // the 100 draws, and percent 100 or more always succeeds.
                    if (percent > (int) (Math.random() * 100)) {
                        styleId = style;
                    }
                }
            }
        }
        return styleId;
    }

    /**
     * 构建备用平台广告实体
     *
     * <p>根据广告类型从指定渠道的平台配置中取值。</p>
     *
     * @param adType      广告类型
     * @param channelType 渠道类型
     * @return 备用广告实体，类型不匹配返回null
     */
    public static AdInfo buildFallbackAd(int adType, String channelType) {
        // Builds an AdInfo with render type 0 from one platform entry's raw field. The field is
        // used as is, without resolveChannelValue's splitting, so a multi-ID value is passed
        // whole.
        AdInfo adModel = null;
        // 查找对应渠道的平台配置
        AdConfigBean.PlatformBean bean = null;
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            java.util.Iterator<AdConfigBean.PlatformBean> iterator = AdSdkManager.getInstance().getAdConfig().getPlatform().iterator();
            while (iterator.hasNext()) {
                AdConfigBean.PlatformBean platformBean = iterator.next();
                // The first platform whose channel equals channelType is used. A null channelType
                // never matches, so the result is null.
                if (platformBean.getChannel().equals(channelType)) {
                    bean = platformBean;
                    break;
                }
            }
        }

        // 根据广告类型从平台配置中取值
        if (bean != null) {
            if (adType == 4) {
                // An empty field yields null here, whereas findPlatformAdByChannel would build an
                // AdInfo with a null ID.
                if (!DeviceUtils2.isEmpty(bean.getReward())) {
                    adModel = new AdInfo(bean.getReward(), channelType, 0);
                }
            } else if (adType == 0) {
                if (!DeviceUtils2.isEmpty(bean.getFeed())) {
                    adModel = new AdInfo(bean.getFeed(), channelType, 0);
                }
            } else if (adType == 3) {
                if (!DeviceUtils2.isEmpty(bean.getInteraction())) {
                    adModel = new AdInfo(bean.getInteraction(), channelType, 0);
                }
            } else if (adType == 5) {
                if (!DeviceUtils2.isEmpty(bean.getFullscreen())) {
                    adModel = new AdInfo(bean.getFullscreen(), channelType, 0);
                }
            } else if (adType == 1) {
                if (!DeviceUtils2.isEmpty(bean.getSplash())) {
                    adModel = new AdInfo(bean.getSplash(), channelType, 0);
                }
            } else if (adType == 2) {
                if (!DeviceUtils2.isEmpty(bean.getBanner())) {
                    adModel = new AdInfo(bean.getBanner(), channelType, 0);
                }
            } else if (adType == 7) {
                if (!DeviceUtils2.isEmpty(bean.getInteractionfull())) {
                    adModel = new AdInfo(bean.getInteractionfull(), channelType, 0);
                }
            }
        }

        return adModel;
    }

    /**
     * 从平台列表中按渠道匹配查找广告
     *
     * @param channelType 渠道类型
     * @param adType 广告类型
     * @return 匹配的广告实体
     */
    private static AdInfo findPlatformAdByChannel(String channelType, int adType) {
        AdInfo adModel = null;
        // getAdConfig() is dereferenced without a null check, so this expects the config to be
        // loaded.
        List<AdConfigBean.PlatformBean> platformList = AdSdkManager.getInstance().getAdConfig().getPlatform();
        if (platformList != null && platformList.size() > 0) {
            AdConfigBean.PlatformBean platformBean = null;
            Iterator<AdConfigBean.PlatformBean> iterator = platformList.iterator();
            while (iterator.hasNext()) {
                AdConfigBean.PlatformBean tempBean = iterator.next();
                // A null channelType matches nothing, because equals(null) is false, so
                // buildPriorityAd's null-channel path ends in null here.
                if (tempBean.getChannel().equals(channelType)) {
                    platformBean = tempBean;
                    break;
                }
            }
            if (platformBean != null) {
                // 按广告类型取ID并附带对应的渲染类型
                if (adType == 4) {
                    adModel = new AdInfo(resolveChannelValue(channelType, platformBean.getReward(), adType), channelType, platformBean.getRewardRenderType());
                } else if (adType == 0) {
                    adModel = new AdInfo(resolveChannelValue(channelType, platformBean.getFeed(), adType), channelType, platformBean.getFeedRenderType());
                } else if (adType == 3) {
                    adModel = new AdInfo(resolveChannelValue(channelType, platformBean.getInteraction(), adType), channelType, platformBean.getInteractionRenderType());
                } else if (adType == 5) {
                    adModel = new AdInfo(resolveChannelValue(channelType, platformBean.getFullscreen(), adType), channelType, platformBean.getFullscreenRenderType());
                } else if (adType == 1) {
                    adModel = new AdInfo(resolveChannelValue(channelType, platformBean.getSplash(), adType), channelType, platformBean.getSplashRenderType());
                } else if (adType == 2) {
                    adModel = new AdInfo(resolveChannelValue(channelType, platformBean.getBanner(), adType), channelType, platformBean.getBannerRenderType());
                } else if (adType == 7) {
                    // Types with no branch, such as 6, leave adModel null even when the platform
                    // matched.
                    adModel = new AdInfo(resolveChannelValue(channelType, platformBean.getInteractionfull(), adType), channelType, platformBean.getInteractionfullRenderType());
                }
            }
        }
        return adModel;
    }

    /**
     * 按优先渠道循环切换广告
     *
     * <p>从优先级配置中按循环顺序取渠道：先按 newPriority 数字数组逐个取渠道，
     * 取完后按权重加权随机。</p>
     *
     * @param adType 广告类型
     * @return 广告实体，未找到返回null
     */
    private static AdInfo getPriorityAd(int adType) {
        // Uses the first PriorityBean whose type equals adType. When none exists the result is
        // null, with no further fallback.
        AdConfigBean.PriorityBean priorityBean = findPriorityBean(AdSdkManager.getInstance().getAdConfig().getPriority(), adType);
        AdInfo adModel = null;
        if (priorityBean != null) {
            // The round-robin key joins a decoded prefix and the ad type, so each type advances
            // its own index independently of the others.
            String channelType = getNextPriorityChannel(priorityBean, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
            // Null means newPriority is exhausted or empty, or the current entry has no channel
            // mapping. In these cases the weighted random pick decides for this call.
            if (channelType == null) {
                java.util.HashMap<String, String> weightMap = buildWeightMap(priorityBean);
                channelType = pickWeightedChannel(weightMap);
            }
            // An empty channel string is treated like null and yields no ad.
            if (channelType != null && !channelType.equals("")) {
                adModel = findPlatformAdByChannel(channelType, adType);
            }
        }
        return adModel;
    }

    /**
     * 从轮播索引获取下一个渠道号
     *
     * <p>按索引递增取 newPriority 数组中的值，取完返回 null 由调用方回退到加权随机。</p>
     *
     * @param priorityBean 优先级配置
     * @param indexKey     轮播索引key
     * @return 渠道标识，没有可用渠道返回null
     */
    private static String getNextPriorityChannel(AdConfigBean.PriorityBean priorityBean, String indexKey) {
        // A missing or empty newPriority array returns null immediately, so the caller falls back
        // to weights.
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int size = priorityBean.getNewPriority().length;
            int index = ConfigApplier.readIndex(indexKey);
            // The index only moves forward here. For example, newPriority [1,2] gives type 1's
            // channel with the stored index set to 1, then type 2's channel with it set to 2, and
            // from then on null.
            if (index < size) {
                int item = priorityBean.getNewPriority()[index];
                String channel = channelForType(item);
                // The index is advanced even when channelForType returns null, so an unmapped
                // entry such as 6 is consumed and skipped on the next call.
                ConfigApplier.writeIndex(indexKey, index + 1);
                return channel;
            }
        }
        return null;
    }

    /**
     * 根据类型枚举值获取渠道标识
     *
     * @param type 渠道类型数字
     * @return 渠道标识，无匹配返回null
     */
    private static String channelForType(int type) {
        String channel = null;
        // Only the numbers 1 to 5, 8 and 10 map to a decoded channel label. Every other number,
        // including 6, 7, 9 and 0, yields null.
        if (type == 1) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 2) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 3) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 4) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 5) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 8) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 10) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return channel;
    }

    /**
     * 获取全局开屏广告
     *
     * <p>从渠道配置中获取全局开屏ID，仅在广告类型为开屏时返回。
     * 即使全局ID为空也返回对象。</p>
     *
     * @param adType 广告类型
     * @return 全局开屏广告实体，类型不匹配或配置为null返回null
     */
    public static AdInfo getGlobalSplashAd(int adType) {
        SplashChannelConfig channelConfig = AdSdkManager.getInstance().getChannelConfig();
        // A missing channel config returns null, and loadAd moves on to the next source.
        if (channelConfig == null) {
            return null;
        }
        // 仅开屏类型（adType=1）返回全局开屏广告
        AdInfo adModel = null;
        // For type 1 any non-null channel config produces an AdInfo, even when getSplash() is
        // empty. loadAd then returns it without trying later sources.
        if (adType == 1) {
            adModel = new AdInfo(channelConfig.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }
        return adModel;
    }

    /**
     * 获取信息流类型的联盟广告
     *
     * <p>仅在广告类型为0且广告位类型为0时，从广告位配置中取联盟广告。</p>
     *
     * @param positionId 广告位ID
     * @param adType     广告类型
     * @return 联盟广告实体，不满足条件返回null
     */
    public static AdInfo getUnionFeedAd(String positionId, int adType) {
        // Only the feed type (0) qualifies, and a missing config returns null before any position
        // lookup.
        if (adType != 0) {
            return null;
        }
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        AdConfigBean.PositionBean positionBean = findPositionBean(
                AdSdkManager.getInstance().getAdConfig().getPosition(), positionId);
        if (positionBean != null) {
            // A position whose own type is not 0 returns null even though its code matched.
            if (positionBean.getType() != 0) {
                return null;
            }
            // May still return null when the labelled union ID on the position is empty.
            return buildTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取全局默认广告（无位置的默认配置）
     *
     * <p>返回 reward/splash 等用于激励/开屏位置的全局默认广告。</p>
     *
     * @param adType 广告类型
     * @return 全局默认广告实体，无配置返回null
     */
    public static AdInfo getGlobalAd(int adType) {
        AdSlotConfig mediaConfig = AdSdkManager.getInstance().getMediaConfig();
        // A missing media config returns null. Otherwise only types 1 and 4 produce an AdInfo.
        if (mediaConfig == null) {
            return null;
        }

        AdInfo adModel = null;
        if (adType == 1) {
            // The ID is passed unchecked, so a non-null media config ends loadAd's search for
            // types 1 and 4 even when this ID is empty.
            adModel = new AdInfo(mediaConfig.getSplash(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    1);
        } else if (adType == 4) {
            adModel = new AdInfo(mediaConfig.getReward(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    4);
        }
        return adModel;
    }

    /**
     * 按渠道查找平台配置中的ID
     *
     * @param channelType 渠道标识
     * @return 平台ID，未找到返回null
     */
    public static String getChannelId(String channelType) {
        // Returns the first matching platform's id. A missing config, an empty list or no match
        // gives null.
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigBean.PlatformBean platformBean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (platformBean.getChannel().equals(channelType)) {
                    return platformBean.getId();
                }
            }
        }
        return null;
    }

    /**
     * 选择广告的主入口
     *
     * <p>加载顺序：
     * 1. 全局开屏广告 → 2. 全局默认广告 → 3. 联盟广告 → 4. 广告位/混合广告</p>
     *
     * @param adId   广告位ID
     * @param adType 广告类型
     * @return 广告实体
     */
    public static AdInfo loadAd(String adId, int adType) {
        // 1. 全局开屏广告
        AdInfo splashAd = getGlobalSplashAd(adType);
        // For splash requests this wins whenever a channel config exists, so the later steps run
        // for type 1 only when both global configs are absent.
        if (splashAd != null) {
            return splashAd;
        }

        // 2. 全局默认广告
        AdInfo globalAd = getGlobalAd(adType);
        if (globalAd != null) {
            return globalAd;
        }

        // 3. 联盟广告
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // Without the ad config there is nothing further to search, so the result is null.
        if (config == null) return null;

        if (config.getSwitchTo() == 1) {
            // findPlatformAd already sets a source. The line below overwrites it with this step's
            // own decoded label.
            AdInfo unionAd = findPlatformAd(adType);
            if (unionAd != null) {
                unionAd.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return unionAd;
            }
        }

        // 4. 广告位/平台广告
        AdConfigBean.PositionBean positionBean = findPositionBean(
                AdSdkManager.getInstance().getAdConfig().getPosition(), adId);
        if (positionBean != null) {
            // When top_unEnable is positive, its result is returned directly even if it is null.
            // Neither the csj flag nor the priority path is tried afterwards.
            if (positionBean.getTop_unEnable() > 0) {
                return buildTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Checked only when the top flag is not positive. A null result here is also returned
            // as is.
            if (positionBean.getCsj_unEnable() > 0) {
                return buildTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Reached when neither union flag is set on the position. The position's priority2020
            // weights or the per-type priority list decide the channel.
            return buildPriorityAd(positionBean, adType);
        } else {
            // 4b. 统一广告回退
            AdInfo enableAd = null;
            // The top_unEnable object takes precedence. csj_unEnable is consulted only when the
            // top object is null, even if the top object disables this type.
            if (AdSdkManager.getInstance().getAdConfig() != null
                    && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                AdConfigBean.UnitedEnable unEnable = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                if (isUnitedEnabled(adType, unEnable)) {
                    enableAd = buildFallbackAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (AdSdkManager.getInstance().getAdConfig() != null
                    && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                AdConfigBean.UnitedEnable unEnable = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();
                if (isUnitedEnabled(adType, unEnable)) {
                    enableAd = buildFallbackAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // 4c. 按优先级配置回退
            return enableAd != null ? enableAd : getPriorityAd(adType);
        }
    }

    /**
     * 构建联盟广告实体，按渠道标签从广告位配置中取联盟广告ID
     */
    public static AdInfo buildTopUnAd(AdConfigBean.PositionBean positionBean, String channelLabel) {
        // An empty label cannot select a field, so the result is null.
        if (DeviceUtils2.isEmpty(channelLabel)) return null;

        String adId = null;
        // Only two decoded labels are recognised. Any other label leaves adId null and returns
        // null.
        if (channelLabel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adId = positionBean.getTop_un();
        } else if (channelLabel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adId = positionBean.getCsj_un();
        }

        // An empty union ID yields null. Callers such as loadAd pass that null straight back.
        if (DeviceUtils2.isEmpty(adId)) return null;

        // Render type is fixed at 0 for union ads. Position metadata is copied below only when
        // non-empty.
        AdInfo adModel = new AdInfo(adId, channelLabel, 0);
        if (!DeviceUtils2.isEmpty(positionBean.getBoardName())) {
            adModel.setAdModuleName(positionBean.getBoardName());
        }
        if (!DeviceUtils2.isEmpty(positionBean.getBoardToken())) {
            adModel.setAdModule(positionBean.getBoardToken());
        }
        if (!DeviceUtils2.isEmpty(positionBean.getDesc())) {
            adModel.setDesc(positionBean.getDesc());
        }
        return adModel;
    }

    /**
     * 构建广告位广告实体（按权重选渠道，无ID时回退到平台配置）
     */
    private static AdInfo buildPriorityAd(AdConfigBean.PositionBean positionBean, int adType) {
        AdInfo adModel;
        // With priority2020 present the channel comes from its weights. Without it, selection
        // moves to the platform-level priority list for the ad type.
        AdConfigBean.PriorityBean priorityBean = positionBean.getPriority2020();
        if (priorityBean != null) {
            // 根据权重选渠道
            java.util.HashMap<String, String> weightMap = buildWeightMap(priorityBean);
            // Null only when the weight map is empty, which happens when every priority2020 weight
            // is negative.
            String channelType = pickWeightedChannel(weightMap);

            // 按渠道从广告位配置取值
            String adId = null;
            int renderType = 0;
            // Five decoded labels have position fields here. A picked channel outside them leaves
            // adId null and falls to the platform lookup below.
            if (channelType != null) {
                if (channelType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adId = resolveChannelValue(channelType, positionBean.getCsj(), adType);
                    renderType = positionBean.getCsjRenderType();
                } else if (channelType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adId = resolveChannelValue(channelType, positionBean.getGdt(), adType);
                    renderType = positionBean.getGdtRenderType();
                } else if (channelType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adId = resolveChannelValue(channelType, positionBean.getOfficial(), adType);
                    renderType = positionBean.getOfficialRenderType();
                } else if (channelType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adId = resolveChannelValue(channelType, positionBean.getKs(), adType);
                    renderType = positionBean.getKsRenderType();
                } else if (channelType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adId = resolveChannelValue(channelType, positionBean.getOw(), adType);
                    renderType = positionBean.getOwRenderType();
                }
            }

            // 指定的两个渠道直接使用广告位的取值（即使ID为空）
            if (channelType != null && (channelType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || channelType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                adModel = new AdInfo(adId, channelType, renderType);
            } else if (adId != null) {
                adModel = new AdInfo(adId, channelType, renderType);
            } else {
                // 无ID → 从平台配置中按渠道查找
                adModel = findPlatformAdByChannel(channelType, adType);
            }
        } else {
            // 没有 priority2020 → 根据 type 做平台级轮播
            adModel = getPriorityAd(adType);
        }
        // Metadata is copied only when the board name is non-empty. A position with a token or
        // description but no board name passes neither on, unlike createPositionAd and
        // buildTopUnAd.
        if(!DeviceUtils2.isEmpty(positionBean.getBoardName())){
            if(adModel != null){
                if (!DeviceUtils2.isEmpty(positionBean.getBoardName())) {
                    adModel.setAdModuleName(positionBean.getBoardName());
                }
                if (!DeviceUtils2.isEmpty(positionBean.getBoardToken())) {
                    adModel.setAdModule(positionBean.getBoardToken());
                }
                if (!DeviceUtils2.isEmpty(positionBean.getDesc())) {
                    adModel.setDesc(positionBean.getDesc());
                }
            }
        }

        return adModel;
    }

    /**
     * 检查统一广告是否对该广告类型启用
     */
    private static boolean isUnitedEnabled(int adType, AdConfigBean.UnitedEnable unEnable) {
        // Each supported type reads its own enable flag, and a value above 0 enables it. Type 6
        // and any unlisted type return false.
        if (adType == 0) return unEnable.getFeedEnable() > 0;
        if (adType == 1) return unEnable.getSplashEnable() > 0;
        if (adType == 2) return unEnable.getBannerEnable() > 0;
        if (adType == 3) return unEnable.getInteractionEnable() > 0;
        if (adType == 5) return unEnable.getFullscreenEnable() > 0;
        if (adType == 4) return unEnable.getRewardEnable() > 0;
        if (adType == 7) return unEnable.getInteractionfullEnable() > 0;
        return false;
    }

    /**
     * 从渠道ID字段中取一个ID（支持多ID轮播）
     *
     * <p>当渠道ID字段包含分隔符时，按存储的索引取其中一个ID，
     * 索引越界时取最后一个。</p>
     */
    private static String resolveChannelValue(String adType, String rawValue, int adType2) {
        // An empty field gives null. A field without the separator is returned unchanged as a
        // single ID.
        if (DeviceUtils2.isEmpty(rawValue)) return null;
        if (!rawValue.contains(StringDecoder.decode(new byte[]{-18}, new byte[]{}))) return rawValue;

        // String.split treats its argument as a regular expression and drops trailing empty
        // strings.
        String[] parts = rawValue.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<String> idList = Arrays.asList(parts);
        if (idList.size() <= 0) return null;

        // The stored index is keyed by channel and ad type. A negative value is treated as 0.
        int lastIndex = getStoredIndex(adType, adType2);
        int index = lastIndex >= 0 ? lastIndex : 0;
        // An index past the end picks the last ID instead of wrapping. For example, with three
        // IDs, index 1 gives the second, and index 5 gives the third.
        return index >= idList.size() ? idList.get(idList.size() - 1) : idList.get(index);
    }

    /**
     * Reads the multi-ID rotation index for one channel and ad type from ConfigApplier. An empty
     * channel reads as 0 without a lookup.
     */
    private static int getStoredIndex(String adType, int adType2) {
        if (DeviceUtils2.isEmpty(adType)) return 0;
        // Concatenating the channel and type with no separator means the key depends only on the
        // joined text.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + adType2;
        return ConfigApplier.readIndex(key);
    }

    /**
     * Returns the first PriorityBean whose type equals adType, or null when the list is null,
     * empty or has no match.
     */
    private static AdConfigBean.PriorityBean findPriorityBean(List<AdConfigBean.PriorityBean> priority, int adType) {
        AdConfigBean.PriorityBean priorityBean = null;
        if (priority != null && priority.size() > 0) {
            for (AdConfigBean.PriorityBean bean : priority) {
                if (bean.getType() == adType) {
                    priorityBean = bean;
                    break;
                }
            }
        }
        return priorityBean;
    }

    /**
     * 查找联盟广告（从 platform 数组中取指定渠道的广告ID）
     */
    public static AdInfo findPlatformAd(int adType) {
        // This decoded label is used both as the rotation key's channel and as the AdInfo channel.
        // The platform entry itself is matched by a separate decoded label inside each case.
        String channelType = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdInfo adModel = null;
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            List<AdConfigBean.PlatformBean> platform = config.getPlatform();
            if (platform != null && platform.size() > 0) {
                // Each case scans for the first platform with the matching channel and builds an
                // AdInfo from that type's ID and render-type fields. The inner break leaves only
                // the for loop, and the case's own break then leaves the switch.
                switch (adType) {
                    case 0: {
                        for (AdConfigBean.PlatformBean item : platform) {
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.getChannel())) {
                                // An empty feed field still produces an AdInfo, with a null ID
                                // from resolveChannelValue.
                                adModel = new AdInfo(resolveChannelValue(channelType, item.getFeed(), adType), channelType, item.getFeedRenderType());
                                break;
                            }
                        }
                        break;
                    }
                    case 1: {
                        for (AdConfigBean.PlatformBean item : platform) {
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.getChannel())) {
                                adModel = new AdInfo(resolveChannelValue(channelType, item.getSplash(), adType), channelType, item.getSplashRenderType());
                                break;
                            }
                        }
                        break;
                    }
                    case 2: {
                        for (AdConfigBean.PlatformBean item : platform) {
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.getChannel())) {
                                adModel = new AdInfo(resolveChannelValue(channelType, item.getBanner(), adType), channelType, item.getBannerRenderType());
                                break;
                            }
                        }
                        break;
                    }
                    case 3: {
                        for (AdConfigBean.PlatformBean item : platform) {
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.getChannel())) {
                                adModel = new AdInfo(resolveChannelValue(channelType, item.getInteraction(), adType), channelType, item.getInteractionRenderType());
                                break;
                            }
                        }
                        break;
                    }
                    case 5: {
                        for (AdConfigBean.PlatformBean item : platform) {
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.getChannel())) {
                                adModel = new AdInfo(resolveChannelValue(channelType, item.getFullscreen(), adType), channelType, item.getFullscreenRenderType());
                                break;
                            }
                        }
                        break;
                    }
                    case 7: {
                        for (AdConfigBean.PlatformBean item : platform) {
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.getChannel())) {
                                adModel = new AdInfo(resolveChannelValue(channelType, item.getInteractionfull(), adType), channelType, item.getInteractionfullRenderType());
                                break;
                            }
                        }
                        break;
                    }
                    // Type 6 and types outside 0 to 5 and 7 have no case, so adModel stays null.
                    case 4: {
                        for (AdConfigBean.PlatformBean item : platform) {
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.getChannel())) {
                                adModel = new AdInfo(resolveChannelValue(channelType, item.getReward(), adType), channelType, item.getRewardRenderType());
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }
        // The source tag is set only on a found ad. loadAd later replaces it with its own label.
        if(adModel != null){
            adModel.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adModel;
    }

    /**
     * 居中放置广告视图（水平居中，垂直居中后下移100）
     */
    private static void centerAdView(DigitBitmapView adView) {
        // 视图为null时直接返回
        if (adView == null) {
            // A null view is a no-op, so no layout params are set.
            return;
        }
        // 获取上下文，计算屏幕尺寸和布局参数
        Context context = adView.getContext();
        // FrameLayout params with WRAP_CONTENT size. The margins below position the view only
        // inside a parent that honours FrameLayout margins.
        android.widget.FrameLayout.LayoutParams lp = new android.widget.FrameLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        // Without a context the params keep zero margins, and the view sits at the parent's
        // top-left.
        if (context != null) {
            // 获取屏幕尺寸，计算上边距和水平居中的左边距
            int screenWidth = DisplayUtils.getScreenWidth(context);
            int screenHeight = DisplayUtils.getScreenHeight(context);
            // Centres vertically, then shifts down 100 pixels. For example, a screen height of
            // 1920 and a view height of 400 give 100 + 760 = 860.
            lp.topMargin = 100 + ((screenHeight - adView.getCalHeight()) / 2);
            // For example, a screen width of 1080 and a view width of 300 give (1080 - 300) / 2 =
            // 390. A view wider than the screen gives a negative margin.
            lp.leftMargin = (screenWidth - adView.getCalWidth()) / 2;
        }
        // 将计算后的布局参数应用到广告视图
        adView.setLayoutParams(lp);
    }

    /**
     * 居中放置广告视图（仅水平居中）
     */
    private static void centerAdHorizontal(DigitBitmapView adView) {
        // 视图为null时直接返回
        if (adView == null) {
            // A null view is a no-op.
            return;
        }
        // 获取上下文，计算布局参数
        Context context = adView.getContext();
        android.widget.FrameLayout.LayoutParams lp = new android.widget.FrameLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        if (context != null) {
            // 获取屏幕宽度，计算水平居中的左边距
            int screenWidth = DisplayUtils.getScreenWidth(context);
            // Same horizontal formula as centerAdView, with no top margin. Vertical placement is
            // left to the container.
            lp.leftMargin = (screenWidth - adView.getCalWidth()) / 2;
        }
        // 将计算后的布局参数应用到广告视图
        adView.setLayoutParams(lp);
    }

}
