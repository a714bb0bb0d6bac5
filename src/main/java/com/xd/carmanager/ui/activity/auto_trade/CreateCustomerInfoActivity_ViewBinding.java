/*
 * Binds the customer-info screen's views into its activity using ButterKnife. The constructor
 * looks up each required view by id under the source view and casts it into the matching field of
 * the target. For ten of those views it also installs a debounced click listener that forwards to
 * the target's single onViewClicked handler. The binder keeps its own reference to each clickable
 * view so that unbind can detach those listeners later. Construction must happen after the layout
 * is in place, because a missing id makes the lookup throw. unbind may run only once, and it
 * clears both the target's fields and the binder's references.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.ImageAddLayoutView;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class CreateCustomerInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private CreateCustomerInfoActivity target;

  /**
   * This and the other View fields below are held apart from the target's fields so that unbind
   * can still clear each click listener after the target's fields have been nulled.
   */
  private View baseTitleIconView;

  private View baseTitleRightTextView;

  private View stGenderView;

  private View stIntentionCarView;

  private View stGmIntentionView;

  private View stBirthdayView;

  private View stBornAddressView;

  private View tvNextView;

  private View tvToBfView;

  private View stChooseCompanyView;

  public CreateCustomerInfoActivity_ViewBinding(CreateCustomerInfoActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content; the activity must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public CreateCustomerInfoActivity_ViewBinding(final CreateCustomerInfoActivity target,
      View source) {
    // The description strings passed to Utils go into the exception raised when a view is absent
    // or has the wrong type, naming the field (and method) that needed it.
    this.target = target;

    View view;
    // A clickable view is first fetched into a local so that the same instance can be cast into
    // the field, remembered for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run the handler twice; every clickable view calls the same onViewClicked, which
    // must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are looked up and cast in one call.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    baseTitleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seInputCusName = Utils.findRequiredViewAsType(source, R.id.se_input_cus_name, "field 'seInputCusName'", SimpleEditCellView.class);
    view = Utils.findRequiredView(source, R.id.st_gender, "field 'stGender' and method 'onViewClicked'");
    target.stGender = Utils.castView(view, R.id.st_gender, "field 'stGender'", SimpleTextCellView.class);
    stGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sePhone = Utils.findRequiredViewAsType(source, R.id.se_phone, "field 'sePhone'", SimpleEditCellView.class);
    view = Utils.findRequiredView(source, R.id.st_intention_car, "field 'stIntentionCar' and method 'onViewClicked'");
    target.stIntentionCar = Utils.castView(view, R.id.st_intention_car, "field 'stIntentionCar'", SimpleTextCellView.class);
    stIntentionCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_gm_intention, "field 'stGmIntention' and method 'onViewClicked'");
    target.stGmIntention = Utils.castView(view, R.id.st_gm_intention, "field 'stGmIntention'", SimpleTextCellView.class);
    stGmIntentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seCusId = Utils.findRequiredViewAsType(source, R.id.se_cus_id, "field 'seCusId'", SimpleEditCellView.class);
    view = Utils.findRequiredView(source, R.id.st_birthday, "field 'stBirthday' and method 'onViewClicked'");
    target.stBirthday = Utils.castView(view, R.id.st_birthday, "field 'stBirthday'", SimpleTextCellView.class);
    stBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_born_address, "field 'stBornAddress' and method 'onViewClicked'");
    target.stBornAddress = Utils.castView(view, R.id.st_born_address, "field 'stBornAddress'", SimpleTextCellView.class);
    stBornAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seIdAddress = Utils.findRequiredViewAsType(source, R.id.se_id_address, "field 'seIdAddress'", SimpleEditCellView.class);
    target.seAddress = Utils.findRequiredViewAsType(source, R.id.se_address, "field 'seAddress'", SimpleEditCellView.class);
    target.seHouseType = Utils.findRequiredViewAsType(source, R.id.se_house_type, "field 'seHouseType'", SimpleEditCellView.class);
    // The same lookup works for the project's custom view types, as long as the layout element
    // with this id is an ImageAddLayoutView.
    target.imageAddLayout = Utils.findRequiredViewAsType(source, R.id.image_add_layout, "field 'imageAddLayout'", ImageAddLayoutView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_bf, "field 'tvToBf' and method 'onViewClicked'");
    target.tvToBf = Utils.castView(view, R.id.tv_to_bf, "field 'tvToBf'", TextView.class);
    tvToBfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_choose_company, "field 'stChooseCompany' and method 'onViewClicked'");
    target.stChooseCompany = Utils.castView(view, R.id.st_choose_company, "field 'stChooseCompany'", SimpleTextCellView.class);
    stChooseCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before nulling the field, so the following lines still reach
    // the activity while a repeated call sees null and throws.
    CreateCustomerInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields means the activity no longer holds the views once unbinding is done.
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.seInputCusName = null;
    target.stGender = null;
    target.sePhone = null;
    target.stIntentionCar = null;
    target.stGmIntention = null;
    target.seCusId = null;
    target.stBirthday = null;
    target.stBornAddress = null;
    target.seIdAddress = null;
    target.seAddress = null;
    target.seHouseType = null;
    target.imageAddLayout = null;
    target.tvNext = null;
    target.scrollView = null;
    target.tvToBf = null;
    target.stChooseCompany = null;

    // Removing each listener drops the view's reference to the anonymous listener, and through it
    // to the captured target; the binder's own references are then cleared.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
    stGenderView.setOnClickListener(null);
    stGenderView = null;
    stIntentionCarView.setOnClickListener(null);
    stIntentionCarView = null;
    stGmIntentionView.setOnClickListener(null);
    stGmIntentionView = null;
    stBirthdayView.setOnClickListener(null);
    stBirthdayView = null;
    stBornAddressView.setOnClickListener(null);
    stBornAddressView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvToBfView.setOnClickListener(null);
    tvToBfView = null;
    stChooseCompanyView.setOnClickListener(null);
    stChooseCompanyView = null;
  }
}
