/*
 * Shows a fixed list of five identify categories and puts the scan action behind a daily count
 * check and a camera permission dialog. onCreateView binds the RecyclerView, then setupList builds
 * the adapter, fills it from two parallel resource arrays and asks for a new access token if the
 * current one has expired. A scan tap shows either a limit toast or the permission dialog, and a
 * successful permission result starts IdentifyCameraActivity.
 */
package identify.fragment;

import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.audit.identify.camera.IdentifyCameraActivity;
import app.permission.dialog2.CameraPermissionTipDialog;
import audit.AuditScanAdapter;
import app.model2.AuditItem;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.client.AdInstance;
import app.client.HistoryDbManager;
import callback.AlbumPermissionCallback;

public class ScanAuditFragment extends BaseFragment {
    private List<AuditItem> items;
    /**
     * Parallel to iconIds: index i of each array makes one list row, so both must keep the same
     * length and order.
     */
    private int[] titleIds;
    private int[] iconIds;
    private AuditScanAdapter adapter;
    private CameraPermissionTipDialog progressDialog;
    private RecyclerView recyclerView;

    public ScanAuditFragment() {
        titleIds = new int[]{R.string.pub_identify_identify_goods, R.string.pub_identify_identify_flowers_and_plants,
                R.string.pub_identify_identify_building, R.string.pub_identify_identify_landmark,
                R.string.pub_identify_identify_dishes};
        iconIds = new int[]{R.drawable.pub_identify_4_goods_icon, R.drawable.pub_identify_4_flowers_plants_icon,
                R.drawable.pub_identify_4_building_icon, R.drawable.pub_identify_4_landmark_icon,
                R.drawable.pub_identify_4_dishes_icon};
    }

    public static ScanAuditFragment newInstance() {
        Bundle args = new Bundle();
        ScanAuditFragment fragment = new ScanAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    private void initCallbacks() {
    }

    private void setupList() {
        // The adapter is built before loadItems runs, so loadItems finds it non-null and pushes
        // the rows into it.
        adapter = new AuditScanAdapter(new AuditScanAdapter.OnScanActionListener() {
            @Override
            public void onScanAction() {
                // daily usage limit for this type
                boolean reached = HistoryDbManager.getInstance().hasCountToday(2, 15);
                // At the limit only a short toast appears; otherwise the user goes through the
                // permission dialog before the camera screen opens.
                if (reached) {
                    ToastUtils.showShort(getString(R.string.pub_identify_reached_limit_tip));
                } else {
                    showProgressDialog();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 13 dp converted to pixels for the decoration, so the gap scales with screen density.
        int spacing = SizeUtils.dp2px(13);
        recyclerView.addItemDecoration(new GridSpacingDecoration(spacing, 1, false));
        recyclerView.setAdapter(adapter);
        loadItems();
        // A new token for type 2 is requested only when the current one has expired; no callback
        // is passed, so nothing here waits for the result.
        if (AdInstance.getInstance().isTokenExpired(2)) {
            AdInstance.getInstance().requestAccessToken(2, null);
        }
    }

    private void loadItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        // Cleared first so a repeated call rebuilds the five rows instead of appending duplicates;
        // each item gets -1 as its first value.
        items.clear();
        for (int i = 0; i < titleIds.length; i++) {
            AuditItem item = new AuditItem(-1, getString(titleIds[i]), iconIds[i]);
            items.add(item);
        }
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    private void openHistory() {
        Intent intent = new Intent(getContext(), IdentifyCameraActivity.class);
        startActivity(intent);
    }

    private void showProgressDialog() {
        // The dialog and its result callback are built once and reused for later taps.
        if (progressDialog == null) {
            progressDialog = new CameraPermissionTipDialog();
            progressDialog.setResultCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean success) {
                    // A failed or denied result does nothing; only success starts
                    // IdentifyCameraActivity, despite the method's name.
                    if (success) {
                        openHistory();
                    }
                }
            });
        }
        // Shown only while attached, with a live child manager and the dialog not already added,
        // so quick repeated taps cannot add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !progressDialog.isAdded()) {
            progressDialog.showDialog(getChildFragmentManager());
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_scan_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initCallbacks();
        setupList();
    }
}
