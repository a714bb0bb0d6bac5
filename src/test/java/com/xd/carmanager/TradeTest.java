/*
 * Robolectric tests that drive the trade screens through Host, then check the records kept in
 * Host.server().store() under keys such as "approval/info", "trade/work/workOrder",
 * "trade/vehicle/vehicleInventory" and "trade/task/taskJobRecord". Each test signs in, opens a
 * menu, fills a form or taps rows, and then uses Host.waitFor to wait for a store change, a toast
 * or a finishing activity. Small helpers seed a pending approval, tap the latest alert's confirm
 * button, pick rows in chooser activities and popup lists, and type into nested text boxes.
 * Several tests rely on seeded records, such as orders DC0000000001/2 and customer 陈先生, and some
 * write store records directly.
 */
package com.xd.carmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.xd.carmanager.ui.activity.auto_trade.AddCheckActivity;
import com.xd.carmanager.ui.activity.auto_trade.CheckDetailActivity;
import com.xd.carmanager.ui.activity.auto_trade.CustomerDataListActivity;
import com.xd.carmanager.ui.view.SimpleEditCellView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import host.Host;

/**
 * Approvals, customers and visits, return visits, stock and pricing, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeTest {

    /** Taps the confirm button of the alert shown last. */
    private static void confirm() {
        // ShadowDialog gives the dialog shown most recently, so this must run right after the tap
        // that raised the alert; a later dialog would take its place.
        Dialog d = ShadowDialog.getLatestDialog();
        Host.click(d.findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
    }

    /** Opens 审批, turns to the given tab and opens the approval row with this title. */
    private static Activity openApproval(Activity main, int tab, String title) {
        Activity list = Host.openMenu(main, "审批");
        ViewPager pager = list.findViewById(R.id.view_pager);
        // The page is searched only after settling, so the fragment for this tab has a view to
        // read its rows from.
        pager.setCurrentItem(tab);
        Host.settle();
        View page = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).getView();
        Host.click(Host.row(page, title));
        Activity detail = Host.follow(list);
        // Fails early when the row tap opened nothing or a different screen, rather than later on
        // a missing view id.
        assertTrue(detail instanceof CheckDetailActivity);
        Host.settle();
        return detail;
    }

    private static String state(String uuid) {
        // Tests compare the text form: "0" pending, "1" passed, "2" refused, "3" voided, as the
        // assertions below expect.
        return Host.server().store().get("approval/info", uuid).getString("approvalState");
    }

    /** A pending approval by the given applicant, with the demo user as its one approver. */
    private static String pending(String title, String applicantUuid, String applicantName) {
        JSONObject step = new JSONObject();
        // A random UUID without hyphens gives a 32-character hex id of the same form as the seeded
        // ids.
        step.put("uuid", java.util.UUID.randomUUID().toString().replace("-", ""));
        step.put("checkOrder", 1);
        // User a0…01 is the signed-in demo user, so the approval appears on that user's tab 1 and
        // can be acted on.
        step.put("checkUserUuid", "a0000000000000000000000000000001");
        step.put("checkUserName", "演示管理员");
        JSONArray steps = new JSONArray();
        steps.add(step);
        Map<String, Object> approval = new HashMap<>();
        approval.put("approvalTitle", title);
        approval.put("approvalContent", title);
        approval.put("approvalState", 0);
        approval.put("applicantUserUuid", applicantUuid);
        approval.put("applicantUserName", applicantName);
        approval.put("checkList", steps);
        // store().put returns the saved record, whose uuid is used to read the approval state back
        // later.
        return Host.server().store().put("approval/info", approval).getString("uuid");
    }

    @Test
    public void approvalIsSubmittedToAChosenApproverAndPassed() {
        Activity main = Host.signIn();
        // The count before submission lets the wait below detect exactly one new approval.
        int before = Host.server().store().list("approval/info").size();
        // The demo user's own order above the brand's price asks for a premium approval.
        Activity orders = Host.openMenu(main, "我的订单");
        Host.click(Host.row(orders.getWindow().getDecorView(), "订单编号: DC0000000002"));
        // Accepting the alert is what starts AddCheckActivity, which follow then picks up from the
        // orders screen.
        confirm();
        Activity add = Host.follow(orders);
        assertTrue(add instanceof AddCheckActivity);
        Host.click(add.findViewById(R.id.iv_add_sh_person));
        Host.choose(add, chooser -> {
            Host.settle();
            // The pause gives the approver list time to load before the row is looked up.
            Host.pass(Duration.ofMillis(600));
            Host.click(Host.row(chooser.getWindow().getDecorView(), "演示管理员"));
            Host.click(chooser.findViewById(R.id.text_action_button));
        });
        ((TextView) add.findViewById(R.id.et_content)).setText("加价两千提车");
        Host.click(add.findViewById(R.id.text_commit));
        assertTrue(Host.waitFor(() -> Host.server().store().list("approval/info").size() == before + 1));
        // The form finishes only after a successful submit, so waiting for it as well as for the
        // store avoids reading a half-done screen.
        assertTrue(Host.waitFor(add::isFinishing));
        JSONObject saved = null;
        // If several approvals carry this content, the last one listed is kept; with none, saved
        // stays null and the next line fails.
        for (JSONObject a : Host.server().store().list("approval/info")) {
            if ("加价两千提车".equals(a.getString("approvalContent"))) saved = a;
        }
        assertEquals("演示管理员", saved.getJSONArray("checkList").getJSONObject(0).getString("checkUserName"));
        // The approval is tied to the order it was raised from, f7…02 being the order numbered
        // DC0000000002.
        assertEquals("f7000000000000000000000000000002", saved.getString("businessUuid"));
        String uuid = saved.getString("uuid");
        // The order's checkState reads "0" while its approval is pending and "1" once it passes,
        // as checked below.
        assertEquals("0", order("f7000000000000000000000000000002").getString("checkState"));
        // The user's own approvals list what they submitted, not others'.
        Activity approvals = Host.openMenu(main, "审批");
        ViewPager pager = approvals.findViewById(R.id.view_pager);
        // Tab 0 lists what the user submitted; the row text is applicant name, 提交的, then the type.
        String submitted = Host.texts(((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView()).toString();
        assertTrue(submitted, submitted.contains("演示管理员提交的溢价审批") && !submitted.contains("王晓明提交的"));

        // Tab 1 lists approvals waiting on this user, including the one just submitted with the
        // user as approver.
        Activity detail = openApproval(main, 1, "演示管理员提交的溢价审批");
        assertEquals("审批中", ((TextView) detail.findViewById(R.id.text_sh_type)).getText().toString());
        Host.click(detail.findViewById(R.id.text_agree_action));
        confirm();
        assertTrue(Host.waitFor(() -> "1".equals(state(uuid))));
        assertTrue(Host.waitFor(() -> "审批通过".equals(((TextView) detail.findViewById(R.id.text_sh_type)).getText().toString())));
        // Once passed, the bottom bar holding agree and refuse is hidden, so the approval cannot
        // be acted on again.
        assertEquals(View.GONE, detail.findViewById(R.id.linear_bottom).getVisibility());
        // The order's premium approval has passed.
        assertEquals("1", order("f7000000000000000000000000000002").getString("checkState"));
        // Opening the menu again reloads the order list, so the passed state comes from the store,
        // not a stale row.
        View passed = Host.row(Host.openMenu(main, "我的订单").getWindow().getDecorView(), "订单编号: DC0000000002");
        assertTrue(Host.texts(passed).toString(), Host.texts(passed).contains("审批通过"));
    }

    private static JSONObject order(String uuid) {
        return Host.server().store().get("trade/work/workOrder", uuid);
    }

    @Test
    public void refusalNeedsAReasonAndFailsTheApproval() {
        // With applicant 王晓明 and title 订车单减价, the row appears as 王晓明提交的订车单减价, the text opened
        // below.
        String uuid = pending("订车单减价", "a0000000000000000000000000000002", "王晓明");
        Activity detail = openApproval(Host.signIn(), 1, "王晓明提交的订车单减价");
        Host.click(detail.findViewById(R.id.text_refuse_action));
        Dialog input = ShadowDialog.getLatestDialog();
        // Confirming with an empty reason must show the toast and leave the state at "0".
        Host.click(input.findViewById(R.id.text_confirm));
        assertEquals("请输入不通过原因", ShadowToast.getTextOfLatestToast());
        assertEquals("0", state(uuid));

        // Refuse is tapped again and the newest dialog taken, so the reason goes into a fresh
        // input.
        Host.click(detail.findViewById(R.id.text_refuse_action));
        input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.edit_input_data)).setText("优惠过多");
        Host.click(input.findViewById(R.id.text_confirm));
        assertTrue(Host.waitFor(() -> "2".equals(state(uuid))));
        JSONArray steps = Host.server().store().get("approval/info", uuid).getJSONArray("checkList");
        // pending() creates a single step, so the reason is expected on step 0 as checkCause.
        assertEquals("优惠过多", steps.getJSONObject(0).getString("checkCause"));
    }

    @Test
    public void applicantVoidsHisPendingApproval() {
        String uuid = pending("作废审批", "a0000000000000000000000000000001", "演示管理员");
        Activity detail = openApproval(Host.signIn(), 0, "演示管理员提交的作废审批");
        // For the applicant's own pending approval, the title bar's right text voids it, which
        // sets state "3".
        Host.click(detail.findViewById(R.id.base_title_right_text));
        confirm();
        assertTrue(Host.waitFor(() -> "3".equals(state(uuid))));
    }

    @Test
    public void approvalWithoutApproverIsNotSent() {
        Host.signIn();
        int before = Host.server().store().list("approval/info").size();
        // Starting the form directly skips choosing an approver, so commit must be refused and
        // nothing stored.
        Activity add = Host.start(AddCheckActivity.class);
        Host.click(add.findViewById(R.id.text_commit));
        assertEquals("请选择审批人员", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Host.server().store().list("approval/info").size());
    }

    /** Taps the cell that opens a chooser, and the row with the text there. */
    private static void choose(Activity form, int cell, String text) {
        // Unlike the approver chooser, a row tap alone is expected to make the choice; settling
        // first lets the list load.
        Host.click(form.findViewById(cell));
        Host.choose(form, chooser -> {
            Host.settle();
            Host.click(Host.row(chooser.getWindow().getDecorView(), text));
        });
    }

    @Test
    public void aCustomerIsCreatedAndItsRegistrationCountsTowardTheTask() {
        Activity main = Host.signIn();
        Host.click(Host.tab(main, "掌上销售"));
        Host.settle();
        Host.click(main.findViewById(R.id.linear_total_person_count));
        Activity list = Host.follow(main);
        assertTrue(list instanceof CustomerDataListActivity);
        Host.settle();
        assertTrue(Host.texts(list).toString(), Host.texts(list).toString().contains("陈先生"));

        Host.click(list.findViewById(R.id.base_title_right_text));
        Activity add = Host.follow(list);
        Host.settle();
        // An empty form is refused before any save, with the name, gender and phone toast.
        Host.click(add.findViewById(R.id.tv_next));
        assertEquals("客户姓名、性别、电话不能为空！", ShadowToast.getTextOfLatestToast());
        ((SimpleEditCellView) add.findViewById(R.id.se_input_cus_name)).setRemarkContent("刘女士");
        ((SimpleEditCellView) add.findViewById(R.id.se_phone)).setRemarkContent("13700000002");
        Host.click(add.findViewById(R.id.st_gender));
        // Host.option picks the entry with this text from the options shown for the tapped cell.
        Host.option("女");
        Host.click(add.findViewById(R.id.st_gm_intention));
        Host.option("高");
        choose(add, R.id.st_intention_car, "热销车型");
        Host.click(add.findViewById(R.id.tv_next));
        assertTrue(Host.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(add.isFinishing());
        JSONObject client = Host.server().store().list("trade/client/clientData").stream()
                .filter(c -> "刘女士".equals(c.getString("clientName"))).findFirst().get();
        // The chosen intention level, 高, is stored as clientTypeName.
        assertEquals("高", client.getString("clientTypeName"));

        // Creating the customer is recorded as a registration, counted on the registration task.
        Activity visits = Host.openMenu(main, "拜访记录");
        ViewPager pager = visits.findViewById(R.id.info_viewPager);
        View tasks = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView();
        View task = Host.row(tasks, "客户登记");
        // The registration task counts one: the customer just created. The seeded 陈先生 is not
        // counted, as the detail list below confirms.
        assertEquals("1", ((TextView) task.findViewById(R.id.tv_count)).getText().toString());
        Host.click(task);
        Activity detail = Host.follow(visits);
        Host.settle();
        String shown = Host.texts(detail).toString();
        assertTrue(shown, shown.contains("刘女士") && !shown.contains("陈先生"));
    }

    @Test
    public void visitStockAndPriceListsShowTheSeed() {
        Activity main = Host.signIn();
        String visits = Host.texts(Host.openMenu(main, "拜访记录")).toString();
        assertTrue(visits, visits.contains("客户:陈先生"));
        String stock = Host.texts(Host.openMenu(main, "本地库存")).toString();
        assertTrue(stock, stock.contains("LSTOCK0000000001"));
        String prices = Host.texts(Host.openMenu(main, "品牌定价")).toString();
        // Seed prices are shown with thousands separators and two decimals: 90000 appears as
        // "90,000.00元".
        assertTrue(prices, prices.contains("90,000.00元"));
    }

    /** Types into the first text box inside a form cell. */
    private static boolean type(View cell, String text) {
        // Depth-first search: the first EditText in child order receives the text, and the method
        // returns false when the cell has none.
        if (cell instanceof EditText) {
            ((EditText) cell).setText(text);
            return true;
        }
        if (cell instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) cell).getChildCount(); i++) {
                if (type(((ViewGroup) cell).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void orderReturnVisitIsRecordedAndCompleted() {
        // Only a finished order offers 回访 and shows its visits: a copy of the seed order, unfinished first.
        JSONObject copy = Host.server().store().get("trade/work/workOrder", "f7000000000000000000000000000001");
        // Without id and uuid, put stores a new record instead of overwriting the seed order.
        copy.remove("id");
        copy.remove("uuid");
        copy.put("workRecordNumber", "DC0000000009");
        // finishState 1 marks the copy unfinished, so its detail must hide linear_hf.
        copy.put("finishState", 1);
        String workUuid = Host.server().store().put("trade/work/workOrder", copy).getString("uuid");
        Activity main = Host.signIn();
        Activity unfinished = Host.openMenu(main, "订车单");
        Host.click(Host.row(unfinished.getWindow().getDecorView(), "订单编号: DC0000000009"));
        Activity open = Host.follow(unfinished);
        Host.settle();
        assertEquals(View.GONE, open.findViewById(R.id.linear_hf).getVisibility());
        // The copy gets its stored uuid back, so this put updates the same order rather than
        // adding another.
        copy.put("uuid", workUuid);
        copy.put("finishState", 2);
        Host.server().store().put("trade/work/workOrder", copy);
        // The list is opened again so the order's new finishState is read from the store.
        Activity orders = Host.openMenu(main, "订车单");
        Host.click(Host.row(orders.getWindow().getDecorView(), "订单编号: DC0000000009"));
        Activity order = Host.follow(orders);
        Host.settle();
        assertEquals(View.VISIBLE, order.findViewById(R.id.linear_hf).getVisibility());
        Host.click(order.findViewById(R.id.text_commit));
        Activity visits = Host.follow(order);
        Host.settle();
        // The callback count is taken before commit, so the new visit is found at index before.
        int before = Host.server().store().list("trade/work/workOrderCallback").size();
        Host.click(visits.findViewById(R.id.text_commit));
        // The call goes to the customer's phone, and the visit is logged.
        assertTrue(Shadows.shadowOf(visits).getNextStartedActivity().getData().toString().contains("13700000001"));
        assertTrue(Host.waitFor(() -> Host.server().store().list("trade/work/workOrderCallback").size() == before + 1));
        // The new visit row carries this prompt until a result is filled in.
        assertTrue(Host.waitFor(() -> Host.find(visits.getWindow().getDecorView(), "请完善回访结果") != null));
        Host.click(Host.row(visits.getWindow().getDecorView(), "请完善回访结果"));
        Activity update = Host.follow(visits);
        RecyclerView options = update.findViewById(R.id.recycler_view);
        // Scrolling makes the option at position 6 be laid out, and the short pause lets the row
        // exist before it is tapped.
        options.scrollToPosition(6);
        Host.pass(Duration.ofMillis(50));
        Host.click(Host.row(update.getWindow().getDecorView(), "其他"));
        Host.click(update.findViewById(R.id.text_commit));
        // Choosing 其他 requires extra text, so commit is refused with this toast.
        assertEquals("请输入其他信息", ShadowToast.getTextOfLatestToast());
        options.scrollToPosition(3);
        Host.pass(Duration.ofMillis(50));
        Host.click(Host.row(update.getWindow().getDecorView(), "客户感觉售后服务非常好"));
        Host.click(update.findViewById(R.id.text_commit));
        assertTrue(Host.waitFor(update::isFinishing));
        // The record at index before is the one just added, assuming the store lists records in
        // insertion order.
        JSONObject saved = Host.server().store().list("trade/work/workOrderCallback").get(before);
        assertEquals("客户感觉售后服务非常好", saved.getString("callbackContent"));
        assertEquals(workUuid, saved.getString("workUuid"));
    }

    @Test
    public void brandPriceIsAddedListedAndDeleted() {
        Activity main = Host.signIn();
        Activity prices = Host.openMenu(main, "品牌定价");
        Host.click(prices.findViewById(R.id.base_title_right_text));
        Activity add = Host.follow(prices);
        Host.settle();
        Host.click(add.findViewById(R.id.tv_next));
        assertEquals("请将必填信息填写完整！", ShadowToast.getTextOfLatestToast());
        Host.click(add.findViewById(R.id.st_car_type));
        // The car type list opens in a popup window, not a dialog, so it is reached through the
        // application shadow.
        PopupWindow types = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = types.getContentView().findViewById(R.id.listview);
        // Position 1 of the list is taken; the same position is passed to addStockCar below for
        // the stock car's type.
        list.performItemClick(null, 1, 1);
        type(add.findViewById(R.id.se_car_brand), "通华");
        type(add.findViewById(R.id.se_vehicle_type), "半挂车");
        type(add.findViewById(R.id.se_car_model), "THT9400");
        type(add.findViewById(R.id.se_sale_price), "65000");
        Host.click(add.findViewById(R.id.tv_next));
        // The save is checked in the store by model before the success alert is confirmed.
        assertTrue(Host.waitFor(() -> brand("THT9400") != null));
        confirm();

        // The brand is named in the list, and a stock car of it is saved under its name.
        addStockCar(Host.openMenu(main, "本地库存"), 1, "通华半挂车 THT9400", "LTEST000000000009");
        for (JSONObject c : Host.server().store().list("trade/vehicle/vehicleInventory")) {
            if ("LTEST000000000009".equals(c.getString("vehicleFrameNo"))) {
                // Stored under brandName, only brand and vehicle type are kept, without the model.
                assertEquals("通华半挂车", c.getString("brandName"));
                // The test stock car is removed again so it stays out of the inventory lists.
                Host.server().store().remove("trade/vehicle/vehicleInventory", c.getString("uuid"));
            }
        }

        Activity again = Host.openMenu(main, "品牌定价");
        String shown = Host.texts(again).toString();
        assertTrue(shown, shown.contains("65,000.00元") && shown.contains("通华半挂车 THT9400"));
        View item = Host.find(again.getWindow().getDecorView(), "65,000.00元");
        // Climbs from the price text to the row that is a direct child of the ListView, since
        // performItemClick needs that row and its position.
        while (!(item.getParent() instanceof ListView)) {
            item = (View) item.getParent();
        }
        ListView rows = (ListView) item.getParent();
        rows.performItemClick(item, rows.getPositionForView(item), 0);
        // The pause lets the row's action popup appear before it is read.
        Host.pass(Duration.ofMillis(100));
        // A row tap offers view, edit and delete.
        Host.click(Host.row(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "修改"));
        Activity edit = Host.follow(again);
        Host.settle();
        // On the edit screen, the title bar's right text deletes the price after the alert is
        // confirmed.
        Host.click(edit.findViewById(R.id.base_title_right_text));
        confirm();
        assertTrue(Host.waitFor(() -> brand("THT9400") == null));
        assertTrue(Host.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    private static JSONObject brand(String model) {
        // Returns the first brand with this model, or null, so callers can wait for it to appear
        // or disappear.
        return Host.server().store().list("trade/vehicle/vehicleBrand").stream().filter(b -> model.equals(b.getString("vehicleModel"))).findFirst().orElse(null);
    }

    /** Picks the item at this position of the list window shown last. */
    private static void pick(int position) {
        PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = w.getContentView().findViewById(R.id.listview);
        // The position is passed as the item id too.
        list.performItemClick(null, position, position);
    }

    /** Adds a stock car of the type (picker position) and brand from the stock list, into the first storehouse. */
    private static void addStockCar(Activity stock, int type, String brand, String frame) {
        Host.click(stock.findViewById(R.id.base_title_right_text));
        Activity add = Host.follow(stock);
        Host.settle();
        Host.click(add.findViewById(R.id.tv_car_type));
        pick(type);
        choose(add, R.id.tv_car_brand, brand);
        Host.click(add.findViewById(R.id.text_garage_class));
        // Position 0 of the garage list is the first storehouse; the next test expects it to be
        // named 一号库.
        pick(0);
        ((TextView) add.findViewById(R.id.tv_input_frame)).setText(frame);
        Host.click(add.findViewById(R.id.tv_next));
        // Waits until a car with this frame number is stored, proving the save before the alert is
        // dismissed.
        assertTrue(Host.waitFor(() -> Host.server().store().list("trade/vehicle/vehicleInventory").stream()
                .anyMatch(s -> frame.equals(s.getString("vehicleFrameNo")))));
        confirm();
    }

    @Test
    public void stockCarsAreAddedToOneStorehouseListedAndDeleted() {
        Activity main = Host.signIn();
        Activity stock = Host.openMenu(main, "本地库存");
        for (String frame : new String[]{"LTEST000000000001", "LTEST000000000002"}) {
            // Both cars share type position 0, brand and storehouse, so the second save must not
            // replace the first.
            addStockCar(stock, 0, "热销车型", frame);
        }
        // Both cars of the same storehouse are kept.
        assertTrue(Host.server().store().list("trade/vehicle/vehicleInventory").stream()
                .anyMatch(s -> "LTEST000000000001".equals(s.getString("vehicleFrameNo")) && "一号库".equals(s.getString("storehouseName"))));

        Activity again = Host.openMenu(main, "本地库存");
        View item = Host.find(again.getWindow().getDecorView(), "LTEST000000000002");
        // On failure, the message lists every text on screen.
        assertNotNull(Host.texts(again).toString(), item);
        while (!(item.getParent() instanceof ListView)) {
            item = (View) item.getParent();
        }
        ListView rows = (ListView) item.getParent();
        rows.performItemClick(item, rows.getPositionForView(item), 0);
        Host.pass(Duration.ofMillis(100));
        PopupWindow actions = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Host.click(Host.row(actions.getContentView(), "删除"));
        confirm();
        // Only the car with frame LTEST000000000002 must be gone after confirming the delete.
        assertTrue(Host.waitFor(() -> Host.server().store().list("trade/vehicle/vehicleInventory").stream()
                .noneMatch(s -> "LTEST000000000002".equals(s.getString("vehicleFrameNo")))));
        assertTrue(Host.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void visitIsRecordedForAChosenCustomerAndListed() {
        Activity main = Host.signIn();
        int before = Host.server().store().list("trade/task/taskJobRecord").size();
        Activity visits = Host.openMenu(main, "拜访记录");
        Host.click(visits.findViewById(R.id.base_title_right_text));
        Activity add = Host.follow(visits);
        Host.settle();
        // An empty form is refused, first on the missing visit type.
        Host.click(add.findViewById(R.id.text_commit));
        assertEquals("请选择访问类型", ShadowToast.getTextOfLatestToast());
        choose(add, R.id.st_choose_person, "陈先生");
        Host.click(add.findViewById(R.id.st_choose_visitType));
        // The visit type is chosen from a list alert; item 0 is the first type offered.
        Shadows.shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        ((TextView) add.findViewById(R.id.text_remark)).setText("试驾后有意向");
        Host.click(add.findViewById(R.id.text_commit));
        assertTrue(Host.waitFor(() -> Host.server().store().list("trade/task/taskJobRecord").size() == before + 1));
        // The record at index before is the one just added, given insertion-order listing.
        JSONObject saved = Host.server().store().list("trade/task/taskJobRecord").get(before);
        assertEquals("陈先生", saved.getString("clientName"));
        assertEquals("试驾后有意向", saved.getString("remark"));

        Activity again = Host.openMenu(main, "拜访记录");
        ViewPager pager = again.findViewById(R.id.info_viewPager);
        pager.setCurrentItem(1);
        Host.settle();
        String shown = Host.texts(again).toString();
        // Either the remark shows, or 客户:陈先生 appears at least twice, the seeded visit plus the new
        // one, which makes indexOf and lastIndexOf differ.
        assertTrue(shown, shown.contains("试驾后有意向") || shown.indexOf("客户:陈先生") != shown.lastIndexOf("客户:陈先生"));
    }

    @Test
    public void anEditedTrailerStockCarIsSavedAsATrailer() {
        // The seeded trailer record is read before the edit, to be written back at the end.
        JSONObject trailer = Host.server().store().list("trade/vehicle/vehicleInventory").stream()
                .filter(s -> "LSTOCK0000000002".equals(s.getString("vehicleFrameNo"))).findFirst().get();
        Activity stock = Host.openMenu(Host.signIn(), "本地库存");
        View item = Host.find(stock.getWindow().getDecorView(), "LSTOCK0000000002");
        while (!(item.getParent() instanceof ListView)) {
            item = (View) item.getParent();
        }
        ListView rows = (ListView) item.getParent();
        rows.performItemClick(item, rows.getPositionForView(item), 0);
        Host.pass(Duration.ofMillis(100));
        Host.click(Host.row(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "修改"));
        Activity edit = Host.follow(stock);
        Host.settle();
        // The edit form must show the stored trailer type as 挂车 before saving unchanged.
        assertEquals("挂车", ((TextView) edit.findViewById(R.id.tv_car_type)).getText().toString());
        // Saved unchanged, it stays a trailer.
        Host.click(edit.findViewById(R.id.tv_next));
        assertTrue(Host.waitFor(() -> Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功")));
        // After the unchanged save, modelType must still read "2" for this car.
        assertEquals("2", Host.server().store().get("trade/vehicle/vehicleInventory", trailer.get("uuid")).getString("modelType"));
        // Writes the record read at the start back into the store.
        Host.server().store().put("trade/vehicle/vehicleInventory", trailer);
    }
}
