/*
 * Fragment dialog that shows a found item's keyword, root and encyclopedia description in three
 * text views. showWithItem stores the item before showing, and initViews binds it once the
 * layout's views are found. An item must therefore come through showWithItem, or the views keep
 * their layout text.
 */
package app.identify.dialog3;

import com.scan.yiliangscan.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.dialog.BaseDialogFragment;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.GeneralDataBean;
import vch.qqf.common.utils.QfqFunctionUtil;

/** Details of a found item: its name, category and encyclopedia text. */
public class ItemDetailDialog extends BaseDialogFragment {
    private TextView nameView;
    /**
     * Shows the item's root text; it is not the dialog's root view.
     */
    private TextView rootView;
    private TextView descView;
    private GeneralDataBean itemInfo;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_item_detail;
    }

    @Override
    public void initViews() {
        ImageView closeIcon = view.findViewById(R.id.iv_close);
        nameView = view.findViewById(R.id.tv_name);
        rootView = view.findViewById(R.id.tv_root);
        descView = view.findViewById(R.id.tv_desc);
        QfqFunctionUtil.setClickEvent(closeIcon, this::dismiss);
        // Runs after the lookups above, so the views exist when the item is bound.
        bindItem();
    }

    public void showWithItem(FragmentManager manager, String tag, GeneralDataBean itemInfo) {
        this.itemInfo = itemInfo;
        super.show(manager, tag);
    }

    private void bindItem() {
        // With no item, nothing is bound and the layout's own text stays.
        if (itemInfo == null) return;
        // StringUtils.isEmpty treats null as empty, so a missing keyword, root or description
        // becomes empty text.
        nameView.setText(StringUtils.isEmpty(itemInfo.getKeyword()) ? "" : itemInfo.getKeyword());
        rootView.setText(StringUtils.isEmpty(itemInfo.getRoot()) ? "" : itemInfo.getRoot());
        GeneralDataBean.BaikeInfoBean baike = itemInfo.getBaike_info();
        descView.setText(baike == null || StringUtils.isEmpty(baike.getDescription()) ? "" : baike.getDescription());
    }
}
