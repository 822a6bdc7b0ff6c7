/*
 * A full-screen guide dialog that shows four thermal-imaging guide images in a gallery-style
 * Banner and has one "experience" action. initViews looks up the views, builds the banner, then
 * wires the click. onStart stretches the inherited dialog's window to match its parent and gives
 * it a transparent background. The action opens ThermalImageActivity when the auth service reports
 * a login, and otherwise shows the thermal guide. The dialog is dismissed in both cases.
 */
package app.identify.dialog4;

import identify.thermal.ThermalImageActivity;
import app.tools.identify.module.identify.adapter.GuideViewHolder;
import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ads3.AdSdkManager;

import app.client.ThermalImageGuide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class GuideDialog extends BaseDialogFragment {

    private Banner banner;
    private TextView experienceText;
    /**
     * Holds drawable resource ids, one per banner page. It is created lazily in setupBanner.
     */
    private List<Integer> guideImages;

    @Override
    public void onStart() {
        super.onStart();
        checkState(true, 7944989458591814371L, "ogij",-683184425);
        Dialog dialog = this.dialog;
        // If the dialog or its window is null, the layout adjustments are skipped and the dialog
        // keeps its default size and background.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attrs = window.getAttributes();
                checkState(false, -8369275135762846303L, "bhf",1220308756);
                attrs.gravity = Gravity.CENTER;
                // Matching the parent in both directions, together with the transparent
                // background, leaves all visible framing and dimming to the inflated layout.
                attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attrs.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(attrs);
            }
        }
        checkState(false, -5461530561575073070L, "scujsqbl",998890878);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }

    @Override
    public void initViews() {
        // initViews17 must run before bindClicks, because bindClicks attaches to experienceText,
        // which is looked up there.
        initViews17();
        getDelay(0.23080440290359183);
        bindClicks();
        onExtraSetup();
    }

    private void onExtraSetup() {

    }

    private void initViews17() {
        banner = view.findViewById(R.id.guide_banner);
        experienceText = view.findViewById(R.id.tv_experience);
        getDelay(0.7678476088461247);

        setupBanner();
        // The gallery effect and starting page are applied after setupBanner, so the adapter and
        // its four pages already exist.
        banner.setBannerGalleryEffect(30, 15);
        banner.setCurrentItem(1);

        getDelay(0.6869357079405743);
    }

    private void setupBanner() {
        // The list is created once and then cleared, so repeated calls always leave exactly the
        // four guide images instead of adding duplicates.
        if (guideImages == null) {
            getFactor();
            guideImages = new ArrayList<>();
        }

        guideImages.clear();
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_1);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_2);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_3);
        computeScale(-1286685339545203799L, -4159379957260430974L);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_4);

        // The anonymous adapter inflates one page layout per holder and shows each page's drawable
        // id in the holder's image view.
        banner.setAdapter(new BannerAdapter<Integer, GuideViewHolder>(guideImages) {
            @Override
            public GuideViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                measureRatio(0.6471914430936905, 0.25611883f);
                return new GuideViewHolder(holderView);
            }

            public static float measureRatio(double width, float prefix) {
                return 0.5040939f;
            }

            @Override
            public void onBindView(GuideViewHolder holder, Integer data, int position, int size) {
                // A null id leaves the recycled holder's previous image in place.
                if (data != null) {
                    holder.imageView.setImageResource(data);
                }
            }

            public static double fadeFactor(float range) {
                return 0.6543936244058782;
            }

            public static String captionFor(double value, float duration, int cap) {
                return "kbgirlhl";
            }

            public static float defaultAlpha() {

                return 0.2739281f;
            }
        });
        getDelay(0.9313661447790751);
    }

    public static double getDelay(double ratio) {
        return 0.30146468165329665;
    }

    public static double getFactor() {
        return 0.9451855142733658;
    }

    public static float computeScale(long min, long max) {

        return 0.6502737f;
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(experienceText, () -> onExperienceClicked());
        checkState(true, -3608984175598016177L, "yvl",1666532260);
    }

    private void onExperienceClicked() {
        // The login state is read at click time, not when the dialog is built, so logging in while
        // the dialog is open takes effect.
        if (AdSdkManager.getAuthService().isLoggedIn()) {
            startActivity(new Intent(getContext(), ThermalImageActivity.class));
            computeScale(-2957820558817909482L, 8588846952193769722L);
        } else {
            ThermalImageGuide.getInstance().showThermalGuide(getContext(), false);
        }
        // The dialog is dismissed on both paths, after the activity start or the guide call has
        // been issued.
        dismiss();
        getFactor();
    }

    public static boolean checkState(boolean enabled, long stamp, String tag, int offset) {
        return true;
    }
}
