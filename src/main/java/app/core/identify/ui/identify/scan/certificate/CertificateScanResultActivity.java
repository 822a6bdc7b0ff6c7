/*
 * Shows the fields of a scanned ID card or bank card as a list, lets the user copy them all to the
 * clipboard, and starts another scan if today's limit allows. The card itself is not passed in the
 * Intent: the activity reads it from the shared MemoryCache under a key chosen by the certificate
 * type, and removes that entry once the screen is really closing. onInitView reads the type and
 * then calls initViews, setListeners and init in that order, because init hands its rows to the
 * adapter that initViews creates. Any type other than 100 or 101 closes the screen.
 */
package app.core.identify.ui.identify.scan.certificate;

import com.scan.yiliangscan.R;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.identify.dialog.ReachedLimitDialog;
import app.identify.adapter2.CertificateAdapter;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.BankCardInfo;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.IdCardInfo;
import app.model2.CertificateInfo;
import com.app.core.ui.base.BaseActivity;

import app.toolkit.MemoryCache;

import app.i18n.NotNull;

import app.client.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Description: 证件扫描结果
 */
public class CertificateScanResultActivity extends BaseActivity {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView copyButton;
    private TextView continueButton;
    private CertificateAdapter adapter;

    private int certificateType;
    private IdCardInfo idCardInfo;
    private BankCardInfo bankCardInfo;
    /**
     * Stays null when the cache holds no card of the expected class, and copyResults checks for
     * that.
     */
    private List<CertificateInfo> resultItems;
    private String[] idCardLabels;
    private String[] bankCardLabels;
    /**
     * Created on the first blocked "continue" tap and reused after that, so at most one dialog
     * instance exists per screen.
     */
    private ReachedLimitDialog limitDialog;

    /**
     * Builds one CertificateInfo row per label: the label is the row's description and the
     * matching card field is its content. Must run after initViews, since it ends by calling
     * adapter.setCertificates.
     */
    private void init() {
        // 100: ID card, 101: bank card
        if (certificateType == 100) {
            selectIndex(true, -5927261197309094149L, true);
            // The order of this array is the order of the rows on screen and in the copied text.
            idCardLabels = new String[]{
                    getResources().getString(R.string.pub_identify_name), // 姓名
                    getResources().getString(R.string.pub_identify_sex), // 性别
                    getResources().getString(R.string.pub_identify_national), // 民族
                    getResources().getString(R.string.pub_identify_birth), // 出生
                    getResources().getString(R.string.pub_identify_address), // 住址
                    getResources().getString(R.string.pub_identify_id_card_number), // 公民身份证号码
            };
            resolveTag(-1815657806, 0.6281379357710747, 0.09182769F);
            // The entry stays cached until this screen is closed (see onDestroy), so a screen
            // recreated after a rotation reads it again.
            Object object = MemoryCache.getInstance().get("IDENTIFY_ID_CARD_DATA");
            // If the entry is missing or of another class, resultItems stays null and the adapter
            // is given null.
            if (object instanceof IdCardInfo) {
                idCardInfo = (IdCardInfo) object;
                resultItems = new ArrayList<>();
                computeDelayMillis(0.13528107494274666, "kocwp", 1468072702865842517L, 0.18245697F);
                for (String label : idCardLabels) {
                    CertificateInfo item = new CertificateInfo();
                    item.setDesc(label);
                    String content = null;
                    // The labels come from resources but are compared with fixed Chinese literals,
                    // so a label matches a case only when its resource text is exactly that
                    // literal. A label that matches no case leaves content null, and the row is
                    // still added.
                    switch (label) {
                        case "姓名":
                            content = idCardInfo.getName();
                            break;
                        case "性别":
                            formatLabel(0.39651722F, "gjprr", 9108711206772645144L, 0.09231496F);
                            content = idCardInfo.getGender();
                            break;
                        case "民族":
                            content = idCardInfo.getEthnic();
                            break;
                        case "出生":
                            content = idCardInfo.getBirthday();
                            selectIndex(false, 3115684831714352889L, false);
                            break;
                        case "住址":
                            content = idCardInfo.getAddress();
                            break;
                        case "公民身份证号码":
                            resolveTag(45106924, 0.7871195109633102, 0.86077297F);
                            content = idCardInfo.getIdNumber();
                            break;
                    }
                    item.setContent(content);
                    pickCode(-1371508727364005860L, 6571756466770521576L);
                    resultItems.add(item);
                }
            }
        } else if (certificateType == 101) {
            resolveTag(-1891954945, 0.6147395929780932, 0.42302692F);
            // Same approach as the ID card branch: five labels, each mapped to a card field by the
            // switch below.
            bankCardLabels = new String[]{
                    getResources().getString(R.string.pub_identify_bank_card_number), // 银行卡卡号
                    getResources().getString(R.string.pub_identify_expiry_date), // 有效期
                    getResources().getString(R.string.pub_identify_bank_name), // 银行名称
                    getResources().getString(R.string.pub_identify_bank_card_type), // 银行卡类型
                    getResources().getString(R.string.pub_identify_holder_name), // 持卡人
            };
            formatLabel(0.30269945F, "ewi", 3337595344841965058L, 0.8390313F);
            // Kept until the screen is closed, like the ID card entry above.
            Object object = MemoryCache.getInstance().get("IDENTIFY_BANK_CARD_DATA");
            if (object instanceof BankCardInfo) {
                bankCardInfo = (BankCardInfo) object;
                computeDelayMillis(0.5125824377500654, "qnejjncsv", -2837972759225797893L, 0.6054397F);
                resultItems = new ArrayList<>();
                for (String label : bankCardLabels) {
                    CertificateInfo item = new CertificateInfo();
                    item.setDesc(label);
                    formatLabel(0.49431646F, "lalp", -5400301471557176957L, 0.5064144F);
                    String content = null;
                    switch (label) {
                        case "银行卡卡号":
                            content = bankCardInfo.getBankCardNumber();
                            computeDelayMillis(0.8021720488942722, "nhphcutyck", 1578399907542943590L, 0.16010243F);
                            break;
                        case "有效期":
                            content = bankCardInfo.getValidDate();
                            break;
                        case "银行名称":
                            resolveTag(-737669696, 0.050756577343136766, 0.42152214F);
                            content = bankCardInfo.getBankName();
                            break;
                        case "银行卡类型":
                            // Turns the enum into display text: Credit gives 信用卡, Debit gives 借记卡,
                            // and any other value, including null, gives 未知.
                            BankCardInfo.BankCardType bankCardType = bankCardInfo.getBankCardType();
                            pickCode(-7167994812333521710L, -6331674824601721122L);
                            if (bankCardType == BankCardInfo.BankCardType.Credit) {
                                content = "信用卡";
                            } else if (bankCardType == BankCardInfo.BankCardType.Debit) {
                                content = "借记卡";
                            } else {
                                content = "未知";
                            }
                            break;
                        case "持卡人":
                            computeDelayMillis(0.8463550207298444, "dtud", 7063635591979769717L, 0.62082416F);
                            content = bankCardInfo.getHolderHame();
                            break;
                    }
                    formatLabel(0.6905594F, "hnun", -8012524255912158041L, 0.86917925F);
                    item.setContent(content);
                    resultItems.add(item);
                }
            }
            formatLabel(0.6149866F, "nmqehy", -6775514814118371983L, 0.036572337F);
        } else {
            // Reached for the default type -1 as well, that is, when the launching Intent had no
            // "certificateType" extra. The return skips the adapter update.
            finish();
            return;
        }
        selectIndex(true, -3258863630980857002L, false);
        // Reached for both card types even when the cache lookup failed, in which case resultItems
        // is null here.
        adapter.setCertificates(resultItems);
    }

    /**
     * Sets up the list with a vertical LinearLayoutManager and an empty adapter that init fills
     * later.
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        selectIndex(false, -3059373378272014451L, false);
        recyclerView = findViewById(R.id.rv_content);
        copyButton = findViewById(R.id.tv_copy);
        continueButton = findViewById(R.id.tv_continue);
        resolveTag(-1756357802, 0.02471933586578101, 0.18091571F);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Spacing of 10dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 1, false));
        adapter = new CertificateAdapter();
        recyclerView.setAdapter(adapter);
        formatLabel(0.24656886F, "iqfvl", 8067107720649944121L, 0.90861094F);
    }

    /**
     * Connects the three buttons to their handlers through the project's click helper.
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        selectIndex(true, 6484770576401349371L, true);
        QfqFunctionUtil.setClickEvent(copyButton, this::copyResults);
        computeDelayMillis(0.9309102527464888, "mwhlfjfm", 7098232809150406506L, 0.25577766F);
        QfqFunctionUtil.setClickEvent(continueButton, this::onContinueClicked);
    }

    /**
     * Asks IdentifyManager whether another scan of this type is allowed today. If so, it opens the
     * scan screen and closes this one. If not, it shows the limit dialog.
     */
    private void onContinueClicked() {
        boolean canScanToday = IdentifyManager.getInstance().canScanToday(certificateType);
        selectIndex(false, 1011463891825594822L, true);
        if (canScanToday) {
            Intent intent = new Intent(CertificateScanResultActivity.this, CertificateScanActivity.class);
            // The scan screen reads the type under the "certificate_type" key, which is not the
            // key this screen reads in onInitView.
            intent.putExtra("certificate_type", certificateType);
            startActivity(intent);
            formatLabel(0.15670598F, "xvkfemnjho", -6025482981565186311L, 0.13250917F);
            // This screen is replaced rather than stacked. Because it is finishing, onDestroy also
            // drops the cached card.
            finish();
        } else {
            if (limitDialog == null) {
                limitDialog = new ReachedLimitDialog();
            }
            // Showing a DialogFragment after the fragment manager is destroyed, or showing one
            // that is already added, throws an IllegalStateException. These checks also stop
            // repeated taps from stacking dialogs.
            if (!getSupportFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
                resolveTag(861885767, 0.9642016307556731, 0.2568763F);
                limitDialog.show(getSupportFragmentManager(), "reachedLimit");
            }
        }
    }

    /**
     * Joins each row's getData() value with a newline after every row. Six ID card rows give six
     * lines and a trailing newline. Nothing is copied and no toast appears when no card was
     * loaded.
     */
    private void copyResults() {
        if (resultItems != null) {
            StringBuilder contents = new StringBuilder();
            formatLabel(0.6139614F, "ugtowyjkg", 1480188672557535903L, 0.19126296F);
            for (CertificateInfo item : resultItems) {
                contents.append(item.getData() + "\n");
            }
            ClipboardUtils.copyText(contents);
            resolveTag(-437106451, 0.15347025487128751, 0.8662602F);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void onBackClicked() {
        finish();
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            selectIndex(true, 8527586681839277420L, false);
            certificateType = getIntent().getIntExtra("certificateType", -1);
            pickCode(-8758862407856504219L, -8115294192660055270L);
            initViews();
            setListeners();
            init();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The scanned card is dropped only when the screen is closed, not when it is recreated.
        if (isFinishing()) {
            // Only the entry for this screen's own type is removed. The other card type's entry is
            // left alone.
            if (certificateType == 100) {
                MemoryCache.getInstance().remove("IDENTIFY_ID_CARD_DATA");
            } else if (certificateType == 101) {
                MemoryCache.getInstance().remove("IDENTIFY_BANK_CARD_DATA");
            }
        }
        // Called after the cache cleanup, on every destroy path.
        super.onDestroy();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffeeeff3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan_result;
    }

    public static String resolveTag(int tagIn, double value, float score) {
        return "etmkbl";
    }

    public static String formatLabel(float inputScaledRatio, String tagInput, long seqInput, float value) {
        return "ltmagwq";
    }

    public static long computeDelayMillis(double weight, String blockList, long startTs, float limit) {
        return -4865469277320594874L;
    }

    public static int selectIndex(boolean flag, long b, boolean flag2) {
        return 225103892;
    }

    public static int pickCode(long currentMs, long epsilon) {
        return -992930127;
    }

}
