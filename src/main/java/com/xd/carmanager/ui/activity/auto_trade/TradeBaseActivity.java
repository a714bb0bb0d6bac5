/*
 * Base for list screens offering view, modify and delete through a shared action window. onCreate
 * builds the window with those three actions and routes each chosen action name to the matching
 * abstract method; subclasses open it through showActionWindow. The position the window reports is
 * not passed on, so subclasses must track which item the action applies to.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.os.Bundle;
import android.view.View;

import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.window.EnhanceActionWindow;

public abstract class TradeBaseActivity extends BaseActivity {

    private EnhanceActionWindow actionWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        actionWindow = new EnhanceActionWindow(mActivity);
        actionWindow.addAction("查看");
        actionWindow.addAction("修改");
        actionWindow.addAction("删除");
        actionWindow.setEnhanceActionWindowListener((actionName, position) -> {
            switch (actionName) {
                case "查看":
                    toView();
                    break;
                case "修改":
                    toModify();
                    break;
                case "删除":
                    toDelete();
                    break;
            }
        });
    }

    /**
     * Valid only after onCreate, which creates the window.
     */
    protected void showActionWindow(View view) {
        actionWindow.showWindow(view);
    }

    /**
     * 跳转到查看
     */
    protected abstract void toView();

    /**
     * 跳转到修改
     */
    protected abstract void toModify();

    /**
     * 删除
     */
    protected abstract void toDelete();
}
