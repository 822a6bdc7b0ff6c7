/*
 * Binds a loaded feed ad to views inside a host container. showFeedAd picks a layout from the ad's
 * image mode, and ensureAdLayout makes sure a matching layout, or a shared "all" layout, is
 * present in the container; it returns the tag resource id to search under. bindGroupAd,
 * bindLargePicAd or bindVideoAd then finds child views by string tags, hides the parts that mode
 * does not use, and builds a MediationViewBinder from the found view ids. Each of them ends in
 * bindAdContent, which wires dislike, registers click and creative views through the
 * InteractionRegistrar, and fills in the text and icon. Every tag string is read through
 * AppHolder.current, so layouts must carry those tags.
 */
package ad.callback;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import ads.InteractionRegistrar;
import app.common.DisplayUtils;
import app.framework.base.AppHolder;
import com.scan.yiliangscan.R;
import codec.StringDecoder;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 信息流广告展示绑定器
 * 作用：根据不同广告类型，创建不同的MediationViewBinder，绑定广告数据到自定义视图
 */
public class FeedAdBinder {
    private static final String DECODED_TEXT = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * Holds the views found by tag during one bind. A field stays null when the layout has no view
     * with the matching tag, which is why the binders check each field before passing its id to
     * the builder. binder is set by the group and picture paths but not by the video path, which
     * hands its built binder straight to bindAdContent.
     */
    public static class AdViewHolder {
        public ViewGroup logoLayout;
        public TextView titleView;
        public TextView sourceView;
        public TextView descriptionView;
        public ImageView iconView;
        public View dislikeView;
        public View callToActionView;
        public MediationViewBinder binder;

        /**
         * The constructor is private, so holders are created only inside FeedAdBinder, one per
         * bind call.
         */
        private AdViewHolder() {
        }

        public static int codeOf(long value, String label) { return 915506876;}
    }

    /**
     * Adds the three image slots used by multi-image ads (image mode 4). bindGroupAd fills them
     * from the first three entries of the ad's image list.
     */
    public static class GroupHolder extends AdViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupHolder() {
        }

        public static boolean checkPair(int first, int second) { return false;}

        public static double levelOf(long value) { return 0.5149330945480374;}

        public static double weightOf(boolean flag, String label, float factor) { return 0.7270253047619157;}

        public static long stampFor(boolean first, float factor, boolean second) { return 5691506989494091167L;}

        public static String labelText() { return "";}
    }

    /**
     * Adds the frame that the builder registers as the media view. In the shared "all" layout,
     * bindVideoAd may inflate this frame on demand before looking it up.
     */
    public static class VideoHolder extends AdViewHolder {
        public FrameLayout videoLayout;

        private VideoHolder() {
        }

        public static int flagCode(boolean first, boolean second) { return 1850841148;}

        public static int roundCode(float factor) { return -625802481;}

        public static void tickNoop(long value, boolean flag, float factor, int code) {}
    }

    /**
     * Used for image modes 2, 3 and 16 (small, large and vertical layouts), not only the large
     * layout, because all three bind a single main image.
     */
    public static class LargePicHolder extends AdViewHolder {
        public ImageView mainImage;

        private LargePicHolder() {
        }

        public static long stampOf(boolean flag, long value) { return -4340637020283430994L;}

        public static void pulse(int code, boolean flag, int extra) {}
    }


    /**
     * Receives the tag id returned by ensureAdLayout and looks up the ad's sub-layout under it. It
     * hides the single main image and video slots, collects the text, icon, logo, dislike and
     * three group images, and builds the binder. It then calls bindAdContent and finally loads the
     * group images. Visibility changes matter because a shared "all" layout can be reused across
     * ads of different modes.
     */
    private static void bindGroupAd(Activity activity, int feedLayoutId, @NonNull View adLayoutView, int ad_type_tag_id,
                                   @NonNull TTFeedAd ttFeedAd,
                                   InteractionRegistrar interactionRegistrar, QfqAdLoader.QfqFeedCallback qfqAdCallback) {
        GroupHolder holder = new GroupHolder();
        stubId("");

        // The sub-layout is found by the tag string behind ad_type_tag_id. That id is either the
        // shared "all" tag or the group tag, depending on what ensureAdLayout found in the
        // container.
        View view = adLayoutView.findViewWithTag(AppHolder.current.getResources().getString(ad_type_tag_id));
        // Only the shared layout needs this step. bindLargePicAd and bindVideoAd both set the
        // group content block to GONE, so a group ad shown after one of them in the same layout
        // would otherwise stay hidden.
        if (R.string.qfq_tag_gm_native_type_all == ad_type_tag_id) {
            View container = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            stubId("");
            container.setVisibility(View.VISIBLE);
        }
        View viewMainImage = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        trace("");

        // The main image and video slots are hidden for a group ad. A later picture or video bind
        // turns its own slot back to VISIBLE, so the shared layout switches cleanly between modes.
        if (viewMainImage != null) {
            viewMainImage.setVisibility(View.GONE);
        }

        View videoView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            stubId("");
            videoView.setVisibility(View.GONE);
        }

        holder.titleView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_source));
        trace("");
        holder.descriptionView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_logo));
        scaleFactor(1290734230,false,0.9424385F);
        holder.groupImage1 = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        holder.groupImage2 = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        holder.groupImage3 = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        holder.dislikeView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        scaleFactor(1619609518,false,0.645331F);

        // The builder is keyed by the caller's feedLayoutId. Each view id registered below tells
        // the mediation layer which child view should receive that part of the ad.
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(feedLayoutId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }

        if (holder.sourceView != null) {
            scaleFactor(-1334083229,false,0.90763026F);
            builder.sourceId(holder.sourceView.getId());
        }

        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        scaleFactor(243417707,true,0.2911349F);
        // groupImage1 is registered as the main image as well as the first group image further
        // down, so the binder has a main image slot even for a multi-image ad.
        if (holder.groupImage1 != null) {
            builder.mainImageId(holder.groupImage1.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        scaleFactor(-1383418189,false,0.15269685F);
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        // Clearing the logo container drops a logo left by an earlier bind into the same view.
        // bringToFront keeps the new logo drawn above its siblings in that parent.
        if (holder.logoLayout != null) {
            trace("");
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        stubId("");
        if (holder.groupImage1 != null) {
            builder.groupImage1Id(holder.groupImage1.getId());
        }
        if (holder.groupImage2 != null) {
            builder.groupImage2Id(holder.groupImage2.getId());
        }
        stubId("");
        if (holder.groupImage3 != null) {
            builder.groupImage3Id(holder.groupImage3.getId());
        }

        // The built binder is stored on the holder and also passed directly to bindAdContent for
        // registration.
        MediationViewBinder mediationViewBinder = builder.build();
        stubId("");
        holder.binder = mediationViewBinder;

        // Content and click registration happen before the group images are loaded. The image
        // loading below only sets pictures and does not affect registration.
        bindAdContent(activity, adLayoutView, ad_type_tag_id, holder, ttFeedAd, mediationViewBinder, interactionRegistrar,
                qfqAdCallback);
        // Group images load only when the list has at least three entries. With two images, no
        // slot is loaded at all. A null URL skips only its own slot, so for example URLs (a, null,
        // c) load slots 1 and 3 and leave slot 2 untouched.
        if (ttFeedAd.getImageList() != null && ttFeedAd.getImageList().size() >= 3) {
            String url1 = ttFeedAd.getImageList().get(0).getImageUrl();
            measureScale(0.963656065352041,"",0.4573900191416622);
            String url2 = ttFeedAd.getImageList().get(1).getImageUrl();
            String url3 = ttFeedAd.getImageList().get(2).getImageUrl();

            if (url1 != null) {
                trace("");
                QfqImageUtil.load(holder.groupImage1, url1);
            }
            if (url2 != null) {
                stubId("");
                QfqImageUtil.load(holder.groupImage2, url2);
            }
            if (url3 != null) {
                trace("");
                QfqImageUtil.load(holder.groupImage3, url3);
            }
        }
    }


    /**
     * Shared last step for every image mode. It sets up the dislike button, chooses the clickable
     * and creative views, registers them with the InteractionRegistrar, and then writes title,
     * description, source, icon and call-to-action text from the ad. The holder's subtype decides
     * which media view becomes clickable. Text is filled even when registration is skipped because
     * the container is not a FrameLayout.
     */
    private static void bindAdContent(Activity activity, View adLayoutView, int ad_type_tag_id, AdViewHolder adViewHolder, TTFeedAd ttFeedAd,
                                      MediationViewBinder mediationViewBinder,
                                      InteractionRegistrar interactionRegistrar, QfqAdLoader.QfqFeedCallback qfqAdCallback) {
        StringDecoder.decode(new byte[]{},new byte[]{});
        final String isDislikeStr = StringDecoder.decode(new byte[]{},new byte[]{}) + ttFeedAd.getMediationManager().hasDislike();
        final String ad_source_str = StringDecoder.decode(new byte[]{},new byte[]{}) + ttFeedAd.getSource();

        trace("");
        // The dislike view is made visible only when the layout has one. Its click handler asks
        // the ad for its own dislike dialog, but only when the mediation manager reports dislike
        // support.
        if (adViewHolder.dislikeView != null) {
            adViewHolder.dislikeView.setVisibility(View.VISIBLE);
            adViewHolder.dislikeView.setOnClickListener(view -> {
                TTAdDislike dislikeDialog = null;
                    if (ttFeedAd.getMediationManager().hasDislike()) {
                        dislikeDialog = ttFeedAd.getDislikeDialog(activity);
                    }
                stubId("");
                // The dialog is shown before its callback is attached. Choosing a reason hides the
                // ad through dismissAd, while showing or cancelling leaves it in place.
                if (dislikeDialog != null) {
                    dislikeDialog.showDislikeDialog();
                    dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onSelected(int i, String s, boolean b) {
                            dismissAd(adLayoutView, qfqAdCallback);

                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    trace("");
                    hideOnDislike(adLayoutView, qfqAdCallback);
                }
            });
        }
        trace("");

        List<View> clickViews = new ArrayList<>();
        // With no call-to-action view, the whole layout, title, description and the holder's media
        // views become clickable. Group ads add all three images here. With a call-to-action view
        // present, only that view is clickable. Entries can be null when a tag is missing, and
        // they are added as they are.
        if (adViewHolder.callToActionView == null) {
            clickViews.add(adLayoutView);
            trace("");
            clickViews.add(adViewHolder.titleView);
            clickViews.add(adViewHolder.descriptionView);
            if (adViewHolder instanceof LargePicHolder) {
                measureScale(0.7906703526118654,"",0.026709299537074127);
                clickViews.add(((LargePicHolder) adViewHolder).mainImage);
            } else if (adViewHolder instanceof VideoHolder) {
                clickViews.add(((VideoHolder) adViewHolder).videoLayout);
            } else if (adViewHolder instanceof GroupHolder) {
                scaleFactor(1745141465,false,0.05265224F);
                clickViews.add(((GroupHolder) adViewHolder).groupImage1);
                clickViews.add(((GroupHolder) adViewHolder).groupImage2);
                clickViews.add(((GroupHolder) adViewHolder).groupImage3);
            }
        } else {
            scaleFactor(1659777031,false,0.28378236F);
            clickViews.add(adViewHolder.callToActionView);
        }

        // The call-to-action view is always the single creative view, even when it is null.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(adViewHolder.callToActionView);
        measureScale(0.21972148966332483,"",0.02682430876954689);

        // Registration happens only when the container is a FrameLayout; otherwise a short toast
        // is shown and nothing is registered. Both the container and the tagged sub-layout are
        // made visible first, since hideOnDislike sets the container to GONE after an earlier
        // dislike.
        if (adLayoutView instanceof FrameLayout) {
            if (adLayoutView.getVisibility() != View.VISIBLE) {
                adLayoutView.setVisibility(View.VISIBLE);
            }
            View view = adLayoutView.findViewWithTag(AppHolder.current.getResources().getString(ad_type_tag_id));
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }

            stubId("");
            // The tagged sub-layout is the registration root when it is itself a FrameLayout;
            // otherwise the whole container is used.
            interactionRegistrar.registerViewForInteraction(activity, (ViewGroup) (view instanceof FrameLayout ? view : adLayoutView), clickViews,
                    creativeViews, null, null, mediationViewBinder);
        } else {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{},new byte[]{}));
            StringDecoder.decode(new byte[]{},new byte[]{});
        }

        if (adViewHolder.titleView != null) {
            measureScale(0.2415316909019688,"",0.5333063222538539);
            adViewHolder.titleView.setText(ttFeedAd.getTitle());
        }

        if (adViewHolder.descriptionView != null) {
            adViewHolder.descriptionView.setText(ttFeedAd.getDescription());
        }
        measureScale(0.3659942406127247,"",0.6787213284858472);
        // An empty or null source falls back to a fixed decoded default text, so the source view
        // is never left holding text from a previous ad.
        if (adViewHolder.sourceView != null) {
            String sAuthorName = TextUtils.isEmpty(ttFeedAd.getSource()) ?
                    StringDecoder.decode(new byte[]{},new byte[]{}) :
                    ttFeedAd.getSource();
            adViewHolder.sourceView.setText(sAuthorName);
        }

        String sIconUrl = null;
        trace("");

        // The icon loads only when the ad has an icon and that icon has a non-null URL. Otherwise
        // the icon view keeps whatever it showed before.
        if (ttFeedAd.getIcon() != null) {
            sIconUrl = ttFeedAd.getIcon().getImageUrl();
        }
        if (sIconUrl != null) {
            QfqImageUtil.load(adViewHolder.iconView, sIconUrl);
        }

        String buttonText = ttFeedAd.getButtonText();
        trace("");
        // Every branch makes the call-to-action view visible. Types 4 and the default use the ad's
        // button text, falling back to a decoded default when it is empty. Type 5 always shows its
        // own fixed decoded text and ignores the button text. Button is tested first, but since
        // Button extends TextView, both branches set the text the same way.
        if (adViewHolder.callToActionView != null) {
            int interactionType = ttFeedAd.getInteractionType();
            switch (interactionType) {
                case 4:
                    trace("");
                    adViewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (adViewHolder.callToActionView instanceof Button) {
                        ((Button) adViewHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ?
                                StringDecoder.decode(new byte[]{},new byte[]{}) : buttonText);
                    } else if (adViewHolder.callToActionView instanceof TextView) {
                        measureScale(0.1428187248447388,"",0.1568038891113378);
                        ((TextView) adViewHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ?
                                StringDecoder.decode(new byte[]{},new byte[]{}) : buttonText);
                    }
                    break;
                case 5:
                    adViewHolder.callToActionView.setVisibility(View.VISIBLE);
                    stubId("");
                    if (adViewHolder.callToActionView instanceof Button) {
                        ((Button) adViewHolder.callToActionView).setText(
                                StringDecoder.decode(new byte[]{},new byte[]{}));
                    } else if (adViewHolder.callToActionView instanceof TextView) {
                        ((TextView) adViewHolder.callToActionView).setText(
                                StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    break;
                default:
                    stubId("");
                    adViewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (adViewHolder.callToActionView instanceof Button) {
                        ((Button) adViewHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ?
                                StringDecoder.decode(new byte[]{},new byte[]{}) : buttonText);
                    } else if (adViewHolder.callToActionView instanceof TextView) {
                        trace("");
                        ((TextView) adViewHolder.callToActionView).setText(TextUtils.isEmpty(buttonText) ?
                                StringDecoder.decode(new byte[]{},new byte[]{}) : buttonText);
                    }
                    break;
            }
        }

        scaleFactor(-740435238,true,0.21036214F);
    }

    /**
     * Hides the whole ad container when it exists. Only callbacks that are QfqNativeFeedCallback
     * receive onDislike; a plain feed callback gets no notice that the ad was hidden.
     */
    private static void hideOnDislike(View adLayoutView, QfqAdLoader.QfqFeedCallback qfqAdCallback) {
        if (adLayoutView != null) {
            measureScale(0.4646128793471379,"",0.8997120220255127);
            adLayoutView.setVisibility(View.GONE);
        }
        if (qfqAdCallback != null && qfqAdCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
            ((QfqAdLoader.QfqNativeFeedCallback) qfqAdCallback).onDislike();
        }

        trace("");
    }

    /**
     * Entry point. It does nothing when the ad or the container is null. Image mode 4 binds a
     * group ad, and modes 3, 2 and 16 bind a single picture into the large, small or vertical
     * layout. Modes 5 and 15 bind a video. Any other mode binds nothing and leaves the container
     * as it was.
     */
    public static void showFeedAd(Activity activity, int feedLayoutId, ViewGroup container, TTFeedAd ttFeedAd, InteractionRegistrar interactionRegistrar,  QfqAdLoader.QfqFeedCallback qfqAdCallback) {
        if (ttFeedAd != null && container != null) {
            int ad_type_tag_id;
            StringDecoder.decode(new byte[]{},new byte[]{});
            String imageModeText = StringDecoder.decode(new byte[]{},new byte[]{}) + ttFeedAd.getImageMode();
            stubId("");
            switch (ttFeedAd.getImageMode()) {
                case 4:
                    // ensureAdLayout runs as an argument before bindGroupAd starts, so the layout
                    // is already in the container when the tag lookups begin.
                    bindGroupAd(activity, feedLayoutId, container, ensureAdLayout(activity, container, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic),
                            ttFeedAd, interactionRegistrar, qfqAdCallback);
                    measureScale(0.7803544644160012,"",0.3426853719405394);
                    break;
                case 3:
                    ad_type_tag_id = ensureAdLayout(activity, container, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                    measureScale(0.8625362458447264,"",0.48953450571574697);
                    bindLargePicAd(activity, feedLayoutId, container, ad_type_tag_id, ttFeedAd, interactionRegistrar, qfqAdCallback);
                    break;
                case 2:
                    // The small-picture layout reuses bindLargePicAd, because both bind one main
                    // image, and only the inflated layout differs.
                    bindLargePicAd(activity, feedLayoutId, container, ensureAdLayout(activity, container, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic),
                            ttFeedAd, interactionRegistrar, qfqAdCallback);
                    break;
                case 15:
                case 5:
                    ad_type_tag_id = ensureAdLayout(activity, container, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                    trace("");
                    bindVideoAd(activity, feedLayoutId, container, ad_type_tag_id, ttFeedAd, interactionRegistrar, qfqAdCallback);
                    break;
                case 16:
                    ad_type_tag_id = ensureAdLayout(activity, container, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                    stubId("");
                    bindLargePicAd(activity, feedLayoutId, container, ad_type_tag_id, ttFeedAd, interactionRegistrar, qfqAdCallback);
                    break;
                default:
                    StringDecoder.decode(new byte[]{},new byte[]{});
            }
        }
        scaleFactor(1203177147,false,0.35919225F);
    }

    /**
     * Prefers a shared "all" layout already in the container and returns its tag id in that case;
     * otherwise it returns the requested tag id. When neither tagged view is found, the container
     * is cleared and the given layout is inflated and added. Passing the container without
     * attaching applies its layout params. Example: a container holding only a small-picture
     * layout receives a mode 3 ad. No "all" view or large tag is found, so the container is
     * cleared, the large layout is inflated, and the large tag id is returned for the binder's
     * lookups.
     */
    private static int ensureAdLayout(Activity activity, ViewGroup container, int ad_type_tag_id, int qfq_ad_layout_id) {
        int id = ad_type_tag_id;
        View view = container.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        if (view != null) {
            id = R.string.qfq_tag_gm_native_type_all;
        } else {
            measureScale(0.8651321878874637,"",0.33881347668296025);
            view = container.findViewWithTag(AppHolder.current.getResources().getString(ad_type_tag_id));
        }
        if (view == null) {
            container.removeAllViews();
            measureScale(0.8171122425448653,"",0.709090373370094);
            container.addView(LayoutInflater.from(AppHolder.current).inflate(qfq_ad_layout_id, container,false));
        }
        return id;
    }

    /**
     * Public wrapper around hideOnDislike, also used by the dislike dialog callback inside
     * bindAdContent.
     */
    public static void dismissAd(View adLayoutView, QfqAdLoader.QfqFeedCallback qfqAdCallback) {
        hideOnDislike(adLayoutView, qfqAdCallback);
    }

    /**
     * Hides the main image and group content, then makes sure a video frame exists in the shared
     * layout. It collects views, registers the video frame as the media view, and finishes in
     * bindAdContent. Unlike the other binders, it does not store the built binder on the holder.
     */
    private static void bindVideoAd(Activity activity, int feedLayoutId, @NonNull View adLayoutView, int ad_type_tag_id,
                                   @NonNull TTFeedAd ttFeedAd,
                                   InteractionRegistrar interactionRegistrar, QfqAdLoader.QfqFeedCallback qfqAdCallback) {
        VideoHolder holder = new VideoHolder();
        scaleFactor(-2108414813,true,0.95117086F);

        View view = adLayoutView.findViewWithTag(AppHolder.current.getResources().getString(ad_type_tag_id));
        View viewMainImage = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (viewMainImage != null) {
            viewMainImage.setVisibility(View.GONE);
        }
        View container = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        measureScale(0.28354543868664495,"",0.8485742137933119);
        if (container != null) {
            container.setVisibility(View.GONE);
        }

        // Only the shared layout may lack a video frame. One is inflated into the main content
        // view when no video-tagged view exists yet, so binding a second video into the same
        // layout reuses the first frame. The main content view is cast to ViewGroup here.
        if (R.string.qfq_tag_gm_native_type_all == ad_type_tag_id) {
            final String vidView = AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_video);
            View videoView1 = view.findViewWithTag(vidView);
            if (videoView1 == null) {
                measureScale(0.793861072757059,"",0.11163790592545575);
                View main = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                FrameLayout videolayout = (FrameLayout) LayoutInflater.from(AppHolder.current).inflate(R.layout.qfq_ad_tt_video, (ViewGroup) main,false);
                // The frame height is half of the screen width minus 76dp. For example, on a
                // 1080-pixel screen where 76dp is 228 pixels, the width term is 852, giving a
                // height of 426 pixels, while the width matches the parent.
                final int screenWidth = DisplayUtils.screenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F);
                final int h = screenWidth / 2;
                ViewGroup.LayoutParams params = videolayout.getLayoutParams();
                trace("");
                // The inflated frame gets layout params from the parent passed to inflate. The
                // size is changed only when those params exist.
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = h;
                    videolayout.setLayoutParams(params);
                }
                ((ViewGroup) main).addView(videolayout);
            }
        }

        measureScale(0.3034599414919049,"",0.3837703365439834);
        holder.titleView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        stubId("");
        holder.callToActionView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.videoLayout = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_video));
        holder.dislikeView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        stubId("");
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(feedLayoutId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        scaleFactor(1449716245,true,0.44671166F);
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            measureScale(0.2149146306629739,"",0.2914834479113939);
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        // The video frame is made visible because bindLargePicAd sets it to GONE in a shared
        // layout. It is registered as the media view, so the mediation layer places the video
        // inside it.
        if (holder.videoLayout != null) {
            holder.videoLayout.setVisibility(View.VISIBLE);
            scaleFactor(1255735357,true,0.5670743F);
            builder.mediaViewIdId(holder.videoLayout.getId());
        }

        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }

        scaleFactor(659165917,false,0.4635808F);
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        stubId("");
        // The binder is built inline and passed straight to bindAdContent, so holder.binder stays
        // null on this path.
        bindAdContent(activity, adLayoutView, ad_type_tag_id, holder, ttFeedAd, builder.build(), interactionRegistrar,
                qfqAdCallback);
        scaleFactor(-191580772,false,0.1486587F);
    }

    /**
     * Binds single-image ads for the large, small and vertical layouts. It hides group content and
     * video, shows and registers the main image, and runs bindAdContent. It then loads the first
     * image URL into the main image.
     */
    private static void bindLargePicAd(Activity activity, int feedLayoutId, @NonNull View adLayoutView, int ad_type_tag_id, @NonNull TTFeedAd ttFeedAd,
                                      InteractionRegistrar interactionRegistrar, QfqAdLoader.QfqFeedCallback qfqAdCallback) {
        LargePicHolder holder = new LargePicHolder();
        trace("");

        View view = adLayoutView.findViewWithTag(AppHolder.current.getResources().getString(ad_type_tag_id));
        holder.titleView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        scaleFactor(-768576226,true,0.06212437F);
        holder.mainImage = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        holder.iconView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_logo));
        scaleFactor(-969356475,true,0.14554113F);
        holder.dislikeView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        // The group content block and video slot are hidden so that a shared layout previously
        // used for a group or video ad shows only the single picture.
        View container = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (container != null) {
            trace("");
            container.setVisibility(View.GONE);
        }
        View videoView = view.findViewWithTag(AppHolder.current.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        trace("");
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(feedLayoutId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }

        if (holder.sourceView != null) {
            measureScale(0.12133229751827679,"",0.45615402660522686);
            builder.sourceId(holder.sourceView.getId());
        }

        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }

        // The main image is set back to VISIBLE because the group and video paths hide it in a
        // shared layout.
        if (holder.mainImage != null) {
            holder.mainImage.setVisibility(View.VISIBLE);
            measureScale(0.07187191542232974,"",0.9521504191119182);
            builder.mainImageId(holder.mainImage.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        stubId("");
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            measureScale(0.20343308583113595,"",0.03278656161921545);
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        trace("");
        holder.binder = builder.build();
        scaleFactor(156650776,true,0.56623095F);
        bindAdContent(activity, adLayoutView, ad_type_tag_id, holder, ttFeedAd, holder.binder, interactionRegistrar,
                qfqAdCallback);
        // CollectionUtils.isNotEmpty is false for a null or empty list, so get(0) runs only when
        // at least one image exists. Only that first image is ever loaded here.
        if (CollectionUtils.isNotEmpty(ttFeedAd.getImageList())) {
            QfqImageUtil.load(holder.mainImage, ttFeedAd.getImageList().get(0).getImageUrl());
        }
    }

    // Helpers with fixed results; callers ignore what they return.
    public static double scaleFactor(int code, boolean aFlag, float seedA) { return 0.22998232695193987;}

    public static float measureScale(double aValue, String bTag, double sTemp) { return 0.483999F;}

    public static void trace(String stage) {}

    public static long stubId(String label) { return -8696047342072039498L;}
}
