/*
 * Robolectric tests that walk the company, vehicle, trailer and driver screens through Host. They
 * fill forms by setting text on each cell's inner edit field, then read the results both from the
 * screens and from the store behind Host.server(). Search panels, area wheels, type lists and the
 * plate keyboard are reached through the latest PopupWindow recorded by the application shadow, so
 * each popup() call returns whichever popup opened last. List rows are searched by scrolling one
 * row at a time, because only visible rows have views. Tests that edit a seeded record save a copy
 * first and put it back at the end, and tests that add records remove them again.
 */
package com.xd.carmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.xd.carmanager.ui.activity.CompanyDetailActivity;
import com.xd.carmanager.ui.activity.data.AddPersonActivity;
import com.xd.carmanager.ui.activity.data.CarDetailActivity;
import com.xd.carmanager.ui.activity.data.CarHopperDetailActivity;
import com.xd.carmanager.ui.activity.data.CompanySettingsActivity;
import com.xd.carmanager.ui.activity.data.CreateHopperActivity;
import com.xd.carmanager.ui.activity.data.MyCarLocationDetailActivity;
import com.xd.carmanager.ui.activity.data.MySearchTrackActivity;
import com.xd.carmanager.ui.activity.data.PersonDetailActivity;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.amap.api.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import host.Host;

/**
 * Company profile and settings, vehicles, trailers with the plate keyboard, and drivers,
 * from the 车辆管理 menu against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FleetDataTest {

    /**
     * Joins every text on the screen with spaces; the result is used both for contains checks and
     * as the failure message.
     */
    private static String shown(Activity activity) {
        return String.join(" ", Host.texts(activity));
    }

    /** Whether a row of the screen's list shows the text, scrolling down the list as a person would. */
    private static boolean listed(Activity activity, String text) {
        // The search covers the whole window, not just the list, so a match may also come from a
        // view outside the list.
        View root = activity.getWindow().getDecorView();
        // A screen lists its rows either in a RecyclerView with id recycler_view or in an
        // AdapterView with id choose_person_list, and it must have one of them for the count
        // below.
        View list = activity.findViewById(R.id.recycler_view);
        if (list == null) {
            list = activity.findViewById(R.id.choose_person_list);
        }
        int count = list instanceof RecyclerView ? ((RecyclerView) list).getAdapter().getItemCount()
                : ((AdapterView<?>) list).getCount();
        // The loop runs count + 1 times: each pass first checks what is shown and then scrolls to
        // row i, so the last pass checks after the final row is in view. For three rows the order
        // is: check, scroll 0, check, scroll 1, check, scroll 2, check.
        for (int i = 0; i <= count; i++) {
            if (Host.find(root, text) != null) {
                return true;
            }
            if (i < count) {
                if (list instanceof RecyclerView) {
                    ((RecyclerView) list).scrollToPosition(i);
                } else {
                    ((ListView) list).setSelection(i);
                }
                // A short pause lets the scroll lay out the new rows before the next check.
                Host.pass(java.time.Duration.ofMillis(50));
            }
        }
        return false;
    }

    private static View popup() {
        // Returns the last popup the application showed, so callers must open their popup first;
        // if no popup was ever shown, the not-null check fails.
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(window);
        // Settling first lets a popup that loads its content from the server fill in before the
        // caller searches it.
        Host.settle();
        return window.getContentView();
    }

    /**
     * Each form cell holds its input in a child with id et_simple_remark; this helper sets that
     * text directly, with no key events.
     */
    private static void type(Activity activity, int cell, String text) {
        ((TextView) activity.findViewById(cell).findViewById(R.id.et_simple_remark)).setText(text);
    }

    /** Types a plate on the plate keyboard: the province first, then letters and digits. */
    private static void typePlate(View keyboard, String... keys) {
        // The adapter is read again for every key, so a grid that changes its labels after a key,
        // from provinces to letters for example, is searched as it is at that moment.
        GridView grid = keyboard.findViewById(com.zl.carnumberinput.R.id.grid_key_bord);
        for (String key : keys) {
            int position = -1;
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (key.equals(grid.getAdapter().getItem(i))) {
                    position = i;
                    break;
                }
            }
            // A label that is not on the grid fails the test at once instead of being skipped
            // silently.
            assertTrue("no key " + key, position >= 0);
            // With a null view, the grid's item click listener gets the position as both the
            // position and the id.
            grid.performItemClick(null, position, position);
        }
    }

    private static void openCompanyAction(Activity companies, String action) {
        // Tapping the company row opens a popup of actions; the action is then tapped by its label
        // inside that popup.
        Host.tapRow(companies.getWindow().getDecorView(), "演示物流有限公司");
        Host.tapRow(popup(), action);
    }

    /**
     * Key of the company record in core/dept that the detail screens save to; the tests read it
     * before editing and put it back afterwards.
     */
    private static final String DEPT = "d0000000000000000000000000000001";

    @Test
    public void companyProfileShowsAndSaves() {
        // The record is kept so it can be put back at the end of the test.
        JSONObject before = Host.server().store().get("core/dept", DEPT);
        Activity main = Host.signIn();
        Activity companies = Host.openMenu(main, "企业信息");
        assertTrue(shown(companies), listed(companies, "演示物流有限公司"));
        openCompanyAction(companies, "企业信息/上报");
        // The action starts the detail screen after a delay, so the test waits until an activity
        // start is queued before following it.
        assertTrue(Host.waitFor(() -> Shadows.shadowOf(companies).peekNextStartedActivity() != null));
        Activity detail = Host.follow(companies);
        assertTrue(detail instanceof CompanyDetailActivity);
        Host.settle();
        assertTrue(shown(detail), shown(detail).contains("91000000MA0DEMO001"));

        // A required field left empty is refused by the screen itself.
        type(detail, R.id.sec_phone, "");
        Host.click(detail.findViewById(R.id.text_save));
        assertEquals("必填内容不能为空", ShadowToast.getTextOfLatestToast());

        // With phone and contact filled in, the save goes to the server, and the success toast
        // appears only after its reply.
        type(detail, R.id.sec_phone, "010-66668888");
        type(detail, R.id.sec_user, "周安全");
        Host.click(detail.findViewById(R.id.text_save));
        assertTrue(Host.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject dept = Host.server().store().get("core/dept", DEPT);
        assertEquals("周安全", dept.getString("contact"));
        assertEquals("010-66668888", dept.getString("phone"));
        // The credit code was not edited, so the save must send the stored value back unchanged.
        assertEquals("91000000MA0DEMO001", dept.getString("uniformSocialCreditCode"));
        Host.server().store().put("core/dept", before);
    }

    @Test
    public void ownCompanyFromSettingsTakesTheAreaPicked() {
        JSONObject before = Host.server().store().get("core/dept", DEPT);
        Activity main = Host.signIn();
        Host.click(Host.tab(main, "操作中心"));
        // The settings screen is reached through the person image on the 操作中心 tab.
        Host.click(main.findViewById(R.id.image_person));
        Activity settings = Host.follow(main);
        Host.click(settings.findViewById(R.id.arl_company_detail));
        Activity detail = Host.follow(settings);
        assertTrue(detail instanceof CompanyDetailActivity);
        Host.settle();
        // Without a company given, the signed-in user's own company shows.
        assertEquals("北京市 北京市 朝阳区", ((SimpleTextCellView) detail.findViewById(R.id.stc_company_district)).getItemRemark());

        Host.click(detail.findViewById(R.id.stc_company_district));
        View area = popup();
        // Turning the province wheel to 河北省 loads its cities and the first city's counties.
        NumberPicker provinces = area.findViewById(R.id.wheelView1);
        // Value 1 selects the second province. NumberPicker.setValue does not notify the listener,
        // so the test calls the listener by hand with old value 0 and new value 1.
        provinces.setValue(1);
        Shadows.shadowOf(provinces).getOnValueChangeListener().onValueChange(provinces, 0, 1);
        Host.settle();
        NumberPicker counties = area.findViewById(R.id.wheelView3);
        // This is index 1 of the county wheel's displayed values; the expected name shows that the
        // cities and counties were reloaded for the new province.
        assertEquals("桥西区", counties.getDisplayedValues()[1]);
        counties.setValue(1);
        Host.click(area.findViewById(R.id.text_confirm));
        assertEquals("河北省 石家庄市 桥西区", ((SimpleTextCellView) detail.findViewById(R.id.stc_company_district)).getItemRemark());
        Host.click(detail.findViewById(R.id.text_save));
        assertTrue(Host.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject dept = Host.server().store().get("core/dept", DEPT);
        // The save stores codes as well as names, taken from the province and county entries that
        // were picked.
        assertEquals("130000", dept.getString("provinceCode"));
        assertEquals("130104", dept.getString("countyCode"));
        assertEquals("桥西区", dept.getString("countyName"));
        Host.server().store().put("core/dept", before);
    }

    @Test
    public void companySettingsSaveTheSwitches() {
        // Only the first config record is read and checked; a copy is kept so it can be put back
        // after the test.
        JSONObject before = Host.server().store().list("core/dept/config").get(0);
        Activity main = Host.signIn();
        Activity companies = Host.openMenu(main, "企业信息");
        openCompanyAction(companies, "企业配置");
        Activity settings = Host.follow(companies);
        assertTrue(settings instanceof CompanySettingsActivity);
        // A figure from the stored config must appear on the screen, showing the settings were
        // loaded before any switch is touched.
        assertTrue(shown(settings), shown(settings).contains("20次"));
        // Driver authorisation is off in the seed; switching it on is saved as 1.
        Host.click(settings.findViewById(R.id.switch_auth));
        Host.click(settings.findViewById(R.id.text_save));
        // The screen finishes once the save's reply arrives, so finishing marks the save as done.
        assertTrue(Host.waitFor(settings::isFinishing));
        JSONObject config = Host.server().store().list("core/dept/config").get(0);
        assertEquals(1, config.getIntValue("configDriverAuthFlag"));
        // The subscription flag was not touched and must still read 1 after the save.
        assertEquals(1, config.getIntValue("configTrainSubscriptionFlag"));
        Host.server().store().put("core/dept/config", before);
    }

    @Test
    public void vehiclesListSearchAndOpenPositionAndTrack() {
        Activity main = Host.signIn();
        Activity cars = Host.openMenu(main, "车辆档案");
        assertTrue(shown(cars), listed(cars, "京A12345") && listed(cars, "京B34567"));

        // The title's right text opens the search popup; the same popup view is used again for the
        // reset below.
        Host.click(cars.findViewById(R.id.base_title_right_text));
        View search = popup();
        ((TextView) search.findViewById(R.id.edit_car_plate_no)).setText("京B");
        Host.click(search.findViewById(R.id.tv_complete));
        Host.settle();
        // The count line must report one result, and the matching plate must be listed.
        assertTrue(shown(cars), shown(cars).contains("查询到 1 条数据") && listed(cars, "京B34567"));

        // Reset clears the search fields, and completing the search again brings back the full
        // list.
        Host.click(search.findViewById(R.id.tv_reset));
        Host.click(search.findViewById(R.id.tv_complete));
        Host.settle();
        assertTrue(listed(cars, "京A12345"));
        Host.tapRow(cars.getWindow().getDecorView(), "京A12345");
        Activity detail = Host.follow(cars);
        assertTrue(detail instanceof CarDetailActivity);
        Host.settle();
        assertTrue(shown(detail), shown(detail).contains("LDEMO000000000001"));

        Host.click(detail.findViewById(R.id.linear_car_location));
        Activity location = Host.follow(detail);
        assertTrue(location instanceof MyCarLocationDetailActivity);
        Host.settle();
        assertTrue(shown(location), shown(location).contains("北京市朝阳区示例大街"));

        // The track covers the last day: two points of the plate from about a day ago show, and
        // of the seed's points at 08:00, 08:10 and 08:20 today those already past.
        List<String> added = new java.util.ArrayList<>();
        // Two copies of the first stored point are added, at 21 and 20 hours ago, with the older
        // one at the lower latitude, so the order of the track can be checked.
        for (int hours = 21; hours >= 20; hours--) {
            JSONObject point = Host.server().store().list("position/position").get(0);
            // id and uuid are dropped so that put stores each copy as a new record.
            point.remove("id");
            point.remove("uuid");
            point.put("dateTime", LocalDateTime.now().minusHours(hours).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            point.put("latY", hours == 21 ? "39.9000" : "39.9100");
            added.add(Host.server().store().put("position/position", point).getString("uuid"));
        }
        Host.click(detail.findViewById(R.id.linear_car_trajectory));
        Activity track = Host.follow(detail);
        assertTrue(track instanceof MySearchTrackActivity);
        Host.settle();
        // The added points are removed as soon as the track screen has loaded them, before the
        // assertions run.
        for (String uuid : added) {
            Host.server().store().remove("position/position", uuid);
        }
        MapView map = track.findViewById(R.id.mapView);
        assertEquals(1, map.getMap().getPolylines().size());
        List<com.amap.api.maps.model.LatLng> points = map.getMap().getPolylines().get(0).getPoints();
        // The seeded points at 08:00, 08:10 and 08:20 count only once their time has passed today.
        // Comparing the HH:mm:ss strings works because all of them have the same fixed width. At
        // 08:15, for example, past is 2, so 4 points are expected.
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        int past = 0;
        for (String time : new String[]{"08:00:00", "08:10:00", "08:20:00"}) {
            past += time.compareTo(now) <= 0 ? 1 : 0;
        }
        assertEquals(2 + past, points.size());
        // Latitude that strictly rises along the line is taken as proof that the points are drawn
        // in time order.
        for (int i = 1; i < points.size(); i++) {
            assertTrue(points.get(i - 1).latitude < points.get(i).latitude);
        }
    }

    @Test
    public void vehiclesListNarrowsToTheAgePicked() {
        // The first vehicle is copied with a new plate, a new frame number and a registration date
        // three months back; id and uuid are dropped so that put adds it as a new record.
        JSONObject car = Host.server().store().list("core/vehicle").get(0);
        car.remove("id");
        car.remove("uuid");
        car.put("carPlateNo", "京C10001");
        car.put("frameNo", "LDEMO000000000101");
        car.put("vehicleDrivingPermitRegisterDate", java.time.LocalDate.now().minusMonths(3).toString());
        JSONObject added = Host.server().store().put("core/vehicle", car);
        try {
            Activity cars = Host.openMenu(Host.signIn(), "车辆档案");
            Host.click(cars.findViewById(R.id.base_title_right_text));
            View search = popup();
            Host.click(search.findViewById(R.id.rb_oneYear));
            Host.click(search.findViewById(R.id.tv_complete));
            Host.settle();
            // Only the car registered three months ago is within a year.
            assertTrue(shown(cars), shown(cars).contains("查询到 1 条数据") && listed(cars, "京C10001"));
        } finally {
            // The copy is removed by its uuid, even if an assertion failed.
            Host.server().store().remove("core/vehicle", added.getString("uuid"));
        }
    }

    @Test
    public void newTrailerIsSavedWithThePlateKeyboardAndListed() {
        Activity main = Host.signIn();
        Activity trailers = Host.openMenu(main, "挂车档案");
        assertTrue(shown(trailers), listed(trailers, "京A1234挂"));
        Host.click(trailers.findViewById(R.id.base_title_right_text));
        View search = popup();
        ((TextView) search.findViewById(R.id.edit_car_plate_no)).setText("冀");
        Host.click(search.findViewById(R.id.tv_complete));
        Host.settle();
        assertTrue(shown(trailers), shown(trailers).contains("查询到 1 条数据") && listed(trailers, "冀A3456挂"));

        Host.click(trailers.findViewById(R.id.text_commit));
        Activity create = Host.follow(trailers);
        assertTrue(create instanceof CreateHopperActivity);
        Host.settle();

        // Saving with nothing filled in is refused by the screen itself, before any request is
        // sent.
        Host.click(create.findViewById(R.id.text_commit));
        assertEquals("必填项不能为空", ShadowToast.getTextOfLatestToast());

        Host.click(create.findViewById(R.id.stc_plate_no));
        View keyboard = popup();
        // Six keys give province, letter and four characters, and the cell shows 挂 appended: 京, A,
        // 9876 become 京A9876挂.
        typePlate(keyboard, "京", "A", "9", "8", "7", "6");
        Host.click(keyboard.findViewById(com.zl.carnumberinput.R.id.text_complete));
        assertEquals("京A9876挂", ((SimpleTextCellView) create.findViewById(R.id.stc_plate_no)).getItemRemark());
        type(create, R.id.sec_frame_no, "LTTEST0000000009");
        type(create, R.id.sec_hopper_type, "重型厢式半挂车");
        type(create, R.id.sec_owner_name, "演示物流有限公司");
        type(create, R.id.sec_owner_phone, "13800000000");
        type(create, R.id.sec_contact_name, "孙明");
        type(create, R.id.sec_contact_phone, "13900000009");
        Host.click(create.findViewById(R.id.text_commit));
        assertTrue(Host.waitFor(create::isFinishing));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        Activity again = Host.openMenu(main, "挂车档案");
        // The count line must include the saved trailer along with the ones already stored.
        assertTrue(shown(again), shown(again).contains("查询到 4 条数据") && listed(again, "京A9876挂"));
        Host.tapRow(again.getWindow().getDecorView(), "京A9876挂");
        Activity detail = Host.follow(again);
        assertTrue(detail instanceof CarHopperDetailActivity);
        Host.settle();
        assertTrue(shown(detail), shown(detail).contains("LTTEST0000000009"));
        // Every record with the new plate is removed, because the test never received the new
        // record's uuid.
        for (JSONObject trailer : Host.server().store().list("core/trailer")) {
            if ("京A9876挂".equals(trailer.getString("trailerPlateNo"))) {
                Host.server().store().remove("core/trailer", trailer.getString("uuid"));
            }
        }
    }

    @Test
    public void trailerEditedFromItsDetailKeepsItsRecordAndCompany() {
        // Key of the trailer edited in this test; a copy of its record is kept and put back at the
        // end.
        String uuid = "c0000000000000000000000000000002";
        JSONObject before = Host.server().store().get("core/trailer", uuid);
        int count = Host.server().store().list("core/trailer").size();
        Activity main = Host.signIn();
        Activity trailers = Host.openMenu(main, "挂车档案");
        assertTrue(listed(trailers, "京A2345挂"));
        Host.tapRow(trailers.getWindow().getDecorView(), "京A2345挂");
        Activity detail = Host.follow(trailers);
        Host.settle();
        Host.click(detail.findViewById(R.id.base_title_right_text));
        Activity edit = Host.follow(detail);
        Host.settle();
        assertTrue(shown(edit), shown(edit).contains("编辑挂车") && shown(edit).contains("京A2345挂"));
        type(edit, R.id.sec_contact_phone, "13900000077");
        Host.click(edit.findViewById(R.id.text_commit));
        assertTrue(Host.waitFor(edit::isFinishing));
        // The number of records is unchanged after the save, so the edit updated the existing
        // record rather than adding a new one.
        assertEquals(count, Host.server().store().list("core/trailer").size());
        JSONObject saved = Host.server().store().get("core/trailer", uuid);
        assertEquals("13900000077", saved.getString("trailerContactsPhone"));
        // The frame number and the company were not edited, and both must survive the save.
        assertEquals("LTDEMO0000000002", saved.getString("trailerFrameNo"));
        assertEquals(DEPT, saved.getString("deptUuid"));
        Host.server().store().put("core/trailer", before);
    }

    @Test
    public void plateKeyboardRefusesADigitAfterTheProvinceAndAShortTrailerNumber() {
        Activity main = Host.signIn();
        Activity trailers = Host.openMenu(main, "挂车档案");
        Host.click(trailers.findViewById(R.id.text_commit));
        Activity create = Host.follow(trailers);
        Host.click(create.findViewById(R.id.stc_plate_no));
        View keyboard = popup();
        // The digit after the province is ignored, and so is a blank key; the letter is taken.
        typePlate(keyboard, "冀", "5", "B", "", "1", "2");
        Host.click(keyboard.findViewById(com.zl.carnumberinput.R.id.text_complete));
        // Typed so far: 冀 accepted, 5 ignored, B accepted, the blank key ignored, then 1 and 2.
        // That is only two of the four characters after the letter, so completion is refused and
        // the cell stays empty.
        assertEquals("请输入完整内容", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((SimpleTextCellView) create.findViewById(R.id.stc_plate_no)).getItemRemark());
        // The keyboard keeps what was already typed, so two more digits complete the plate as
        // 冀B1234挂.
        typePlate(keyboard, "3", "4");
        Host.click(keyboard.findViewById(com.zl.carnumberinput.R.id.text_complete));
        assertEquals("冀B1234挂", ((SimpleTextCellView) create.findViewById(R.id.stc_plate_no)).getItemRemark());
    }

    @Test
    public void driversListSearchAddAndDetail() {
        Activity main = Host.signIn();
        Activity people = Host.openMenu(main, "从业人员");
        assertTrue(shown(people), listed(people, "张伟") && listed(people, "王芳"));

        Host.click(people.findViewById(R.id.base_title_right_text));
        View search = popup();
        ((TextView) search.findViewById(R.id.edit_plate_no)).setText("王");
        Host.click(search.findViewById(R.id.tv_complete));
        Host.settle();
        assertTrue(shown(people), shown(people).contains("查询到 1 条数据") && listed(people, "王芳"));

        Host.click(people.findViewById(R.id.text_commit));
        Activity add = Host.follow(people);
        assertTrue(add instanceof AddPersonActivity);
        Host.settle();
        Host.click(add.findViewById(R.id.text_commit));
        // Saving with nothing filled in is refused on the screen, with its own message.
        assertEquals("请将数据填写完整", ShadowToast.getTextOfLatestToast());

        type(add, R.id.sec_name, "钱进");
        type(add, R.id.sec_number, "110105199001010009");
        type(add, R.id.sec_phone, "13900000009");
        Host.click(add.findViewById(R.id.stc_person_type));
        View types = popup();
        ListView typeList = types.findViewById(R.id.listview);
        // The first entry of the person type list is picked; the stored typeName checked below
        // comes from this choice.
        typeList.performItemClick(null, 0, 0);
        Host.click(add.findViewById(R.id.stc_plate_no));
        View keyboard = popup();
        // Seven keys, 京, A and 12345, make a plain vehicle plate; on this form the keyboard adds
        // no 挂.
        typePlate(keyboard, "京", "A", "1", "2", "3", "4", "5");
        Host.click(keyboard.findViewById(com.zl.carnumberinput.R.id.text_complete));
        Host.click(add.findViewById(R.id.text_commit));
        assertTrue(Host.waitFor(add::isFinishing));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        List<JSONObject> drivers = Host.server().store().list("core/driver");
        // The new driver is found by name, because the add screen does not return the new record.
        JSONObject added = drivers.stream().filter(d -> "钱进".equals(d.getString("name"))).findFirst().orElse(null);
        assertNotNull(added);
        assertEquals("驾驶员", added.getString("typeName"));
        assertEquals("京A12345", added.getString("vehiclePlate"));
        // The new driver is tied to the signed-in user's company without a company being chosen on
        // the form.
        assertEquals(DEPT, added.getString("deptUuid"));

        Activity again = Host.openMenu(main, "从业人员");
        assertTrue(shown(again), listed(again, "钱进") && listed(again, "张伟"));
        Host.tapRow(again.getWindow().getDecorView(), "张伟");
        Activity detail = Host.follow(again);
        assertTrue(detail instanceof PersonDetailActivity);
        Host.settle();
        assertTrue(shown(detail), shown(detail).contains("110105199001010001"));
        // The added driver is removed by uuid once the detail check has passed.
        Host.server().store().remove("core/driver", added.getString("uuid"));
    }
}
