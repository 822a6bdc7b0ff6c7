/*
 * Bottom sheet that lets the user choose where a picture comes from. initViews finds the camera,
 * album and cancel labels and binds their clicks, and onStart pins the window to the bottom at
 * full width. Choosing a source reports a numeric code to the OnPicSourceListener and then closes,
 * while cancelling closes without any callback. The listener is read at click time, so setListener
 * only has to be called before the user taps.
 */
package identify.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectPicDialog extends BaseDialogFragment {
    private TextView cameraView;
    private TextView albumView;
    private TextView cancelView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    @Override
    public void initViews() {
        findViews();
        bindClickEvents();
        releaseResources();
    }

    private void releaseResources() {
    }

    private void findViews() {
        cameraView = view.findViewById(R.id.tv_camera);
        albumView = view.findViewById(R.id.tv_album);
        cancelView = view.findViewById(R.id.tv_cancel);
    }


    private void onCancelClick() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Gravity, width and height are changed on the window's current attributes and
                // apply only after setAttributes writes them back; the null checks skip this when
                // no dialog or window exists.
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                //宽度充满屏幕
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                //高度自适应
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraClick);
        QfqFunctionUtil.setClickEvent(albumView, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
    }

    private void onAlbumClick() {
        if (listener != null) {
            // Album reports code 2, and the camera handler reports code 1, so callers branch on
            // these two values.
            listener.onPicSourceSelected(2);
        }
        dismiss();
    }

    private void onCameraClick() {
        if (listener != null) {
            // If no listener is set, the choice is dropped and the sheet still closes.
            listener.onPicSourceSelected(1);
        }
        dismiss();
    }

    private OnPicSourceListener listener;

    public void setListener(OnPicSourceListener listener) {
        this.listener = listener;
    }

    public interface OnPicSourceListener {
        void onPicSourceSelected(int source);
    }

}
