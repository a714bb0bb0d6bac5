/*
 * A header row with a title on the left and an optional right part made of a label and an icon.
 * The XML constructor inflates section_view and reads styled attributes into fields.
 * onFinishInflate then finds the child views and applies those fields to them. Each setter updates
 * both its field and its view, so it only works after onFinishInflate. The one-argument
 * constructor neither inflates nor reads attributes.
 */
package com.xd.carmanager.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xd.carmanager.R;

public class SectionView extends RelativeLayout {
    private TextView textSectionName, textSectionRightName;
    private ImageView imageRight;
    private LinearLayout linear_right;
    private String sectionName;
    private int sectionRightIcon;
    private String sectionRightName;
    private boolean sectionShowRight;
    private int sectionNameColor;
    private int sectionRightColor;

    public SectionView(Context context) {
        super(context);
    }

    public SectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.section_view, this, true);

        // Each index picks an attribute from the SectionView styleable. Missing strings come back
        // null, while the icon, the visibility flag and both colors fall back to the defaults
        // given. The array is recycled only after the last read.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SectionView);
        sectionName = arr.getString(0);
        sectionRightName = arr.getString(4);
        sectionRightIcon = arr.getResourceId(3, R.mipmap.icon_right);
        sectionShowRight = arr.getBoolean(5, true);
        sectionNameColor = arr.getColor(1, getResources().getColor(R.color.textTitleColor));
        sectionRightColor = arr.getColor(2, getResources().getColor(R.color.textContentColor));
        arr.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textSectionName = (TextView) findViewById(R.id.text_section_name);
        textSectionRightName = (TextView) findViewById(R.id.text_section_right_name);
        imageRight = (ImageView) findViewById(R.id.image_right);
        linear_right = (LinearLayout) findViewById(R.id.linear_right);
        // An empty title or right text leaves whatever the layout already shows.
        if (!TextUtils.isEmpty(sectionName)) {
            textSectionName.setText(sectionName);
        }
        if (!TextUtils.isEmpty(sectionRightName)) {
            textSectionRightName.setText(sectionRightName);
        }
        // This toggles the whole right container, so the label and icon are shown or hidden
        // together.
        if (sectionShowRight) {
            linear_right.setVisibility(VISIBLE);
        } else {
            linear_right.setVisibility(GONE);
        }
        imageRight.setImageResource(sectionRightIcon);

        //设置字体颜色
        textSectionName.setTextColor(sectionNameColor);
        textSectionRightName.setTextColor(sectionRightColor);
    }


    /**
     * The setters do not check for empty values: a null or empty name is written to the view as
     * is.
     */
    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
        textSectionName.setText(sectionName);
    }

    public void setSectionRightName(String sectionRightName) {
        this.sectionRightName = sectionRightName;
        textSectionRightName.setText(sectionRightName);
    }

    public void setSectionRightIcon(int sectionRightIcon) {
        this.sectionRightIcon = sectionRightIcon;
        imageRight.setImageResource(sectionRightIcon);
    }

    public void setSectionNameColor(int sectionNameColor) {
        this.sectionNameColor = sectionNameColor;
        textSectionName.setTextColor(sectionNameColor);
    }

    public void setSectionRightColor(int sectionRightColor) {
        this.sectionRightColor = sectionRightColor;
        textSectionRightName.setTextColor(sectionRightColor);
    }

    /**
     * Hides the label and icon one by one. linear_right itself keeps the visibility chosen from
     * the attributes.
     */
    public void hideRight() {
        textSectionRightName.setVisibility(GONE);
        imageRight.setVisibility(GONE);
    }
}
