/*
 * A labelled editable field. Its label, initial text and input hint come from XML attributes, and
 * the constructor reads them into fields. onFinishInflate looks up the child views and applies
 * those fields. After that, getItemRemark reads the EditText directly, so what the user types is
 * returned. The other setters change the input type, the filters, the color or the enabled state
 * of the field.
 */
package com.xd.carmanager.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xd.carmanager.R;
import com.xd.carmanager.utils.MoneyValueFilter;

public class SimpleEditCellView extends RelativeLayout {
    private TextView tvItemName;
    private EditText etRemark;

    private String itemRemark;
    private String itemName, itemHint, itemRemarkHint;

    public SimpleEditCellView(Context context) {
        super(context);
        itemRemark = "";
    }

    public SimpleEditCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemRemark = "";
        LayoutInflater.from(getContext()).inflate(R.layout.simple_edit_cell_layout, this, true);
        // Reads the SimpleTextCell styleable, the same one SimpleTextCellView uses: index 2 is the
        // label, 1 is itemHint, 3 is the initial text and 4 is the input hint. A missing attribute
        // returns null, which overwrites the empty default set just above.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SimpleTextCell);
        itemName = arr.getString(2);
        itemHint = arr.getString(1);
        itemRemark = arr.getString(3);
        itemRemarkHint = arr.getString(4);
        arr.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvItemName = findViewById(R.id.tv_item_name);
        etRemark = findViewById(R.id.et_simple_remark);
        if (!TextUtils.isEmpty(itemName)) {
            tvItemName.setText(itemName);
        }
        // Null or empty values become an empty string, replacing any hint or text set in the
        // layout.
        if (!TextUtils.isEmpty(itemRemarkHint)) {
            etRemark.setHint(itemRemarkHint);
        } else {
            etRemark.setHint("");
        }
        if (!TextUtils.isEmpty(itemRemark)) {
            etRemark.setText(itemRemark);
        } else {
            etRemark.setText("");
        }
    }

    /**
     * @param color 设置右侧备注的颜色
     */
    public void setRemarkColor(int color) {
        etRemark.setTextColor(color);
    }

    /**
     * @param remark 设置右侧备注的内容
     */
    public void setRemarkContent(String remark) {
        // Null is stored as an empty string, so itemRemark never holds null after this call.
        if (TextUtils.isEmpty(remark)) {
            this.itemRemark = "";
            etRemark.setText("");
        } else {
            this.itemRemark = remark;
            etRemark.setText(itemRemark);
        }

    }



    /**
     * @return 右侧显示的内容
     */
    public String getItemRemark() {
        // Reads the EditText as it is now, so it returns typed text and not just the last value
        // given to setRemarkContent.
        String remark = etRemark.getText().toString();
        if (TextUtils.isEmpty(remark))
            return "";
        else
            return remark;
    }

    //输入数字
    public void setInputNumberType() {
        // Allows digits only, with no decimal point. The current filters are left as they are.
        etRemark.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    //输入金额
    public void setMoneyInputType() {
        etRemark.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // setFilters replaces any earlier filters with two: MoneyValueFilter and a limit of 11
        // characters.
        etRemark.setFilters(new InputFilter[]{
                new MoneyValueFilter(),
                new InputFilter.LengthFilter(11)
        });
    }




    /*****************************************设置其他信息******************************************/


    public void setItemName(String item_name) {
        tvItemName.setText(item_name);
    }

    /**
     * Returns the value read from index 1; it is not applied to any child view.
     */
    public String getItemHint() {
        return itemHint;
    }

    public void setEditEnabled(boolean enable) {
        etRemark.setEnabled(enable);
    }
}
