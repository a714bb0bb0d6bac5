/*
 * Gives typed access to the views of the activity_safety_notice_detail layout through Android data
 * binding. The layout's link row, text fields and title view are held as final fields, set once in
 * the constructor. The inflate overloads build a new view tree from the layout, and the bind
 * overloads attach to a view tree that already exists. Overloads without a component argument
 * fetch DataBindingUtil's default component and pass it to the deprecated overloads, which call
 * into ViewDataBinding with the layout id. The class is abstract and its constructor is protected,
 * so callers get instances through these factories.
 */
package com.xd.carmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xd.carmanager.R;

public abstract class ActivitySafetyNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLink;

  @NonNull
  public final TextView textBottomLine;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDeptName;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView textLinkName;

  @NonNull
  public final TextView textLvType;

  @NonNull
  public final TextView textPersonName;

  @NonNull
  public final TextView textTitle;

  /**
   * Unlike the other fields, titleView is typed as a plain View, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View titleView;

  protected ActivitySafetyNoticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLink, TextView textBottomLine, TextView textContent,
      TextView textDeptName, TextView textLink, TextView textLinkName, TextView textLvType,
      TextView textPersonName, TextView textTitle, View titleView) {
    // The base constructor runs first, as Java requires, and records the root view and the count
    // of observed local fields. The view fields set below are final and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLink = linearLink;
    this.textBottomLine = textBottomLine;
    this.textContent = textContent;
    this.textDeptName = textDeptName;
    this.textLink = textLink;
    this.textLinkName = textLinkName;
    this.textLvType = textLvType;
    this.textPersonName = textPersonName;
    this.textTitle = textTitle;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivitySafetyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When root is null,
    // attachToRoot has no effect and the tree comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafetyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySafetyNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_safety_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafetyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafetyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree is returned detached, and its root
    // gets no layout parameters from a parent.
    return ViewDataBinding.<ActivitySafetyNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_safety_notice_detail, null, false, component);
  }

  public static ActivitySafetyNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafetyNoticeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySafetyNoticeDetailBinding)bind(component, view, R.layout.activity_safety_notice_detail);
  }
}
