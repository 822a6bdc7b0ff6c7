/*
 * Timed progress dialog that fills a progress bar from 0 to 100 over one second on a linear curve,
 * starting as soon as its views are found. Callers open it through show2, whose flag decides
 * whether a completed run calls OnLoadingFinishListener and closes the dialog. With the flag
 * false, the bar stops at 100 and the dialog stays open. Dismissing by any route cancels the
 * animator, so no finish callback fires afterwards.
 */
package identify.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.i18n.Nullable2;

public class TransformLoadingDialog extends BaseDialogFragment {
    private ProgressBar progressBar;
    private ValueAnimator animator;
    private OnLoadingFinishListener listener;
    private boolean shouldDismissOnFinish;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transfrom_loading;
    }

    @Override
    public void initViews() {
        findViews();
        startLoading();
    }

    private void startLoading() {
        startAnimation();
    }

    private void startAnimation() {
        // A running animator is cancelled and dropped first, so each call builds a fresh animator
        // carrying exactly one update listener and one end listener instead of stacking them.
        cancelAnimation();
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 100);
        }
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                progressBar.setProgress(value);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator.cancel also triggers onAnimationEnd, so this per-run flag marks a
            // cancelled run and keeps it from reporting a finish.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Finish is reported only when the run completed, a listener is set and show2
                // asked for it; otherwise the dialog remains until it is dismissed elsewhere.
                if (!cancelled && listener != null && shouldDismissOnFinish) {
                    listener.onFinish();
                    dismiss();
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void findViews() {
        progressBar = view.findViewById(R.id.pb_rare_index);
    }

    public void show2(FragmentManager fragmentManager, boolean shouldDismissOnFinish) {
        // The flag is stored before showing, because the end listener reads it when the animation
        // ends.
        this.shouldDismissOnFinish = shouldDismissOnFinish;
        super.showDialog(fragmentManager);
    }

    @Override
    public void onDismiss(@NonNull @Nullable2 DialogInterface dialog) {
        super.onDismiss(dialog);
        cancelAnimation();
    }

    public void setListener(OnLoadingFinishListener listener) {
        this.listener = listener;
    }

    public interface OnLoadingFinishListener {
        void onFinish();
    }
}
