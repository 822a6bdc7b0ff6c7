package app.dialog2;

import com.scan.yiliangscan.R;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Confirm dialog with a title or message and a confirm and a cancel button. Subclasses give the
 * layout and fill the texts in setupViews, which runs on every show, so one instance can be shown
 * again with fresh text. Either button closes the dialog, then reports to onPositive or onNegative.
 */
public abstract class BaseDialog extends Dialog {
    public TextView titleView;
    public TextView messageView;

    public BaseDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        View confirm = findViewById(R.id.tv_confirm);
        if (confirm != null) {
            confirm.setOnClickListener(v -> {
                dismiss();
                onPositive();
            });
        }
        View cancel = findViewById(R.id.tv_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dismiss();
                onNegative();
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setupViews();
    }

    public abstract int getLayoutId();

    public abstract void setupViews();

    public abstract void onPositive();

    public abstract void onNegative();
}
