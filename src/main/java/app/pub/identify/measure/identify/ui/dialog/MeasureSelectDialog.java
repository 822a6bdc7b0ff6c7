/*
 * Full-screen chooser between on-ground and off-ground measuring. Each mode area calls selectMode,
 * which starts the ranging activity through IdentifyManager with the chosen flag and then
 * dismisses. The back image only dismisses. onStart stretches the window to match its parent in
 * both directions, centred.
 */
package app.pub.identify.measure.identify.ui.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.client.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureSelectDialog extends BaseDialogFragment {

    private ConstraintLayout onGroundLayout;
    private ConstraintLayout notOnGroundLayout;
    private ImageView backButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_select_mode;
    }

    @Override
    public void initViews() {
        findViews();
        bindClicks();
    }

    private void findViews() {
        onGroundLayout = view.findViewById(R.id.cl_on_the_ground_mode);
        notOnGroundLayout = view.findViewById(R.id.cl_not_on_the_ground_mode);
        backButton = view.findViewById(R.id.iv_back);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, this::dismissDialog);
        QfqFunctionUtil.setClickEvent(onGroundLayout, this::selectOnGround);
        QfqFunctionUtil.setClickEvent(notOnGroundLayout, this::selectNotOnGround);
    }

    private void selectOnGround() {
        selectMode(true);
    }

    private void selectNotOnGround() {
        selectMode(false);
    }

    /**
     * The activity is launched before dismiss, so the fragment's context is still attached when it
     * is passed in.
     */
    private void selectMode(boolean onGround) {
        IdentifyManager.getInstance().startRangingActivity(getContext(),onGround);
        dismiss();
    }

    private void dismissDialog() {
        dismiss();
    }

    @Override
    public void onStart() {
        // Window attributes are reapplied on every start; a null dialog or window leaves the size
        // unchanged.
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                //设置居中显示
                params.gravity = Gravity.CENTER;
                //设置窗口宽高
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                //设置生效
                window.setAttributes(params);
            }

        }
    }

}
