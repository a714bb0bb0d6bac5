/*
 * Wires CreateCarOrderActivity's order form to its layout. It looks up 41 views into the
 * activity's fields and attaches click listeners to ten of them, each forwarding to the activity's
 * onViewClicked(View). The ten clicked views are also held here so unbind can remove their
 * listeners after clearing the activity's fields. Construction must come after the activity's
 * layout is set, since every lookup is required and fails with an exception naming the field when
 * the id is missing or the view has another type. unbind may be called only once.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class CreateCarOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null as its sign that the bindings are
   * already cleared.
   */
  private CreateCarOrderActivity target;

  /**
   * These ten holders are kept apart from the activity's fields because unbind nulls those fields
   * first and still needs the views to remove the listeners.
   */
  private View baseTitleIconView;

  private View baseTitleRightTextView;

  private View commitView;

  private View choosePersonView;

  private View chooseCompanyView;

  private View chooseCarView;

  private View chooseGuaView;

  private View choosePurposeView;

  private View deleteView;

  private View ddUserView;

  /**
   * Convenience form that searches from the activity window's decor view, which contains whatever
   * the activity set as its content.
   */
  public CreateCarOrderActivity_ViewBinding(CreateCarOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Passing another source view lets the search start from any view that contains all the ids.
   */
  public CreateCarOrderActivity_ViewBinding(final CreateCarOrderActivity target, View source) {
    this.target = target;

    // Reused for each click-bound view: it is looked up once, cast into the activity field, stored
    // in a holder and given a listener.
    View view;
    // Plain lookups with no listener; findRequiredViewAsType throws if the view is absent or not
    // of the requested class, with the quoted field name in the message.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.textZJ = Utils.findRequiredViewAsType(source, R.id.text_z_j, "field 'textZJ'", TextView.class);
    target.textPersonName = Utils.findRequiredViewAsType(source, R.id.text_person_name, "field 'textPersonName'", TextView.class);
    target.textPersonAddress = Utils.findRequiredViewAsType(source, R.id.text_person_address, "field 'textPersonAddress'", TextView.class);
    target.textPersonChoose = Utils.findRequiredViewAsType(source, R.id.text_person_choose, "field 'textPersonChoose'", TextView.class);
    target.textCarName = Utils.findRequiredViewAsType(source, R.id.text_car_name, "field 'textCarName'", TextView.class);
    target.textCarChoose = Utils.findRequiredViewAsType(source, R.id.text_car_choose, "field 'textCarChoose'", TextView.class);
    // The car and trailer sections each bind the same set of price inputs, four EditTexts plus one
    // TextView. Adding a price input to one section therefore means adding a lookup here and a
    // matching null in unbind.
    target.editCarDPrice = Utils.findRequiredViewAsType(source, R.id.edit_car_d_price, "field 'editCarDPrice'", EditText.class);
    target.editCarJPrice = Utils.findRequiredViewAsType(source, R.id.edit_car_j_price, "field 'editCarJPrice'", EditText.class);
    target.editCarSPrice = Utils.findRequiredViewAsType(source, R.id.edit_car_s_price, "field 'editCarSPrice'", EditText.class);
    target.textCarSPrice = Utils.findRequiredViewAsType(source, R.id.text_car_s_price, "field 'textCarSPrice'", TextView.class);
    target.editCarZPrice = Utils.findRequiredViewAsType(source, R.id.edit_car_z_price, "field 'editCarZPrice'", EditText.class);
    target.textGuaName = Utils.findRequiredViewAsType(source, R.id.text_gua_name, "field 'textGuaName'", TextView.class);
    target.textGuaChoose = Utils.findRequiredViewAsType(source, R.id.text_gua_choose, "field 'textGuaChoose'", TextView.class);
    target.editGuaDPrice = Utils.findRequiredViewAsType(source, R.id.edit_gua_d_price, "field 'editGuaDPrice'", EditText.class);
    target.editGuaJPrice = Utils.findRequiredViewAsType(source, R.id.edit_gua_j_price, "field 'editGuaJPrice'", EditText.class);
    target.editGuaSPrice = Utils.findRequiredViewAsType(source, R.id.edit_gua_s_price, "field 'editGuaSPrice'", EditText.class);
    target.textGuaSPrice = Utils.findRequiredViewAsType(source, R.id.text_gua_s_price, "field 'textGuaSPrice'", TextView.class);
    target.editGuaZPrice = Utils.findRequiredViewAsType(source, R.id.edit_gua_z_price, "field 'editGuaZPrice'", EditText.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    target.linearCarData = Utils.findRequiredViewAsType(source, R.id.linear_car_data, "field 'linearCarData'", LinearLayout.class);
    target.linearGuaData = Utils.findRequiredViewAsType(source, R.id.linear_gua_data, "field 'linearGuaData'", LinearLayout.class);
    target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
    // The back icon is both a field and a click source, so it is first found as a plain View and
    // then cast, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view itself, which is the only thing that tells the
        // ten sources apart in the shared handler.
        target.onViewClicked(p0);
      }
    });
    // The menu icon is bound only as a field; its clicks are not routed here.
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
    // The holder for text_commit is named commitView rather than after its field, so search by the
    // id when changing it.
    view = Utils.findRequiredView(source, R.id.text_commit, "field 'textCommit' and method 'onViewClicked'");
    target.textCommit = Utils.castView(view, R.id.text_commit, "field 'textCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linearBottom is bound as a RelativeLayout, so the view with this id must be a RelativeLayout
    // or a subclass, or binding throws.
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", RelativeLayout.class);
    // The person, company, car, trailer and purpose selector rows are all click-bound in the same
    // way; they account for five of the ten listeners.
    view = Utils.findRequiredView(source, R.id.linear_choose_person, "field 'linearChoosePerson' and method 'onViewClicked'");
    target.linearChoosePerson = Utils.castView(view, R.id.linear_choose_person, "field 'linearChoosePerson'", LinearLayout.class);
    choosePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_choose_company, "field 'linearChooseCompany' and method 'onViewClicked'");
    target.linearChooseCompany = Utils.castView(view, R.id.linear_choose_company, "field 'linearChooseCompany'", LinearLayout.class);
    chooseCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_choose_car, "field 'linearChooseCar' and method 'onViewClicked'");
    target.linearChooseCar = Utils.castView(view, R.id.linear_choose_car, "field 'linearChooseCar'", LinearLayout.class);
    chooseCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_choose_gua, "field 'linearChooseGua' and method 'onViewClicked'");
    target.linearChooseGua = Utils.castView(view, R.id.linear_choose_gua, "field 'linearChooseGua'", LinearLayout.class);
    chooseGuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textPurpose = Utils.findRequiredViewAsType(source, R.id.text_purpose, "field 'textPurpose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_choose_purpose, "field 'linearChoosePurpose' and method 'onViewClicked'");
    target.linearChoosePurpose = Utils.castView(view, R.id.linear_choose_purpose, "field 'linearChoosePurpose'", LinearLayout.class);
    choosePurposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linearDdChoose, ivItem and cardView are bound for display only and get no listener.
    target.linearDdChoose = Utils.findRequiredViewAsType(source, R.id.linear_dd_choose, "field 'linearDdChoose'", LinearLayout.class);
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    // Apart from the back icon, ivDelete is the only ImageView that takes clicks.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textImageName = Utils.findRequiredViewAsType(source, R.id.text_image_name, "field 'textImageName'", TextView.class);
    // linearDdUser is only a field; the relativeDdUser view, with its own id, is the one that
    // takes the clicks.
    target.linearDdUser = Utils.findRequiredViewAsType(source, R.id.linear_dd_user, "field 'linearDdUser'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relative_dd_user, "field 'relativeDdUser' and method 'onViewClicked'");
    target.relativeDdUser = Utils.castView(view, R.id.relative_dd_user, "field 'relativeDdUser'", RelativeLayout.class);
    ddUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears references in two passes: first the activity's fields, then the listeners on the held
   * views.
   */
  @Override
  public void unbind() {
    CreateCarOrderActivity target = this.target;
    // A second call throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 41 fields are nulled, one for each lookup in the constructor, so a view added there
    // needs a line here too.
    target.baseTitleName = null;
    target.textZJ = null;
    target.textPersonName = null;
    target.textPersonAddress = null;
    target.textPersonChoose = null;
    target.textCarName = null;
    target.textCarChoose = null;
    target.editCarDPrice = null;
    target.editCarJPrice = null;
    target.editCarSPrice = null;
    target.textCarSPrice = null;
    target.editCarZPrice = null;
    target.textGuaName = null;
    target.textGuaChoose = null;
    target.editGuaDPrice = null;
    target.editGuaJPrice = null;
    target.editGuaSPrice = null;
    target.textGuaSPrice = null;
    target.editGuaZPrice = null;
    target.editRemark = null;
    target.linearCarData = null;
    target.linearGuaData = null;
    target.textCompanyName = null;
    target.baseTitleIcon = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.textCommit = null;
    target.linearBottom = null;
    target.linearChoosePerson = null;
    target.linearChooseCompany = null;
    target.linearChooseCar = null;
    target.linearChooseGua = null;
    target.textPurpose = null;
    target.linearChoosePurpose = null;
    target.linearDdChoose = null;
    target.ivItem = null;
    target.cardView = null;
    target.ivDelete = null;
    target.textImageName = null;
    target.linearDdUser = null;
    target.relativeDdUser = null;

    // Listener removal goes through the holders because the activity fields above are already
    // null. Each anonymous listener holds the activity, so a listener left attached would keep the
    // activity reachable from its view.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    choosePersonView.setOnClickListener(null);
    choosePersonView = null;
    chooseCompanyView.setOnClickListener(null);
    chooseCompanyView = null;
    chooseCarView.setOnClickListener(null);
    chooseCarView = null;
    chooseGuaView.setOnClickListener(null);
    chooseGuaView = null;
    choosePurposeView.setOnClickListener(null);
    choosePurposeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    ddUserView.setOnClickListener(null);
    ddUserView = null;
  }
}
