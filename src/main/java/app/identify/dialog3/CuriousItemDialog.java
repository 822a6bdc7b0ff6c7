/*
 * Shows a found item with its name, a rarity bar and a cover image, after the caller hands the
 * item over through showWithItem. Setup looks up the views, wires three click targets, clears the
 * views and then fills them from the stored item. Every click sends a statistics event. Close and
 * keep-search only dismiss, while tapping the item opens an ItemDetailDialog in this dialog's
 * child fragment manager; that dialog is created once and reused. A null item hides the item area.
 */
package app.identify.dialog3;

import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.GeneralDataBean;
import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;
import com.bumptech.glide.Glide;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CuriousItemDialog extends BaseDialogFragment {

    private static final String TAG = CuriousItemDialog.class.getSimpleName();
    private ImageView closeIcon;
    private TextView keepSearchButton;
    private ConstraintLayout itemLayout;
    private ImageView coverView;
    private TextView nameView;
    private ProgressBar rareProgress;

    /**
     * Created lazily on the first details click and kept for later clicks.
     */
    private ItemDetailDialog detailDialog;

    /**
     * Set by showWithItem before show is called. It may be null, which hides the item area.
     */
    private GeneralDataBean itemInfo;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_item;
    }

    @Override
    public void initViews() {
        findViews();
        initListeners();
        resetViews();
        bindData();
    }

    private void findViews() {
        closeIcon = view.findViewById(R.id.iv_close);
        keepSearchButton = view.findViewById(R.id.tv_keep_search);
        itemLayout = view.findViewById(R.id.cl_item_info);
        coverView = view.findViewById(R.id.iv_cover);
        nameView = view.findViewById(R.id.tv_name);
        rareProgress = view.findViewById(R.id.pb_rare_index);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(keepSearchButton, this::onKeepSearchClick);
        QfqFunctionUtil.setClickEvent(itemLayout, this::onDetailsClick);
    }

    private void resetViews() {
        clearViews();
    }

    /**
     * Besides emptying the views, this fixes the bar's range at 0 to 100, which the percentage
     * computed in bindData relies on.
     */
    private void clearViews() {
        coverView.setImageDrawable(null);
        nameView.setText("");
        rareProgress.setMax(100);
        rareProgress.setProgress(0);
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();

        dismiss();
    }

    private void onKeepSearchClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();

        dismiss();
    }

    private void onDetailsClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();

        // Nothing opens when there is no item.
        if (itemInfo != null) {
            if (detailDialog == null) {
                detailDialog = new ItemDetailDialog();
            }
            // Showing is skipped if the detail dialog is already added, if this dialog is
            // detached, or if its child manager is destroyed, so a repeated or late tap does not
            // add it again or use a dead manager.
            if (!detailDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                detailDialog.showWithItem(getChildFragmentManager(), "itemInfo", itemInfo);
            }
        }
    }

    /**
     * The item is stored before show is requested. bindData relies on the views found in initViews
     * already existing when it runs, so initViews binds the item once the views are created.
     */
    public void showWithItem(FragmentManager manager, String tag, GeneralDataBean itemInfo) {
        this.itemInfo = itemInfo;
        super.show(manager, tag);
    }

    private void bindData() {
        itemLayout.setVisibility(itemInfo == null ? View.GONE : View.VISIBLE);

        if (itemInfo != null) {
            // An empty keyword leaves the name blank, as clearViews set it.
            if (!StringUtils.isEmpty(itemInfo.getKeyword())) {
                nameView.setText(itemInfo.getKeyword());
            }
            // The index is scaled by 100 to a percentage, rounded to two decimals half up, then
            // truncated by intValue. For example, 0.456 gives 45.60 and then 45, while 0.45999
            // rounds up to 46.00 and then 46.
            int curious = new BigDecimal(itemInfo.getCuriousIndex())
                    .multiply(BigDecimal.TEN)
                    .multiply(BigDecimal.TEN)
                    .setScale(2, RoundingMode.HALF_UP)
                    .intValue();
            rareProgress.setProgress(curious);
            // The baike info image URL is preferred and loaded by Glide. Otherwise the local
            // original file is decoded into a bitmap on the calling thread.
            if (itemInfo.getBaike_info() != null && !StringUtils.isEmpty(itemInfo.getBaike_info().getImage_url())) {
                Glide.with(getContext())
                        .load(itemInfo.getBaike_info().getImage_url())
                        .into(coverView);
            } else {
                //设置图片
                try {
                    if (!StringUtils.isEmpty(itemInfo.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(itemInfo.getOriginFilePath());
                        if (bitmap != null) {
                            coverView.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    // Any failure reading the local file is printed, and the cover stays empty.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
