/*
 * Shows a sheet pinned to the bottom of the screen where the user picks one of three count types
 * from a two-column grid. A caller sets an ActionRequest with setListener and opens the sheet
 * through showWithType, which stores the current type id. initViews then builds the grid and marks
 * as selected the item whose id matches that type. Tapping an item forwards it to the listener and
 * closes the sheet, and the drop-down icon closes it without a choice.
 */
package app.identify.dialog.count;

import com.scan.yiliangscan.R;
import app.pub.identify.ui.widget.decoration.EvenSpacingDecoration;
import app.identify.adapter3.CountTypeUseAdapter;
import app.model.resource.ResourceItemBean;
import app.dialog.BaseDialogFragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import listener.ActionRequest;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeDialog extends BaseDialogFragment {

    private ImageView dropDownIcon;

    private RecyclerView typeList;

    private CountTypeUseAdapter typeAdapter;

    private List<ResourceItemBean> types;

    /**
     * Read only by loadTypes while the views are built, so it must be set before the dialog is
     * shown. If plain show() is used instead of showWithType, it stays 0 and no item is marked
     * selected.
     */
    private int selectedType;

    /**
     * Optional; when it is null, a tap on an item still dismisses the sheet.
     */
    private ActionRequest listener;

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000_2);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done in onStart because the window attributes are applied here, once the
        // dialog exists.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height is 69% of the screen, so a 2000 px screen gives (int) 1380.0 = 1380 px.
            params.height = (int) (ScreenUtils.getScreenHeight() * 0.69f);
            // A fully transparent window background lets the layout's own shape show, with no
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setAttributes(params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_count_type;
    }

    public void showWithType(FragmentManager fragmentManager, String tag, int counterType) {
        this.selectedType = counterType;
        super.show(fragmentManager, tag);
    }

    public void setListener(ActionRequest listener) {
        this.listener = listener;
    }

    @Override
    public void initViews() {
        bindViews();
        setListeners();
        setupList();
    }

    private void setupList() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        typeList.setLayoutManager(layoutManager);
        // Adds 12 dp spacing across the 2 grid columns, matching the span count of the layout
        // manager.
        typeList.addItemDecoration(new EvenSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        typeAdapter = new CountTypeUseAdapter(getContext(), new ActionRequest() {

            @Override
            public void onSelected(ResourceItemBean item) {
                if (listener != null) {
                    listener.onSelected(item);
                }
                // Runs on every selection, whether or not a listener is set.
                CountTypeDialog.this.dismiss();
            }
        });
        typeList.setAdapter(typeAdapter);
        loadTypes();
    }

    private void loadTypes() {
        // The list is created lazily and cleared first, so calling loadTypes again does not add
        // the three entries twice.
        if (types == null) {
            types = new ArrayList<>();
        }
        types.clear();
        // Count type ids: 1201 rebar, 1202 bamboo stick, 1203 legumes
        types.add(new ResourceItemBean(1201, R.drawable.pub_identify_4_sample_rebar, getString(R.string.pub_identify_count_rebar), selectedType == 1201));
        types.add(new ResourceItemBean(1202, R.drawable.pub_identify_4_count_bamboo_stick_sample, getString(R.string.pub_identify_count_bamboo_stick), selectedType == 1202));
        types.add(new ResourceItemBean(1203, R.drawable.pub_identify_4_count_legumes_sample, getString(R.string.pub_identify_count_legumes), selectedType == 1203));
        // The adapter receives the same list instance held in types.
        typeAdapter.setItems(types);
    }

    private void bindViews() {
        dropDownIcon = view.findViewById(R.id.tv_drop_down);
        typeList = view.findViewById(R.id.rv_count_type);
    }

    private void setListeners() {
        // The drop-down icon is the only explicit close control; a tap outside also cancels, as
        // isCanceledOnTouchOutside returns true.
        QfqFunctionUtil.setClickEvent(dropDownIcon, () -> {
            onCloseClick();
        });
    }

    private void onCloseClick() {
        dismiss();
    }
}
