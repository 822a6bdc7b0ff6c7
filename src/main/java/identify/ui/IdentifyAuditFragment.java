/*
 * Lets the user switch between types 5 and 4 (animal and plant text and sample image) and start
 * AuditIdentifyActivity with the chosen type after a camera permission check. It also lists
 * ScanRecord history, read from HistoryDbManager on an IO thread and passed to AuditAdapter, with
 * an empty-state image shown when there are no records. The fragment registers with EventBus in
 * onCreateView and unregisters in onDestroy. While registered, an AppEvent of type
 * "IDENTIFY_AUDIT_REFRESH_HISTORY" reloads the history. currentType is the shared state:
 * toggleCurrentType flips it and startIdentify reads it.
 */
package identify.ui;

import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.audit.identify.camera.AuditIdentifyActivity;
import app.identify.dialog.permission.CameraPermissionDialog;
import audit.AuditAdapter;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.client.HistoryDbManager;
import app.client.AdInstance;

import app.history.dao.ScanRecord;

import event.AppEvent;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyAuditFragment extends BaseFragment {

    private TextView identifyText;
    private TextView currentTypeText;
    private ImageView sampleImage;
    private ImageView emptyHistoryImage;
    private RecyclerView historyList;
    private AuditAdapter historyAdapter;
    private CameraPermissionDialog permissionDialog;
    /**
     * Starts at 5, the value toggleCurrentType pairs with the animal text and image; nothing here
     * sets the initial text or image, so the layout must match this value.
     */
    private int currentType = 5; // 默认动物


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The isRegistered check stops a repeated onCreateView from registering twice, which
        // EventBus rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        bindClickListeners();
        initHistoryList();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, so the bus stops holding and calling this
        // fragment after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initViews() {
        identifyText = findViewById(R.id.tv_identify);
        currentTypeText = findViewById(R.id.tv_current_type_name);
        sampleImage = findViewById(R.id.iv_sample);
        emptyHistoryImage = findViewById(R.id.iv_empty_history);
        historyList = findViewById(R.id.rv_history);
    }

    private void bindClickListeners() {
        // 当前选择的类型点击切换（植物◀▶动物）
        QfqFunctionUtil.setClickEvent(currentTypeText, this::toggleCurrentType);

        // 识别按钮点击
        QfqFunctionUtil.setClickEvent(identifyText, this::onIdentifyClick);


    }


    /**
     * 初始化历史记录列表
     */
    private void initHistoryList() {
        // 检查Token是否过期，如果过期则重新请求
        AdInstance tokenManager = AdInstance.getInstance();
        // Token id 2 is used for both the expiry check and the request; the callback is null, so
        // nothing here waits for or reacts to the new token.
        if (tokenManager.isTokenExpired(2)) {
            tokenManager.requestAccessToken(2, null);
        }

        // 初始化RecyclerView
        historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 21dp value is converted to pixels for the screen density before it reaches the
        // decoration.
        historyList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(21), 1, false));

        // 初始化适配器
        historyAdapter = new AuditAdapter();
        historyList.setAdapter(historyAdapter);

        // Runs after the adapter is set; onSuccess still checks historyAdapter for null before
        // filling it.
        loadHistory();
    }


    private void checkCameraAndIdentify() {
        if (PermissionUtils.isGranted("CAMERA")) {
            startIdentify();
        } else {
            showPermissionDialog();
        }
    }

    private void showPermissionDialog() {
        // 避免重复创建 Dialog
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionDialog();
        }

        // 设置权限申请结果回调
        permissionDialog.setResultCallback(result -> {
            // 权限通过后，开始识别
            if (result) {
                // startIdentify reads currentType when the result arrives, not when the button was
                // tapped.
                startIdentify();
            }
        });

        // 判断 Fragment 状态 + ChildFragmentManager 是否可用
        if (!isAdded()) return;
        // Together with the isAdded check above, these returns keep the dialog from being shown on
        // a detached fragment or added again while already added.
        if (getChildFragmentManager().isDestroyed()) return;
        if (permissionDialog.isAdded()) return;

        // 显示 Dialog
        permissionDialog.showDialog(getChildFragmentManager());
    }


    /**
     * Only the exact value 5 becomes 4, and any other value becomes 5: 5 gives 4 (plant text and
     * image), and 4 gives 5 (animal text and image).
     */
    private void toggleCurrentType() {
        // 切换当前类型：植物 <-> 动物
        currentType = currentType == 5
                ? 4
                : 5;
        // 更新UI
        currentTypeText.setText(getString(
                currentType == 4
                        ? R.string.pub_identify_plant_identify
                        : R.string.pub_identify_animal_identify
        ));

        // 切换示例图片
        sampleImage.setImageResource(
                currentType == 4
                        ? R.drawable.pub_idenitfy_4_plant_sample_img
                        : R.drawable.pub_idenitfy_4_animal_sample_img
        );

    }

    private void onIdentifyClick() {
        checkCameraAndIdentify();
    }

    /**
     * 开始识别（跳转到识别页面）
     */
    private void startIdentify() {
        // Passes currentType as it is at call time: 5 by default, or 4 after one toggle.
        AuditIdentifyActivity.start(getContext(), currentType);

    }

    /**
     * 加载历史记录
     */
    private void loadHistory() {
        // doInBackground runs on an IO pool thread, and ThreadUtils delivers onSuccess on the main
        // thread, so onSuccess may change views.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ScanRecord>>() {
            @Override
            public List<ScanRecord> doInBackground() throws Throwable {
                return HistoryDbManager.getInstance().getAllDates();
            }

            @Override
            public void onSuccess(List<ScanRecord> result) {
                // 根据历史记录数量显示或隐藏空状态
                if (result == null || result.size() == 0) {
                    // A null or empty result shows the empty image; a null list is still passed to
                    // setItems below.
                    emptyHistoryImage.setVisibility(View.VISIBLE);

                } else {
                    // INVISIBLE hides the image but keeps its space in the layout.
                    emptyHistoryImage.setVisibility(View.INVISIBLE);

                }

                if (historyAdapter != null) {
                    historyAdapter.setItems(result);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent event) {
        // Events with a null or empty type are ignored, and so is any type other than the exact
        // refresh string; a reload runs on the main thread.
        if (event != null && !StringUtils.isEmpty(event.type)) {
            if (event.type.equals("IDENTIFY_AUDIT_REFRESH_HISTORY")) {
                loadHistory();
            }
        }

    }

    /**
     * The Bundle is empty; attaching it means getArguments returns a non-null Bundle.
     */
    public static IdentifyAuditFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyAuditFragment fragment = new IdentifyAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
