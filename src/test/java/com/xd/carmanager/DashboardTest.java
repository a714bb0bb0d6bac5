/*
 * Robolectric tests that sign in through Host, read the main screen's fragments and compare their
 * figures with counts taken straight from the store behind Host.server(). After changing the
 * store, a test pulls the dashboard down to refresh it and lets Host.settle deliver the replies
 * before it reads any text, so the figures on screen match the records in the store. Tests that
 * add records remove them in finally blocks, so the other tests still see the seeded data. Helpers
 * find a fragment by type and read a TextView by id. The tests drive screens by clicking views and
 * following the activity that each click starts.
 */
package com.xd.carmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.ui.activity.MainActivity;
import com.xd.carmanager.ui.activity.auto_trade.CustomerDataListActivity;
import com.xd.carmanager.ui.activity.common.HomeChartActivity;
import com.xd.carmanager.mode.HomeOutTimeEntity;
import com.xd.carmanager.ui.activity.auto_trade.CopyToListActivity;
import com.xd.carmanager.ui.activity.auto_trade.OrderListActivity;
import com.xd.carmanager.ui.activity.auto_trade.car_order.CarOrderWorkListActivity;
import com.xd.carmanager.ui.activity.data.CompanyPersonActivity;
import com.xd.carmanager.ui.activity.data.MyCarActivity;
import com.xd.carmanager.ui.activity.data.MyHopperActivity;
import com.xd.carmanager.ui.activity.data.VehicleDistributionActivity;
import com.xd.carmanager.ui.activity.register.InspectListActivity;
import com.xd.carmanager.ui.activity.register.InsuranceYearOrderListActivity;
import com.xd.carmanager.ui.activity.register.MaintainListActivity;
import com.xd.carmanager.ui.activity.register.OperationCertificateListActivity;
import com.xd.carmanager.ui.activity.register.TrailerVesselListActivity;
import com.xd.carmanager.ui.fragment.ActionCenterFragment;
import com.xd.carmanager.ui.fragment.HomeChartFragment;
import com.xd.carmanager.ui.fragment.TradeChartFragment;
import com.xd.carmanager.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import host.Host;
import stubserver.Store;

/**
 * The main screen's tabs, the two dashboards with their cards and expiry rows, the update check
 * and the device-token upload, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Scans the fragments held by the main activity's support fragment manager and returns the
     * first one of the given type. A failed search throws an assertion error naming the type, so a
     * missing tab fails clearly here instead of causing a NullPointerException later.
     */
    private static Fragment fragment(Activity main, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The fragment must already have a view, so call this only after the fragment has been created
     * and attached.
     */
    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** Pulls the dashboard down to refresh it and lets the replies arrive. */
    private static void refresh(Fragment f) {
        ((TwinklingRefreshLayout) f.getView().findViewById(R.id.trl_view)).startRefresh();
        // Without this step the caller would read the figures from before the refresh, because
        // startRefresh only starts the requests.
        Host.settle();
    }

    @Test
    public void tabsShowTheFiguresOfTheStoredRecords() {
        // The push service gave this device a token; the main screen sends it up.
        SpUtils.setDeviceToken(RuntimeEnvironment.getApplication(), "device-token-1");
        // The token is stored before signIn so that the main screen finds it when it starts; the
        // last assertion of this test checks the upload.
        Activity main = Host.signIn();
        Host.settle();
        Store store = Host.server().store();
        // The demo platform holds TRADE and MANAGMENT: three tabs, the sales dashboard first.
        List<String> shown = Host.texts(main);
        // containsAll ignores order and any extra texts; the failure message prints every text on
        // the screen, so a missing tab is easy to spot.
        assertTrue(shown.toString(), shown.containsAll(List.of("掌上销售", "运营统计", "操作中心")));
        Fragment trade = fragment(main, TradeChartFragment.class);
        assertTrue(trade.isVisible());
        // The sales card counts the signed-in user's own customers and tasks.
        String me = store.get("system/user", 1).getString("uuid");
        // The card is expected to count only clients whose createUserUuid matches the uuid of the
        // user record with id 1, not every client in the store.
        long clients = store.list("trade/client/clientData").stream().filter(c -> me.equals(c.getString("createUserUuid"))).count();
        assertEquals(String.valueOf(clients), text(trade, R.id.text_total_person_count));
        // This figure is not derived from the store; it serves as the baseline for the later
        // check, after one task is added for this user.
        int todo = Integer.parseInt(text(trade, R.id.text_to_do_tasks_count));

        Host.click(Host.tab(main, "运营统计"));
        Fragment home = fragment(main, HomeChartFragment.class);
        assertTrue(home.isVisible());
        // The home cards are compared with the full size of each collection, with no filtering by
        // owner.
        int vehicles = store.list("core/vehicle").size();
        assertEquals(String.valueOf(vehicles), text(home, R.id.text_company_car_count));
        assertEquals(String.valueOf(store.list("core/trailer").size()), text(home, R.id.text_car_gua_count));
        assertEquals(String.valueOf(store.list("core/driver").size()), text(home, R.id.text_company_person_count));

        Map<String, Object> car = new HashMap<>();
        car.put("carPlateNo", "豫A·T0001");
        // put returns the stored record with its assigned id, which the finally block needs to
        // remove it again.
        JSONObject added = store.put("core/vehicle", car);
        Map<String, Object> client = new HashMap<>();
        client.put("clientName", "新客户");
        client.put("createUserUuid", me);
        JSONObject addedClient = store.put("trade/client/clientData", client);
        // A task for the user and one for another sales user.
        List<JSONObject> tasks = new ArrayList<>();
        // Only the first of the two tasks belongs to this user, so the to-do figure must grow by
        // exactly one; the second task checks that other users' tasks are left out.
        for (String user : new String[]{me, "a0000000000000000000000000000003"}) {
            Map<String, Object> task = new HashMap<>();
            task.put("appointUserUuid", user);
            task.put("acceptState", 1);
            task.put("finishState", 0);
            tasks.add(store.put("trade/work/workOrderAppoint", task));
        }
        // Cleanup sits in finally, so a failed assertion still leaves the store as seeded for the
        // following tests.
        try {
            refresh(home);
            assertEquals(String.valueOf(vehicles + 1), text(home, R.id.text_company_car_count));
            // The trade fragment is refreshed while the 运营统计 tab is showing; its view is still
            // reachable through the fragment.
            refresh(trade);
            assertEquals(String.valueOf(clients + 1), text(trade, R.id.text_total_person_count));
            assertEquals(String.valueOf(todo + 1), text(trade, R.id.text_to_do_tasks_count));
        } finally {
            store.remove("core/vehicle", added.get("id"));
            store.remove("trade/client/clientData", addedClient.get("id"));
            for (JSONObject task : tasks) store.remove("trade/work/workOrderAppoint", task.get("id"));
        }
        // The device token went up with the main screen.
        assertEquals("device-token-1", store.get("system/user", 1).getString("deviceTokensAndroid"));
    }

    @Test
    public void expiryRowsCountDueRecordsAndOpenTheirLists() {
        Activity main = Host.signIn();
        Host.click(Host.tab(main, "运营统计"));
        Fragment home = fragment(main, HomeChartFragment.class);
        Host.settle();
        RecyclerView rows = home.getView().findViewById(R.id.time_out_rlv);
        // There are five expiry rows, in the same order as the five list screens that are opened
        // below.
        assertEquals(5, rows.getAdapter().getItemCount());
        // Row 0 is the row whose list is InspectListActivity, which is why an annual inspection
        // record is added below to raise its figure.
        TextView soon = rows.getChildAt(0).findViewById(R.id.tv_will_out_count);
        int before = Integer.parseInt(soon.getText().toString());

        Map<String, Object> due = new HashMap<>();
        due.put("carPlateNo", "豫A·T0002");
        due.put("annualInspectModelType", "1");
        // A remind date three days from today is expected to make the record count in the first
        // row's "soon" figure, raising it by one.
        due.put("annualInspectRemindDate", LocalDate.now().plusDays(3).toString());
        JSONObject added = Host.server().store().put("management/annualInspect/record", due);
        try {
            refresh(home);
            // The view is looked up again because the refresh may rebind the row and change which
            // view holds the count.
            soon = rows.getChildAt(0).findViewById(R.id.tv_will_out_count);
            assertEquals(String.valueOf(before + 1), soon.getText().toString());
        } finally {
            Host.server().store().remove("management/annualInspect/record", added.get("id"));
        }

        Class<?>[] lists = {InspectListActivity.class, InsuranceYearOrderListActivity.class,
                OperationCertificateListActivity.class, MaintainListActivity.class, TrailerVesselListActivity.class};
        // Each tap starts one list screen, and Host.follow returns it; that screen's intent must
        // carry a HomeOutTimeEntity under "data" whose name matches the tapped row.
        for (int i = 0; i < lists.length; i++) {
            Host.click(rows.getChildAt(i));
            Activity list = Host.follow(main);
            assertTrue(list.getClass().getSimpleName(), lists[i].isInstance(list));
            String name = ((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
            assertEquals(name, ((HomeOutTimeEntity) list.getIntent().getSerializableExtra("data")).getName());
        }
    }

    /** Taps a card of a dashboard and returns the screen it started. */
    private static Activity open(Activity main, Fragment f, int card) {
        Host.click(f.getView().findViewById(card));
        return Host.follow(main);
    }

    @Test
    public void dashboardCardsOpenTheirScreens() {
        Activity main = Host.signIn();
        Host.settle();
        Fragment trade = fragment(main, TradeChartFragment.class);
        Activity customers = open(main, trade, R.id.linear_total_person_count);
        assertTrue(customers instanceof CustomerDataListActivity);
        Host.settle();
        // The first stored client's name must appear on the customers screen, which shows that the
        // list was filled from the store rather than only opened.
        String first = Host.server().store().list("trade/client/clientData").get(0).getString("clientName");
        assertTrue(Host.texts(customers).toString(), Host.texts(customers).contains(first));
        assertTrue(open(main, trade, R.id.linear_order_count) instanceof OrderListActivity);
        assertTrue(open(main, trade, R.id.linear_assist_count) instanceof CopyToListActivity);
        assertTrue(open(main, trade, R.id.relative_task) instanceof CarOrderWorkListActivity);

        // The home cards can be tapped only after switching tabs, once HomeChartFragment is
        // visible.
        Host.click(Host.tab(main, "运营统计"));
        Fragment home = fragment(main, HomeChartFragment.class);
        assertTrue(open(main, home, R.id.linear_company_car_count) instanceof MyCarActivity);
        assertTrue(open(main, home, R.id.linear_car_gua_count) instanceof MyHopperActivity);
        assertTrue(open(main, home, R.id.linear_company_person_count) instanceof CompanyPersonActivity);
        assertTrue(open(main, home, R.id.linear_company_online_car) instanceof VehicleDistributionActivity);
    }

    @Test
    public void chartScreenFromTheMenuShowsTheStoredFigures() {
        // Here the chart screen is reached from the menu rather than the tabs; the activity
        // returned by signIn is used only to open the menu.
        Activity chart = Host.openMenu(Host.signIn(), "统计图表");
        assertTrue(chart instanceof HomeChartActivity);
        Store store = Host.server().store();
        assertEquals(String.valueOf(store.list("core/driver").size()),
                ((TextView) chart.findViewById(R.id.text_company_person_count)).getText().toString());
        // The legend lists the drivers by type, as many rows as the pie has slices.
        long types = store.list("core/driver").stream().map(d -> d.getString("typeName")).distinct().count();
        // distinct treats a null typeName as one more type, so a driver without a type also adds a
        // legend row.
        assertEquals(types, ((RecyclerView) chart.findViewById(R.id.chart_rlv)).getAdapter().getItemCount());
    }

    @Test
    public void updateCheckPromptsOnlyWhenAnUpdateIsDue() {
        Activity main = Host.signIn();
        Host.settle();
        // The seed says this version is the newest: no prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Store store = Host.server().store();
        Map<String, Object> release = new HashMap<>();
        release.put("isUpgrade", "0");
        // A version record with code 99 is expected to count as newer than the running app, unlike
        // the seeded one.
        release.put("versionCode", 99);
        release.put("versionName", "9.9.0");
        release.put("versionContent", "修复若干问题");
        release.put("versionApkUrl", "/media/app-release.apk");
        release.put("size", 1024);
        release.put("force", false);
        JSONObject added = store.put("core/app", release);
        try {
            // A fresh MainActivity runs the update check again, because the first one ran before
            // this record existed.
            Host.start(MainActivity.class);
            // The dialog appears only after the check's reply arrives, so the test waits for it
            // instead of reading it at once.
            assertTrue(Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(prompt.isShowing());
            // The dialog's message is the versionContent of the added record, shown unchanged.
            assertEquals("修复若干问题", Shadows.shadowOf(prompt).getMessage().toString());
        } finally {
            store.remove("core/app", added.get("id"));
        }
    }

    @Test
    public void backOnceOnlyWarns() {
        Activity main = Host.signIn();
        // One back press only shows the warning toast; the activity must not start finishing.
        main.onBackPressed();
        assertEquals("再按一次后退出", ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        // The 操作中心 tab is reachable from the tab bar.
        Host.click(Host.tab(main, "操作中心"));
        assertTrue(fragment(main, ActionCenterFragment.class).isVisible());
    }
}
