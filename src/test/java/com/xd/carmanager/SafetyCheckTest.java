/*
 * Drives the safety screens under Robolectric: driving logs and their handovers, risk lists, risk
 * items, and hidden-danger checks that are then handled, reviewed or rectified. Screens are
 * reached through Host.signIn and Host.openMenu, and each new screen is taken from the previous
 * one with open. The private helpers imitate the user. row scrolls a list until a text shows,
 * tapRow and pick answer lists and popup menus, pickTime sets a time dialog, sign draws a stroke
 * on the signature pad, and takePhoto plays the camera. After each submit the test reads the
 * server's store through stored or get to check the saved fields, then reopens the lists to check
 * the state they show.
 */
package com.xd.carmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.xd.carmanager.ui.activity.danger.AddDangerListingActivity;
import com.xd.carmanager.ui.activity.danger.AddDangerProjectActivity;
import com.xd.carmanager.ui.activity.danger.DangerDetailActivity;
import com.xd.carmanager.ui.activity.danger.DangerIHandleActivity;
import com.xd.carmanager.ui.activity.danger.DangerIReviewActivity;
import com.xd.carmanager.ui.activity.safe.CreateCarRecordActivity;
import com.xd.carmanager.ui.activity.safe.HandoverRecordActivity;
import com.xd.carmanager.ui.view.SimpleEditCellView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import host.Host;

/**
 * Driving logs with their checks and handovers, the risk inventory (risk lists and risk
 * items), and hidden-danger checks that are handled and reviewed, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SafetyCheckTest {

    /** The file provider keeps the folders it shares from the first test; each test has its own. */
    @Before
    public void forgetSharedFolders() throws Exception {
        // sCache is FileProvider's private static map of path strategies, one per authority.
        // Emptying it makes the next lookup build the strategy again against the current test's
        // directories.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Joins with " | " so that neighbouring texts stay apart in assertion messages, unlike
     * RecordForms.shown, which joins them with a space.
     */
    private static String shown(Activity activity) {
        return String.join(" | ", Host.texts(activity));
    }

    /** The row of a list (RecyclerView or ListView) that shows the text, scrolled into view. */
    private static View row(ViewGroup list, String text) {
        // Tries the rows now laid out first; it scrolls only when the text is not among them.
        View row = Host.find(list, text);
        // The row count comes from the RecyclerView's adapter or from ListView.getCount, and it
        // bounds the scroll loop so a missing text ends in the assertion and not in an endless
        // loop.
        int count = list instanceof RecyclerView ? ((RecyclerView) list).getAdapter().getItemCount() : ((ListView) list).getCount();
        for (int i = 0; row == null && i < count; i++) {
            if (list instanceof RecyclerView) {
                ((RecyclerView) list).scrollToPosition(i);
            } else {
                ((ListView) list).setSelection(i);
            }
            // Each scroll is given 50 ms of clock before searching, so the rows brought into view
            // have been laid out and bound.
            Host.pass(Duration.ofMillis(50));
            row = Host.find(list, text);
        }
        assertNotNull(text + " not in " + Host.texts(list), row);
        // Host.find can return a nested text view, so this climbs up until the parent is the list
        // itself. What is returned is then the whole row item.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static void tapRow(ViewGroup list, String text) {
        View row = row(list, text);
        // A ListView reports item taps through its own performItemClick with the position and item
        // id, so the row's position is looked up and passed. RecyclerView rows take an ordinary
        // click on the item view.
        if (list instanceof ListView) {
            ListView lv = (ListView) list;
            int position = lv.getPositionForView(row);
            lv.performItemClick(row, position, lv.getItemIdAtPosition(position));
            Host.settle();
        } else {
            Host.click(row);
        }
    }

    /** Picks the entry with the text in the popup window shown last. */
    private static void pick(String text) {
        // Takes the popup window shown most recently in the whole application, so it must be
        // called just after the tap that opened the menu.
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(window);
        View content = window.getContentView();
        // Popup menus here use either a listview or a recycler_view id; the first one found in the
        // content is searched.
        ViewGroup list = content.findViewById(R.id.listview);
        if (list == null) {
            list = content.findViewById(R.id.recycler_view);
        }
        tapRow(list, text);
    }

    private static Activity open(Activity from) {
        Activity next = Host.follow(from);
        Host.settle();
        // The extra 500 ms of clock lets the new screen's delayed loads finish before the caller
        // reads it.
        Host.pass(Duration.ofMillis(500));
        return next;
    }

    private static void type(Activity activity, int cell, String text) {
        ((SimpleEditCellView) activity.findViewById(cell)).setRemarkContent(text);
    }

    /** Sets the time picker's shown columns and presses 确定. */
    private static void pickTime(int... values) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The NumberPicker columns are the children of the first view inside the dialog's custom
        // area.
        ViewGroup columns = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) columns.getChildAt(columns.getChildCount() - values.length + i)).setValue(values[i]);
        }
        Host.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Signs in the drawing window shown last and commits the drawing. */
    private static void sign() {
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View pad = window.getContentView().findViewById(R.id.drawing_view);
        // All three events share the same down time t, which marks them as one gesture.
        long t = SystemClock.uptimeMillis();
        // Down at (5, 5), move to (40, 30) and up there draw one stroke, so the pad has something
        // to commit.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 40, 30, 0));
        // tv_title_bt in the drawing window's title commits the signature; settle lets the screen
        // take the image.
        Host.click(window.getContentView().findViewById(R.id.tv_title_bt));
        Host.settle();
    }

    /** Presses the confirm button of the alert shown last. */
    private static void confirmAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The confirm button is looked up by the SweetAlert library's own R.id, because the dialog
        // comes from that library's layout.
        Host.click(dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        Host.settle();
    }

    /** Waits for the 提交成功 alert and confirms it. */
    private static void confirmSubmitted() {
        // The success alert can appear after an asynchronous upload, so this waits until the
        // latest dialog is both showing and holds the 提交成功 text.
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Host.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功") != null));
        confirmAlert();
    }

    /** Opens the danger's detail from the list and, from its title, the screen of its next step. */
    private static Activity nextStep(Activity list, String danger, String step) {
        Host.click(row(list.findViewById(R.id.recycler_view), danger));
        Activity detail = open(list);
        TextView title = detail.findViewById(R.id.base_title_right_text);
        // The title's right text names the step the detail offers next (整改 or 复查). Asserting it
        // first fails clearly if the danger is in another state.
        assertEquals(step, title.getText().toString());
        Host.click(title);
        return open(detail);
    }

    /** Takes the photo the screen asked the camera for: writes a picture where it asked and returns RESULT_OK. */
    private static void takePhoto(Activity screen) throws Exception {
        // The camera Intent must already have been started by the tap on the photo control;
        // peeking it here also removes it from the queue.
        Intent asked = Shadows.shadowOf(screen).getNextStartedActivity();
        assertNotNull(asked);
        // imagePath lives on BaseActivity, so it is read through that class, not through the
        // screen's own subclass.
        Field field = com.xd.carmanager.base.BaseActivity.class.getDeclaredField("imagePath");
        field.setAccessible(true);
        File photo = new File((String) field.get(screen));
        // The parent folder is created first because Files.write does not create missing
        // directories.
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The returned Intent carries no data, so the only picture available is the file written
        // at imagePath.
        Shadows.shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent());
        Host.settle();
    }

    /** Starts the chooser the screen asked for, taps the row with the text, and hands its result back. */
    private static void choose(Activity from, String text) {
        Host.choose(from, chooser -> {
            // Lets the chooser load its list before the row with the text is searched for and
            // tapped.
            Host.settle();
            tapRow(chooser.findViewById(R.id.recycler_view), text);
        });
    }

    private static List<JSONObject> stored(String res) {
        return Host.server().store().list(res);
    }

    // ---------------------------------------------------------------- driving logs

    @Test
    public void drivingLogShowsItsStepsTakesAHandoverAndSaves() {
        Activity logs = Host.openMenu(Host.signIn(), "行车日志");
        // The list text is taken once and used as the message of the assertion that follows.
        String list = shown(logs);
        // The stored log has its pre-departure check, so it is out on the road.
        assertTrue(list, list.contains("京A12345") && list.contains("已出车"));

        Host.click(row(logs.findViewById(R.id.recycler_view), "京A12345"));
        Activity log = open(logs);
        assertTrue(log instanceof CreateCarRecordActivity);
        String steps = shown(log);
        assertTrue(steps, steps.contains("制动系统") && steps.contains("货物捆扎") && steps.contains("车辆外观"));
        // Besides the check steps, the log's text must show the stored driver's name.
        assertTrue(steps, steps.contains("李强"));

        // A handover from the handover tab: starts where the last one ended.
        Host.click(log.findViewById(R.id.tv_create));
        Activity handover = open(log);
        assertTrue(handover instanceof HandoverRecordActivity);
        // The start time is filled in before anything is picked, since the handover starts where
        // the last one ended.
        assertEquals("11:00", ((TextView) handover.findViewById(R.id.tv_choose_start_date)).getText().toString());
        Host.click(handover.findViewById(R.id.tv_choose_end_date));
        // 11:00 to 16:00 is five hours, over the four-hour limit, so the end time is refused with
        // a toast.
        pickTime(16, 0);
        assertEquals("驾驶时间不能超过四个小时", ShadowToast.getTextOfLatestToast());
        Host.click(handover.findViewById(R.id.tv_choose_end_date));
        pickTime(13, 30);
        // 11:00 to 13:30 is two and a half hours, and tv_drive_long must show "2".
        assertEquals("2", ((TextView) handover.findViewById(R.id.tv_drive_long)).getText().toString());
        ((TextView) handover.findViewById(R.id.tv_rest_address)).setText("京承高速服务区");
        ((TextView) handover.findViewById(R.id.tv_shifter)).setText("李强");
        ((TextView) handover.findViewById(R.id.tv_successor)).setText("张伟");
        Host.click(handover.findViewById(R.id.tv_create));
        // Every other field is filled, so the refusal comes from the missing signature image.
        assertEquals("图片不能为空", ShadowToast.getTextOfLatestToast());
        Host.click(handover.findViewById(R.id.image_add));
        // The image control opens a popup menu; the manual signing entry opens the drawing window
        // that sign fills in.
        pick("手动签字确认");
        sign();
        Host.click(handover.findViewById(R.id.tv_create));
        assertTrue(Host.waitFor(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(handover.isFinishing());
        List<JSONObject> shifts = stored("safety/drivingLog/drivingLogShift");
        // The handover is the last shift stored. It must point to the log opened at 668 and keep
        // the 13:30 end time.
        JSONObject shift = shifts.get(shifts.size() - 1);
        assertEquals("f8000000000000000000000000000001", shift.getString("drivingLogUuid"));
        assertEquals("13:30", shift.getString("endDrive"));
        assertTrue(shift.getString("shiftImg"), shift.getString("shiftImg") != null);

        // Saving the log keeps its steps with the changed base data.
        type(log, R.id.sec_goods_name, "建材");
        Host.click(log.findViewById(R.id.base_title_right_text));
        assertTrue(Host.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject saved = Host.server().store().get("safety/drivingLog", "f8000000000000000000000000000001");
        assertEquals("建材", saved.getString("goods"));
        // After the save the stored log still holds all four check steps, next to the changed
        // goods name.
        assertEquals(4, saved.getJSONArray("detailList").size());
    }

    @Test
    public void aNewDrivingLogIsSavedOnceItHasACarAndADriver() {
        Activity logs = Host.openMenu(Host.signIn(), "行车日志");
        Host.click(logs.findViewById(R.id.text_add));
        Activity log = open(logs);
        // A new log lists the dictionary's checks for each step.
        assertTrue(shown(log), shown(log).contains("轮胎气压及磨损"));
        int before = stored("safety/drivingLog").size();
        Host.click(log.findViewById(R.id.base_title_right_text));
        // Saving with no plate picked is refused, and the store's count is checked at 725.
        assertEquals("车牌号不能为空", ShadowToast.getTextOfLatestToast());
        Host.click(log.findViewById(R.id.tv_create));
        // A handover cannot be added before the log itself is saved; the next line checks that no
        // screen was started.
        assertEquals("请先保存行车日志数据，在进行添加", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(log).getNextStartedActivity());
        assertEquals(before, stored("safety/drivingLog").size());

        // With a car and a driver picked, the new log is stored with the checks of every step.
        Host.click(log.findViewById(R.id.stc_car_number));
        // The chooser is started only by the cell tap just before; choose runs it, taps the
        // matching row and returns its result to the log.
        choose(log, "京B34567");
        Host.click(log.findViewById(R.id.stc_driver_name));
        choose(log, "李强");
        Host.click(log.findViewById(R.id.base_title_right_text));
        assertTrue(Host.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        List<JSONObject> all = stored("safety/drivingLog");
        assertEquals(before + 1, all.size());
        JSONObject created = all.get(all.size() - 1);
        assertEquals("京B34567", created.getString("vehiclePlateNo"));
        assertEquals("李强", created.getString("driverName"));
        // The new log is stored with eight detail entries, against the four of the stored log
        // checked at 709.
        assertEquals(8, created.getJSONArray("detailList").size());
    }

    // ---------------------------------------------------------------- risk inventory

    @Test
    public void riskListsAreConfirmedViewedAndDeleted() {
        Activity lists = Host.openMenu(Host.signIn(), "风险清单");
        RecyclerView rows = lists.findViewById(R.id.recycler_view);
        // Reads only the texts of that list's row, so the cycle and the 未确认 state are checked for
        // that list alone.
        List<String> first = Host.texts(row(rows, "车辆日常风险清单"));
        assertTrue(first.toString(), first.contains("排查周期: 每日") && first.contains("未确认"));

        // Tapping a row opens a popup menu of actions; pick chooses among them.
        tapRow(rows, "车辆日常风险清单");
        pick("清单确认");
        assertTrue(Host.waitFor(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast())));
        Host.settle();
        JSONObject confirmed = null;
        // Keeps the last match, and the lookup is by list name, since the record's id is not known
        // to the test.
        for (JSONObject r : stored("safety/riskList")) {
            if ("车辆日常风险清单".equals(r.getString("riskListName"))) confirmed = r;
        }
        assertEquals(1, confirmed.getIntValue("affirmState"));
        assertTrue(Host.texts(row(rows, "车辆日常风险清单")).contains("已确认"));

        // Deleting goes through the menu's 删除 entry and then a SweetAlert confirm. Afterwards the
        // row must be gone from the screen and the record from the store.
        tapRow(rows, "停车场消防风险清单");
        pick("删除");
        confirmAlert();
        assertTrue(Host.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(Host.find(rows, "停车场消防风险清单"));
        for (JSONObject r : stored("safety/riskList")) {
            assertTrue(!"停车场消防风险清单".equals(r.getString("riskListName")));
        }

        // A confirmed list opens read-only with its stored details.
        tapRow(rows, "节假日专项风险清单");
        Activity detail = open(lists);
        assertTrue(detail instanceof AddDangerListingActivity);
        String info = shown(detail);
        assertTrue(info, info.contains("节假日专项风险清单") && info.contains("每季度") && info.contains("节假日检查"));
        assertEquals(View.GONE, detail.findViewById(R.id.text_commit).getVisibility());
    }

    @Test
    public void aNewRiskListIsSavedWithTheRiskPointsChosen() {
        Activity lists = Host.openMenu(Host.signIn(), "风险清单");
        Host.click(lists.findViewById(R.id.base_title_right_text));
        Activity add = open(lists);
        int before = stored("safety/riskList").size();
        type(add, R.id.sec_listing_name, "仓库风险清单");
        Host.click(add.findViewById(R.id.text_commit));
        // With only the name typed, the department, level and cycle cells are still empty.
        assertEquals("必填项不能为空", ShadowToast.getTextOfLatestToast());

        Host.click(add.findViewById(R.id.stc_dept_name));
        pick("演示物流有限公司");
        Host.click(add.findViewById(R.id.stc_listing_level));
        pick("专项检查");
        Host.click(add.findViewById(R.id.stc_danger_cycle));
        pick("每月");
        type(add, R.id.sec_check_department, "后勤部");
        type(add, R.id.sec_person_name, "王后勤");
        Host.click(add.findViewById(R.id.text_commit));
        // All required cells are now filled; the save is refused only because no risk point is
        // chosen, and nothing is stored.
        assertEquals("请选择风险项", ShadowToast.getTextOfLatestToast());
        assertEquals(before, stored("safety/riskList").size());

        // A tap chooses a risk point, a second tap takes it back.
        RecyclerView points = add.findViewById(R.id.recycler_view);
        tapRow(points, "驾驶员从业状态");
        tapRow(points, "停车场消防设施");
        // Tapping 驾驶员从业状态 a second time takes it back, which leaves 停车场消防设施 as the only point
        // chosen.
        tapRow(points, "驾驶员从业状态");
        Host.click(add.findViewById(R.id.text_commit));
        assertTrue(Host.waitFor(() -> "保存提交成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(add.isFinishing());
        // Index before is the first position after the old records, which is where the new record
        // must land.
        JSONObject saved = stored("safety/riskList").get(before);
        assertEquals("仓库风险清单", saved.getString("riskListName"));
        // The 每月 cycle is stored as "3".
        assertEquals("3", saved.getString("riskListCheckCycle"));
        // The one remaining point id must be the id of the stored risk point with this uuid, the
        // same uuid the risk-item test expects after picking 停车场消防设施.
        assertEquals(Host.server().store().get("safety/riskPoint", "f1000000000000000000000000000003").getLong("id"),
                saved.getJSONArray("pointItemIdList").getLong(0));
        assertEquals(1, saved.getJSONArray("pointItemIdList").size());
    }

    @Test
    public void aRiskItemIsAddedWithItsPointAndGrade() {
        Activity main = Host.signIn();
        Activity items = Host.openMenu(main, "风险点");
        String list = shown(items);
        // The risk-item list shows the stored items with their grades as text.
        assertTrue(list, list.contains("制动性能检查") && list.contains("较大风险") && list.contains("一般风险"));

        Host.click(items.findViewById(R.id.base_title_right_text));
        Activity add = open(items);
        assertTrue(add instanceof AddDangerProjectActivity);
        Host.click(add.findViewById(R.id.text_commit));
        assertEquals("必填项不能为空", ShadowToast.getTextOfLatestToast());
        Host.click(add.findViewById(R.id.stc_point_name));
        pick("停车场消防设施");
        Host.click(add.findViewById(R.id.stc_danger_level));
        pick("重大风险");
        type(add, R.id.sec_check_name, "消防通道检查");
        type(add, R.id.sec_danger_name, "通道堵塞");
        type(add, R.id.sec_location, "一号停车场");
        type(add, R.id.sec_zr_department, "后勤部");
        type(add, R.id.sec_zrr, "王后勤");
        ((TextView) add.findViewById(R.id.edit_sglx)).setText("火灾");
        ((TextView) add.findViewById(R.id.edit_gkcs)).setText("每日巡查");
        ((TextView) add.findViewById(R.id.edit_skbx)).setText("通道被占用");
        Host.click(add.findViewById(R.id.text_commit));
        assertTrue(Host.waitFor(() -> "提交保存成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(add.isFinishing());

        JSONObject item = null;
        for (JSONObject r : stored("safety/riskPointItem")) {
            if ("消防通道检查".equals(r.getString("riskItemCheckName"))) item = r;
        }
        // 重大风险 is stored as grade 4, one above grade 3 (较大风险) noted in the next test.
        assertEquals(4, item.getIntValue("riskItemGrade"));
        assertEquals("f1000000000000000000000000000003", item.getString("riskPointUuid"));
        // The list is opened again so it is fetched fresh, and the new item's row must show its
        // grade as text.
        RecyclerView rows = Host.openMenu(main, "风险点").findViewById(R.id.recycler_view);
        assertTrue(Host.texts(row(rows, "消防通道检查")).contains("重大风险"));
    }

    // ---------------------------------------------------------------- hidden-danger checks

    @Test
    public void aCheckRecordsAHiddenDanger() throws Exception {
        Activity main = Host.signIn();
        Activity checks = Host.openMenu(main, "隐患排查");
        Host.click(checks.findViewById(R.id.text_commit));
        Activity choose = open(checks);
        Host.click(choose.findViewById(R.id.text_commit));
        // The first screen asks for a check list; committing it with nothing picked is refused.
        assertEquals("请选择排查清单", ShadowToast.getTextOfLatestToast());
        Host.click(choose.findViewById(R.id.stc_danger_detail));
        // The item cell needs a category first, so it only shows a toast until 人员 is picked.
        assertEquals("请先选择排查类别", ShadowToast.getTextOfLatestToast());
        Host.click(choose.findViewById(R.id.stc_danger_class));
        pick("人员");
        // Picking the category starts loading the matching points, and settle lets them load
        // before the item cell is tapped.
        Host.settle();
        Host.click(choose.findViewById(R.id.stc_danger_detail));
        pick("驾驶员从业状态");
        // The point's cycle (weekly) gives the stages to pick from.
        Host.click(choose.findViewById(R.id.stc_danger_stage));
        pick("2周");
        Host.click(choose.findViewById(R.id.text_commit));
        Activity check = open(choose);

        RecyclerView items = check.findViewById(R.id.check_list_view);
        View item = row(items, "疲劳驾驶检查");
        // text_type switches the item's state; the row is looked up again because the list rebinds
        // its rows after the tap.
        Host.click(item.findViewById(R.id.text_type));
        item = row(items, "疲劳驾驶检查");
        assertTrue(Host.texts(item).contains("有风险"));
        Host.click(item.findViewById(R.id.linear_remark));
        // The remark opens an AlertDialog with edit_remark; its positive button keeps the text,
        // which is later stored as riskDescribe.
        AlertDialog remark = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) remark.findViewById(R.id.edit_remark)).setText("连续驾驶五小时");
        Host.click(remark.getButton(AlertDialog.BUTTON_POSITIVE));
        type(check, R.id.sec_dept_name, "安全部");
        type(check, R.id.sec_person_name, "李安全");
        Host.click(check.findViewById(R.id.tv_next));
        // Department and person are filled, so the refusal comes from the missing photo.
        assertEquals("照片不能为空", ShadowToast.getTextOfLatestToast());
        Host.click(check.findViewById(R.id.image_add));
        takePhoto(check);
        // image_add_draw opens the drawing window for the signature, separate from the camera
        // photo above.
        Host.click(check.findViewById(R.id.image_add_draw));
        sign();
        Host.click(check.findViewById(R.id.tv_next));
        confirmSubmitted();
        assertTrue(check.isFinishing());

        JSONObject danger = null;
        for (JSONObject r : stored("safety/riskCheckDetail")) {
            if ("疲劳驾驶检查".equals(r.getString("riskItemCheckName"))) danger = r;
        }
        // State 1 marks the item as a found danger.
        assertEquals(1, danger.getIntValue("riskItemCheckState"));
        assertEquals("连续驾驶五小时", danger.getString("riskDescribe"));
        Activity reports = Host.openMenu(main, "隐患上报");
        // The new danger must show as 未处理 on the report list, and its point as 有风险 on the check
        // list.
        assertTrue(Host.texts(row(reports.findViewById(R.id.recycler_view), "疲劳驾驶检查")).contains("未处理"));
        Activity listed = Host.openMenu(main, "隐患排查");
        // The check list is a ListView, so row and tapRow take their ListView branches.
        ListView rows = listed.findViewById(R.id.company_list);
        assertTrue(Host.texts(row(rows, "驾驶员从业状态")).contains("有风险"));
    }

    @Test
    public void aHiddenDangerIsHandledAndEachListShowsIt() throws Exception {
        Activity main = Host.signIn();
        Activity checks = Host.openMenu(main, "隐患排查");
        // The stored danger under 车辆技术状况 starts as 有风险, and after handling it must read 已处理 (956).
        assertTrue(Host.texts(row(checks.findViewById(R.id.company_list), "车辆技术状况")).contains("有风险"));

        Activity reports = Host.openMenu(main, "隐患上报");
        RecyclerView rows = reports.findViewById(R.id.recycler_view);
        assertTrue(Host.texts(row(rows, "制动性能检查")).contains("未处理"));
        Host.click(row(rows, "制动性能检查"));
        Activity detail = open(reports);
        assertTrue(detail instanceof DangerDetailActivity);
        String info = shown(detail);
        // Grade 3 of the stored item is 较大风险, as on the risk-item list.
        assertTrue(info, info.contains("较大风险"));

        // The checks run in a fixed order: result, then time, then photo. Each commit at 929, 932
        // and 936 is refused for the next missing field.
        Host.click(detail.findViewById(R.id.text_commit));
        assertEquals("治理结果不能为空", ShadowToast.getTextOfLatestToast());
        type(detail, R.id.sec_result, "已更换制动片");
        Host.click(detail.findViewById(R.id.text_commit));
        assertEquals("治理时间不能为空", ShadowToast.getTextOfLatestToast());
        Host.click(detail.findViewById(R.id.stc_date));
        // No values are given, so the time dialog is confirmed with the time it shows.
        pickTime();
        Host.click(detail.findViewById(R.id.text_commit));
        assertEquals("照片不能为空", ShadowToast.getTextOfLatestToast());
        Host.click(detail.findViewById(R.id.image_add));
        takePhoto(detail);
        Host.click(detail.findViewById(R.id.image_add_draw));
        sign();
        Host.click(detail.findViewById(R.id.text_commit));
        confirmSubmitted();
        assertTrue(detail.isFinishing());

        JSONObject handled = null;
        for (JSONObject r : stored("safety/riskCheckDetail")) {
            if ("制动性能检查".equals(r.getString("riskItemCheckName"))) handled = r;
        }
        // Handle state 1 marks the danger as handled, along with the stored result text.
        assertEquals(1, handled.getIntValue("riskItemHandleState"));
        assertEquals("已更换制动片", handled.getString("riskItemResult"));

        Activity again = Host.openMenu(main, "隐患上报");
        assertTrue(Host.texts(row(again.findViewById(R.id.recycler_view), "制动性能检查")).contains("已处理"));
        Activity checksAgain = Host.openMenu(main, "隐患排查");
        assertTrue(Host.texts(row(checksAgain.findViewById(R.id.company_list), "车辆技术状况")).contains("已处理"));

        // The handled danger is reviewed from its detail; failing the review sends it back.
        Activity reviewing = nextStep(again, "制动性能检查", "复查");
        assertTrue(reviewing instanceof DangerIReviewActivity);
        Host.click(reviewing.findViewById(R.id.tv_next));
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        ((TextView) reviewing.findViewById(R.id.tv_review_dept)).setText("安全部");
        ((TextView) reviewing.findViewById(R.id.tv_review_person)).setText("李安全");
        ((TextView) reviewing.findViewById(R.id.tv_content)).setText("制动仍跑偏");
        // rb_no fails the review.
        Host.click(reviewing.findViewById(R.id.rb_no));
        Host.click(reviewing.findViewById(R.id.tv_next));
        confirmSubmitted();
        // DANGER_DETAIL_ACTIVITY is a static handle on the detail screen; a submit must close that
        // screen as well as the review screen.
        assertTrue(reviewing.isFinishing() && DangerDetailActivity.DANGER_DETAIL_ACTIVITY.isFinishing());
        List<JSONObject> reviews = stored("safety/riskDangerRectify");
        JSONObject reviewed = reviews.get(reviews.size() - 1);
        // The review is linked to the danger by its numeric id, not by its uuid.
        assertEquals(handled.getLongValue("id"), reviewed.getLongValue("refRiskReportId"));
        assertEquals("3", reviewed.getString("reviewState"));
        // A failed review, stored with state "3", sets the danger's handle state back to 0, and
        // the report list shows 未处理 again.
        assertEquals(0, Host.server().store().get("safety/riskCheckDetail", handled.get("id")).getIntValue("riskItemHandleState"));
        Activity afterReview = Host.openMenu(main, "隐患上报");
        assertTrue(Host.texts(row(afterReview.findViewById(R.id.recycler_view), "制动性能检查")).contains("未处理"));
    }

    @Test
    public void anUnhandledDangerIsRectifiedFromItsDetail() throws Exception {
        Activity main = Host.signIn();
        Activity reports = Host.openMenu(main, "隐患上报");
        // An unhandled danger's detail offers 整改; that leads to the rectify screen rather than to
        // the review screen.
        Activity handle = nextStep(reports, "灭火器检查", "整改");
        assertTrue(handle instanceof DangerIHandleActivity);
        Host.click(handle.findViewById(R.id.tv_next));
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        ((TextView) handle.findViewById(R.id.tv_content)).setText("更换制动片");
        Host.click(handle.findViewById(R.id.tv_next));
        // With the description typed, only the photo is still missing.
        assertEquals("请添加治理照片", ShadowToast.getTextOfLatestToast());
        // The first cell of the image grid is the add control. Its iv_item opens a popup whose
        // tv_camera entry starts the camera that takePhoto answers.
        Host.click(((RecyclerView) handle.findViewById(R.id.grid_img_view)).getChildAt(0).findViewById(R.id.iv_item));
        Host.click(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_camera));
        takePhoto(handle);
        Host.click(handle.findViewById(R.id.tv_next));
        confirmSubmitted();
        assertTrue(handle.isFinishing() && DangerDetailActivity.DANGER_DETAIL_ACTIVITY.isFinishing());

        List<JSONObject> rectifications = stored("safety/riskDangerRectify");
        JSONObject rectified = rectifications.get(rectifications.size() - 1);
        assertEquals("更换制动片", rectified.getString("rectifyDescribe"));
        // The stored image field must hold a value that starts with "http", not a local file path.
        assertTrue(rectified.getString("rectifyImgUrl"), rectified.getString("rectifyImgUrl").startsWith("http"));
        Activity again = Host.openMenu(main, "隐患上报");
        assertTrue(Host.texts(row(again.findViewById(R.id.recycler_view), "灭火器检查")).contains("已处理"));
    }
}
