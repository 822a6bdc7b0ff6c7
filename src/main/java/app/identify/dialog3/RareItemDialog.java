/*
 * Fragment dialog for one rare item, showing its keyword, a rarity bar from 0 to 100 and a cover
 * picture, with a close icon and a confirm button. showWithItem stores the item before showing,
 * and initViews finds the views, wires both clicks and binds the item, so the item must be set
 * before the layout is built. Confirm dismisses the dialog and then calls the listener set through
 * setListener, if there is one; the close icon only dismisses.
 */
package app.identify.dialog3;

import com.scan.yiliangscan.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.dialog.BaseDialogFragment;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.GeneralDataBean;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The red-envelope scan's "rare item found" dialog: the item's picture, name and rarity, and a
 * button that claims the award through the listener.
 */
public class RareItemDialog extends BaseDialogFragment {

    /**
     * Called once after the confirm click has dismissed the dialog; closing never calls it.
     */
    public interface RareItemListener {
        void onConfirm();
    }

    private ImageView closeIcon;
    private TextView confirmButton;
    private ImageView coverView;
    private TextView nameView;
    private ProgressBar rareProgress;
    private RareItemListener listener;
    private GeneralDataBean itemInfo;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }

    @Override
    public void initViews() {
        closeIcon = view.findViewById(R.id.iv_close);
        confirmButton = view.findViewById(R.id.tv_confirm);
        coverView = view.findViewById(R.id.iv_cover);
        nameView = view.findViewById(R.id.tv_name);
        rareProgress = view.findViewById(R.id.pb_rare_index);
        // The bar counts whole percent, matching the rarity value bound below.
        rareProgress.setMax(100);
        QfqFunctionUtil.setClickEvent(closeIcon, this::dismiss);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClick);
        bindData();
    }

    public void setListener(RareItemListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the item first so initViews can bind it when the fragment builds its layout.
     */
    public void showWithItem(FragmentManager manager, String tag, GeneralDataBean itemInfo) {
        this.itemInfo = itemInfo;
        super.show(manager, tag);
    }

    private void bindData() {
        // With no item, nothing is bound and the layout's defaults stay.
        if (itemInfo == null) return;
        // The rarity set next is the curious index times 100, rounded half-up to two decimals and
        // then truncated by intValue. For example, an index of 0.8765 gives 87.65 and a bar at 87.
        nameView.setText(StringUtils.isEmpty(itemInfo.getKeyword()) ? "" : itemInfo.getKeyword());
        // Rarity is the curious index as a whole percent, as in CuriousItemDialog.
        rareProgress.setProgress(new BigDecimal(itemInfo.getCuriousIndex()).multiply(BigDecimal.valueOf(100))
                .setScale(2, RoundingMode.HALF_UP).intValue());
        // The remote encyclopedia image wins; the locally stored original file is used only when
        // there is no image URL, and with neither the cover keeps its layout image.
        if (itemInfo.getBaike_info() != null && !StringUtils.isEmpty(itemInfo.getBaike_info().getImage_url())) {
            Glide.with(this).load(itemInfo.getBaike_info().getImage_url()).into(coverView);
        } else if (!StringUtils.isEmpty(itemInfo.getOriginFilePath())) {
            coverView.setImageBitmap(ImageUtils.getBitmap(itemInfo.getOriginFilePath()));
        }
    }

    private void onConfirmClick() {
        // Dismisses before calling the listener, so the listener runs with the dialog already
        // closing.
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
