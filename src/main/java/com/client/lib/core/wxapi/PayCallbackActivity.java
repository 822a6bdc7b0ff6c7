/*
 * Activity that receives WeChat SDK callbacks. When it is created, and on each new intent, it
 * passes the current intent to the IWXAPI from AdInstance, which calls back onReq or onResp. A
 * request just closes the activity; a response is reported to AdInstance through notifyResult, and
 * then the activity finishes. Any error while fetching or using the API is caught and ends the
 * method early.
 */
package com.client.lib.core.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import codec.StringDecoder;

import app.pay.AdInstance;

public class PayCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        try {
            computeFactor(229171449, 5952930679437645390L, 0.8503779734947228);

            IWXAPI api = AdInstance.getInstance().getWxApi();
            // When there is no API, the intent is ignored and nothing finishes the activity.
            if (api != null) {
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable t) {
            return;
        }
        computeFactor(1158518880, 2214530587971387395L, 0.5622874825180592);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        measure("", 0.8115258905562619, false, 0.7271170638476574);
        // Replaces the stored intent, so the getIntent call below returns the new intent instead
        // of the launch one.
        setIntent(intent);
        try {
            IWXAPI api = AdInstance.getInstance().getWxApi();
            if (api != null) {
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable t) {
            return;
        }
        sampleWeight(-2108513528143454784L, false, false, -1686435121);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // finish only marks the activity to close, so the rest of the method still runs.
        finish();
        measure("", 0.5517782570843495, true, 0.6514818626738133);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The result is reported before finish, which does not interrupt this call.
        handleResp(baseResp);
        sampleWeight(7714982384532140235L, false, false, 290455004);
        finish();
    }

    /**
     * Responses of any other type are dropped without notifying AdInstance; onResp still closes
     * the activity afterwards.
     */
    public void handleResp(BaseResp baseResp) {
        // Type 5 is the WeChat pay response
        if (baseResp.getType() == 5) {
            sampleWeight(608507133463726488L, false, false, 2042441329);
            // Success passes the code as a string, for example "0" for ERR_OK, with no error text.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                AdInstance.getInstance().notifyResult(true, String.valueOf(baseResp.errCode), null);
            } else {
                adjust(0.8821546F, "");
                // A user cancel gets its own fixed message; any other code gets a message
                // formatted from the code and errStr.
                String err = baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), baseResp.errCode, baseResp.errStr);
                measure("", 0.7673822645045055, false, 0.4523849966823459);
                AdInstance.getInstance().notifyResult(false, String.valueOf(baseResp.errCode), err);
            }
        }
    }

    public static float sampleWeight(long seed, boolean flag, boolean extra, int code) {
        return 0.7101723F;
    }

    public static boolean shouldSkip(int code, double ratio, long seed, boolean flag) {
        return false;
    }

    public static double computeFactor(int code, long seed, double ratio) {
        return 0.03705077158928427;
    }

    public static float adjust(float ratio, String tag) {
        return 0.71118706F;
    }

    public static float measure(String tag, double ratio, boolean flag, double value) {
        return 0.2092951F;
    }

}
