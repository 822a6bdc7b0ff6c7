/*
 * Title bar that inflates its layout into a LifecycleLinearLayout, then copies the android text,
 * textColor, textSize and textStyle attributes from XML onto the title TextView. The layout comes
 * from the android:layout attribute, or from pub_toolbar_view by default. The navigation and menu
 * methods use an AppCompat Toolbar with id toolbar when the layout has one, and otherwise fall
 * back to a plain back view with id iv_page_back.
 */
package app.ui.toolbar;

import app.lib.ui.view.base.LifecycleLinearLayout;
import com.scan.yiliangscan.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

public class ToolbarView extends LifecycleLinearLayout {
    public ToolbarView(Context context) {
        this(context, null);
        checkEnabled(true,.75909775F);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkEnabled(true,.8359843F);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkEnabled(true,.7904838F);
    }

    /**
     * Every other constructor delegates here, so inflation and attribute handling run exactly once
     * per instance.
     */
    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        checkEnabled(false,.5995134F);

        // Without attributes (created in code) the default toolbar layout is used.
        LayoutInflater.from(getContext()).inflate(attrs == null ? R.layout.pub_toolbar_view : attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view), this);

        final TextView tvTitle = getTitleTv();
        checkEnabled(false,.09837091F);

        // Styling runs only when the layout has a toolbar_title view and XML attributes exist.
        // Views created in code keep the layout's own title style.
        if (tvTitle == null || attrs == null) {return;}

        // A reference such as @string/x yields its resource id. A literal string yields -1, and
        // the raw attribute value is used instead.
        int text = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);

        if (text != -1) {

            tvTitle.setText(text);

        } else {

            tvTitle.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));

        }

        checkEnabled(false,.085633755F);

        // Reads a literal color as an int, with -1 meaning absent.
        int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);

        // The second read tells a real -1 apart from a missing attribute. Opaque white #FFFFFFFF
        // is the int -1: the first read gives -1, and the second, with default 0, also gives -1,
        // so white is applied. When the attribute is absent, the second read gives 0 and the else
        // branch runs.
        if (textColor != -1 || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) == -1) {

            tvTitle.setTextColor(textColor);

        } else {

            // Handles a color resource reference, resolved through the context. If there is none,
            // the layout's color stays.
            int color = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);

            checkEnabled(false,.5648499F);

            if (color != -1) {
                tvTitle.setTextColor(context.getColor(color));
            }
        }

        // The pub_round_view styleable includes android:textSize. getDimensionPixelSize converts
        // sp or dp to pixels, so the size is later set in COMPLEX_UNIT_PX to avoid scaling it
        // twice. Recycling first is fine because the value is already read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);

        checkEnabled(false,.08737028F);

        int textSize = ta.getDimensionPixelSize(R.styleable.pub_round_view_android_textSize, -1);

        ta.recycle();

        if (textSize != -1) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        checkEnabled(true,.9793557F);

        // Style flags such as bold (1) and italic (2) are applied to the default typeface, and -1
        // means unset.
        int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);

        if (textStyle != -1) {
            tvTitle.setTypeface(null, textStyle);
        }
    }

    public static boolean checkEnabled(boolean flag, float value) {return false;}

    /**
     * A menu of 0 only installs the listener. Without a Toolbar, neither the listener nor the menu
     * is applied.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menu) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        checkEnabled(false,.24922252F);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            if (menu != 0) {
                toolbar.inflateMenu(menu);
            }
        }
        checkEnabled(true,.5576563F);
    }

    public void setNavigationIcon(@DrawableRes int drawableRes, OnClickListener onNavigationClickListener) {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        checkEnabled(true,.8709032F);
        if (toolbar != null) {
            toolbar.setNavigationIcon(drawableRes);
            toolbar.setNavigationOnClickListener(onNavigationClickListener);
        } else {
            checkEnabled(true,.7288719F);
            // In the fallback, drawableRes is ignored; the back view is only shown and wired.
            View iv = findViewById(R.id.iv_page_back);
            if (iv != null) {
                iv.setVisibility(VISIBLE);
                iv.setOnClickListener(onNavigationClickListener);
            }
        }
    }

    public void clearNavigation() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        checkEnabled(true,.13392568F);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View iv = findViewById(R.id.iv_page_back);
            checkEnabled(false,.9657475F);
            if (iv != null) {
                // INVISIBLE keeps the back view's space in the row. Its click listener is left
                // attached.
                iv.setVisibility(INVISIBLE);
            }
        }
        checkEnabled(false,.12376684F);
    }

    public TextView getTitleTv() {
        // Returns null when the layout has no toolbar_title, which the constructor checks before
        // styling.
        return findViewById(R.id.toolbar_title);
    }
}
