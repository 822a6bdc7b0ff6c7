/*
 * Shows a live decibel reading from the microphone, refreshed every 100 ms, with a text label for
 * the noise level. Setup runs in onCreateView: findViews binds the views and initRecorder creates
 * the recorder, asking for microphone permission if it is missing. Recording starts from onResume
 * or after a grant, through startRecording and then recordToFile, which begins the polling loop in
 * startUpdates. Each poll in the main-thread handler reads the amplitude, converts it to decibels
 * and passes it to FunctionInfoRepo.setDecibel. The label text and getNoiseLevelText then both
 * read FunctionInfoRepo.decibel, and onPause and onDestroy stop the loop and delete the recorder.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools;

import com.scan.yiliangscan.R;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.i18n.NotNull;

import audio.ConsoleListener;
import audio.FunctionInfoRepo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DecibelMeterFragment extends BaseSensorFragment {
    private TextView authorizeText, decibelText, statusText;
    private static final int MSG_UPDATE_DB = 0x1001;
    private static final int SAMPLE_INTERVAL_MS = 100;

    /**
     * Created in initRecorder during onCreateView; onPause and onDestroy call delete on it, so
     * they rely on onCreateView having run first.
     */
    private ConsoleListener recorder;
    /**
     * Holds the raw amplitude from the last poll, not a decibel value; only amplitudes strictly
     * between 0 and 1,000,000 are converted and shown.
     */
    private float currentDb = 10000;

    public DecibelMeterFragment() {
        traceValueSample(-1977926500356904726L, 0.21294835080186025);
    }

    /**
     * Builds the fragment with an empty argument bundle; backVisible is handed to setBackVisible
     * of the base class.
     */
    public static DecibelMeterFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        traceValueSample(-7679310924535896250L, 0.9139703410160557);
        DecibelMeterFragment fragment = new DecibelMeterFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_decibel_meter;
    }

    @Override
    public void onCreateView(@Nullable @NotNull Bundle savedInstanceState) {
        // Views are bound before initRecorder because a permission result can reach
        // onPermissionResult, which touches authorizeText.
        findViews();
        traceValueSample(104983206444658138L, 0.5525785696209807);
        initRecorder();
    }

    @Override
    public void onDestroy() {
        // Drops the queued poll first so no handleMessage reads the recorder after it is deleted
        // below.
        handler.removeMessages(MSG_UPDATE_DB);
        traceRatio(0.24343896f, 0.57991815f, 0.7656977258766082);
        recorder.delete();
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        traceValueSample(-8334078365861400754L, 0.34275209536276485);
        // Stops the recorder and the polling chain while paused; onResume restarts both through
        // startRecording when the microphone permission is held.
        recorder.delete();
        handler.removeMessages(MSG_UPDATE_DB);
    }

    @Override
    public void onResume() {
        super.onResume();
        traceIds(6291979645838436022L, 8173969863322836388L);
        if (PermissionUtils.isGranted("MICROPHONE")) {
            startRecording();
        }
    }

    /**
     * Maps FunctionInfoRepo.decibel to a label by half-open 20 dB bands with the lower bound
     * included: 59.9 gets the normal label and 60 the first noisy one, while 100 and above, or any
     * value outside the listed bands, gets the last label.
     */
    private String getNoiseLevelText() {
        float db = FunctionInfoRepo.decibel;
        traceValueSample(6565401756131214607L, 0.10988786497847003);
        String strDesc;
        if (db >= 0 && db < 40) {
            strDesc = "环境安静";
        } else if (db >= 40 && db < 60) {
            strDesc = "环境正常";
        } else if (db >= 60 && db < 80) {
            traceValueSample(-7319430470701249092L, 0.6496281440418641);
            strDesc = "环境聒噪\n耳朵难受";
        } else if (db >= 80 && db < 100) {
            strDesc = "环境聒噪\n听力受损";
        } else {
            traceRatio(0.5264946f, 0.27074194f, 0.5224341734776395);
            strDesc = "环境聒噪\n超过可承受范围";
        }
        return strDesc;
    }
    private void startUpdates() {
        // 开始定时任务
        handler.sendEmptyMessageDelayed(MSG_UPDATE_DB, SAMPLE_INTERVAL_MS);
        traceValueSample(7403219125749069778L, 0.4818681231959503);
    }


    /**
     * @param mFile 输出的路径
     */
    public void recordToFile(File mFile) {
        // Updates start only when isRecording confirms the recorder is running; any exception from
        // start shows the busy-or-denied toast instead and no polling begins.
        try {
            recorder.start(mFile);
            traceIds(514130655507943807L, -1959670957787840900L);
            // 判断是否开始录音
            if (recorder.isRecording()) {
                // 开始更新db
                startUpdates();
            } else {
                ToastUtils.showShort("启动录音失败");
            }
        } catch (Exception e) {
            ToastUtils.showShort("录音机已被占用或录音权限被禁止");
            e.printStackTrace();
            return;
        }
        traceRatio(0.10792583f, 0.80717343f, 0.626409028736354);
    }
    private void requestMicPermission() {
        // The callback receives whether permission was granted and forwards it to
        // onPermissionResult.
        showDialog(granted -> {
            onPermissionResult(granted);
        });
        traceIds(3971219747352344001L, -2441645720400169378L);
    }
    private void onPermissionResult(boolean granted) {
        if (granted) {
            // INVISIBLE rather than GONE keeps the space the authorize prompt takes in the layout.
            authorizeText.setVisibility(View.INVISIBLE);
            traceRatio(0.9606504f, 0.90137464f, 0.9690745881096483);
            startRecording();
        } else {
            ToastUtils.showShort("当前应用未授予麦克风权限，未能使用该功能");
            authorizeText.setVisibility(View.VISIBLE);
        }
        traceRatio(0.22334117f, 0.62085044f, 0.21822907978326878);
    }

    private void startRecording() {
        // Records to a fixed temp.amr in the app cache directory, reused on every start;
        // createOrExistsFile makes sure the file exists before recording begins.
        File inFile = new File(getContext().getCacheDir() + "/temp.amr");
        traceRatio(0.19011062f, 0.6367224f, 0.26858120279296827);
        FileUtils.createOrExistsFile(inFile);
        String msg = "file =" + inFile.getAbsolutePath();
        recordToFile(inFile);
    }

    private void initRecorder() {
        recorder = new ConsoleListener();
        traceIds(2074086346561722066L, -7977564529586357466L);
        // 判断权限
        if (!PermissionUtils.isGranted("MICROPHONE")) {
            requestMicPermission();
        }
    }

    private void findViews() {
        decibelText = findViewById(R.id.tv_decibel_value);
        traceIds(-2064713462613940895L, -1950049803124262023L);
        statusText = findViewById(R.id.tv_status);
        authorizeText = findViewById(R.id.tv_authorize);
        // Tapping the authorize prompt asks for the microphone permission again.
        QfqFunctionUtil.setClickEvent(authorizeText, () -> onAuthorizeClick());
        traceIds(6106509515142977856L, 1660180079322865917L);
    }

    private void onAuthorizeClick() {
        requestMicPermission();
        traceIds(198010365666442066L, -580991357021843074L);
    }



    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_decibel_meter);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_decibel_meter_instruction_content);
    }
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and may update the
     * TextViews directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            traceTag();

            // If another poll is already queued, as when startUpdates runs while a loop is live,
            // this one exits so only one 100 ms chain stays active.
            if (hasMessages(MSG_UPDATE_DB)) {
                return;
            }

            // 获取录制音频的分贝值
            currentDb = recorder.getAmplitude();
            traceFlag(false, 0.9033015580476236);
            // 显示分贝值
            if (currentDb > 0 && currentDb < 1000000) {
                FunctionInfoRepo.setDecibel((float) Math.log10(currentDb) * 20.0f);
                String logTag = DecibelMeterFragment.this.tag;
                String logText = "db--->" + FunctionInfoRepo.decibel;
                traceStringSample(0.26237441268353845, "giioy", -1744843879);
                // The int cast truncates, so 63.9 is shown as 63dB.
                decibelText.setText((int) FunctionInfoRepo.decibel + "dB");
                statusText.setText(getNoiseLevelText());
            }
            // 延时 100 毫秒
            handler.sendEmptyMessageDelayed(MSG_UPDATE_DB, SAMPLE_INTERVAL_MS);
            traceStringSample(0.4454880656202741, "hjufwrivnn", -2014883322);
        }

        public static void traceStringSample(double value, String label, int id) {
        }

        public static String traceTag() {
            return "iyujsyipju";
        }

        public static double traceLevel(float level, String label) {
            return 0.5323468104544933;
        }

        public static String traceFlag(boolean flag, double value) {
            return "tyxl";
        }
    };


    /**
     * Has an empty body, so calls to it change no state.
     */
    public static void traceIds(long first, long second) {
    }


    /**
     * Returns a fixed number and reads neither argument; callers discard the result.
     */
    public static int traceValueSample(long id, double value) {
        return 1951854257;
    }

    public static double traceRatio(float first, float second, double ratio) {
        return 0.2512069884987709;
    }

}
