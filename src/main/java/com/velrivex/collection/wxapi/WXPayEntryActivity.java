/*
 * Receives WeChat SDK callbacks for payments and mini-program launches, and reports payment
 * outcomes through a static PayCallback. onCreate and onNewIntent both hand the current intent to
 * the IWXAPI, which calls back onReq or onResp on this activity. The callback is only notified if
 * it was set before the result arrives.
 */
package com.velrivex.collection.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.velrivex.pay.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;

import app.common.pay.PayCallback;
import app.common.pay.PayStatus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    public static final String TAG = WXPayEntryActivity.class.getSimpleName();
    /**
     * Static, so a caller can set it without a reference to the activity instance the SDK starts;
     * this class reads it but never clears it.
     */
    public static PayCallback payCallback;
    public IWXAPI api;

    public final void showMessage(ShowMessageFromWX.Req req) {
        Log.d(TAG, "goToShowMsg:" + req.message);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_pay_result);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest delivery when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            showMessage((ShowMessageFromWX.Req) baseReq);
        }
        // Closes after every request, whether or not it was a show-message one.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(TAG, "onResp: " + baseResp.getType());
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp resp = (WXLaunchMiniProgram.Resp) baseResp;
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Code 0 reports success, -1 failure and -2 cancel; only the last two branches close
            // the activity, and other codes are ignored.
            if (baseResp.errCode == 0) {
                if (payCallback != null) {
                    payCallback.onPaySuccess(PayStatus.PAY_WECHAT);
                }
            } else if (baseResp.errCode == -1) {
                // The toast text means payment failed; the one below means payment cancelled.
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
                if (payCallback != null) {
                    payCallback.onPayFailed(PayStatus.PAY_WECHAT);
                }
                finish();
            } else if (baseResp.errCode == -2) {
                Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
                if (payCallback != null) {
                    payCallback.onPayCancel(PayStatus.PAY_WECHAT);
                }
                finish();
            }
        }
    }
}
