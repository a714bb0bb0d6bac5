/*
 * Shows one appointed work-order step. It reads a WorkOrderAppointEntity from its arguments,
 * passes the entity's remark and work id to the top summary view, then opens one child step
 * fragment, chosen by the appoint type code, inside the relative container. The assist and
 * read-only flags come from the hosting activity's intent, not from the arguments, so they must be
 * in that intent before the view is created. Each child is created on first use and cached in its
 * own field. onActivityResult forwards every result to whichever children exist.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.ui.view.TaskTopDataView;
import com.xd.carmanager.utils.Constant;

public class TradeCarOrderDetailFragment extends BaseFragment {
    /**
     * Key of the boolean intent extra read in initView; its value goes to every child's
     * newInstance as isAssist.
     */
    public static final String ASSIST = "isAssist";
    @BindView(R.id.task_top_view)
    TaskTopDataView taskTopView;
    @BindView(R.id.relative)
    RelativeLayout relative;
    Unbinder unbinder;

    private WorkOrderAppointEntity appointEntity;
    public WorkOrderEntity workOrderEntity;
    private boolean isAssist;
    /**
     * Read from the isJustRead intent extra, false when absent, and passed only to taskTopView,
     * never to the child fragments.
     */
    public boolean isJustRead;
    /**
     * One cached child per appoint type code; each stays null until showFragment first matches
     * that type, and onActivityResult skips the null ones.
     */
    private OrderChooseCarFragment orderChooseCarFragment;
    private OrderFrontMoneyFragment orderFrontMoneyFragment;
    private OrderFirstPayFragment orderFirstPayFragment;
    private OrderCreditFragment orderCreditFragment;
    private OrderPurchaseFragment orderPurchaseFragment;
    private OrderInspectFragment orderInspectFragment;
    private OrderOperationFragment orderOperationFragment;
    private OrderPlateNumFragment orderPlateNumFragment;
    private OrderInsuranceFragment orderInsuranceInputFragment;
    private OrderPaymentFragment orderPaymentFragment;
    private OrderSignContractFragment signContractFragment;
    private OrderTempPlateNumFragment orderTempPlateNumFragment;

    /**
     * Stores the entity under the "data" key that initView reads back; a null entity is allowed
     * and makes initData show nothing.
     */
    public static TradeCarOrderDetailFragment newInstance(WorkOrderAppointEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", entity);
        TradeCarOrderDetailFragment fragment = new TradeCarOrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initView, since taskTopView stays null until ButterKnife.bind
        // assigns it.
        View view = inflater.inflate(R.layout.fragment_order_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView must run first: initData and showFragment rely on appointEntity and isAssist
        // set there.
        initView();
        initData();
        return view;
    }

    private void initView() {
        // getArguments is null when the fragment was built without newInstance, and this line
        // would then throw.
        appointEntity = (WorkOrderAppointEntity) getArguments().getSerializable("data");
        isAssist = mActivity.getIntent().getBooleanExtra(ASSIST, false);
        isJustRead = mActivity.getIntent().getBooleanExtra("isJustRead", false);
        taskTopView.setJustRead(isJustRead);
    }

    private void initData() {
        // With no entity the top view is never initialised and the container keeps its layout
        // visibility.
        if (appointEntity == null) {
            return;
        }
        taskTopView.init(mActivity, appointEntity.getRemark(), appointEntity.getWorkUuid());
        showFragment();
    }

    /**
     * 切换fragment
     */
    private void showFragment() {
        // Made visible before matching, so an unmatched type code still leaves an empty but
        // visible container.
        relative.setVisibility(View.VISIBLE);
        // Every case follows one pattern: reuse the cached child or create it from the entity and
        // isAssist, then open it in the container. For example, a type code equal to
        // Constant.DINGJIN creates orderFrontMoneyFragment on the first pass; if the view is
        // recreated, the same instance is opened again.
        switch (appointEntity.getAppointTypeCode()) {
            case Constant.DINGJIN:
                if (orderFrontMoneyFragment == null) {
                    orderFrontMoneyFragment = OrderFrontMoneyFragment.newInstance(appointEntity, isAssist);
                }
                openFragment(orderFrontMoneyFragment, R.id.relative);
                break;
            case Constant.SHOUFU://首付款录入
                if (orderFirstPayFragment == null) {
                    orderFirstPayFragment = OrderFirstPayFragment.newInstance(appointEntity, isAssist);
                }
                openFragment(orderFirstPayFragment, R.id.relative);
                break;
            case Constant.XUANCHE://选车录入
                if (orderChooseCarFragment == null) {
                    orderChooseCarFragment = OrderChooseCarFragment.newInstance(appointEntity, isAssist);
                }
                openFragment(orderChooseCarFragment, R.id.relative);
                break;
            case Constant.YINGYUNZHENG:
                if (orderOperationFragment == null) {
                    orderOperationFragment = OrderOperationFragment.newInstance(appointEntity, isAssist);
                }
                openFragment(orderOperationFragment, R.id.relative);
                break;
            case Constant.ZHENGXIN://收件员上传征信
                if (orderCreditFragment == null) {
                    orderCreditFragment = OrderCreditFragment.newInstance(appointEntity, isAssist);
                }
                openFragment(orderCreditFragment, R.id.relative);
                break;
            case Constant.HETONG://出库员联系签订合同
                if (signContractFragment == null) {
                    signContractFragment = OrderSignContractFragment.newInstance(appointEntity, isAssist);
                }
                openFragment(signContractFragment, R.id.relative);
                break;
            case Constant.GOUZHISHUI://收件员采购记录
                if (orderPurchaseFragment == null) {
                    orderPurchaseFragment = OrderPurchaseFragment.newInstance(appointEntity, isAssist);
                }
                openFragment(orderPurchaseFragment, R.id.relative);
                break;

            case Constant.SHENCHE://收件员逐项填写
                if (orderInspectFragment == null) {
                    orderInspectFragment = OrderInspectFragment.newInstance(appointEntity, isAssist);
                }
                openFragment(orderInspectFragment, R.id.relative);
                break;
            case Constant.LINPAI://临牌照片录入
                if (orderTempPlateNumFragment == null) {
                    orderTempPlateNumFragment = OrderTempPlateNumFragment.newInstance(appointEntity, isAssist);
                }
                openFragment(orderTempPlateNumFragment, R.id.relative);
                break;
            case Constant.BAOXIAN://代办保险录入
                if (orderInsuranceInputFragment == null) {
                    orderInsuranceInputFragment = OrderInsuranceFragment.newInstance(appointEntity, isAssist);
                }
                openFragment(orderInsuranceInputFragment, R.id.relative);
                break;
            case Constant.SHANGPAI://车牌录入
                if (orderPlateNumFragment == null) {
                    orderPlateNumFragment = OrderPlateNumFragment.newInstance(appointEntity, isAssist);
                }
                openFragment(orderPlateNumFragment, R.id.relative);
                break;
            case Constant.DAKUAN://剩余款录入
                if (orderPaymentFragment == null) {
                    orderPaymentFragment = OrderPaymentFragment.newInstance(appointEntity, isAssist);
                }
                openFragment(orderPaymentFragment, R.id.relative);
                break;
            // Any other type code opens no child fragment.
            default:

                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handling runs before any child sees the result.
        super.onActivityResult(requestCode, resultCode, data);
        if (orderChooseCarFragment != null) {
            orderChooseCarFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (orderFrontMoneyFragment != null) {
            orderFrontMoneyFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (orderFirstPayFragment != null) {
            orderFirstPayFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (orderCreditFragment != null) {
            orderCreditFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (orderPurchaseFragment != null) {
            orderPurchaseFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (orderInspectFragment != null) {
            orderInspectFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (orderOperationFragment != null) {
            orderOperationFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (orderPlateNumFragment != null) {
            orderPlateNumFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (orderInsuranceInputFragment != null) {
            orderInsuranceInputFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (orderPaymentFragment != null) {
            orderPaymentFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (signContractFragment != null) {
            signContractFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (orderTempPlateNumFragment != null) {
            orderTempPlateNumFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView, so this expects the view to have been created;
        // unbinding clears taskTopView and relative, and a second unbind would throw.
        unbinder.unbind();
    }
}
