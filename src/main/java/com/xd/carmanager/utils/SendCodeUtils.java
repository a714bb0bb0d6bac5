/*
 * Requests an SMS verification code for a phone number and puts the send button through a
 * 60-second lockout. The button is disabled and greyed before the POST goes out. A CountDownTimer
 * relabels the button each second and re-enables it when it ends. A failed request cancels the
 * timer and restores the button at once. A successful one only shows a toast and lets the
 * countdown run out.
 */
package com.xd.carmanager.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.xd.carmanager.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 发送短信验证码
 */
public class SendCodeUtils {
    public static void sendCode(Activity mActivity, String phone,int type, TextView textView) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("use", type + "");
        textView.setEnabled(false);
        textView.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_gray_round));

        // Created and started before the request so that onError can cancel it.
        CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 42,700 ms left shows 42S后重新发送.
                textView.setText(millisUntilFinished / 1000 + "S后重新发送");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_blue_round));
                textView.setText("重新发送");
            }
        };
        timer.start();
        String url  = "https://api.carmanager.example:9443/web/api/sms/sendVerifyCode";
        HttpUtils.getInstance().Post(mActivity, params, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                Toast.makeText(mActivity, "短信发送成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Request request, int errorCode, Exception e) {
                Log.e("body", "");
                textView.setEnabled(true);
                timer.cancel();
                textView.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_blue_round));
                textView.setText("重新发送");
            }
        });
    }
    /**
     * Uses the REGISTER value of Constant.VerifyCodeUse as the use parameter.
     */
    public static void sendCode(Activity mActivity, String phone, TextView textView) {
        sendCode(mActivity, phone, Constant.VerifyCodeUse.REGISTER.getValue(), textView);
    }
}
