/*
 * Shows five daily tools as cards in a vertical list and opens the matching screen when one is
 * tapped. The constructor fills three index-aligned resource arrays (titles, icons, backgrounds),
 * and loadTools turns them into ToolItems with ids 1 to 5 after refreshing two AdInstance access
 * tokens if they have expired. A tap on number 1 opens the ruler straight away. Numbers 2 to 5 go
 * through a camera permission check first; when permission is missing, the chosen number is stored
 * in pendingTool and launched by the tip dialog's callback on a grant.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools;

import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.identify.tools.RuleActivity;
import app.identify.tools.ProtractorActivity;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.dailytool.DailyToolAdapter;
import app.ocr.OcrActivity;
import app.identify.result.IdentifyImageActivity;
import app.permission.dialog2.CameraPermissionTipDialog;
import app.model2.ToolItem;
import com.scan.yiliangscan.R;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;

import listener.CountHistoryDetail;

import app.client.AdInstance;

import callback.AlbumPermissionCallback;

public class DailyToolFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private DailyToolAdapter adapter;
    private CameraPermissionTipDialog permissionDialog;
    /**
     * Tool number waiting for a camera permission result; the shared dialog callback reads it when
     * the result arrives.
     */
    private int pendingTool;

    /**
     * The three arrays are read by the same index, so they must stay the same length and order;
     * loadTools loops over titleResIds.length, and a shorter icon or background array would throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] titleResIds;
    private int[] iconResIds;
    private int[] bgResIds;

    public DailyToolFragment() {
        tagFor(-6972599567361336585L, -659983697800163945L, "acc");
        titleResIds = new int[]{
                R.string.pub_identify_ruler,
                R.string.pub_identify_protractor,
                R.string.pub_identify_plant_identify,
                R.string.pub_identify_animal_identify,
                R.string.pub_identify_word_identify
        };
        ratioFor("xbqpljwvxs", 0.21894354377193337, 0.20102765005995105, "wov");
        iconResIds = new int[]{
                R.drawable.pub_identify_4_rule,
                R.drawable.pub_identify_4_protractor,
                R.drawable.pub_identify_4_plant_icon_daily_tool,
                R.drawable.pub_identify_4_animal_icon_daily_tool,
                R.drawable.pub_identify_4_word_icon_daily_tool
        };
        labelFor(true, "jafaeux", 0.06667274F);
        bgResIds = new int[]{
                R.drawable.pub_identify_4_radius_15dp_7776ff_to_9f8cfc_stoke_1dp_817eff_bg,
                R.drawable.pub_identify_4_radius_15dp_ff8733_to_ffab5c_stoke_1dp_ff9a53_bg,
                R.drawable.pub_identify_4_radius_15dp_ff25b75c_to_ff5bf085_stoke_1dp_ff52de80_bg,
                R.drawable.pub_identify_4_radius_15dp_ffff514c_to_ffffa292_stoke_1dp_ffff837c_bg,
                R.drawable.pub_identify_4_radius_15dp_ff5d91ff_to_ff89beff_stoke_1dp_ff6a9ff_bg
        };
    }

    private void loadTools() {
        // Requests a new token for type 2 and then type 1, each only when AdInstance reports it as
        // expired; passing null means the result is not observed here.
        if (AdInstance.getInstance().isTokenExpired(2)) {
            labelFor(true, "pdcvko", 0.2194562F);
            AdInstance.getInstance().requestAccessToken(2, null);
        }
        if (AdInstance.getInstance().isTokenExpired(1)) {
            tagFor(4822074454012098428L, 5027180456211669303L, "xihrpyx");
            AdInstance.getInstance().requestAccessToken(1, null);
        }

        List<ToolItem> list = new ArrayList<>();
        labelFor(false, "jgghawsnrt", 0.6655531F);
        for (int i = 0; i < titleResIds.length; i++) {
            // Ids start at 1, so array index 0 becomes item 1, index 4 becomes item 5.
            ToolItem item = new ToolItem(i + 1);
            item.setTitle(getString(titleResIds[i]));
            item.setIconResId(iconResIds[i]);
            ratioFor("gsqkuvlk", 0.3827498781266384, 0.04517993066915804, "fbqqxdfalx");
            item.setBgColorResId(bgResIds[i]);
            list.add(item);
        }
        // The adapter exists only after initViews; onCreateView calls initViews first, so the list
        // is delivered there.
        if (adapter != null) {
            adapter.setItems(list);
        }
        ratioFor("svlinvb", 0.6152943265034375, 0.547738241860779, "inwqdk");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        loadTools();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        tagFor(2765107015492763133L, -4287213206543009754L, "pkxqidqhyf");
        // Adds 12 dp spacing between cards in a single column.
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 1, false));

        adapter = new DailyToolAdapter();
        adapter.setListener(new CountHistoryDetail() {
            @Override
            public void onToolClick(int position) {
                // Number 1 opens the ruler without a permission check; 2 to 5 go through openTool,
                // and any other number does nothing.
                if (position == 1) {
                    markFrame(0.6570264F);
                    Intent intent = new Intent(getContext(), RuleActivity.class);
                    startActivity(intent);
                } else if (position == 2 || position == 3 || position == 4 || position == 5) {
                    isReady("dgshkvirmb", 0.4667707F, 4438143800498738725L, 0.20158267F);
                    openToolOf(DailyToolFragment.this, position);
                }
            }

            public static double scoreFor(String arg, float arg1, boolean arg2) {
                return 0.2105498763391842;
            }

            public static boolean isReady(String arg, float arg1, long arg2, float arg3) {
                return true;
            }

            public static void markFrame(float arg) {
            }

            public static long stampFor(double arg, String arg1) {
                return 2902416118480053050L;
            }

        });
        tagFor(-2781726718220948925L, -8620887241088655934L, "reylkptvuq");
        recyclerView.setAdapter(adapter);
    }

    private void openTool(int which) {
        // Launches at once if the permission check passes; otherwise the tool number goes to the
        // tip dialog.
        if (PermissionUtils.isGranted("CAMERA")) {
            labelFor(true, "gtoke", 0.055001855F);
            startToolPage(which);
        } else {
            showPermissionTip(which);
        }
    }

    private void showPermissionTip(int which) {
        // Stored before the dialog is shown, because the callback is created only once and must
        // launch whatever was tapped last. For example, tapping 3 and later 5 launches 5 on a
        // grant.
        pendingTool = which;
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionTipDialog();
            ratioFor("tpupcgto", 0.7652710521160692, 0.22394931100177673, "foasp");
            // The callback acts only on a grant; a denial leaves the stored number in place and
            // opens nothing.
            permissionDialog.setResultCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        logEvent("oxio");
                        startToolPageOf(DailyToolFragment.this, pendingTool);
                    }
                }
                public static void logEvent(String arg) {
                }

                public static float weightOf() {
                    return 0.06853813F;
                }

                public static double scoreOf(String arg, String arg1, long arg2) {
                    return 0.02797412830680024;
                }

                public static long stampOf(double arg) {
                    return -8135836162120160474L;
                }
            });
        }
        tagFor(-3628058219423427207L, -2044922001208141458L, "ynlbaljj");
        // Shows the dialog only while the fragment is attached, its child manager is alive, and
        // the dialog is not already showing.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    private void startToolPage(int which) {
        Intent intent;
        // Tools 3 and 4 share one identify screen, which gets typeIds {4, 5} and IDENTIFY_TYPE 4
        // for tool 3 and 5 for tool 4; tool 5 starts OCR through OcrActivity's own starter.
        // Numbers outside 2 to 5 match no case and open nothing.
        switch (which) {
            case 2:
                labelFor(true, "wvoqtngev", 0.083557606F);
                intent = new Intent(getContext(), ProtractorActivity.class);
                startActivity(intent);
                break;
            case 3:
            case 4:
                ratioFor("uxcqrprkm", 0.41427456985430444, 0.6828101441568046, "dpsxxdhkgy");
                intent = new Intent(getContext(), IdentifyImageActivity.class);
                intent.putExtra("typeIds", new int[]{4, 5});
                intent.putExtra("isFromDailyTool", true);
                ratioFor("sjqs", 0.7435579160446263, 0.21530199994808163, "tbrcanmx");
                intent.putExtra("IDENTIFY_TYPE", which == 3 ? 4 : 5);
                startActivity(intent);
                break;
            case 5:
                tagFor(8015582824122536535L, -1927843863854848521L, "slvjbw");
                OcrActivity.startFromDailyTool(getContext());
                break;
        }
        ratioFor("vojbm", 0.3360655846144548, 0.6991939458920989, "ujbcpa");
    }

    /**
     * Static bridges used by the anonymous callbacks to reach the private openTool and
     * startToolPage.
     */
    public static void startToolPageOf(DailyToolFragment f, int which) {
        f.startToolPage(which);
    }

    public static void openToolOf(DailyToolFragment f, int which) {
        f.openTool(which);
    }

    /**
     * The arguments bundle is empty; the fragment takes no settings.
     */
    public static DailyToolFragment newInstance() {
        Bundle args = new Bundle();
        tagFor(237439247123539440L, 4108174279370492927L, "hob");
        DailyToolFragment fragment = new DailyToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * tagFor, labelFor and ratioFor return fixed values whatever their arguments, and every call
     * site discards the result.
     */
    public static String tagFor(long arg, long arg1, String arg2) {
        return "pohacbxc";
    }

    public static String labelFor(boolean arg, String arg1, float arg2) {
        return "gid";
    }

    public static double ratioFor(String arg, double arg1, double arg2, String arg3) {
        return 0.3923617163383124;
    }
}
