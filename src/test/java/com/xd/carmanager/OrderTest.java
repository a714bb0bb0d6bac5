/*
 * Exercises car orders and their tasks end to end: listing orders, accepting and finishing a
 * dispatched task, creating, editing and dispatching an order, and saving the credit, contract and
 * insurance step records. Each test signs in through Host, follows each started screen with
 * Host.follow after the click that starts it, and checks the outcome in Host's server store under
 * resources such as trade/work/workOrder and trade/work/workOrderAppoint. Screens that do work
 * after a delay are given time with Host.pass before they are read. addLogOf writes a ready task
 * into the store before signing in, so the inbox lists it and a test can go straight to that
 * step's add screen.
 */
package com.xd.carmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.activity.auto_trade.CreateCarOrderActivity;
import com.xd.carmanager.ui.activity.auto_trade.job.AddContractLogActivity;
import com.xd.carmanager.ui.activity.auto_trade.job.AddCreditLogActivity;
import com.xd.carmanager.ui.activity.auto_trade.job.InitInsuranceDetailActivity;
import com.xd.carmanager.ui.activity.auto_trade.car_order.CarOrderWorkListActivity;
import com.xd.carmanager.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import host.Host;

/**
 * Car orders, order tasks and their steps, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Uuid of a task record in the seed data under trade/work/workOrderAppoint; the
     * accept-and-finish test reads that record's states by this key.
     */
    private static final String SEED_TASK = "f7100000000000000000000000000001";

    private static void confirm() {
        // Takes the confirm button of the latest SweetAlert dialog; no null check is made, so a
        // dialog must be showing.
        Dialog d = ShadowDialog.getLatestDialog();
        Host.click(d.findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
    }

    @Test
    public void orderListsShowTheSeedOrder() {
        Activity main = Host.signIn();
        // The texts of the order list are joined into one string that doubles as the failure
        // message.
        String all = Host.texts(Host.openMenu(main, "订车单")).toString();
        assertTrue(all, all.contains("陈先生"));
    }

    @Test
    public void dispatchedTaskIsAcceptedStepRecordedAndFinished() throws Exception {
        Activity main = Host.signIn();
        // The task entry sits on the sales tab of the main screen, so the tab is opened first.
        Host.click(Host.tab(main, "掌上销售"));
        Host.settle();
        Host.click(main.findViewById(R.id.relative_task));
        Activity inbox = Host.follow(main);
        assertTrue(inbox instanceof CarOrderWorkListActivity);
        Host.settle();
        View task = Host.row(inbox.getWindow().getDecorView(), "车牌录入");
        // The seed task starts with the 未接收 (not received) state on its row.
        assertTrue(Host.texts(task).contains("未接收"));
        // A task not yet accepted opens nothing; it is accepted from its row.
        Host.click(task);
        // Tapping an unaccepted row starts no activity.
        assertNull(Shadows.shadowOf(inbox).getNextStartedActivity());
        Host.click(task.findViewById(R.id.text_agree_action));
        // Accepting sets the task's acceptState to "2" on the server, which is waited for since
        // the reply arrives later.
        assertTrue(Host.waitFor(() -> "2".equals(Host.server().store().get("trade/work/workOrderAppoint", SEED_TASK).getString("acceptState"))));
        // The latest dialog is dismissed so it no longer covers the list before the row is tapped
        // again.
        ShadowDialog.getLatestDialog().dismiss();
        Host.settle();
        Host.click(Host.row(inbox.getWindow().getDecorView(), "车牌录入"));
        Activity detail = Host.follow(inbox);
        Host.settle();
        // Lets 600 ms of scheduled time pass so work the detail screen posts with a delay runs,
        // then settles again.
        Host.pass(Duration.ofMillis(600));
        Host.settle();
        // The plate step made a plate record for the order's car; finishing needs its number.
        View complete = detail.findViewById(R.id.job_bottom_view).findViewById(R.id.text_complete);
        Host.click(complete);
        confirm();
        // Finishing before a plate number exists is refused with this toast after the
        // confirmation.
        assertEquals("请先完善车牌号", ShadowToast.getTextOfLatestToast());

        Host.click(Host.row(detail.getWindow().getDecorView(), "主车"));
        Activity plate = Host.follow(detail);
        Host.settle();
        Host.click(plate.findViewById(R.id.st_car_number));
        // The plate cell opens a popup keyboard; its text field takes the number and its OK button
        // applies it.
        PopupWindow keyboard = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((TextView) keyboard.getContentView().findViewById(R.id.edit_text)).setText("冀A12345");
        Host.click(keyboard.getContentView().findViewById(R.id.tv_ok));
        Host.click(plate.findViewById(R.id.text_commit));
        assertTrue(Host.waitFor(plate::isFinishing));
        // Finds the plate record linked to the seed task; get() throws when none exists, failing
        // the test.
        JSONObject saved = Host.server().store().list("trade/job/jobPlate").stream()
                .filter(p -> SEED_TASK.equals(p.getString("appointUuid"))).findFirst().get();
        assertEquals("冀A12345", saved.getString("plateNo"));

        // An image and a remark go with the task.
        Host.click(detail.findViewById(R.id.text_add_image));
        // The add-image action starts a picker for a result; that intent is handed back below with
        // the chosen file.
        Intent pick = Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plate.jpg");
        // A four-byte file written into the app's cache stands for the chosen photo.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The result data is the file's plain path parsed as a Uri, not a content address.
        Shadows.shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(photo.getAbsolutePath())));
        Host.click(detail.findViewById(R.id.text_save_image));
        assertTrue(Host.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        // Saving stores exactly one image in the task's workOrderImgList.
        assertEquals(1, Host.server().store().get("trade/work/workOrderAppoint", SEED_TASK).getJSONArray("workOrderImgList").size());
        Host.click(detail.findViewById(R.id.text_add_remark));
        Activity remark = Host.follow(detail);
        Host.click(remark.findViewById(R.id.base_title_right_text));
        // An empty remark is refused before the text is entered.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) remark.findViewById(R.id.et_sq_content)).setText("已约客户周五上牌");
        Host.click(remark.findViewById(R.id.base_title_right_text));
        assertTrue(Host.waitFor(remark::isFinishing));

        // Opened again from the inbox, the step shows the plate and the task can be finished.
        Host.click(Host.row(inbox.getWindow().getDecorView(), "车牌录入"));
        Activity again = Host.follow(inbox);
        Host.settle();
        Host.pass(Duration.ofMillis(600));
        Host.settle();
        assertTrue(Host.texts(again).contains("冀A12345"));
        assertTrue(Host.texts(again).contains("已约客户周五上牌"));
        Host.click(again.findViewById(R.id.job_bottom_view).findViewById(R.id.text_complete));
        confirm();
        // Finishing sets the task's finishState to "2", and the detail screen then closes.
        assertTrue(Host.waitFor(() -> "2".equals(Host.server().store().get("trade/work/workOrderAppoint", SEED_TASK).getString("finishState"))));
        assertTrue(Host.waitFor(again::isFinishing));
    }

    @Test
    public void orderWithoutCustomerIsNotSaved() {
        Activity main = Host.signIn();
        // Counts orders first so the check below shows that the refused save added none.
        int before = Host.server().store().list("trade/work/workOrder").size();
        Activity create = Host.openMenu(main, "新建订车单");
        assertTrue(create instanceof CreateCarOrderActivity);
        Host.click(create.findViewById(R.id.text_commit));
        // The first rule checked is that a customer is chosen.
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Host.server().store().list("trade/work/workOrder").size());
    }

    /** Picks a person on the search page the person chooser opens with, and confirms. */
    private static void choosePerson(Activity chooser, String name) {
        // The search page fills from the server's reply, which comes after the chooser starts.
        Host.settle();
        Host.click(Host.row(chooser.getWindow().getDecorView(), name));
        // The chooser's action button confirms the picked person and returns to the screen that
        // opened it.
        Host.click(chooser.findViewById(R.id.text_action_button));
    }

    @Test
    public void aNewOrderIsDispatchedAndItsStepReachesTheInbox() throws Exception {
        Activity main = Host.signIn();
        Activity create = Host.openMenu(main, "新建订车单");
        Host.click(create.findViewById(R.id.linear_choose_person));
        // Each chooser is handled inside Host.choose, which acts on the chooser screen the click
        // opened.
        Host.choose(create, c -> Host.click(Host.row(c.getWindow().getDecorView(), "陈先生")));
        Host.click(create.findViewById(R.id.linear_choose_gua));
        Host.choose(create, c -> Host.click(Host.row(c.getWindow().getDecorView(), "挂车")));
        Host.click(create.findViewById(R.id.relative_dd_user));
        Host.choose(create, c -> choosePerson(c, "演示管理员"));
        Host.click(create.findViewById(R.id.linear_choose_company));
        Host.option("演示汽车销售门店");
        Host.click(create.findViewById(R.id.linear_choose_purpose));
        Host.option("自用");
        Host.click(create.findViewById(R.id.text_commit));
        // Choosing a trailer makes its down payment and total price required.
        assertEquals("请输入挂车的实际首付", ShadowToast.getTextOfLatestToast());
        ((TextView) create.findViewById(R.id.edit_gua_s_price)).setText("30000");
        ((TextView) create.findViewById(R.id.edit_gua_z_price)).setText("120000");
        Host.click(create.findViewById(R.id.text_commit));
        assertTrue(Host.waitFor(() -> "订车单保存成功".equals(ShadowToast.getTextOfLatestToast())));
        // Finds the new order by its trailer brand; get() fails the test when no such order was
        // saved.
        JSONObject order = Host.server().store().list("trade/work/workOrder").stream()
                .filter(o -> "中集半挂车".equals(o.getString("trailerBrandName"))).findFirst().get();
        assertEquals("演示管理员", order.getString("dispatchUserName"));
        // The stored total transaction price is the trailer total typed above, 120000.
        assertEquals(120000, order.getIntValue("totalTransactionPrice"));

        // Sold above the brand's 90,000 the order is premium; it has its number and no approval yet,
        // and its creator opens it to change the price.
        Activity mine = Host.openMenu(main, "我的订单");
        // The new order's row is found by the order number the server gave it.
        View created = Host.row(mine.getWindow().getDecorView(), "订单编号: " + order.getString("workRecordNumber"));
        assertTrue(Host.texts(created).toString(), Host.texts(created).contains("陈先生  13700000001") && Host.texts(created).contains("审批未发起"));
        Host.click(created);
        // The dialog's cancel button is the path that opens the order for editing.
        Host.click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.cancel_button));
        Activity edit = Host.follow(mine);
        assertTrue(edit instanceof CreateCarOrderActivity);
        Host.settle();
        // The right title action is visible to the order's creator.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.base_title_right_text).getVisibility());
        ((TextView) edit.findViewById(R.id.edit_gua_z_price)).setText("88000");
        Host.click(edit.findViewById(R.id.text_commit));
        // The edited price replaces the stored total, from 120000 to 88000.
        assertTrue(Host.waitFor(() -> Host.server().store().get("trade/work/workOrder", order.getString("uuid")).getIntValue("totalTransactionPrice") == 88000));
        // approvalState stays 0 after the edit.
        assertEquals(0, Host.server().store().get("trade/work/workOrder", order.getString("uuid")).getIntValue("approvalState"));

        // The dispatcher takes the order and arranges its plate step for a person.
        Activity dispatch = Host.openMenu(main, "调度订单");
        Host.click(Host.row(dispatch.getWindow().getDecorView(), "中集半挂车"));
        // Tapping the dispatch row opens a SweetAlert dialog that is confirmed.
        confirm();
        // The appoint screen opens half a second after the server's reply.
        assertTrue(Host.waitFor(() -> {
            // Each poll advances 100 ms of time, so a start delayed by half a second shows up
            // after about five polls.
            Host.pass(Duration.ofMillis(100));
            return Shadows.shadowOf(dispatch).peekNextStartedActivity() != null;
        }));
        Activity appoint = Host.follow(dispatch);
        Host.settle();
        GridView steps = appoint.findViewById(R.id.grid_view);
        // Finds the grid index of the step whose type is 上牌; the last match wins, and -1 stays if
        // none matches.
        int plate = -1;
        for (int i = 0; i < steps.getAdapter().getCount(); i++) {
            if ("上牌".equals(((WorkOrderAppointEntity) steps.getAdapter().getItem(i)).getAppointTypeValue())) plate = i;
        }
        // Clicks the step through the adapter view with no child view, the same as tapping that
        // grid cell.
        steps.performItemClick(null, plate, plate);
        Activity arrange = Host.follow(appoint);
        Host.settle();
        Host.click(arrange.findViewById(R.id.linear_bottom_action));
        // Sending without a main person is refused with this toast.
        assertEquals("请选择主办人", ShadowToast.getTextOfLatestToast());
        Host.click(arrange.findViewById(R.id.iv_add_zp_person));
        Host.choose(arrange, c -> choosePerson(c, "演示管理员"));
        Host.click(arrange.findViewById(R.id.linear_bottom_action));
        assertTrue(Host.waitFor(() -> "任务分派成功".equals(ShadowToast.getTextOfLatestToast())));

        Activity inbox = Host.openMenu(main, "待办任务");
        View task = Host.row(inbox.getWindow().getDecorView(), "上牌");
        assertTrue(Host.texts(task).contains("未接收"));
        // Once its step is dispatched, the order's acceptState is 2 on the server.
        assertEquals(2, Host.server().store().get("trade/work/workOrder", order.getString("uuid")).getIntValue("acceptState"));
    }

    private static boolean type(View cell, String text) {
        // Searches depth first and sets the first EditText found in cell, returning true; a view
        // with no EditText inside returns false and changes nothing.
        if (cell instanceof EditText) {
            ((EditText) cell).setText(text);
            return true;
        }
        if (cell instanceof ViewGroup) {
            // Stops at the first child that took the text, so only one field in the cell is
            // filled.
            for (int i = 0; i < ((ViewGroup) cell).getChildCount(); i++) {
                if (type(((ViewGroup) cell).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Opens the accepted task of this step from the inbox and taps the step's add entry. */
    private static Activity addLogOf(String code, String name) {
        // A task of the given step type is written into the store before sign-in, so the inbox
        // loaded after sign-in lists it.
        Map<String, Object> task = new HashMap<>();
        task.put("appointTypeCode", code);
        task.put("appointTypeValue", name);
        task.put("workUuid", "f7000000000000000000000000000001");
        task.put("appointUserUuid", "a0000000000000000000000000000001");
        task.put("clientName", "陈先生");
        task.put("clientPhone", "13700000001");
        // acceptState 2 marks the task accepted, so its row opens the detail rather than asking to
        // be accepted; finishState 1 leaves it unfinished.
        task.put("acceptState", 2);
        task.put("finishState", 1);
        task.put("approvalState", 0);
        Host.server().store().put("trade/work/workOrderAppoint", task);
        // Each call signs in again and opens a fresh inbox, so one test may call this more than
        // once.
        Activity main = Host.signIn();
        Activity inbox = Host.openMenu(main, "待办任务");
        Host.click(Host.row(inbox.getWindow().getDecorView(), name));
        Activity detail = Host.follow(inbox);
        Host.settle();
        // Gives the detail screen's delayed work 600 ms, as in the accept-and-finish test.
        Host.pass(Duration.ofMillis(600));
        Host.settle();
        // The add entry of the step section opens the add screen for this step type, which the
        // callers check with instanceof.
        Host.click(detail.findViewById(R.id.section_add_log));
        Activity add = Host.follow(detail);
        Host.settle();
        return add;
    }

    @Test
    public void creditAndContractStepsSaveTheirRecords() {
        Activity credit = addLogOf(Constant.ZHENGXIN, "征信上传");
        assertTrue(credit instanceof AddCreditLogActivity);
        Host.click(credit.findViewById(R.id.text_commit));
        // Committing with nothing filled in is refused before any record is saved.
        assertEquals("必填项不能为空", ShadowToast.getTextOfLatestToast());
        // These cells hold their input inside nested views, so type searches them for the
        // EditText.
        type(credit.findViewById(R.id.se_credit_name), "陈先生");
        type(credit.findViewById(R.id.se_credit_phone), "13700000001");
        Host.click(credit.findViewById(R.id.text_commit));
        assertTrue(Host.waitFor(credit::isFinishing));
        // The credit record is found in its own resource by the customer name typed in.
        assertTrue(Host.server().store().list("trade/job/jobCredit").stream().anyMatch(c -> "陈先生".equals(c.getString("creditName"))));

        Activity contract = addLogOf(Constant.HETONG, "签订合同");
        assertTrue(contract instanceof AddContractLogActivity);
        type(contract.findViewById(R.id.se_contract_client), "陈先生");
        type(contract.findViewById(R.id.se_contract_number), "HT-0001");
        Host.click(contract.findViewById(R.id.text_commit));
        assertTrue(Host.waitFor(contract::isFinishing));
        // The contract record is found by the contract number typed in.
        assertTrue(Host.server().store().list("trade/job/jobContract").stream().anyMatch(c -> "HT-0001".equals(c.getString("contractNumber"))));
    }

    @Test
    public void aGeneratedPolicyKeepsTheChosenInsurer() {
        Activity policy = addLogOf(Constant.BAOXIAN, "购买保险");
        assertTrue(policy instanceof InitInsuranceDetailActivity);
        // The insurer cell opens a popup list, read as the latest popup window.
        Host.click(policy.findViewById(R.id.st_bx_company));
        Host.tapRow(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "演示保险公司");
        // Tapping the policy's type row selects it for the generated policy.
        Host.click(Host.row(policy.getWindow().getDecorView(), "交强险"));
        Host.click(policy.findViewById(R.id.text_commit));
        assertTrue(Host.waitFor(policy::isFinishing));
        // The stored insurance record must keep both the chosen type and the chosen insurer.
        assertTrue(Host.server().store().list("trade/job/jobInsurance").stream()
                .anyMatch(p -> "交强险".equals(p.getString("insuranceTypeValue")) && "演示保险公司".equals(p.getString("insuranceCompany"))));
    }

    @Test
    public void aDecimalAmountIsSummedWithoutCrashing() {
        // No customer or trailer is chosen; only the amount fields are typed into.
        Activity create = Host.openMenu(Host.signIn(), "新建订车单");
        // The amount fields take decimals; the trailer's total down payment is summed in whole yuan.
        ((TextView) create.findViewById(R.id.edit_gua_d_price)).setText("5000");
        ((TextView) create.findViewById(R.id.edit_gua_s_price)).setText("30000.5");
        // The fraction is dropped from 30000.5, so 5000 + 30000 gives 35000, not 35000.5 or 35001.
        assertEquals("35000", ((TextView) create.findViewById(R.id.text_gua_s_price)).getText().toString());
    }
}
