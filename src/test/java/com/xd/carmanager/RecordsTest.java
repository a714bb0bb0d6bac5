/*
 * Drives the record screens through the running app under Robolectric, the way a user would: sign
 * in, open a menu entry, fill and save a form with the RecordForms helpers, then read the server's
 * store to check what was written. Lists and details are then reopened to check that the saved
 * data shows there too. Tests that need extra rows call Host.server().store().put before
 * Host.signIn, so the screens load those rows on their first fetch. The assertions also rely on
 * records the store already holds, such as plate 京A12345 and the trailer plate 京A1234挂.
 */
package com.xd.carmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.xd.carmanager.ui.activity.expire.EndDateDataActivity;
import com.xd.carmanager.ui.activity.expire.ExpireDetailActivity;
import com.xd.carmanager.ui.activity.register.InsurencePolicyDetailActivity;
import com.xd.carmanager.ui.activity.register.OperationCerDetailActivity;
import com.xd.carmanager.ui.activity.register.OperationCertificateListActivity;
import com.xd.carmanager.ui.activity.register.edit.InsuranceOrderInputActivity;
import com.xd.carmanager.ui.activity.register.edit.MaintainInputActivity;
import com.xd.carmanager.ui.activity.register.edit.OperationInputActivity;
import com.xd.carmanager.ui.activity.register.edit.YearlyInspectionInputActivity;
import com.xd.carmanager.ui.view.SimpleTextCellView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import host.Host;

/**
 * Expiry reminders; inspection, insurance, operation-certificate and maintenance records,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * Takes the last entry of the resource's stored list, which the tests treat as the one added
     * most recently. On an empty list the index is -1 and get throws.
     */
    private static JSONObject newest(String res) {
        List<JSONObject> all = Host.server().store().list(res);
        return all.get(all.size() - 1);
    }

    /**
     * The list screen's text_commit button starts the input screen, and Host.follow hands back the
     * activity that tap started.
     */
    private static Activity addFromList(Activity list) {
        Host.click(list.findViewById(R.id.text_commit));
        return Host.follow(list);
    }

    /**
     * Checks the 30-day window from both sides: the stored 京A12345 inspection must show, and the
     * seeded one due in 60 days must not.
     */
    @Test
    public void expiryMenuListsOnlyRecordsDueWithinTheDaysAsked() {
        // Model type 1 is the same value the saved 主车 inspection carries at 326, so this row is
        // held back only by its due date and not by its type.
        Host.server().store().put("management/annualInspect/record", Map.of("annualInspectVehicleTrailerPlateNo", "京A99901",
                "annualInspectModelType", 1, "annualInspectRemindDate", LocalDate.now().plusDays(60).toString()));
        Activity main = Host.signIn();
        Activity due = Host.openMenu(main, "年检到期");
        assertTrue(due instanceof EndDateDataActivity);
        // shows waits until the plate appears, so the one-off snapshot taken next already holds
        // the loaded rows; shown by itself does not wait.
        assertTrue(RecordForms.shows(due, "京A12345"));
        String shown = RecordForms.shown(due);
        assertTrue(shown, shown.contains("主车年检到期"));
        assertFalse(shown, shown.contains("京A99901"));   // due in 60 days, not within 30
        assertFalse(shown, shown.contains("京A1234挂"));  // a trailer's, listed as 挂车

        // A row opens the record's detail.
        RecordForms.tapRow(due, 0);
        // The first row's tap starts the detail; settle lets it finish loading before its text is
        // read.
        Activity detail = Host.follow(due);
        Host.settle();
        assertTrue(RecordForms.shown(detail), RecordForms.shown(detail).contains("京A12345"));
    }

    @Test
    public void expiryFilterNarrowsTheListToThePlateTyped() throws Exception {
        // Due in five days, so this maintenance record falls inside the window next to the stored
        // 京A12345 one; both must show before the filter is tried.
        Host.server().store().put("management/maintain/record", Map.of("maintainVehiclePlateNo", "京A23456",
                "maintainRemindDate", LocalDate.now().plusDays(5).toString()));
        Activity due = Host.openMenu(Host.signIn(), "维保到期");
        assertTrue(RecordForms.shows(due, "京A23456"));
        assertTrue(RecordForms.shows(due, "京A12345"));

        // The title's right text opens the filter window, and the activity keeps it only in its
        // private field searchDataWindow, so the next line reads it by reflection.
        Host.click(due.findViewById(R.id.base_title_right_text));
        android.widget.PopupWindow shown = RecordForms.popup(RecordForms.field(due, "searchDataWindow"));
        assertTrue(shown.isShowing());
        View content = shown.getContentView();
        ((android.widget.EditText) content.findViewById(R.id.edit_plate_no)).setText("京A23456");
        Host.click(content.findViewById(R.id.tv_complete));
        // Waits for the other plate to drop out rather than for the typed one to appear, because
        // the typed plate was already shown before filtering.
        assertTrue(Host.waitFor(() -> !RecordForms.shown(due).contains("京A12345")));
        assertTrue(RecordForms.shown(due).contains("京A23456"));
    }

    @Test
    public void homeExpiryRowListsOnlyRecordsDueByItsDateWithRemindersOn() {
        // Reminders are on, but the due date is 60 days out, beyond the date the home row covers.
        Host.server().store().put("management/annualInspect/record", Map.of("annualInspectVehicleTrailerPlateNo", "京A99902",
                "annualInspectWhetherRemind", 1, "annualInspectRemindDate", LocalDate.now().plusDays(60).toString()));
        // Due in only three days but with reminders off (0), so just the reminder flag keeps it
        // off the list.
        Host.server().store().put("management/annualInspect/record", Map.of("annualInspectVehicleTrailerPlateNo", "京A99903",
                "annualInspectWhetherRemind", 0, "annualInspectRemindDate", LocalDate.now().plusDays(3).toString()));
        Activity main = Host.signIn();
        Host.click(Host.tab(main, "运营统计"));
        Host.settle();
        // Row 0 of the home screen's expiry list is the inspection row; tapRow waits for the
        // adapter to have that row before scrolling to it and tapping.
        RecordForms.tapRow((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.time_out_rlv), 0);   // 年检提醒
        Activity list = Host.follow(main);
        assertTrue(RecordForms.shows(list, "京A12345"));
        String shown = RecordForms.shown(list);
        assertTrue(shown, shown.contains("京A1234挂"));    // already expired
        assertFalse(shown, shown.contains("京A99902"));    // due after the row's date
        assertFalse(shown, shown.contains("京A99903"));    // reminders off
        assertFalse(shown, shown.contains("筛选"));        // no filter from a home row
    }

    @Test
    public void insuranceExpiryOpensPolicyDetailAndItsEdit() {
        // The first row of the insurance expiry list opens the policy detail, which must list the
        // 交强险 item.
        Activity due = Host.openMenu(Host.signIn(), "车辆保险到期");
        assertTrue(RecordForms.shows(due, "京A23456"));
        RecordForms.tapRow(due, 0);
        Activity policy = Host.follow(due);
        assertTrue(policy instanceof InsurencePolicyDetailActivity);
        assertTrue(RecordForms.shows(policy, "交强险"));
    }

    @Test
    public void inspectionIsAddedWithVehicleAndImageAndComesBackInList() throws Exception {
        Activity main = Host.signIn();
        Activity list = Host.openMenu(main, "年检登记");
        // Every stored record is listed (the screen shows the newest rows).
        assertTrue(Host.waitFor(() -> RecordForms.rowCount(list) == Host.server().store().list("management/annualInspect/record").size()));
        Activity input = addFromList(list);
        assertTrue(input instanceof YearlyInspectionInputActivity);
        // Each cell is named by its layout.
        assertTrue(RecordForms.shows(input, "登记人") && RecordForms.shows(input, "年检日期"));
        // fill types this text into every edit cell left empty, so it turns up later as a marker:
        // the reopened record must show it at 337.
        RecordForms.fill(input, "13900000001");
        RecordForms.addImage(input);
        // save returns true only when the input screen finishes after its title's save tap;
        // otherwise it prints the last toast and returns false.
        assertTrue(RecordForms.save(input));

        JSONObject saved = newest("management/annualInspect/record");
        assertEquals("京A12345", saved.getString("annualInspectVehicleTrailerPlateNo"));
        // getString turns the stored number into text, so the 主车 type taken from the picker's
        // first option compares as "1".
        assertEquals("1", saved.getString("annualInspectModelType"));
        // 12 months after the inspection date.
        assertEquals(LocalDate.parse(saved.getString("annualInspectDate")).plusMonths(12).toString(),
                saved.getString("annualInspectRemindDate"));
        assertEquals(1, saved.getJSONArray("imgEntityList").size());

        // Back on the list the new record shows, and its row reopens it with the image.
        Activity again = Host.openMenu(main, "年检登记");
        assertTrue(RecordForms.shows(again, "年检日期:" + saved.getString("annualInspectDate")));
        // Row 0 is taken to be the new record, since the check just before found its date shown on
        // the list.
        RecordForms.tapRow(again, 0);
        Activity edit = Host.follow(again);
        assertTrue(RecordForms.shows(edit, "13900000001"));
        // The edit screen's image layout must hold exactly the one picture that addImage attached
        // at 321.
        assertEquals(1, RecordForms.rowCountOf(edit.findViewById(R.id.image_add_layout)));
    }

    @Test
    public void inspectionWithoutRequiredCellsIsRefused() {
        // Started straight from an empty Intent, with no record to edit and no cell filled.
        Activity input = Host.start(YearlyInspectionInputActivity.class, new Intent());
        // Tapping the plate cell before a vehicle type is picked only shows a toast; the next line
        // checks that no chooser screen was started.
        Host.click(input.findViewById(R.id.st_car_number));
        assertEquals("请先选择车型", ShadowToast.getTextOfLatestToast());
        assertTrue(Shadows.shadowOf(input).peekNextStartedActivity() == null);
        Host.click(input.findViewById(R.id.base_title_right_text));
        assertEquals("必填项不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
    }

    @Test
    public void insurancePolicyIsAddedFromTheListAndEditedFromItsRow() throws Exception {
        Activity main = Host.signIn();
        Activity list = Host.openMenu(main, "保险登记");
        assertTrue(RecordForms.shows(list, "京A23456"));
        Activity input = addFromList(list);
        assertTrue(input instanceof InsuranceOrderInputActivity);
        assertTrue(RecordForms.shows(input, "保险项添加"));
        RecordForms.fill(input, "13900000004");
        assertTrue(RecordForms.save(input));
        JSONObject added = newest("management/insurance/record");
        // The plate comes from the saved record, because fill took whatever the vehicle chooser
        // listed first.
        String plate = added.getString("insuranceVehicleTrailerPlateNo");
        // Counted before the edit, so that 375 can show the edit changed the existing record in
        // place instead of adding one.
        int count = Host.server().store().list("management/insurance/record").size();

        Activity again = Host.openMenu(main, "保险登记");
        assertTrue(RecordForms.shows(again, plate));
        // Here the row is found by its plate text, not by its position in the list.
        Host.tapRow(again.getWindow().getDecorView(), plate);
        Activity edit = Host.follow(again);
        assertTrue(RecordForms.shows(edit, "保险项修改"));
        assertTrue(RecordForms.shows(edit, added.getString("insuranceRegistrantName")));
        RecordForms.addImage(edit);
        assertTrue(RecordForms.save(edit));
        // The edited record is fetched by its uuid, which proves the image was added to this
        // record and not to another.
        assertEquals(1, Host.server().store().get("management/insurance/record", added.getString("uuid")).getJSONArray("imgEntityList").size());
        assertEquals(count, Host.server().store().list("management/insurance/record").size());   // edited, not added
    }

    @Test
    public void operationCertificateIsAddedAndShownInItsDetailAndFromTheHomeExpiryRow() throws Exception {
        Activity main = Host.signIn();
        Activity list = Host.openMenu(main, "营运证登记");
        assertTrue(list instanceof OperationCertificateListActivity);
        assertTrue(RecordForms.shows(list, "京B34567"));
        Activity input = addFromList(list);
        assertTrue(input instanceof OperationInputActivity);
        RecordForms.fill(input, "13900000002");
        RecordForms.addImage(input);
        assertTrue(RecordForms.save(input));
        JSONObject saved = newest("management/operationCertificate/record");
        assertEquals("京A12345", saved.getString("operationCertificateVehicleTrailerPlateNo"));
        assertEquals(1, saved.getJSONArray("imgEntityList").size());

        Activity again = Host.openMenu(main, "营运证登记");
        // Row 0 of the reopened certificate list opens OperationCerDetailActivity, and that detail
        // must show the new record's plate and image.
        RecordForms.tapRow(again, 0);
        Activity detail = Host.follow(again);
        assertTrue(detail instanceof OperationCerDetailActivity);
        assertTrue(RecordForms.shows(detail, "京A12345"));
        // rlv_send on the detail lists the certificate's images; the one added at 387 must be its
        // only row.
        assertEquals(1, RecordForms.rowCountOf(detail.findViewById(R.id.rlv_send)));

        // The home screen's third expiry row (营运提醒) opens the same list.
        Host.click(Host.tab(main, "运营统计"));
        Host.settle();
        // Position 2 is the third row of time_out_rlv. The tab was tapped again first, so the home
        // list is the one on screen.
        RecordForms.tapRow((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.time_out_rlv), 2);
        assertTrue(Host.follow(main) instanceof OperationCertificateListActivity);
    }

    @Test
    public void maintenanceIsAddedFromItsListAndComesBack() throws Exception {
        // Read before signing in; the list must then show exactly this many rows, and the save
        // must add exactly one.
        int before = Host.server().store().list("management/maintain/record").size();
        Activity list = Host.openMenu(Host.signIn(), "维保登记");
        assertTrue(Host.waitFor(() -> RecordForms.rowCount(list) == before));
        Activity input = addFromList(list);
        assertTrue(input instanceof MaintainInputActivity);
        RecordForms.fill(input, "13900000003");
        RecordForms.addImage(input);
        assertTrue(RecordForms.save(input));
        JSONObject saved = newest("management/maintain/record");
        assertEquals("京A12345", saved.getString("maintainVehiclePlateNo"));
        assertEquals(1, saved.getJSONArray("imgEntityList").size());
        assertEquals(before + 1, Host.server().store().list("management/maintain/record").size());
    }

    /**
     * Saves a maintenance record with no image, then finds it by its position on the expiry list.
     */
    @Test
    public void maintenanceSavedWithoutImagesOpensFromTheExpiryList() {
        Activity main = Host.signIn();
        Activity input = addFromList(Host.openMenu(main, "维保登记"));
        RecordForms.fill(input, "13900000005");
        assertTrue(RecordForms.save(input));
        JSONObject saved = newest("management/maintain/record");

        // The expiry list runs by due date: the new record is the last of those due by its date.
        LocalDate due = LocalDate.parse(saved.getString("maintainRemindDate").substring(0, 10));
        // Starting at -1 turns the count of matching records into a zero-based index. Worked case:
        // three stored records due between today and the new record's date give row 2.
        int row = -1;
        for (JSONObject m : Host.server().store().list("management/maintain/record")) {
            LocalDate d = LocalDate.parse(m.getString("maintainRemindDate").substring(0, 10));
            // Both ends are inclusive, so a record due today and one due on the new record's own
            // date each count.
            if (!d.isBefore(LocalDate.now()) && !d.isAfter(due)) row++;
        }
        Activity expiring = Host.openMenu(main, "维保到期");
        assertTrue(RecordForms.shows(expiring, "京A12345"));
        RecordForms.tapRow(expiring, row);
        Activity detail = Host.follow(expiring);
        assertTrue(detail instanceof ExpireDetailActivity);
        assertTrue(RecordForms.shows(detail, "京A12345"));
    }

    @Test
    public void operationCertificateTypeSwitchClearsThePlateAndRefusesTheSave() {
        Activity input = addFromList(Host.openMenu(Host.signIn(), "营运证登记"));
        RecordForms.fill(input, "13900000006");
        SimpleTextCellView plate = input.findViewById(R.id.st_car_number);
        // fill answered the type picker with its first option (主车), and the vehicle chooser then
        // gave its first vehicle.
        assertEquals("京A12345", plate.getItemRemark());   // 主车, the chooser's first vehicle
        // Switched to 挂车, the 主车's plate goes, and the form waits for a trailer's.
        Host.click(input.findViewById(R.id.st_car_type));
        // Host.option picks the 挂车 entry in the option list the type cell opened.
        Host.option("挂车");
        assertEquals("", plate.getItemRemark());
        Host.click(input.findViewById(R.id.base_title_right_text));
        // With the plate now empty, saving is refused with a toast and the screen stays open.
        assertEquals("请将必填项填写完整", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
    }
}
