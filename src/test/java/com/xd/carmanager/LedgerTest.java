/*
 * Drives the ledger screens through Robolectric. Each test signs in with Host, opens a menu entry,
 * and reads the visible texts. It then taps rows to follow the started activities down from a date
 * or company list to vehicles and a detail. Assertions compare the shown text and adapter counts
 * with what Host.server().store() holds. Tests that add alarms remove them again in a finally
 * block, so the seeded counts stay as other tests expect. TODAY and YESTERDAY are fixed once at
 * class load from the system clock, so the expected rows always follow the day the tests run.
 */
package com.xd.carmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.xd.carmanager.ui.activity.ledger.CarLedgerDetailActivity;
import com.xd.carmanager.ui.activity.ledger.CarLedgerListActivity;
import com.xd.carmanager.ui.activity.ledger.CarLedgerSummaryListActivity;
import com.xd.carmanager.ui.activity.ledger.LedgerActivity;
import com.xd.carmanager.ui.activity.ledger.OnlineCarByDateActivity;
import com.xd.carmanager.ui.activity.ledger.OnlineCarCurrentActivity;
import com.xd.carmanager.ui.activity.ledger.OnlineCarDetailActivity;
import com.xd.carmanager.ui.activity.ledger.YunYingDetailListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import host.Host;

/**
 * The alarm, offline and operation ledgers and the online vehicles, from the 监控台账 menu
 * against the backend stand-in, which computes them from its stored alarms, offline records and
 * positions.
 */
@RunWith(RobolectricTestRunner.class)
public class LedgerTest {

    /**
     * LocalDate.toString gives the ISO year-month-day form, which is the prefix that ledger rows
     * and timestamps such as TODAY + " 10:00:00" begin with.
     */
    private static final String TODAY = LocalDate.now().toString();
    private static final String YESTERDAY = LocalDate.now().minusDays(1).toString();

    /**
     * Joins every text that Host.texts gathers from the activity with " | ". The operation ledger
     * check matches several adjacent cells in order through this separator.
     */
    private static String shown(Activity activity) {
        return String.join(" | ", Host.texts(activity));
    }

    /**
     * Waits until the activity has started another one, then lets Host.follow create it and settle
     * finish its loads. If Host.waitFor returns false, the assert fails here instead of on a null
     * activity later.
     */
    private static Activity next(Activity from) {
        assertTrue(Host.waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null));
        Activity to = Host.follow(from);
        Host.settle();
        return to;
    }

    /**
     * Takes the latest popup window recorded on the application shadow. The non-null assert turns
     * a popup that never opened into a plain failure rather than a NullPointerException on
     * getContentView.
     */
    private static View popup() {
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(window);
        return window.getContentView();
    }

    @Test
    public void alarmLedgerCountsCompaniesThenVehiclesThenDetail() {
        Activity main = Host.signIn();
        Activity companies = Host.openMenu(main, "报警台账");
        // Today: one speeding alarm (京A12345) and one fatigue alarm (京A23456).
        View row = (View) Host.find(companies.getWindow().getDecorView(), TODAY).getParent();
        assertEquals("1", ((TextView) row.findViewById(R.id.text_cs_count)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.text_pl_count)).getText().toString());
        Host.tapRow(companies.getWindow().getDecorView(), TODAY);
        Activity vehicles = next(companies);
        assertTrue(vehicles instanceof CarLedgerListActivity);
        String list = shown(vehicles);
        assertTrue(list, list.contains("京A12345") && list.contains("京A23456"));

        // The summary is opened from the vehicle list, and its adapter is expected to hold 2 rows,
        // one for each of today's alarms.
        Host.click(vehicles.findViewById(R.id.text_summary));
        Activity summary = next(vehicles);
        assertTrue(summary instanceof CarLedgerSummaryListActivity);
        assertEquals(2, ((AdapterView<?>) summary.findViewById(R.id.company_list)).getAdapter().getCount());
        assertTrue(shown(summary), shown(summary).contains("京A12345"));

        // The vehicle list is used again after the summary was started from it. next waits for
        // that list's next started activity, which here is the detail.
        Host.tapRow(vehicles.getWindow().getDecorView(), "京A23456");
        Activity detail = next(vehicles);
        assertTrue(detail instanceof CarLedgerDetailActivity);
        assertTrue(shown(detail), shown(detail).contains("京A23456") && shown(detail).contains("李强"));
    }

    @Test
    public void alarmLedgerMonthsAndNewAlarmsAreCounted() {
        Activity main = Host.signIn();
        Activity companies = Host.openMenu(main, "报警台账");
        // Twenty-five days back lies in the previous month only when its first seven characters
        // (year-month) differ from today's. For example, on the 10th the month buttons are
        // exercised, while on the 28th the same month is shown and that branch is skipped.
        String lastMonthAlarm = LocalDate.now().minusDays(25).toString();
        if (!lastMonthAlarm.startsWith(TODAY.substring(0, 7))) {
            // In the current month the older date must be absent; after tv_up_month it appears and
            // today's row is gone, and tv_next_month pages back.
            assertFalse(shown(companies).contains(lastMonthAlarm));
            Host.click(companies.findViewById(R.id.tv_up_month));
            Host.settle();
            assertTrue(shown(companies), shown(companies).contains(lastMonthAlarm));
            assertFalse(shown(companies).contains(TODAY));
            Host.click(companies.findViewById(R.id.tv_next_month));
            Host.settle();
        }
        // An alarm stored now is counted in today's row after a refresh.
        JSONObject added = speeding("d0000000000000000000000000000001", "演示物流有限公司", "b0000000000000000000000000000003", "京B34567", TODAY + " 10:00:00");
        try {
            Activity again = Host.openMenu(main, "报警台账");
            View row = (View) Host.find(again.getWindow().getDecorView(), TODAY).getParent();
            assertEquals("2", ((TextView) row.findViewById(R.id.text_cs_count)).getText().toString());
        } finally {
            Host.server().store().remove("monitor/alarm/vehicleAlarm", added.get("uuid"));
        }
    }

    /** Stores a speeding alarm of the company's vehicle at the time. */
    private static JSONObject speeding(String company, String companyName, String car, String plate, String time) {
        // companyUuid and deptUuid both get the company id, and warnType is fixed. The object
        // returned by store().put is handed back because callers read its "uuid" to delete it.
        JSONObject alarm = new JSONObject();
        alarm.put("companyUuid", company);
        alarm.put("deptUuid", company);
        alarm.put("companyName", companyName);
        alarm.put("carUuid", car);
        alarm.put("carPlateNo", plate);
        alarm.put("warnType", "超速");
        alarm.put("warnTime", time);
        return Host.server().store().put("monitor/alarm/vehicleAlarm", alarm);
    }

    @Test
    public void alarmLedgerSearchesTheCompanyByName() {
        // A second company's alarm makes two names appear; the search must then keep only the name
        // containing the typed text.
        JSONObject added = speeding("d0000000000000000000000000000002", "演示物流第二车队", "b0000000000000000000000000000004", "冀A45678", TODAY + " 09:00:00");
        try {
            Activity companies = Host.openMenu(Host.signIn(), "报警台账");
            assertTrue(shown(companies), shown(companies).contains("演示物流第二车队") && shown(companies).contains("演示物流有限公司"));
            // The title's right text opens an input dialog. The text in edit_input_data is applied
            // on text_confirm, and settle lets the reload finish before the list is read.
            Host.click(companies.findViewById(R.id.base_title_right_text));
            Dialog input = ShadowDialog.getLatestDialog();
            ((TextView) input.findViewById(R.id.edit_input_data)).setText("第二车队");
            Host.click(input.findViewById(R.id.text_confirm));
            Host.settle();
            assertTrue(shown(companies), shown(companies).contains("演示物流第二车队"));
            assertFalse(shown(companies), shown(companies).contains("演示物流有限公司"));
        } finally {
            Host.server().store().remove("monitor/alarm/vehicleAlarm", added.get("uuid"));
        }
    }

    @Test
    public void realTimeAlarmsAreTodaysOnly() {
        Activity main = Host.signIn();
        // The real-time list is expected to show only today's two alarms, even though the store
        // also holds older ones.
        Activity alarms = Host.openMenu(main, "实时报警");
        String list = shown(alarms);
        assertTrue(list, list.contains("超速报警") && list.contains("疲劳驾驶报警"));
        // Older alarms (25 and 50 days ago) stay in the ledger, not in the real-time list.
        assertEquals(2, ((AdapterView<?>) alarms.findViewById(R.id.company_list)).getAdapter().getCount());
        Host.tapRow(alarms.getWindow().getDecorView(), "京A12345");
        Activity detail = next(alarms);
        assertTrue(shown(detail), shown(detail).contains("张伟"));
    }

    @Test
    public void alarmExportGivesTheFileOrSaysThereIsNone() {
        Host.signIn();
        // The vehicle list is started directly with a company uuid and a date extra, which skips
        // the company list.
        Intent day = new Intent().putExtra("uuid", "d0000000000000000000000000000001").putExtra("date", TODAY);
        Activity vehicles = Host.start(CarLedgerListActivity.class, day);
        Host.settle();
        // Export first asks in a dialog. The wait checks for the 确定 button as well as the dialog
        // itself, so the click below finds it.
        Host.click(vehicles.findViewById(R.id.text_export));
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Host.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(ask.getWindow().getDecorView()).contains("是否打开浏览器下载台账明细"));
        Host.click(Host.find(ask.getWindow().getDecorView(), "确定"));
        // Confirming starts an ACTION_VIEW intent whose data ends in .csv, so the file is handed
        // to a browser.
        assertTrue(Host.waitFor(() -> Shadows.shadowOf(vehicles).peekNextStartedActivity() != null));
        Intent browser = Shadows.shadowOf(vehicles).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(String.valueOf(browser.getData()), String.valueOf(browser.getData()).endsWith(".csv"));

        // For a date with no ledger rows, export shows a toast instead of the dialog, and no
        // activity is started.
        Intent quiet = new Intent().putExtra("uuid", "d0000000000000000000000000000001").putExtra("date", "2000-01-01");
        Activity none = Host.start(CarLedgerListActivity.class, quiet);
        Host.settle();
        Host.click(none.findViewById(R.id.text_export));
        assertTrue(Host.waitFor(() -> "无台账明细，无法导出".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(Shadows.shadowOf(none).getNextStartedActivity());
    }

    @Test
    public void offlineLedgerListsVehiclesAndSearchesByPlate() {
        Activity main = Host.signIn();
        // Yesterday's row carries the text "2辆车离线". Tapping it opens LedgerActivity, whose
        // recycler holds those 2 vehicles.
        Activity companies = Host.openMenu(main, "离线台账");
        String list = shown(companies);
        assertTrue(list, list.contains(YESTERDAY) && list.contains("2辆车离线"));
        Host.tapRow(companies.getWindow().getDecorView(), "2辆车离线");
        Activity ledger = next(companies);
        assertTrue(ledger instanceof LedgerActivity);
        RecyclerView rows = ledger.findViewById(R.id.recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());

        // The title button opens a popup. The plate typed in its edit_text and confirmed with
        // tv_ok narrows the recycler from 2 rows to 1.
        Host.click(ledger.findViewById(R.id.base_title_right_text));
        View window = popup();
        ((TextView) window.findViewById(R.id.edit_text)).setText("京B34567");
        Host.click(window.findViewById(R.id.tv_ok));
        Host.settle();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(shown(ledger), shown(ledger).contains("京B34567"));

        Host.tapRow(ledger.getWindow().getDecorView(), "京B34567");
        Activity detail = next(ledger);
        assertTrue(detail instanceof CarLedgerDetailActivity);
        assertTrue(shown(detail), shown(detail).contains("王芳"));
    }

    @Test
    public void operationLedgerSumsPositionsPerCompanyAndVehicle() {
        Activity main = Host.signIn();
        Activity companies = Host.openMenu(main, "运营台账");
        // Six stored points of two vehicles, each driving 6 km today.
        String list = shown(companies);
        // The cells in the row read date, point count 6, vehicle count 2 and total distance 12公里,
        // which is the 2 vehicles times 6 km each.
        assertTrue(list, list.contains(TODAY + " | 6 | 2 | 12公里"));
        Host.tapRow(companies.getWindow().getDecorView(), TODAY);
        Activity vehicles = next(companies);
        assertTrue(vehicles instanceof YunYingDetailListActivity);
        String rows = shown(vehicles);
        assertTrue(rows, rows.contains("京A12345") && rows.contains("京A23456") && rows.contains("6公里"));
    }

    @Test
    public void onlineVehiclesByMonthThenDayThenVehicle() {
        Activity main = Host.signIn();
        // Each month row is labelled "在线时间：" plus a day. Tapping today's row opens that day's
        // vehicles, and tapping a vehicle opens its detail.
        Activity months = Host.openMenu(main, "在线车辆");
        assertTrue(shown(months), shown(months).contains("在线时间：" + TODAY));
        Host.tapRow(months.getWindow().getDecorView(), "在线时间：" + TODAY);
        Activity day = next(months);
        assertTrue(day instanceof OnlineCarByDateActivity);
        assertTrue(shown(day), shown(day).contains(TODAY) && shown(day).contains("京A12345") && shown(day).contains("京A23456"));
        Host.tapRow(day.getWindow().getDecorView(), "京A23456");
        Activity detail = next(day);
        assertTrue(detail instanceof OnlineCarDetailActivity);
        assertTrue(shown(detail), shown(detail).contains("京A23456"));

        // The months activity still exists below the two that were started, so it can be clicked
        // directly. The previous month has no online rows.
        Host.click(months.findViewById(R.id.tv_up_month));
        Host.settle();
        assertFalse(shown(months), shown(months).contains("在线时间："));
    }

    @Test
    public void currentPositionsOpenTheVehiclesLocation() {
        Activity main = Host.signIn();
        Activity current = Host.openMenu(main, "实时位置");
        assertTrue(current instanceof OnlineCarCurrentActivity);
        String list = shown(current);
        // The list shows each vehicle's 定位时间 with today's date and 09:20:00.
        assertTrue(list, list.contains("京A12345") && list.contains("定位时间：" + TODAY + " 09:20:00"));
        Host.tapRow(current.getWindow().getDecorView(), "京A23456");
        Activity location = next(current);
        // Tapping a row opens the nested SearchCarLocationActivity for that plate and today's
        // date.
        assertTrue(location instanceof OnlineCarCurrentActivity.SearchCarLocationActivity);
        assertTrue(shown(location), shown(location).contains("京A23456") && shown(location).contains(TODAY));
    }

    @Test
    public void currentPositionTrackFollowsTheDatePickedInTheTitle() {
        Activity current = Host.openMenu(Host.signIn(), "实时位置");
        Host.tapRow(current.getWindow().getDecorView(), "京A23456");
        Activity location = next(current);
        ((BottomNavigationView) location.findViewById(R.id.car_detail_bnv)).setSelectedItemId(R.id.menu_car_gui_ji);
        Host.settle();
        // Time is advanced 500 ms so the track can be drawn before the polylines are counted.
        // Exactly 1 polyline is expected.
        Host.pass(Duration.ofMillis(500));
        assertEquals(1, ((MapView) location.findViewById(R.id.mapView)).getMap().getPolylines().size());
        Host.click(location.findViewById(R.id.base_title_right_text));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker != null && picker.isShowing());
        // The stored track is today's, so the same day a year back has none.
        NumberPicker year = (NumberPicker) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0);
        year.setValue(year.getValue() - 1);
        Host.click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(Host.waitFor(() -> "该时间段无车辆行驶轨迹".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void offlineLedgerRowsShowTheOfflineTime() {
        Activity companies = Host.openMenu(Host.signIn(), "离线台账");
        Host.tapRow(companies.getWindow().getDecorView(), "2辆车离线");
        Activity ledger = next(companies);
        // The stored record for 京B34567 is looked up in the store, and get() throws if it is
        // missing. The row must show its lastOffLineDate exactly as stored.
        JSONObject record = Host.server().store().list("monitor/offLine/vehicleOffLineAccount").stream()
                .filter(r -> "京B34567".equals(r.getString("carNo"))).findFirst().get();
        assertTrue(shown(ledger), shown(ledger).contains("离线时间：" + record.getString("lastOffLineDate")));
    }
}
