/*
 * Covers the vessel-tax, accident, scrap and transfer screens, plus the trailer picker and the
 * image adder. RecordForms fills forms, saves them, taps rows and reads private fields. Most tests
 * open a list from a menu, add a record through its input form, and check the record stored last.
 * They then reopen the list and follow a row to its edit or detail screen. The picker and image
 * adder are started directly and checked through the result intent they set before finishing.
 */
package com.xd.carmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.xd.carmanager.ui.activity.common.PreviewImgActivity;
import com.xd.carmanager.ui.activity.register.ScrapeDetailActivity;
import com.xd.carmanager.ui.activity.register.TransferDetailActivity;
import com.xd.carmanager.ui.activity.register.edit.AccidentInputActivity;
import com.xd.carmanager.ui.activity.register.edit.AddImageActivity;
import com.xd.carmanager.ui.window.PhotoWindow;
import com.xd.carmanager.ui.activity.register.edit.ChooseHopperActivity;
import com.xd.carmanager.ui.activity.register.edit.ScrapeInputActivity;
import com.xd.carmanager.ui.activity.register.edit.TaxInputActivity;
import com.xd.carmanager.ui.activity.register.edit.TransferInputActivity;
import com.xd.carmanager.mode.TrailerEntity;
import com.xd.carmanager.ui.view.SimpleEditCellView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import host.Host;

/**
 * Vessel-tax, accident, scrap and transfer records, and the shared pickers and viewers,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreRecordsTest {

    /**
     * The last element of the resource's list is treated as the record just saved, which relies on
     * the store listing in insertion order. An empty list throws IndexOutOfBoundsException.
     */
    private static JSONObject newest(String res) {
        List<JSONObject> all = Host.server().store().list(res);
        return all.get(all.size() - 1);
    }

    /**
     * text_commit on a list starts its input form, and Host.follow returns that new activity.
     */
    private static Activity addFromList(Activity list) {
        Host.click(list.findViewById(R.id.text_commit));
        return Host.follow(list);
    }

    @Test
    public void vesselTaxIsAddedForAPickedTrailerAndComesBack() throws Exception {
        Activity main = Host.signIn();
        Activity list = Host.openMenu(main, "车船税登记");
        assertTrue(RecordForms.shows(list, "冀A3456挂"));
        Activity input = addFromList(list);
        assertTrue(input instanceof TaxInputActivity);
        RecordForms.fill(input, "13900000011");
        RecordForms.addImage(input);
        assertTrue(RecordForms.save(input));
        JSONObject saved = newest("management/trailerVesselTax/record");
        assertEquals("冀A3456挂", saved.getString("trailerVesselTaxTrailerPlateNo"));   // the picker's first row
        assertEquals(1, saved.getJSONArray("imgEntityList").size());
        Activity again = Host.openMenu(main, "车船税登记");
        // The reopened list shows "办理日期:" with the pay date exactly as the server saved it.
        assertTrue(RecordForms.shows(again, "办理日期:" + saved.getString("trailerVesselTaxPayDate")));
    }

    @Test
    public void accidentIsAddedForAPickedVehicleAndReopensFromItsRow() throws Exception {
        Activity main = Host.signIn();
        Activity list = Host.openMenu(main, "事故登记");
        assertTrue(RecordForms.shows(list, "京A23456"));
        Activity input = addFromList(list);
        assertTrue(input instanceof AccidentInputActivity);
        RecordForms.fill(input, "13900000012");
        RecordForms.addImage(input);
        assertTrue(RecordForms.save(input));
        JSONObject saved = newest("management/vehicle/accident/record");
        // The list already showed 京A23456 before the add, so checking for 京A12345 tells the new
        // record apart from the seeded ones.
        assertEquals("京A12345", saved.getString("accidentVehiclePlateNo"));
        assertEquals(1, saved.getJSONArray("imgEntityList").size());

        Activity again = Host.openMenu(main, "事故登记");
        assertTrue(RecordForms.shows(again, "京A12345"));
        // Row 0 opens the new record, so the list puts it first, and its edit form shows the phone
        // number that fill entered.
        RecordForms.tapRow(again, 0);
        Activity edit = Host.follow(again);
        assertTrue(RecordForms.shows(edit, "13900000012"));
    }

    @Test
    public void scrapIsAddedAndShownInItsDetailWithTheImage() throws Exception {
        Activity main = Host.signIn();
        Activity list = Host.openMenu(main, "报废登记");
        assertTrue(RecordForms.shows(list, "冀A45678"));
        Activity input = addFromList(list);
        assertTrue(input instanceof ScrapeInputActivity);
        RecordForms.fill(input, "13900000013");
        RecordForms.addImage(input);
        assertTrue(RecordForms.save(input));
        JSONObject saved = newest("management/scrap/record");
        assertEquals("京A12345", saved.getString("scrapVehicleTrailerPlateNo"));

        Activity again = Host.openMenu(main, "报废登记");
        RecordForms.tapRow(again, 0);
        Activity detail = Host.follow(again);
        assertTrue(detail instanceof ScrapeDetailActivity);
        assertTrue(RecordForms.shows(detail, "京A12345"));
        // The stored type 1 is a 主车 in the detail too.
        assertEquals(1, saved.getIntValue("scrapModelType"));
        assertTrue(RecordForms.shows(detail, "报废车型 主车"));
        // Its image opens in the viewer by the server's URL.
        RecordForms.tapRow((androidx.recyclerview.widget.RecyclerView) detail.findViewById(R.id.rlv_send), 0);
        Intent preview = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(PreviewImgActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getStringExtra("checkedImg"), preview.getStringExtra("checkedImg").startsWith(Host.server().url() + "/media/"));
        // Starting the viewer with that same intent checks that it opens on the server's URL.
        Host.start(PreviewImgActivity.class, preview);
    }

    @Test
    public void transferIsAddedAndShownInItsDetail() throws Exception {
        Activity main = Host.signIn();
        Activity list = Host.openMenu(main, "过户登记");
        // The add waits until the list has loaded every stored transfer, compared by row count.
        assertTrue(Host.waitFor(() -> RecordForms.rowCount(list) == Host.server().store().list("management/transfer/record").size()));
        Activity input = addFromList(list);
        assertTrue(input instanceof TransferInputActivity);
        RecordForms.fill(input, "13900000014");
        RecordForms.addImage(input);
        assertTrue(RecordForms.save(input));
        JSONObject saved = newest("management/transfer/record");
        assertEquals("京A12345", saved.getString("transferVehicleTrailerPlateNo"));
        assertEquals(1, saved.getJSONArray("imgEntityList").size());

        Activity again = Host.openMenu(main, "过户登记");
        // The new record is listed with the method 内转(手续), as entered by fill.
        assertTrue(RecordForms.shows(again, "过户方式:内转(手续)"));
        RecordForms.tapRow(again, 0);
        Activity detail = Host.follow(again);
        assertTrue(detail instanceof TransferDetailActivity);
        assertTrue(RecordForms.shows(detail, "京A12345"));
        assertTrue(RecordForms.shows(detail, "主车") && RecordForms.shows(detail, "内转"));
    }

    @Test
    public void outwardTransferOfATrailerIsSavedWithoutAMethodAndShownAsEntered() throws Exception {
        Activity main = Host.signIn();
        Activity input = addFromList(Host.openMenu(main, "过户登记"));
        // The vehicle type is switched to 挂车 through Host.option, and RecordForms.answer fills the
        // plate and date cells.
        Host.click(input.findViewById(R.id.st_car_type));
        Host.option("挂车");
        RecordForms.answer(input, input.findViewById(R.id.st_car_number));
        Host.click(input.findViewById(R.id.st_transfer_type));
        Host.option("外转");
        RecordForms.answer(input, input.findViewById(R.id.st_date));
        ((SimpleEditCellView) input.findViewById(R.id.se_register_name)).setRemarkContent("赵六");
        assertTrue(RecordForms.save(input));
        JSONObject saved = newest("management/transfer/record");
        // An outward transfer is saved with transferType 2 and no transferMethodType value.
        assertEquals(2, saved.getIntValue("transferType"));
        assertEquals(null, saved.get("transferMethodType"));

        Activity again = Host.openMenu(main, "过户登记");
        RecordForms.tapRow(again, 0);
        Activity detail = Host.follow(again);
        assertTrue(RecordForms.shows(detail, "挂车") && RecordForms.shows(detail, "外转"));
        assertFalse(RecordForms.shown(detail).contains("内转"));
    }

    @Test
    public void transferFilterNarrowsTheListToTheOldPlateAndType() {
        // Seeds a trailer's outward transfer under the plate 京A1234挂, so that either filter has a
        // record to drop.
        Host.server().store().put("management/transfer/record", java.util.Map.of("transferVehicleTrailerPlateNo", "京A1234挂",
                "newVehicleTrailerPlateNo", "京A1234挂", "transferModelType", 2, "transferType", 2, "transferDate", "2026-01-05"));
        Activity list = Host.openMenu(Host.signIn(), "过户登记");
        assertTrue(Host.waitFor(() -> RecordForms.rowCount(list) == Host.server().store().list("management/transfer/record").size()));

        Host.click(list.findViewById(R.id.base_title_right_text));
        // The search window is read from the private field searchListDataWindow. Its content view
        // is kept and reused for the second search.
        android.view.View form = RecordForms.popup(RecordForms.field(list, "searchListDataWindow")).getContentView();
        ((EditText) form.findViewById(R.id.edit_car_plate_no)).setText("京B");
        Host.click(form.findViewById(R.id.tv_complete));
        assertTrue(Host.waitFor(() -> !RecordForms.shown(list).contains("(原)京A1234挂")));
        assertTrue(RecordForms.shown(list).contains("(原)京B34567"));

        // 外转 alone leaves only the trailer's outward transfer.
        Host.click(list.findViewById(R.id.base_title_right_text));
        ((EditText) form.findViewById(R.id.edit_car_plate_no)).setText("");
        ((android.widget.RadioButton) form.findViewById(R.id.rb_wai_zhuan)).setChecked(true);
        Host.click(form.findViewById(R.id.tv_complete));
        assertTrue(Host.waitFor(() -> !RecordForms.shown(list).contains("(原)京B34567")));
        assertTrue(RecordForms.shown(list).contains("(原)京A1234挂"));
    }

    @Test
    public void transferWithoutTypeIsRefused() {
        // The form is started with an empty intent and no sign-in. Saving without a transfer type
        // shows a toast and leaves the activity open.
        Activity input = Host.start(TransferInputActivity.class, new Intent());
        Host.click(input.findViewById(R.id.base_title_right_text));
        assertEquals("请选择过户类型。", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
    }

    @Test
    public void trailerPickerReturnsThePickedTrailer() {
        Host.signIn();
        Activity picker = Host.start(ChooseHopperActivity.class, new Intent());
        // The picker is tapped only after its rows match the stored core/trailer count. Row 1, the
        // second row, returns 京A2345挂 as the "data" extra with RESULT_OK and finishes.
        assertTrue(Host.waitFor(() -> RecordForms.rowCount(picker) == Host.server().store().list("core/trailer").size()));
        RecordForms.tapRow(picker, 1);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        TrailerEntity picked = (TrailerEntity) Shadows.shadowOf(picker).getResultIntent().getSerializableExtra("data");
        assertEquals("京A2345挂", picked.getTrailerPlateNo());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void addImageTakesAPhotoWithTheCameraAndReturnsItWithItsName() throws Exception {
        Activity add = Host.start(AddImageActivity.class, new Intent());
        Host.click(add.findViewById(R.id.base_title_right_text));
        // Saving before any image name is typed is refused with a toast.
        assertEquals("图片名称不能为空", ShadowToast.getTextOfLatestToast());

        Host.click(add.findViewById(R.id.text_add_image));
        // The PhotoWindow is read from a private field. Its imagePath is where the camera intent
        // is expected to write.
        PhotoWindow window = (PhotoWindow) RecordForms.field(add, "photoWindow");
        assertTrue(RecordForms.popup(window).isShowing());
        Host.click(RecordForms.popup(window).getContentView().findViewById(R.id.tv_camera));
        Intent camera = Shadows.shadowOf(add).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes its photo where the window asked, then answers without data.
        Files.write(Paths.get(window.imagePath), new byte[]{1, 2, 3});
        // The camera answers RESULT_OK with no data, so the activity has to take the file from the
        // path it chose itself.
        Shadows.shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);

        ((EditText) add.findViewById(R.id.et_input_image_name)).setText("行驶证");
        Host.click(add.findViewById(R.id.base_title_right_text));
        Intent result = Shadows.shadowOf(add).getResultIntent();
        // The result hands back that same path together with the typed name.
        assertEquals(window.imagePath, result.getStringExtra("imageFile"));
        assertEquals("行驶证", result.getStringExtra("imageName"));
        assertTrue(add.isFinishing());
    }
}
