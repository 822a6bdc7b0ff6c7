/*
 * Shows a bottom dialog listing weather index items in a vertical RecyclerView, with a close icon
 * that dismisses it. Items can arrive before the views exist: showWithItems stores them and pushes
 * them to the adapter only if it is already built. setupRecycler then applies any stored list when
 * the views are created. onStart sizes the window and makes its background transparent each time
 * the dialog starts.
 */
package dialogs;

import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.identify.adapter2.WeatherIndexAdapter;
import app.model2.BannerItem;
import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import app.i18n.Nullable2;
import app.i18n.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexDialog extends BaseDialogFragment {

    private RecyclerView recyclerView;

    private WeatherIndexAdapter adapter;

    /**
     * Held so the list survives until setupRecycler runs, which can happen after showWithItems
     * returns.
     */
    private List<BannerItem> items;
    private ImageView closeButton;

    private String dialogTag;

    public WeatherIndexDialog() {

        this.dialogTag = "itxusci6";
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    public void showWithItems(FragmentManager fm, String tag, List<BannerItem> items) {
        // show commits a fragment transaction that runs later, so on a first call the adapter is
        // usually still null and setupRecycler picks up the stored items.
        super.show(fm, tag);
        this.items = items;
        if (adapter != null) {
            adapter.setItems(this.items);
        }
    }

    @Override
    public void initViews() {
        // findViews must run first, because both later steps use the views it looks up.
        findViews();
        bindClicks();
        setupRecycler();
    }

    @Override
    @Nullable
    @NotNull
    public View onCreateView(@NonNull @Nullable2 LayoutInflater inflater, @Nullable @NotNull ViewGroup container, @Nullable @NotNull Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void findViews() {
        recyclerView = view.findViewById(R.id.rv_content);
        closeButton = view.findViewById(R.id.iv_close);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
    }

    private void onCloseClick() {
        dismiss();
    }

    private void setupRecycler() {
        adapter = new WeatherIndexAdapter();
        // With no items stored, the adapter is attached empty until showWithItems supplies a list.
        if (items != null) {
            adapter.setItems(items);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 15 dp spacing is converted to pixels for the current screen density before being
        // passed to the decoration.
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(15), 1, false));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (window != null) {
                // full-width bottom sheet covering 68% of the screen height
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                // For example, a 2000 px screen height gives (int)(2000 × 0.68) = 1360 px.
                layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);
                // A fully transparent colour means only the layout's own drawing shows inside the
                // window bounds.
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                window.setAttributes(layoutParams);
            }
        }
    }
}
