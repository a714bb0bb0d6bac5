package com.xd.carmanager.utils;

import android.content.Context;

import com.xd.carmanager.ui.window.ListChooseWindow;

import java.util.Arrays;

/**
 * Pickers shared by the work-order log screens.
 */
public class WindowUtils {

    /**
     * 主车 / 挂车; StringUtlis.getModelType maps the choice to model type 1 or 2.
     */
    public static ListChooseWindow getCarTypeWindow(Context context) {
        ListChooseWindow window = new ListChooseWindow(context, "车辆类型");
        window.setData(Arrays.asList("主车", "挂车"));
        return window;
    }

    /**
     * Inspection cycle in months. The labels are plain numbers because callers add them to the
     * inspection date with Integer.parseInt.
     */
    public static ListChooseWindow getCycleWindow(Context context) {
        ListChooseWindow window = new ListChooseWindow(context, "检验周期(月)");
        window.setData(Arrays.asList("3", "6", "12", "24"));
        return window;
    }
}
