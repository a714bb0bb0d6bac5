/*
 * Drives the app's safety-notice, government-notice, appointment and safety-meeting screens end to
 * end under Robolectric, then checks both the toasts shown and the records held in the store of
 * Host's server. Each test signs in through Host, opens a menu entry by its label, and moves
 * between screens by tapping rows, popup options and dialog buttons. A click that starts a screen
 * is always followed by next(), which waits for the started intent, follows it and settles before
 * the test reads the new screen. Popups and dialogs are read as the latest one Robolectric
 * recorded, so popup() and confirm() must come right after the click that opened them.
 */
package com.xd.carmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.xd.carmanager.ui.activity.government.AppointmentCreateActivity;
import com.xd.carmanager.ui.activity.government.MessageDetailActivity;
import com.xd.carmanager.ui.activity.government.ReplyMessageActivity;
import com.xd.carmanager.ui.activity.safe.AddSafetyNoticeActivity;
import com.xd.carmanager.ui.activity.safe.SafetyNoticeDetailActivity;
import com.xd.carmanager.ui.activity.safe.SafetyNoticeDriverActivity;
import com.xd.carmanager.ui.activity.safe.SafetyNoticeDriverDetailActivity;
import com.xd.carmanager.ui.activity.safetyMeeting.MeetingCreateActivity;
import com.xd.carmanager.ui.activity.safetyMeeting.MeetingPersonListActivity;
import com.xd.carmanager.ui.activity.safetyMeeting.SafetyMeetingDetailActivity;
import com.xd.carmanager.ui.view.SimpleEditCellView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import host.Host;

/**
 * Safety notices, government notices, transport-office appointments and safety meetings,
 * from the 安全管理 and 政务服务 menus against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeMeetingTest {

    /**
     * Store resource under which the add screen saves notices; RECEIVED holds one record per
     * driver a published notice reached, linked back through its noticeUuid.
     */
    private static final String NOTICES = "notice/dept/message/noticeDeptMessage";
    private static final String RECEIVED = "notice/dept/message/noticeDeptMessageRecord";

    /**
     * Joins every text Host.texts finds with " | ", so one string serves both for contains checks
     * and as the assertion message that prints the whole screen when a check fails.
     */
    private static String shown(Activity activity) {
        return String.join(" | ", Host.texts(activity));
    }

    private static Activity next(Activity from) {
        // peekNextStartedActivity leaves the intent queued, so Host.follow below can still take
        // it; a click that starts nothing fails here once waitFor gives up.
        assertTrue(Host.waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null));
        Activity to = Host.follow(from);
        Host.settle();
        return to;
    }

    private static View popup() {
        // The application shadow records popup windows, so this reads whichever popup opened last;
        // two calls with no popup opened in between give the same window.
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(window);
        return window.getContentView();
    }

    /** Confirms the shown question dialog. */
    private static void confirm() {
        // Fails at once when no dialog has been shown, so confirm must only follow a click that
        // opens one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View ok = Host.find(dialog.getWindow().getDecorView(), "确定");
        // The message lists the dialog's texts, so a missing button shows which labels the dialog
        // did have.
        assertNotNull("no 确定 in " + Host.texts(dialog.getWindow().getDecorView()), ok);
        Host.click(ok);
        Host.settle();
    }

    /**
     * The view under root with this id must be a SimpleEditCellView, otherwise the cast throws;
     * setRemarkContent fills the cell's text the way a user would.
     */
    private static void type(View root, int cell, String text) {
        ((SimpleEditCellView) root.findViewById(cell)).setRemarkContent(text);
    }

    /**
     * Scans the resource's records in store order and returns the first whose field equals value,
     * or null when none does, so callers can assert absence; a record without the field gives null
     * from getString and never matches.
     */
    private static JSONObject find(String res, String field, String value) {
        for (JSONObject rec : Host.server().store().list(res)) {
            if (value.equals(rec.getString(field))) return rec;
        }
        return null;
    }

    // ---------------------------------------------------------------- safety notices

    /** Writes a notice on the add screen's two pages, for the one driver picked. */
    private static void writeNotice(Activity list, String title, String driver) {
        // The list's commit button opens the add screen; the add screen's own commit first moves
        // from page one (title and content) to page two (recipients) inside the same activity.
        Host.click(list.findViewById(R.id.text_commit));
        Activity add = next(list);
        assertTrue(add instanceof AddSafetyNoticeActivity);
        type(add.getWindow().getDecorView(), R.id.sec_title, title);
        ((TextView) add.findViewById(R.id.edit_content)).setText("出车前检查灯光。");
        Host.click(add.findViewById(R.id.text_commit));
        Host.settle();
        // Page two is reached through the root view of one of its own views, so the rows tapped
        // below are looked up on the whole window.
        View page2 = add.findViewById(R.id.relative_check_all).getRootView();
        // Choosing to publish to named drivers reveals the driver rows, so the driver tap only
        // works after this one.
        Host.tapRow(page2, "指定学员发布");
        Host.tapRow(page2, driver);
        // Both pages carry a view with id text_commit; only the visible one belongs to page two,
        // and exactly one must be visible, which also proves page one is hidden.
        List<View> commits = new ArrayList<>();
        for (View v : page2.getTouchables()) if (v.getId() == R.id.text_commit && v.isShown()) commits.add(v);
        assertEquals(1, commits.size());
        Host.click(commits.get(0));
        assertTrue(Host.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
        // A saved notice closes the add screen, returning the user to the list.
        assertTrue(add.isFinishing());
    }

    @Test
    public void noticeIsWrittenPublishedAndReadInTheDriversList() {
        Activity main = Host.signIn();
        Activity list = Host.openMenu(main, "安全通知");
        // A notice from the seed data must already be listed before anything is written.
        assertTrue(shown(list), shown(list).contains("冬季行车安全提醒"));
        writeNotice(list, "高温天气行车提醒", "李强");
        JSONObject saved = find(NOTICES, "noticeTitle", "高温天气行车提醒");
        assertNotNull(saved);
        // Release state 0 marks the saved notice as a draft that has not yet been published.
        assertEquals(0, saved.getIntValue("noticeReleaseState"));

        // Opening the menu again gives a list loaded after the save, so the new draft is on it.
        Activity again = Host.openMenu(main, "安全通知");
        Host.tapRow(again.getWindow().getDecorView(), "高温天气行车提醒");
        // Publishing goes through the row's popup and then a confirmation dialog.
        Host.tapRow(popup(), "发布");
        confirm();
        assertTrue(Host.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())));
        // Published to the one driver picked, not to every driver.
        JSONObject received = find(RECEIVED, "noticeUuid", saved.getString("uuid"));
        assertNotNull(received);
        assertEquals("李强", received.getString("driverName"));
        // Counts every received record that points at the new notice; exactly one shows that only
        // the picked driver was reached.
        int reached = 0;
        for (JSONObject r : Host.server().store().list(RECEIVED)) if (saved.getString("uuid").equals(r.getString("noticeUuid"))) reached++;
        assertEquals(1, reached);

        // A published notice offers only 查看 and 删除.
        Host.tapRow(again.getWindow().getDecorView(), "高温天气行车提醒");
        List<String> actions = Host.texts(popup());
        // The popup's options are checked before one is tapped; the message prints the full option
        // list on failure.
        assertFalse(actions.toString(), actions.contains("发布") || actions.contains("修改"));
        Host.tapRow(popup(), "查看");
        Activity detail = next(again);
        assertTrue(detail instanceof SafetyNoticeDetailActivity);
        assertTrue(shown(detail), shown(detail).contains("高温天气行车提醒"));
        // The detail screen's right title action opens the list of drivers the notice went to,
        // with each driver's read state.
        Host.click(detail.findViewById(R.id.base_title_right_text));
        Activity drivers = next(detail);
        assertTrue(drivers instanceof SafetyNoticeDriverActivity);
        assertTrue(shown(drivers), shown(drivers).contains("李强") && shown(drivers).contains("未读"));
        // A driver who was not picked must be absent from the recipient list.
        assertFalse(shown(drivers), shown(drivers).contains("张伟"));
        Host.tapRow(drivers.getWindow().getDecorView(), "李强");
        Activity person = next(drivers);
        assertTrue(person instanceof SafetyNoticeDriverDetailActivity);
        assertTrue(shown(person), shown(person).contains("李强"));
    }

    @Test
    public void noticeByPersonTypeReachesThoseDriversAndShowsTheirReplies() {
        // Relies only on the seed data: a draft aimed at a person type and a published notice that
        // already has a reply.
        Activity main = Host.signIn();
        Activity list = Host.openMenu(main, "安全通知");
        // The seed draft goes to drivers of type 1 (驾驶员) only.
        Host.tapRow(list.getWindow().getDecorView(), "月度安全培训安排");
        Host.tapRow(popup(), "发布");
        confirm();
        assertTrue(Host.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())));
        List<JSONObject> reached = new ArrayList<>();
        // Counts the received records that point at the seed draft's uuid; two are expected after
        // publishing by person type.
        for (JSONObject r : Host.server().store().list(RECEIVED)) if ("f4000000000000000000000000000002".equals(r.getString("noticeUuid"))) reached.add(r);
        assertEquals(2, reached.size());

        // The seed notice was read and replied to by 张伟.
        Host.tapRow(list.getWindow().getDecorView(), "冬季行车安全提醒");
        Host.tapRow(popup(), "查看");
        // The viewing path is list row, popup 查看, detail, then the title action for the
        // recipients, as in the first test.
        Activity detail = next(list);
        Host.click(detail.findViewById(R.id.base_title_right_text));
        Activity drivers = next(detail);
        assertTrue(shown(drivers), shown(drivers).contains("张伟") && shown(drivers).contains("已回复"));
    }

    @Test
    public void noticeWithoutTitleIsRefused() {
        // With content filled but no title, the first commit must be refused before page two is
        // reached.
        Activity main = Host.signIn();
        Activity list = Host.openMenu(main, "安全通知");
        Host.click(list.findViewById(R.id.text_commit));
        Activity add = next(list);
        ((TextView) add.findViewById(R.id.edit_content)).setText("内容");
        Host.click(add.findViewById(R.id.text_commit));
        assertEquals("请将内容填写完整", ShadowToast.getTextOfLatestToast());
        // The title cell still being shown proves the screen stayed on page one.
        assertTrue(add.findViewById(R.id.sec_title).isShown());
    }

    // ---------------------------------------------------------------- government notices

    @Test
    public void governmentNoticeIsReadAndRepliedTo() throws Exception {
        Activity main = Host.signIn();
        Activity inbox = Host.openMenu(main, "通知公告");
        // The seed notice starts unread in the inbox.
        assertTrue(shown(inbox), shown(inbox).contains("关于开展道路运输安全大检查的通知") && shown(inbox).contains("未读"));
        Host.tapRow(inbox.getWindow().getDecorView(), "关于开展道路运输安全大检查的通知");
        Activity detail = next(inbox);
        assertTrue(detail instanceof MessageDetailActivity);
        // The inbox records live under their own resource; the title is the key used to find the
        // record for this notice.
        String inboxRes = "notice/dept/message/noticeOrgMessageRecord", title = "关于开展道路运输安全大检查的通知";
        // Opening the detail marks the notice read on the server, which may land after the screen
        // opens, hence the wait for state "1".
        assertTrue(Host.waitFor(() -> "1".equals(find(inboxRes, "noticeTitle", title).getString("noticeReadState"))));
        TextView reply = detail.findViewById(R.id.text_to_send_message);
        // Before any reply the detail's button offers to reply; after one it offers to view it, as
        // checked further down.
        assertEquals("去回复", reply.getText().toString());

        Host.click(reply);
        Activity write = next(detail);
        assertTrue(write instanceof ReplyMessageActivity);
        // Sending with an empty reply is refused by a toast and nothing is stored.
        Host.click(write.findViewById(R.id.text_send));
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) write.findViewById(R.id.edit_reply_message)).setText("已完成自查，报告随后上报。");
        // A document goes along as the reply's attachment; its provider answers an address, not a path.
        Host.click(write.findViewById(R.id.iv_file_add));
        Host.tapRow(popup(), "选择文档");
        // getNextStartedActivity takes the picker intent off the queue, and the same intent is
        // handed back in receiveResult below.
        Intent asked = Shadows.shadowOf(write).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        // A documents-provider address with no file path behind it, so the attachment must be read
        // through the content resolver.
        Uri doc = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2F1021");
        byte[] pdf = "%PDF-1.4 自查报告".getBytes(StandardCharsets.UTF_8);
        // The resolver shadow returns these bytes when the reply screen opens the address, and
        // DocumentCursor answers the name query for it.
        Shadows.shadowOf(write.getContentResolver()).registerInputStream(doc, new ByteArrayInputStream(pdf));
        Shadows.shadowOf(write.getContentResolver()).setCursor(doc, new DocumentCursor("自查报告.pdf"));
        Shadows.shadowOf(write).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(doc));
        // The display name from the cursor is what the reply screen shows for the attachment.
        assertEquals("自查报告.pdf", ((TextView) write.findViewById(R.id.text_file_name)).getText().toString());
        Host.click(write.findViewById(R.id.text_send));
        assertTrue(Host.waitFor(() -> "成功回复".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject rec = find(inboxRes, "noticeTitle", title);
        assertEquals("已完成自查，报告随后上报。", rec.getString("replyContext"));
        assertEquals("1", rec.getString("noticeReplyState"));
        // The reply file is kept as an address under the server's /media/ path; the message prints
        // the stored value on failure.
        assertTrue(rec.getString("replyFile"), rec.getString("replyFile").startsWith(Host.server().url() + "/media/"));
        // Reading the address back must give the same bytes that were registered, showing the
        // upload kept the document's content.
        try (InputStream kept = new URL(rec.getString("replyFile")).openStream()) {
            assertArrayEquals(pdf, kept.readAllBytes());
        }

        // A fresh inbox gives a detail screen built from the updated record, which now carries a
        // reply.
        Activity back = Host.openMenu(main, "通知公告");
        Host.tapRow(back.getWindow().getDecorView(), "关于开展道路运输安全大检查的通知");
        Activity again = next(back);
        TextView seeReply = again.findViewById(R.id.text_to_send_message);
        assertEquals("查看回复", seeReply.getText().toString());
        Host.click(seeReply);
        Activity seen = next(again);
        // The reply view shows the stored attachment address as its enclosure text.
        assertEquals(rec.getString("replyFile"), ((TextView) seen.findViewById(R.id.tv_enclosure)).getText().toString());
    }

    /** A document provider's answer to a query: its display name, and no media-store path. */
    private static class DocumentCursor extends BaseCursor {
        /**
         * Display name returned for the DISPLAY_NAME column; projection is set when the resolver
         * runs the query.
         */
        private final String name;
        private String[] projection;

        DocumentCursor(String name) {
            this.name = name;
        }

        /**
         * Keeps the projection so getString can map a column index back to the column asked for.
         */
        @Override
        public void setQuery(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            this.projection = projection;
        }

        @Override
        public boolean moveToFirst() {
            return true;
        }

        @Override
        public String getString(int column) {
            return OpenableColumns.DISPLAY_NAME.equals(projection[column]) ? name : null;
        }

        @Override
        public void close() {
        }
    }

    // ---------------------------------------------------------------- appointments

    /** Taps a picker cell of the form and takes the option with this text. */
    private static void pick(Activity form, int cell, String option) {
        // The picker cell opens a popup list, and the option is chosen by its text in the latest
        // popup.
        Host.click(form.findViewById(cell));
        Host.tapRow(popup(), option);
    }

    @Test
    public void appointmentIsBookedListedEditedAndCancelled() {
        Activity main = Host.signIn();
        Activity list = Host.openMenu(main, "预约办事");
        // The seed appointment row shows its type with its window in brackets.
        assertTrue(shown(list), shown(list).contains("道路运输证年审 (1号窗口办理)"));
        Host.click(list.findViewById(R.id.text_commit));
        Activity form = next(list);
        assertTrue(form instanceof AppointmentCreateActivity);
        pick(form, R.id.stc_company_name, "演示物流有限公司");
        pick(form, R.id.stc_type, "营运证办理");
        Host.click(form.findViewById(R.id.stc_date));
        // Read the date options before tapping; the test takes the second-to-last, so with 7 dates
        // listed it is index 5, and the same day is reused for the second booking.
        List<String> dates = Host.texts(popup());
        String day = dates.get(dates.size() - 2);
        Host.tapRow(popup(), day);
        pick(form, R.id.stc_time, "10:00 - 11:00");
        Host.click(form.findViewById(R.id.tv_next));
        assertTrue(Host.waitFor(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject booked = find("appointment", "appointmentTypeValue", "营运证办理");
        assertNotNull(booked);
        // The chosen slot "10:00 - 11:00" is stored by its start time alone.
        assertEquals("10:00", booked.getString("appointmentStartTime"));
        assertEquals("010-00000001", booked.getString("contactsPhone"));

        // The slot is taken for the next booking of that day.
        Activity listed = Host.openMenu(main, "预约办事");
        assertTrue(shown(listed), shown(listed).contains("营运证办理 (1号窗口办理)"));
        Host.click(listed.findViewById(R.id.text_commit));
        Activity other = next(listed);
        pick(other, R.id.stc_company_name, "演示物流有限公司");
        pick(other, R.id.stc_type, "道路运输证年审");
        pick(other, R.id.stc_date, day);
        Host.click(other.findViewById(R.id.stc_time));
        List<String> slots = Host.texts(popup());
        // The booked 10:00 slot must be gone while another slot of that day is still offered.
        assertFalse(slots.toString(), slots.contains("10:00 - 11:00"));
        assertTrue(slots.toString(), slots.contains("09:00 - 10:00"));

        // Tapping the booked row on the list opens it for editing; the unsent second form is left
        // as it is.
        Host.tapRow(listed.getWindow().getDecorView(), "营运证办理 (1号窗口办理)");
        Activity edit = next(listed);
        pick(edit, R.id.stc_time, "14:00 - 15:00");
        Host.click(edit.findViewById(R.id.tv_next));
        // Saving the edit moves the stored start time to the new slot's start.
        assertTrue(Host.waitFor(() -> "14:00".equals(find("appointment", "appointmentTypeValue", "营运证办理").getString("appointmentStartTime"))));

        Activity again = Host.openMenu(main, "预约办事");
        Host.tapRow(again.getWindow().getDecorView(), "营运证办理 (1号窗口办理)");
        Activity cancel = next(again);
        // On a reopened booking the title's right action deletes it after a confirmation dialog.
        Host.click(cancel.findViewById(R.id.base_title_right_text));
        confirm();
        assertTrue(Host.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // After deletion no record of that type is left in the store.
        assertNull(find("appointment", "appointmentTypeValue", "营运证办理"));
    }

    @Test
    public void appointmentNeedsAReportedCompanyAndATime() {
        Activity main = Host.signIn();
        Activity list = Host.openMenu(main, "预约办事");
        Host.click(list.findViewById(R.id.text_commit));
        Activity form = next(list);
        // A company not yet reported to the transport office is sent to report first.
        pick(form, R.id.stc_company_name, "演示汽车销售门店");
        confirm();
        Activity report = next(form);
        // The company screen is checked by class name rather than by an instanceof test.
        assertEquals("com.xd.carmanager.ui.activity.CompanyDetailActivity", report.getClass().getName());

        // The form is still open under the company screen, so picking can go on there.
        pick(form, R.id.stc_company_name, "演示物流有限公司");
        pick(form, R.id.stc_type, "营运证办理");
        Host.click(form.findViewById(R.id.tv_next));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // Without a time the form refuses to send and stays open.
        assertFalse(form.isFinishing());
    }

    // ---------------------------------------------------------------- safety meetings

    @Test
    public void meetingIsCreatedAndShownInListAndDetail() {
        Activity main = Host.signIn();
        Activity list = Host.openMenu(main, "安全例会");
        String rows = shown(list);
        // The seed meeting's row must show its attendance figure as listed.
        assertTrue(rows, rows.contains("月度安全例会") && rows.contains("参会情况: 3/2"));
        Host.click(list.findViewById(R.id.tv_add));
        Activity form = next(list);
        assertTrue(form instanceof MeetingCreateActivity);
        View root = form.getWindow().getDecorView();
        type(root, R.id.se_title, "十二月安全例会");
        type(root, R.id.se_host, "张建国");
        type(root, R.id.se_note_person, "李安全");
        type(root, R.id.se_position, "二楼会议室");
        ((TextView) form.findViewById(R.id.et_content)).setText("总结本月安全工作。");
        pick(form, R.id.st_meeting_type, "安全生产例会");
        Host.click(form.findViewById(R.id.st_date));
        // The date cell opens an alert dialog; its positive button accepts the date it offers.
        AlertDialog date = ShadowAlertDialog.getLatestAlertDialog();
        Host.click(date.getButton(AlertDialog.BUTTON_POSITIVE));
        Host.click(form.findViewById(R.id.tv_next));
        // Sending the form stores a meeting record under safety/meeting/meetingRecord with the
        // typed title as its theme.
        assertTrue(Host.waitFor(() -> find("safety/meeting/meetingRecord", "meetingTheme", "十二月安全例会") != null));

        Activity again = Host.openMenu(main, "安全例会");
        // A new meeting has no attendees yet, so its row shows 0/0.
        assertTrue(shown(again), shown(again).contains("十二月安全例会") && shown(again).contains("参会情况: 0/0"));
        RecyclerView meetings = again.findViewById(R.id.recycler_view);
        // RecyclerView lays out only rows in view, so the list is scrolled to its last item and
        // settled before tapRow looks for the seed meeting.
        meetings.scrollToPosition(meetings.getAdapter().getItemCount() - 1);
        Host.settle();
        Host.tapRow(again.getWindow().getDecorView(), "月度安全例会");
        Activity detail = next(again);
        assertTrue(detail instanceof SafetyMeetingDetailActivity);
        assertTrue(shown(detail), shown(detail).contains("主持人: 张建国"));
        // The detail's right title action opens the list of meeting attendees.
        Host.click(detail.findViewById(R.id.base_title_right_text));
        Activity people = next(detail);
        assertTrue(people instanceof MeetingPersonListActivity);
        assertTrue(shown(people), shown(people).contains("张伟"));
    }

    @Test
    public void meetingWithoutTypeIsRefused() {
        Activity main = Host.signIn();
        // This menu lists the quarterly seed meeting and not the monthly one shown under 安全例会.
        Activity list = Host.openMenu(main, "季度会议");
        assertTrue(shown(list), shown(list).contains("季度安全工作会议"));
        assertFalse(shown(list), shown(list).contains("月度安全例会"));
        Host.click(list.findViewById(R.id.tv_add));
        Activity form = next(list);
        type(form.getWindow().getDecorView(), R.id.se_title, "季度会议");
        Host.click(form.findViewById(R.id.tv_next));
        // With only a title and no meeting type, the form is refused by a toast.
        assertEquals("请将信息填写完整！", ShadowToast.getTextOfLatestToast());
    }
}
