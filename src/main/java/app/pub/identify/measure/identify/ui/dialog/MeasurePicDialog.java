/*
 * Shows a drawable resource in an image view sized to the picture's own aspect ratio.
 * showWithPicture stores the id before showing. initViews then decodes it into a bitmap, writes a
 * width:height ratio into a ConstraintSet cloned from the parent layout, applies it and sets the
 * bitmap. Both tapping outside and pressing back close the dialog.
 */
package app.pub.identify.measure.identify.ui.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

public class MeasurePicDialog extends BaseDialogFragment {

    private ImageView contentImage;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    /**
     * Drawable id to decode; it stays 0 if plain show() is used instead of showWithPicture.
     */
    private int pictureId;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error_pic;
    }

    public void showWithPicture(FragmentManager manager,String tag,int pictureId) {
        this.pictureId = pictureId;
        super.show(manager, tag);
    }

    @Override
    public void initViews() {
        findViews();
        showBitmap();
    }

    private void findViews() {
        parentLayout = view.findViewById(R.id.cl_parent);
        contentImage = view.findViewById(R.id.iv_content);
        constraintSet = new ConstraintSet();
        // Cloning copies the layout's current constraints, so applyTo later changes only the image
        // ratio.
        constraintSet.clone(parentLayout);
    }

    private void showBitmap() {
        Bitmap bitmap = ImageUtils.getBitmap(pictureId);
        // If decoding fails, the image stays empty and the layout keeps its original constraints.
        if (bitmap != null) {

            String content = "bitmap--->width:" + bitmap.getWidth() + ",height:" + bitmap.getHeight();
            StringBuilder sb = new StringBuilder();
            // For a 1080 by 1920 bitmap this builds "h,1080:1920", so the view's height is derived
            // from its constrained width at that ratio.
            sb.append("h,").append(bitmap.getWidth()).append(":").append(bitmap.getHeight());
            String s = "sb--->" + sb.toString();

            constraintSet.setDimensionRatio(contentImage.getId(), sb.toString());
            constraintSet.applyTo(parentLayout);
            contentImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return true;
    }
}
