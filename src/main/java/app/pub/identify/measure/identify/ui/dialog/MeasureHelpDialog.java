/*
 * Deprecated guide dialog that shows a help picture for on-ground or off-ground measuring, plus a
 * description with one word highlighted. The mode is stored in isOnGround by newInstance or
 * showWithGround before the view exists, and initViews reads it once in updateCover to choose the
 * drawable. The close button calls the CloseListener, sends a "closeguidepopu" statistics event
 * and then dismisses. The back key is disabled.
 */
package app.pub.identify.measure.identify.ui.dialog;

import app.identify.adapter2.MeasureHelpAdapter;
import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.i18n.Nullable2;
import app.i18n.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class MeasureHelpDialog extends BaseDialogFragment {

    private static final String TAG = MeasureHelpDialog.class.getSimpleName();


    private CloseListener closeListener;
    private ImageView coverImage;
    private TextView knowText;
    private TextView descText;

    /**
     * Chooses the cover image; it must be set before initViews runs because updateCover reads it
     * only once.
     */
    private boolean isOnGround;
    private MeasureHelpAdapter guideHelper;
    private List<String> guideItems;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_2;
    }

    @Override
    public void initViews() {
        findViews();
        bindClicks();
        loadContent();
    }

    private void findViews() {
        knowText = view.findViewById(R.id.tv_know);
        coverImage = view.findViewById(R.id.iv_cover);
        descText = view.findViewById(R.id.tv_desc);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowText, this::onCloseClick);
    }

    private void loadContent() {
        updateCover();
    }

    /**
     * The listener is called first, then the event is sent, then the dialog closes.
     */
    private void onCloseClick() {
        if(closeListener != null) {
            closeListener.close();
        }
        QfqStatistics.create("measure_function").params("measure_function","closeguidepopu").send();
        dismiss();
    }

    /**
     * Callback fired when the user closes the guide with the button.
     */
    public interface CloseListener {
        void close();
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    /**
     * Only delegates to the base class.
     */
    @Nullable
    @Nullable2
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @Nullable2 ViewGroup container, @Nullable @Nullable2 Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Deprecated
    public static MeasureHelpDialog newInstance(boolean groundMode) {
        Bundle bundle = new Bundle();
        // The flag is written both to the arguments bundle and directly to the field that
        // updateCover reads.
        bundle.putBoolean("groundMode", groundMode);
        MeasureHelpDialog dialog = new MeasureHelpDialog();
        dialog.isOnGround = groundMode;
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Replaces any mode set by newInstance; it has to be called before the view is created for the
     * new cover to show.
     */
    public void showWithGround(FragmentManager manager, String tag, boolean ground) {
        isOnGround = ground;

        super.show(manager, tag);
    }

    private void updateCover() {
        if(isOnGround) {
            coverImage.setImageResource(R.drawable.pub_identify_4_on_ground_help);
        } else {
            coverImage.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
        }

        if(getContext() != null) {
            String descContent = getString(R.string.pub_identify_measure_guide_desc);
            // The marker word is two characters long, so the span covers fromIndex to fromIndex +
            // 2. If it is found at index 5, characters 5 and 6 turn red. When the text lacks the
            // word, descText keeps the text set by the layout.
            int fromIndex = descContent.indexOf("胸前");
            if(fromIndex != -1) {
                SpannableString ss = new SpannableString(descContent);
                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626));
                ss.setSpan(span, fromIndex, fromIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                descText.setText(ss);
            }
        }
    }
}
