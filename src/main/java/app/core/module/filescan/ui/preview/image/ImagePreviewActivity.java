/*
 * Previews images taken from the MediaSelectionStore singleton. The base class filters them and
 * builds the selection strip; this class adds an ImageSwitcher that shows the item at
 * currentPosition. A horizontal swipe of more than 100 units moves one item back or forward with
 * slide animations, and selectPosition keeps the strip and the checkbox in step. Deletions use the
 * external images content URI, and each toggled or deleted item is written back to the store
 * through update.
 */
package app.core.module.filescan.ui.preview.image;

import app.model.MediaItem;

import com.scan.yiliangscan.R;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import selection.MediaSelectionStore;

import vch.qqf.common.utils.QfqImageUtil;

public class ImagePreviewActivity extends BasePreviewActivity {

    /**
     * showImage loads into the hidden view and then flips to it.
     */
    private ImageSwitcher imageSwitcher;
    /**
     * Touch x on press and release, compared to detect a swipe.
     */
    private float downX, upX;
    private Animation slideInLeftAnim, slideOutRightAnim, slideInRightAnim, slideOutLeftAnim;


    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_image_list_activity;
    }

    @Override
    public void selectPosition(int position) {
        // The base call updates the strip and checkbox; the image is shown after.
        super.selectPosition(position);
        showImage(files.get(position).imagePath);
    }

    @Override
    public void onInitView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Must be set before super.onInitView, which reads and filters files.
        files = MediaSelectionStore.getInstance().getItems();

        super.onInitView(savedInstanceState);
        // the base class finishes on an empty list
        if (files == null || files.isEmpty()) {
            return;
        }

        imageSwitcher = findViewById(R.id.is_switcher);
        // Builds the two views the switcher alternates between, each filling the frame with the
        // image fitted and centred.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(activityRef.get());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams params = new
                        FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                imageView.setLayoutParams(params);
                return imageView;
            }
        });
        // Right swipes use the platform slide animations, left swipes the app's own pair.
        slideInLeftAnim = AnimationUtils.loadAnimation(
                activityRef.get(), android.R.anim.slide_in_left);
        slideOutRightAnim = AnimationUtils.loadAnimation(
                activityRef.get(), android.R.anim.slide_out_right);
        slideInRightAnim = AnimationUtils.loadAnimation(
                activityRef.get(),
                R.anim.pub_audit_4_image_slide_in_right);
        slideOutLeftAnim = AnimationUtils.loadAnimation(
                activityRef.get(),
                R.anim.pub_audit_4_image_slide_out_left);

        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        // Consuming the press is needed for the release to reach this listener.
                        return true;
                    case MotionEvent.ACTION_UP:
                        upX = event.getX();

                        // A move of more than 100 rightwards goes back one item, e.g. press at
                        // 300, release at 450; nothing happens on the first item.
                        if (upX - downX > 100) {
                            if (currentPosition == 0) {
                                return true;
                            }
                            currentPosition--;
                            imageSwitcher.setInAnimation(slideInLeftAnim);
                            imageSwitcher.setOutAnimation(slideOutRightAnim);
                            selectPosition(currentPosition);
                            return true;
                        } else if (downX - upX > 100) {
                            if (currentPosition >= files.size() - 1) {
                                return true;
                            }
                            currentPosition++;
                            imageSwitcher.setInAnimation(slideInRightAnim);
                            imageSwitcher.setOutAnimation(slideOutLeftAnim);
                            selectPosition(currentPosition);
                            return true;
                        }
                        break;
                }
                // Other actions and shorter moves are left unconsumed.
                return false;
            }
        });
        // Shows the starting image and checks it in the strip.
        selectPosition(currentPosition);
    }

    private void showImage(String filePath) {
        // Loading into the next view before showNext lets the current in and out animations play
        // over the change.
        QfqImageUtil.load((ImageView) imageSwitcher.getNextView(), filePath);
        imageSwitcher.showNext();
    }

    @Override
    public String getConfirmMessage() {
        return "确定清除选中的照片吗";
    }

    @Override
    public Uri getMediaUri() {
        // The base class deletes rows from this external images table.
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void onItemClick(MediaItem item, int position) {
        super.onItemClick(item, position);
        // Tapping a strip item also displays its image.
        showImage(item.imagePath);
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        // The base class leaves currentPosition at -1 when the list became empty.
        if (files.size() == 0 || currentPosition < 0) {
            // 空了
            imageSwitcher.setImageDrawable(null);
        } else {
            // 显示当前的
            showImage(files.get(currentPosition).imagePath);
        }
    }

    @Override
    public void onItemRemoved(int position, MediaItem mediaItem) {
    }

    @Override
    public void removeFromManager(MediaItem item) {
        // Writes each toggled or deleted item back to the shared store.
        MediaSelectionStore.getInstance().update(item);
    }
}
