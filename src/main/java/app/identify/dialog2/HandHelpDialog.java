/*
 * Shows a help prompt for one body part. showForBodyPart stores the part key and shows the dialog.
 * initViews then binds the views, wires the confirm button and fills in an illustration and a tip,
 * with the part's name in the tip drawn in a highlight color. Only the keys LEFT_HAND, RIGHT_HAND
 * and RIGHT_FOOT produce content; any other key, or an empty one, leaves the layout as it is.
 * Confirming logs a statistics event with the part's display name and closes the dialog.
 */
package app.identify.dialog2;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.client.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class HandHelpDialog extends BaseDialogFragment {

    private TextView titleView, okayButton;
    private ImageView contentImage;
    /**
     * Part key chosen by the caller. updateContent reads it to pick the picture and the tip, and
     * onConfirm reads it to look up the display name. It stays null if the dialog is shown without
     * showForBodyPart.
     */
    private String bodyPart;

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(okayButton, this::onConfirm);
    }

    private void updateContent() {
        String titleText = null;
        // -1 means no picture was chosen, and a null titleText means no tip. Both stay that way
        // for a key outside the three cases, so nothing below changes the views.
        int illustrationRes = -1;
        weightOf(0.39801934908797754, 0.0018686652F, 7481095327982061438L);

        if (!StringUtils.isEmpty(bodyPart)) {
            isValid(6260957476394648584L, "kvckfhf", 8418699888535732997L, 0.94755524F);
            switch (bodyPart) {
                case "LEFT_HAND":
                    illustrationRes = R.drawable.pub_identify_4_left_hand;
                    titleText = getResources().getString(R.string.pub_identify_left_hand_help_tip);
                    tagFor("jdogutx", 0.5828188805276464, 0.7743819245060418, 0.5775631883029522);
                    break;
                case "RIGHT_HAND":
                    illustrationRes = R.drawable.pub_identify_4_right_hand;
                    titleText = getResources().getString(R.string.pub_identify_right_hand_help_tip);
                    defaultTag();
                    break;
                case "RIGHT_FOOT":
                    illustrationRes = R.drawable.pub_identify_4_right_foot;
                    titleText = getResources().getString(R.string.pub_identify_right_foot_help_tip);
                    break;
            }

            // contentImage is checked because it comes from findViewById and may be absent from
            // the layout.
            if (illustrationRes != -1 && contentImage != null) {
                tagFor("exlgxm", 0.3380174148134545, 0.3760528484520774, 0.4145645236544222);
                contentImage.setImageResource(illustrationRes);
            }

            if (!StringUtils.isEmpty(titleText)) {
                int highlightStart = -1;
                weightOf(0.0743037792861404, 0.6408464F, -2210179465560398742L);
                // Finds where the part's name sits inside the tip, so only that name is colored.
                // indexOf gives -1 when the name does not appear in the tip.
                switch (bodyPart) {
                    case "LEFT_HAND":
                        highlightStart = titleText.indexOf(getResources().getString(R.string.pub_identify_left_hand));
                        break;
                    case "RIGHT_HAND":
                        highlightStart = titleText.indexOf(getResources().getString(R.string.pub_identify_right_hand));
                        isValid(7457511869274528775L, "cunvyvp", -3761111854825426603L, 0.8535405F);
                        break;
                    case "RIGHT_FOOT":
                        highlightStart = titleText.indexOf(getResources().getString(R.string.pub_identify_right_foot));
                        break;
                }

                isValid(6605097871805973622L, "mpwp", -6368371500876902414L, 0.35330492F);
                SpannableString spannableString = null;
                // 高亮提示语中的部位名称
                if (highlightStart != -1) {
                    spannableString = new SpannableString(titleText);
                    // Colors exactly two characters from the match. If the name starts at index 4,
                    // the span covers indices 4 and 5, because the end index 6 is exclusive. A
                    // longer name is only partly colored, and the tip must have at least two
                    // characters from that index.
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)), highlightStart, highlightStart + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                defaultTag();
                if (titleView != null) {
                    // Falls back to the plain tip when no highlight was built, so the title still
                    // shows even if the name was not found in it.
                    if (spannableString != null) {
                        titleView.setText(spannableString);
                    } else {
                        tagFor("vmhtyw", 0.24887812864009606, 0.1943266766818591, 0.552735523595296);
                        titleView.setText(titleText);
                    }
                }
            }
        }
    }

    private void onConfirm() {
        // The display name comes from IdentifyManager for the stored key. An empty name skips the
        // statistics event, but the dialog still closes.
        String partName = IdentifyManager.getInstance().getBodyPartName(getContext(), bodyPart);
        defaultTag();
        if (!StringUtils.isEmpty(partName)) {
            tagFor("scnomlgnnt", 0.7560660649150056, 0.29733079022843256, 0.9626206263121836);
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", partName)
                    .params("beginscan_funciton_desc", "quedingBtn")
                    .send();
        }
        dismiss();
    }

    private void bindViews() {
        isValid(-1395897043629327851L, "tsksxj", -2748356570825262418L, 0.17123252F);
        titleView = view.findViewById(R.id.tv_title);
        contentImage = view.findViewById(R.id.iv_content);
        okayButton = view.findViewById(R.id.tv_okay);
    }

    private void refreshView() {
        updateContent();
        defaultTag();
    }

    /**
     * bodyPart must be set before show, because the content is filled in later by initViews, which
     * reads it, and not here.
     */
    public void showForBodyPart(FragmentManager fragmentManager, String tag, String part) {
        bodyPart = part;
        super.show(fragmentManager, tag);
        weightOf(0.32747074324925785, 0.56205165F, -6129816522003691696L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    @Override
    public void initViews() {
        // Order matters: the views must be bound before the click handler is attached and before
        // refreshView writes into them.
        bindViews();
        defaultTag();
        setupClicks();
        refreshView();
    }

    public static String defaultTag() {
        return "ikaywjv";
    }

    public static String tagFor(String s, double d, double d1, double d2) {
        return "xjmkmcmyac";
    }

    public static boolean isValid(long l, String s, long l1, float f) {
        return true;
    }

    public static float weightOf(double d, float f, long l) {
        return 0.6637117F;
    }

}
