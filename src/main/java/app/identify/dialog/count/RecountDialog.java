/*
 * Shows a recount prompt and reports the user's choice through an optional RecountCallback. The
 * recount button calls onRecount and the close icon calls close, and each then dismisses the
 * dialog. The tail of the error tip is turned into a tappable link that calls onLinkClick and
 * leaves the dialog open. setCallback should be called before the dialog is shown, and a null
 * callback only drops the notifications.
 */
package app.identify.dialog.count;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RecountDialog extends BaseDialogFragment {

    private TextView contentText;

    private TextView recountButton;

    private ImageView closeButton;

    private RecountDialog.RecountCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_recount;
    }

    public void setCallback(RecountDialog.RecountCallback callback) {
        this.callback = callback;
    }

    @Override
    public void initViews() {
        bindViews();
        setListeners();
        setupErrorTip();
    }

    private void setupErrorTip() {
        String text = getResources().getString(R.string.pub_identify_count_error_tip);
        // When the string is empty, the text view keeps whatever the layout gave it and no link is
        // set up.
        if (!StringUtils.isEmpty(text)) {
            // The last four characters of the tip act as a clickable link
            int len = text.length();
            // Math.max clamps the start for short tips: a 10-character tip links characters 6 to
            // 10, while a 3-character tip links the whole text, 0 to 3.
            int start = Math.max(0, len - 4);
            SpannableString spanStr = new SpannableString(text);
            spanStr.setSpan(new LinkSpan(getContext()) {

                @Override
                public void onClick(@NonNull View widget) {
                    if (callback != null) {
                        callback.onLinkClick();
                    }
                }
            }, start, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(spanStr);
        }
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(recountButton, () -> {
            onRecountClick();
        });
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClick();
        });
    }

    private void onCloseClick() {
        if (callback != null) {
            // The callback is notified before dismiss, so it runs while the fragment is still
            // attached.
            callback.close();
        }
        dismiss();
    }

    private void onRecountClick() {
        if (callback != null) {
            callback.onRecount();
        }
        dismiss();
    }

    private void bindViews() {
        contentText = view.findViewById(R.id.tv_content);
        recountButton = view.findViewById(R.id.tv_recount);
        closeButton = view.findViewById(R.id.iv_close);
        // A transparent highlight stops a coloured box from flashing over the link when it is
        // pressed.
        contentText.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Receives the dialog's three user actions; only onLinkClick leaves the dialog showing.
     */
    public interface RecountCallback {

        void onRecount();

        void onLinkClick();

        void close();
    }

    /**
     * A ClickableSpan that draws its text in the colour resource with no underline; it is abstract
     * so each use supplies its own onClick.
     */
    public abstract static class LinkSpan extends ClickableSpan {

        private Context context;

        public LinkSpan(Context context) {
            this.context = context;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // With a null context the paint keeps its current colour and only the underline is
            // removed.
            if (context != null) {
                ds.setColor(context.getColor(R.color.pub_identify_ff3f7aff));
            }
            ds.setUnderlineText(false);
        }
    }
}
