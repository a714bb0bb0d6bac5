/*
 * Binds StockListFragment's three view fields by id. The constructor looks each view up in the
 * inflated layout and assigns it into the fragment, failing if a view is missing or of the wrong
 * type. unbind clears the fields again, and the fragment relies on those nulls to detect a
 * destroyed view.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class StockListFragment_ViewBinding implements Unbinder {
  private StockListFragment target;

  public StockListFragment_ViewBinding(StockListFragment target, View source) {
    this.target = target;

    target.mCompanyListView = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'mCompanyListView'", ListView.class);
    target.infoTrl = Utils.findRequiredViewAsType(source, R.id.info_trl, "field 'infoTrl'", TwinklingRefreshLayout.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StockListFragment target = this.target;
    // unbind works only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's network callbacks check infoTrl for null after this, to skip UI work once the
    // view is gone.
    target.mCompanyListView = null;
    target.infoTrl = null;
    target.relativeNull = null;
  }
}
