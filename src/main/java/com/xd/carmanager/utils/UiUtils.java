/*
 * Styles a TextView as a coloured tag for vehicle type, meeting type or exam state, setting its
 * text, text colour and outlined background from app resources.
 */
package com.xd.carmanager.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xd.carmanager.R;

public class UiUtils {
    /**
     * Delegates to the String version, turning null into an empty string, which falls through to
     * hiding the view.
     */
    public static void bindCarType(Context context, TextView textView, Integer modelType) {
        if (modelType != null) {
            bindCarType(context, textView, modelType.toString());
        } else {
            bindCarType(context, textView, "");
        }
    }

    /**
     * Only the fallback touches visibility, hiding the view for anything but "1" or "2"; the
     * labelled branches leave visibility as it was.
     */
    public static void bindCarType(Context context, TextView textView, String modelType) {
        if ("1".equals(modelType)) {
            textView.setText("主车");
            textView.setTextColor(context.getResources().getColor(R.color.trade_green_color));
            textView.setBackground(context.getResources().getDrawable(R.drawable.green_trade_bg_line));
        } else if ("2".equals(modelType)) {
            textView.setText("挂车");
            textView.setTextColor(context.getResources().getColor(R.color.blue));
            textView.setBackground(context.getResources().getDrawable(R.drawable.blue_trade_bg_line));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Null hides the view, 1 and 2 get labels, and any other value leaves the view's text and
     * style unchanged.
     */
    public static void bindMeetingType(Context context, TextView textView, Integer meetingType) {
        if (meetingType == null) {
            textView.setVisibility(View.GONE);
        } else if (meetingType.equals(1)) {
            textView.setText("安全例会");
            textView.setTextColor(context.getResources().getColor(R.color.trade_green_color));
            textView.setBackground(context.getResources().getDrawable(R.drawable.green_trade_bg_line));
        } else if (meetingType.equals(2)) {
            textView.setText("小组例会");
            textView.setTextColor(context.getResources().getColor(R.color.blue));
            textView.setBackground(context.getResources().getDrawable(R.drawable.blue_trade_bg_line));
        }
    }

    /**
     * Only 0 and 1 are matched exactly; every other value, such as 2 or -1, is shown as 进行中 in
     * yellow.
     */
    public static void bindExamType(Context context, TextView textView, Integer examType) {
        if (examType == 0) {
            textView.setText("未开始");
            textView.setTextColor(context.getResources().getColor(R.color.trade_blue_color));
            textView.setBackground(context.getResources().getDrawable(R.drawable.blue_trade_bg_line));
        } else if (examType == 1) {
            textView.setText("已完成");
            textView.setTextColor(context.getResources().getColor(R.color.trade_green_color));
            textView.setBackground(context.getResources().getDrawable(R.drawable.green_trade_bg_line));
        } else {
            textView.setText("进行中");
            textView.setTextColor(context.getResources().getColor(R.color.trade_yellow_color));
            textView.setBackground(context.getResources().getDrawable(R.drawable.yellow_trade_bg_line));
        }
    }
}
