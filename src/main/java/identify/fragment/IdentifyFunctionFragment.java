/*
 * Builds and runs a grid of recognition features whose look depends on a style number and whose
 * entries come from a comma-separated id list, both taken from the fragment arguments.
 * onCreateView reads the arguments, then sets up the grid, builds one AuditItem per type code from
 * parallel resource arrays, filters and orders them by the id list, then picks a row layout and
 * span per item before giving the list to the adapter. A tapped item goes through a
 * camera-permission check (skipped for type 1), then an optional usage-limit unlock dialog, and is
 * finally opened in its matching screen.
 */
package identify.fragment;

import app.pub.identify.ui.widget.decoration.GridItemSpacing;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.gtntdjbx0.transform.TransformCameraActivity;
import app.ocr.OcrActivity;
import app.main.identify.ui.identify.temperature.measure.TemperatureMeasureActivity;
import app.scan.redenvelope.ScanRedEnvelopeActivity;
import qrcode.QrCodeEntryActivity;
import app.identify.dialog.UnlockTipDialog;
import app.permission.dialog2.CameraPermissionTipDialog;
import app.identify.dialog4.GuideDialog;
import app.identify.adapter2.IdentifyTypeAdapter;
import app.model2.AuditItem;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads3.AdSdkManager;

import app.client.UserManager;
import app.client.ThermalImageGuide;
import app.client.IdentifyManager;
import app.client.AdInstance;

import callback.AlbumPermissionCallback;

import vch.qqf.common.utils.Base64Utils;

public class IdentifyFunctionFragment extends BaseFragment {
    /**
     * Title string per feature. Index i lines up with typeCodes[i] and with index i of every icon
     * and background array below, so all of them must be reordered together.
     */
    private int[] titleIds = {
            R.string.pub_identify_measure,
            R.string.pub_identify_qr_code_identify,
            R.string.pub_identify_word_identify,
            R.string.pub_identify_fruit_identify,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_ai_painter,
            R.string.pub_identify_face_age_change,
            R.string.pub_identify_X_ray_simulator,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_scan_count
    };
    /**
     * Feature type code per title index. These codes are what the typeIds argument lists and what
     * onFunctionSelected, checkUsageAndOpen and openFunction switch on.
     */
    private int[] typeCodes = {7, 1, 2, 3, 4, 5, 6, 10, 9, 8, 11, 12};
    /**
     * Comma-separated type codes from the arguments, such as "7,1,2". It sets both which features
     * are shown and their order; when it is null or empty, no item is shown.
     */
    private String typeIds;
    private RecyclerView recyclerView;
    private IdentifyTypeAdapter adapter;
    /**
     * Layout style selector: 3, 4, 5 and 6 have their own icon, background and row layouts, and
     * any other value takes the default set; 2 is used when the argument is missing.
     */
    private int indexStyleType = 2;
    /**
     * Items left after filtering by typeIds, in typeIds order. The same list instance is reused
     * and cleared on each load, and it is the list handed to the adapter.
     */
    private List<AuditItem> filteredItems;
    private UnlockTipDialog usageLimitDialog;
    private CameraPermissionTipDialog cameraPermissionDialog;
    /**
     * Chooses which IdentifyManager type-id array openFunction passes for the generic recognition
     * types.
     */
    private boolean isFromAi = false;
    /**
     * Icons for the default style, in titleIds order.
     */
    private final int[] iconIdsStyleOne = {
            R.drawable.pub_identify_4_measure_icon_v2,
            R.drawable.pub_identify_4_qr_code_icon_v2,
            R.drawable.pub_identify_4_word_icon_v2,
            R.drawable.pub_identify_4_fruit_icon_v2,
            R.drawable.pub_identify_4_plant_icon_v2,
            R.drawable.pub_identify_4_animal_icon_v2,
            R.drawable.pub_identify_4_car_icon_v2,
            R.drawable.pub_identify_4_ai_painter_icon_v2,
            R.drawable.pub_identify_4_face_age_change_icon_v2,
            R.drawable.pub_identify_4_x_ray_icon_v2,
            R.drawable.pub_identify_4_temperature_measure_icon_v2,
            R.drawable.pub_identify_4_count_icon_v2
    };
    /**
     * Backgrounds for the default style, in titleIds order.
     */
    private final int[] bgIdsRadius10 = {
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            R.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,
            R.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg
    };
    /**
     * Icons for style 3, paired with bgIdsRadius12.
     */
    private final int[] iconIdsV3 = {
            R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v3,
            R.drawable.pub_identify_4_word_icon_v3,
            R.drawable.pub_identify_4_fruit_icon_v3,
            R.drawable.pub_identify_4_plant_icon_v3,
            R.drawable.pub_identify_4_animal_icon_v3,
            R.drawable.pub_identify_4_car_icon_v3,
            R.drawable.pub_identify_4_ai_painter_icon_v3,
            R.drawable.pub_identify_4_face_age_change_icon_v3,
            R.drawable.pub_identify_4_x_ray_icon_v3,
            R.drawable.pub_identify_4_temperature_measure_icon_v3,
            R.drawable.pub_identify_4_count_icon_v3
    };
    /**
     * Backgrounds for style 3, one per title index.
     */
    private final int[] bgIdsRadius12 = {
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,

            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg
    };

    /**
     * Icons for style 4; style 4 sets no background on its items.
     */
    private final int[] iconIdsV4 = {
            R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v4,
            R.drawable.pub_identify_4_word_icon_v4,
            R.drawable.pub_identify_4_fruit_icon_v4,
            R.drawable.pub_identify_4_plant_icon_v4,
            R.drawable.pub_identify_4_animal_icon_v4,
            R.drawable.pub_identify_4_car_icon_v4,
            R.drawable.pub_identify_4_ai_painter_icon_v4,
            R.drawable.pub_identify_4_face_age_change_icon_v4,
            R.drawable.pub_identify_4_x_ray_icon_v4,
            R.drawable.pub_identify_4_temperature_measure_icon_v4,
            R.drawable.pub_identify_4_count_icon_v4
    };

    /**
     * Style 5 icons, 14 entries so they cover the two extra style 5 features at indexes 12 and 13.
     * Index 0 (measure), 11 (count) and the last two hold 0; those rows use image titles or
     * backgrounds instead.
     */
    private final int[] iconIdsV5 = {
            0,  //占位
            R.drawable.pub_identify_4_qr_code_icon_v5,
            R.drawable.pub_identify_4_word_icon_v5,
            R.drawable.pub_identify_4_fruit_icon_v5,
            R.drawable.pub_identify_4_plant_icon_v5,
            R.drawable.pub_identify_4_animal_icon_v5,
            R.drawable.pub_identify_4_car_icon_v5,
            R.drawable.pub_identify_4_ai_painter_icon_v5,
            R.drawable.pub_identify_4_face_age_change_icon_v5_special,
            R.drawable.pub_identify_4_x_ray_icon_v5_2,
            R.drawable.pub_identify_4_temperature_measure_icon_v5_2,
            0,  //占位
            0,  //占位
            0   //占位
    };
    /**
     * Style 5 backgrounds, also 14 entries: index 12 (red envelope) holds 0 and index 13 is the
     * thermal imaging background.
     */
    private final int[] bgIdsV5 = {
            R.drawable.pub_identify_4_measure_v5_bg,

            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,

            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,

            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,
            R.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg,
            R.drawable.pub_identify_4_count_object_bg_v5,
            0,  //占位
            R.drawable.pub_identify_4_thermal_img_bg_v5

    };

    /**
     * Icons for style 6, in titleIds order.
     */
    private final int[] iconIdsV6 = {
            R.drawable.pub_identify_4_measure_icon_v6,
            R.drawable.pub_identify_4_qr_code_icon_v6,
            R.drawable.pub_identify_4_word_icon_v6,
            R.drawable.pub_identify_4_fruit_icon_v6,
            R.drawable.pub_identify_4_plant_icon_v6,
            R.drawable.pub_identify_4_animal_icon_v6,
            R.drawable.pub_identify_4_car_icon_v6,
            R.drawable.pub_identify_4_ai_painter_icon_v6,
            R.drawable.pub_identify_4_face_age_change_icon_v6,
            R.drawable.pub_identify_4_x_ray_icon_v6,
            R.drawable.pub_identify_4_temperature_measure_icon_v6,
            R.drawable.pub_identify_4_count_icon_v6,

    };
    /**
     * Backgrounds for style 6, in titleIds order.
     */
    private final int[] bgIdsV6 = {
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,

            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,

            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,

            R.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,


    };

    /**
     * Packs the three settings into the argument bundle; the keys must match the ones onCreateView
     * reads, and arguments survive fragment re-creation where plain fields would not.
     */
    public static IdentifyFunctionFragment newInstance(int indexStyleType, String typeIds, boolean isFromAi) {
        Bundle bundle = new Bundle();
        bundle.putInt("indexStyleType", indexStyleType);
        bundle.putString("typeIds", typeIds);
        bundle.putBoolean("isFromAi", isFromAi);
        IdentifyFunctionFragment fragment = new IdentifyFunctionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_function;
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // With no arguments the field defaults stay: style 2, no typeIds (so an empty grid) and
        // isFromAi false.
        if (getArguments() != null) {
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isFromAi = getArguments().getBoolean("isFromAi");
        }
        // Order matters: the RecyclerView must be found before it is configured, the adapter must
        // exist before bindItemLayouts hands it the list, and loadItems must fill filteredItems
        // before bindItemLayouts walks it.
        bindViews();
        setupRecyclerView();
        loadItems();
        bindItemLayouts();
    }

    private void bindViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    private void setupRecyclerView() {
        // Style 4 uses three columns with 10dp spacing; every other style uses two, with 10dp
        // spacing for style 6 and 15dp otherwise.
        if (indexStyleType == 4) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new GridItemSpacing(SizeUtils.dp2px(10), 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (indexStyleType == 6) {
                recyclerView.addItemDecoration(new GridItemSpacing(SizeUtils.dp2px(10), 2));
            } else {
                recyclerView.addItemDecoration(new GridItemSpacing(SizeUtils.dp2px(15), 2));
            }
        }
        // The adapter reports taps through onFunctionSelected with the item's type code.
        adapter = new IdentifyTypeAdapter(this, indexStyleType, this::onFunctionSelected);
        recyclerView.setAdapter(adapter);
    }

    private void loadItems() {
        int[] iconIds;
        int[] bgIds;
        List<AuditItem> allItems = new ArrayList<>();
        // Picks the icon and background arrays for the current style; whichever pair is chosen
        // must have at least as many entries as typeCodes, because the loop below indexes them by
        // the same i.
        if (indexStyleType == 3) {
            iconIds = iconIdsV3;
            bgIds = bgIdsRadius12;
        } else if (indexStyleType == 4) {
            iconIds = iconIdsV4;
            // A null background set makes the loop leave each item's background unset.
            bgIds = null;
        } else if (indexStyleType == 5) {
            // Arrays.copyOf pads the 12-entry arrays with zeros up to 14; the two padded slots are
            // then filled with the red envelope (code 13) and thermal imaging (code 14) entries.
            // The fields are replaced, so a later reload copies a 14-entry array to 14 and writes
            // the same two slots again.
            int[] titleIds = Arrays.copyOf(this.titleIds, iconIdsV5.length);
            int[] typeCodes = Arrays.copyOf(this.typeCodes, iconIdsV5.length);
            titleIds[titleIds.length - 2] = R.string.pub_identify_take_photos_brought_a_red_envelope;
            typeCodes[typeCodes.length - 2] = 13;  //红包

            titleIds[titleIds.length - 1] = R.string.pub_identify_thermal_imaging_scanner;
            typeCodes[typeCodes.length - 1] = 14;  //热成像

            this.typeCodes = typeCodes;
            this.titleIds = titleIds;

            iconIds = iconIdsV5;
            bgIds = bgIdsV5;

        } else if (indexStyleType == 6) {
            iconIds = iconIdsV6;
            bgIds = bgIdsV6;
        } else {
            iconIds = iconIdsStyleOne;
            bgIds = bgIdsRadius10;
        }

        // Builds every item for the style before filtering. For code 13 the title resource holds
        // Base64 text, so the plain read is replaced by the decoded string.
        for (int i = 0; i < typeCodes.length; i++) {
            int type = typeCodes[i];
            String title = getResources().getString(titleIds[i]);
            AuditItem item = new AuditItem(type, title, iconIds[i]);
            if (typeCodes[i] == 13) {  //红包标题为Base64编码，需解码
                item.setTitle(Base64Utils.decodeStr(getResources().getString(titleIds[i])));
            }
            if (bgIds != null) {
                item.setBgResId(bgIds[i]);
            }
            allItems.add(item);
        }

        // The list is cleared rather than replaced, so an adapter already holding this list
        // instance sees the same object.
        if (filteredItems == null) {
            filteredItems = new ArrayList<>();
        } else {
            filteredItems.clear();
        }
        if (!StringUtils.isEmpty(typeIds)) {
            try {
                // Items are added in the order ids appear in typeIds, not array order. Empty
                // pieces such as the one in "7,,1" are skipped, a repeated id adds the same item
                // twice, and an id with no item is ignored. Example: "13,7" in style 5 gives the
                // red envelope row then measure; in style 2 there is no code 13, so only measure
                // appears.
                String[] idArr = typeIds.split(",");
                for (int i = 0; i < idArr.length; i++) {
                    if (StringUtils.isEmpty(idArr[i]))
                        continue;
                    int id = Integer.parseInt(idArr[i]);
                    for (AuditItem item : allItems) {
                        if (item.getType() == id) {
                            filteredItems.add(item);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports whether the camera permission is granted, using the utility library's check on the
     * given name.
     */
    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * Sets each item's row layout and column span. A span equal to the column count fills a whole
     * row: span 3 in style 4's three columns, span 2 in the two-column styles.
     */
    private void bindItemLayouts() {
        for (AuditItem item : filteredItems) {
            if (indexStyleType == 4) {
                // In style 4 only the measure item (7) fills the row; all others share rows three
                // across.
                if (item.getType() == 7){
                    item.setSpan(3);
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_v4);
                }
            } else if (indexStyleType == 5) {
                int type = item.getType();
                // Measure, count and thermal imaging rows show an image title instead of text,
                // sized by a width fraction and an aspect ratio string, plus a description.
                if (type == 7 || type == 12
                        || type == 14 || type == 15) {
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_img_title_common_type_v5);
                    item.setImgBg(true);
                    if (item.getType() == 7) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_measure_title_v5);
                        item.setTitleWidthPercent(0.256f);

                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(R.string.pub_identify_measure_desc_v5));
                    } else if (item.getType() == 12) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_count_object_title_v5);
                        item.setTitleWidthPercent(0.256f);

                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(R.string.pub_identify_count_object_desc_v5));
                    } else if (item.getType() == 14) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_thermal_img_title_v5);
                        item.setTitleWidthPercent(0.384f);

                        item.setTitleAspectRatio("h,189:44");
                        item.setDesc(getString(R.string.pub_identify_simulate_thermal_imagery_desc));
                    }
                } else if (type == 13) {
                    // The red envelope description, like its title, is stored as Base64 and
                    // decoded before display.
                    item.setSpan(2);
                    item.setDesc(Base64Utils.decodeStr(getString(R.string.pub_identify_get_red_envelope_desc)));
                    item.setViewType(R.layout.pub_identify_4_item_layout_general_type_v5);
                } else if (item.getType() == 11 || item.getType() == 8) {
                    String desc = null;
                    if (type == 11) {
                        desc = getString(R.string.pub_identify_temperature_measure_desc);
                    } else if (type == 8) {
                        desc = getString(R.string.pub_identify_x_ray_desc);
                    }
                    item.setDesc(desc);
                    item.setViewType(R.layout.pub_identify_4_item_layout_special_common_type_v5);
                } else if (item.getType() == 9) {
                    item.setSpan(2);
                    item.setDesc(getString(R.string.pub_identify_face_age_change_desc));
                    item.setViewType(R.layout.pub_identify_4_item_layout_face_age_change_v5);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v5);
                }
            } else if (indexStyleType == 6) {
                // Style 6 puts every item on its own row.
                item.setSpan(2);
                item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v6);
            } else if (indexStyleType == 3) {
                item.setViewType(R.layout.pub_identify_4_item_identify_type);
            } else {
                // Default style: only measure fills a row; other items share rows two by two.
                if (item.getType() == 7) {
                    item.setSpan(2);
                }
                item.setViewType(R.layout.pub_identify_4_item_identify_type_v2);
            }
        }
        // The adapter is normally already set by setupRecyclerView; the check keeps this from
        // failing if the order in onCreateView changes.
        if (adapter != null) {
            adapter.setItems(filteredItems);
        }
        //提前检查token是否过期，过期则重新获取
        if (AdInstance.getInstance().isTokenExpired(1)) {
            AdInstance.getInstance().requestAccessToken(1, null);
        }
        if (AdInstance.getInstance().isTokenExpired(2)) {
            AdInstance.getInstance().requestAccessToken(2, null);
        }
        if (AdInstance.getInstance().isTokenExpired(3)) {
            AdInstance.getInstance().requestAccessToken(3, null);
        }
    }

    /**
     * Type -1 is ignored. QR scanning (1) opens without the camera check here; every other type
     * needs camera permission before its usage check.
     */
    private void onFunctionSelected(int type) {
        if (type == -1) {
            return;
        }
        if (type == 1) {
            checkUsageAndOpen(type);
            return;
        }
        if (hasCameraPermission()) {
            checkUsageAndOpen(type);
        } else {
            requestCameraPermission(type);
        }
    }

    private void checkUsageAndOpen(int type) {
        // Maps a type to its use-count key; picture recognition types 3 to 6 share one key, and 9
        // and 10 share another. Types with no key (8, 11, 13, 14) always open straight away.
        String key = null;
        switch (type) {
            case 2:
                key = "ocr_number_of_use";
                break;
            case 1:
                key = "qr_code_number_of_use";
                break;
            case 3:
            case 4:
            case 6:
            case 5:
                key = "pic_identify_number_of_use";
                break;
            case 7:
                key = "measure_number_of_use";
                break;
            case 10:
            case 9:
                key = "special_effects_number_of_use";
                break;
            case 12:
                key = "count_number_of_use";
                break;
        }
        boolean needUnlock = false;
        // The limit only applies when a key exists, the auth service is enabled and no user is
        // logged in.
        if (!StringUtils.isEmpty(key)
                && AdSdkManager.getAuthService().isEnabled()
                && !UserManager.getInstance().isLoggedIn()) {
            // With the default 0 or any count outside 2..3, unlock is needed unless the count is
            // -1. Example: 0 or 5 show the dialog; 2, 3 or -1 open the feature directly. This
            // method only reads the count.
            int count = MMKV.defaultMMKV().decodeInt(key, 0);
            //次数不在2~3之间且不为-1时需先解锁
            if ((count < 2 || count > 3) && count != -1) {
                needUnlock = true;
            }
        }
        if (needUnlock) {
            showUsageLimitDialog(type);
        } else {
            openFunction(type);
        }
    }

    private void showUsageLimitDialog(int type) {
        // The dialog and its listener are created once and reused. Both reward granted and reward
        // cancelled open the feature for the scene the dialog returns, so closing it does not
        // block the user.
        if (usageLimitDialog == null) {
            usageLimitDialog = new UnlockTipDialog();
            usageLimitDialog.setListener(new UnlockTipDialog.RewardListener() {
                @Override
                public void onRewardGranted(int scene) {
                    openFunction(scene);
                }

                @Override
                public void onRewardCancelled(int scene) {
                    openFunction(scene);
                }
            });
        }
        // Showing only when the fragment is attached, its child manager is alive and the dialog is
        // not already shown avoids a state error after teardown and a double show from quick taps.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !usageLimitDialog.isAdded()) {
            usageLimitDialog.showForType(getChildFragmentManager(), type);
        }
    }

    private void openFunction(int type) {
        // Sends each type to its screen. Types not listed, in practice the picture recognition
        // codes 3 to 6, go to IdentifyManager with the type-id array chosen by isFromAi.
        if (type == 1) {
            Intent intent = new Intent(getContext(), QrCodeEntryActivity.class);
            startActivity(intent);
        } else if (type == 9 || type == 10) {
            TransformCameraActivity.start(getContext(), type);
        } else if (type == 7) {
            IdentifyManager.getInstance().startRangingActivity(getContext(), true);
        } else if (type == 8) {
            IdentifyManager.getInstance().startWordResultActivity(getContext());
        } else if (type == 11) {
            startActivity(new Intent(getContext(), TemperatureMeasureActivity.class));
        } else if (type == 12) {
            IdentifyManager.getInstance().startHistoryActivity(getContext());
        } else if (type == 13) {
            Intent intent = new Intent(getContext(), ScanRedEnvelopeActivity.class);
            startActivity(intent);
        } else if (type == 14) {
            // Thermal imaging first shows a guide dialog when ThermalImageGuide asks for it;
            // otherwise ThermalImageGuide opens the thermal flow itself.
            if (ThermalImageGuide.getInstance().shouldShowGuide()) {
                GuideDialog guideDialog = new GuideDialog();
                if (isAdded() && !getChildFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
                    guideDialog.show(getChildFragmentManager(), "thermalImageGuide");
                }

            } else {
                ThermalImageGuide.getInstance().showThermalGuide(getContext(), true);
            }
        } else if (type == 2) {
            OcrActivity.startSimple(getContext());
        } else {
            int[] typeIds = isFromAi ? IdentifyManager.pendingTypeIds : IdentifyManager.defaultTypeIds;
            IdentifyManager.getInstance().launchIdentifyIfValid(getContext(), type, typeIds);
        }
    }

    private void requestCameraPermission(int type) {
        // The dialog is created once but its callback is set on every call, so the result always
        // goes to the latest tapped type.
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionTipDialog();
        }
        cameraPermissionDialog.setResultCallback(new AlbumPermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                // On grant the tap is replayed through onFunctionSelected, which checks permission
                // again before the usage check; a denial does nothing.
                if (granted) {
                    onFunctionSelected(type);
                }
            }
        });
        // Same attached, alive and not-already-shown guard as the usage dialog, so repeated taps
        // do not stack permission dialogs.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
            cameraPermissionDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

}
