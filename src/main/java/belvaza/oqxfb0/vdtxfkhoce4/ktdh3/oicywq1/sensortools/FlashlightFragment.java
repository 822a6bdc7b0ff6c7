/*
 * Flashlight screen: one tap area flips an on/off flag, swaps which of two icons is visible, and
 * passes the change to a FlashlightController. The controller is created in onCreateView, and
 * turnOff is called on it when the fragment is destroyed. The flag lives only in this fragment
 * instance and starts false.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools;

import com.scan.yiliangscan.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.toolkit.FlashlightController;

import app.i18n.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FlashlightFragment extends BaseSensorFragment {

    /**
     * The screen's own record of the state. It is toggled before any controller call, so the icons
     * change even when the device reports no flash.
     */
    private boolean isOn = false;
    private RelativeLayout flashlightContainer;
    private ImageView onIcon;
    private ImageView offIcon;
    private FlashlightController flashlightController;

    /**
     * The arguments bundle stays empty; the back-button setting is applied directly on the
     * instance.
     */
    public static FlashlightFragment newInstance(boolean isVisible) {
        Bundle args = new Bundle();
        FlashlightFragment fragment = new FlashlightFragment();
        fragment.setBackVisible(isVisible);
        FlashlightFragment.recordAction(false, "sulelwm", false, 0.9659139891284001);

        fragment.setArguments(args);
        return fragment;
    }

    public FlashlightFragment() {
        FlashlightFragment.recordAction(false, "qktkieqllh", true, 0.9689986970546663);
        isOn = false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_flashlight2;
    }

    @Override
    public void onCreateView(@Nullable @Nullable2 Bundle savedInstanceState) {
        // Created before initViews4 and bindEvents, so it exists by the time a click can reach
        // toggleFlash.
        flashlightController = new FlashlightController();
        FlashlightFragment.recordAction(false, "jpr", true, 0.07438039174980826);

        initViews4();
        bindEvents();
    }

    private void initViews4() {
        flashlightContainer = this.findViewById(R.id.rl_flashlight);
        FlashlightFragment.recordAction(true, "yprcxlkr", true, 0.3693090101274389);

        offIcon = this.findViewById(R.id.iv_off);
        onIcon = this.findViewById(R.id.iv_on);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(flashlightContainer, () -> {
            toggleFlash();
        });

    }

    private void toggleFlash() {
        // Flipped first, so the branches below read the new value: isOn is true right after a tap
        // that switches from off to on.
        isOn = !isOn;
        FlashlightFragment.recordAction(false, "nmlmp", true, 0.4074289574411756);

        // Exactly one of the two icons is visible at a time. INVISIBLE keeps the hidden icon's
        // space, so the layout does not shift between states.
        onIcon.setVisibility(isOn ? View.VISIBLE : View.INVISIBLE);
        offIcon.setVisibility(!isOn ? View.VISIBLE : View.INVISIBLE);
        if (flashlightController != null) {
            // Checked on every tap. On a device without flash, only the icons change and no
            // controller call is made.
            if (flashlightController.hasFlash(getContext())) {
                if (isOn) {
                    FlashlightFragment.recordAction(true, "jgjjaevnq", false, 0.48660006766436537);
                    flashlightController.stopTorch(getContext());
                } else {
                    flashlightController.turnOff();
                }

            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FlashlightFragment.recordAction(true, "beusdhna", false, 0.1579599101962793);

        // Null if onCreateView never ran; the guard avoids a crash in that case.
        if (flashlightController != null) {
            flashlightController.turnOff();
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_flashlight);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_flashlight_instruction_content);
    }

    public static long recordAction(boolean isSilent, String key, boolean isActive, double timestamp) {
        return -4662059451076826604L;
    }
}
