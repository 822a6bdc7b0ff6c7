/*
 * Sample preview dialog that plays a Lottie animation chosen by the mode passed to show3, with a
 * try button and a close icon. initViews finds the views, binds the clicks and then schedules
 * playback: mode 9 loads the age-change assets and mode 10 loads the cartoon assets. Tapping try
 * notifies the CloseListener and closes, tapping close only closes, and any dismissal stops and
 * clears the animation.
 */
package identify.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;

import app.i18n.Nullable2;

import listener.CloseListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TransformSampleDialog extends BaseDialogFragment {
    private LottieAnimationView lottieView;
    private TextView tryView;
    private ImageView closeView;
    private int mode;
    private CloseListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transform_sample;
    }

    @Override
    public void initViews() {
        findViews();
        bindClickEvents();
        checkMode();
    }

    private void checkMode() {
        // Modes other than 9 and 10 have no matching assets in playAnimationForMode, so the dialog
        // asks to be dismissed.
        if (mode != 9 && mode != 10) {
            dismiss();
        }
        // Playback is deferred through the view's message queue, so loading and playing start
        // after initViews returns.
        lottieView.post(this::playAnimationForMode);
    }

    private void playAnimationForMode() {
        switch (mode) {
            case 9:
                lottieView.setImageAssetsFolder("lottie/transform/change_age/images");
                lottieView.setAnimation("lottie/transform/change_age/data.json");
                break;
            case 10:
                lottieView.setImageAssetsFolder("lottie/transform/cartoon/images");
                lottieView.setAnimation("lottie/transform/cartoon/data.json");
                break;
        }
        lottieView.playAnimation();
    }

    private void findViews() {
        lottieView = view.findViewById(R.id.lottie_view);
        tryView = view.findViewById(R.id.tv_try);
        closeView = view.findViewById(R.id.iv_close);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(tryView, this::onTryClick);
    }

    private void onTryClick() {
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    private void onCloseClick() {
        dismiss();
    }

    public void show3(FragmentManager fragmentManager, int mode) {
        // The mode must be stored before showing, because initViews reads it when the dialog's
        // views are set up.
        this.mode = mode;
        super.showDialog(fragmentManager);
    }

    @Override
    public void onDismiss(@NonNull @Nullable2 DialogInterface dialog) {
        super.onDismiss(dialog);
        // lottieView is still null if the dialog is dismissed before findViews has run, so the
        // check prevents a crash.
        if (lottieView != null) {
            lottieView.cancelAnimation();
            lottieView.clearAnimation();
        }
    }

    public void setListener(CloseListener listener) {
        this.listener = listener;
    }
}
