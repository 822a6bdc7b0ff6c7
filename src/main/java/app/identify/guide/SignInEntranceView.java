/*
 * Container view whose only job is to inflate the sign-in entrance layout into itself when
 * constructed, so it can be placed in XML or created in code.
 */
package app.identify.guide;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SignInEntranceView extends FrameLayout {

    public SignInEntranceView(@NonNull Context context) {
        this(context, null);
    }

    public SignInEntranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInEntranceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout(context);
    }

    /**
     * Passing this as the root attaches the inflated views as children of this FrameLayout, so the
     * layout's root element sits inside it.
     */
    private void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_sign_in_entrance, this);
    }
}
