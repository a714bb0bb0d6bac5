/*
 * A read-only cell with a label, a content text that falls back to a hint, a remark text and an
 * optional right arrow. The XML constructor reads the attributes into fields, and onFinishInflate
 * applies them to the child views it looks up. After that, the setters update both the fields and
 * the views. The getters return the stored fields with null mapped to an empty string, not the
 * text of the views.
 */
package com.xd.carmanager.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xd.carmanager.R;

public class SimpleTextCellView extends RelativeLayout {
   private TextView tvItemName, tvItemContent, tvRemark;
    private ImageView ivright;

    private String itemContent;
    private String itemRemark;
   private String itemName, itemHint, itemRemarkHint;
    /**
     * Controls whether the right arrow icon is shown; it is true when the attribute is absent.
     */
    private  boolean showIndicator;

   public SimpleTextCellView(Context context) {
        super(context);
      itemContent = "";
       itemRemark = "";
    }

   public SimpleTextCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
       itemContent = "";
       itemRemark = "";
      LayoutInflater.from(getContext()).inflate(R.layout.simple_text_cell_layout, this, true);
       // Indices in the SimpleTextCell styleable: 2 label, 1 hint, 0 content, 3 remark, 4 remark
       // hint, 5 arrow. A missing string attribute returns null, which overwrites the empty
       // defaults.
       TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SimpleTextCell);
        itemName = arr.getString(2);
       itemHint = arr.getString(1);
        itemContent = arr.getString(0);
       itemRemark = arr.getString(3);
       itemRemarkHint = arr.getString(4);
       showIndicator = arr.getBoolean(5, true);
        arr.recycle();
    }

   @Override
   protected void onFinishInflate() {
    super.onFinishInflate();
       tvItemName = findViewById(R.id.tv_item_name);
       tvItemContent = findViewById(R.id.tv_item_content);
       tvRemark = findViewById(R.id.tv_simple_remark);
       ivright = findViewById(R.id.iv_right);

       if (!TextUtils.isEmpty(itemName)) {
            tvItemName.setText(itemName);
      }

      // Content takes priority over the hint. With content "A" and hint "B" the cell shows A as
      // text. With no content it shows B as a hint.
      if (!TextUtils.isEmpty(itemContent)) {
      tvItemContent.setText(itemContent);
        } else if (!TextUtils.isEmpty(itemHint)) {
           tvItemContent.setHint(itemHint);
        }
       // A missing remark hint or remark is set to an empty string, replacing anything set in the
       // layout.
       if (!TextUtils.isEmpty(itemRemarkHint)) {
           tvRemark.setHint(itemRemarkHint);
       } else {
           tvRemark.setHint("");
       }
       if (!TextUtils.isEmpty(itemRemark)) {
            tvRemark.setText(itemRemark);
        } else {
         tvRemark.setText("");
       }
       if (showIndicator) {
           ivright.setVisibility(VISIBLE);
       } else {
           ivright.setVisibility(GONE);
       }
   }

    /**
     * @return 右侧显示的内容
      */
    public String getItemContent() {
       // Returns the stored field, which setItemContent keeps in step with the view.
       if (TextUtils.isEmpty(itemContent))
            return "";
       else
           return itemContent;
    }

    /**
     * @param color  设置右侧备注的颜色
     */
   public void setRemarkColor(int color) {
       tvRemark.setTextColor(color);
    }

    /**
     * @param remark  设置右侧备注的内容
     */
   public void setRemarkContent(String remark) {
       // Stores the argument as given, null included. getItemRemark later turns null or empty into
       // an empty string.
       this.itemRemark = remark;
       tvRemark.setText(itemRemark);
    }

    /**
     * @return  右侧显示的内容
     */
   public String getItemRemark() {
        if (TextUtils.isEmpty(itemRemark)) {
          return "";
        } else {
            return itemRemark;
         }
    }

    /*****************************************设置其他信息******************************************/


   public void setItemName(String item_name) {
       tvItemName.setText(item_name);
    }

   public void setItemContent(String item_content) {
     // Null or empty input is stored and shown as an empty string, so getItemContent returns "".
     if (TextUtils.isEmpty(item_content)) {
          this.itemContent = "";
            tvItemContent.setText("");
       } else {
          this.itemContent = item_content;
           tvItemContent.setText(itemContent);
      }
    }

    /**
     * Returns the attribute value read at index 1. It is only used as a hint when the content is
     * empty at inflation.
     */
    public String getItemHint() {
       return itemHint;
   }

}
