/*
 * Drives the training and exam screens end to end under Robolectric: each test signs in with the
 * demo account and opens a 操作中心 menu entry. It then taps list rows to walk from a plan to its
 * students, and on to a study log, its detail or a student's marked answers. The local tapRow and
 * open are used in pairs: tapRow clicks a row, and open starts the activity that click asked for
 * and waits for the server's replies to be shown. The two negative tests check for a toast
 * instead, and that no activity was queued.
 */
package com.xd.carmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xd.carmanager.ui.activity.exam.ExamPersonResultsActivity;
import com.xd.carmanager.ui.activity.exam.ExamResultStudentActivity;
import com.xd.carmanager.ui.activity.exam.OnLineExamNewActivity;
import com.xd.carmanager.ui.activity.study.PersonListActivity;
import com.xd.carmanager.ui.activity.study.StudyLogActivity;
import com.xd.carmanager.ui.activity.study.StudyLogDetailActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import host.Host;

/**
 * Training plans with their students and study logs, exam plans with their results and
 * one student's answers, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

    /**
     * Joins the visible non-empty TextView texts of the window in tree order; the tests search
     * this string and also pass it as the assertion message, so a failure shows what the screen
     * held.
     */
    private static String shown(Activity activity) {
        return String.join(" | ", Host.texts(activity));
    }

    /** Taps the row of a screen's list that shows the text, and lets the replies arrive. */
    private static void tapRow(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        // Searches only the list's laid-out children for an exact text match, with no scrolling or
        // waiting, so the list must already be filled, which open's settle ensures.
        View row = Host.find(list, text);
        assertTrue(text + " not in " + shown(activity), row != null);
        // Climbs from the matched TextView up to the list's direct child, the item view that
        // carries the row's click listener.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        // Host.click idles the looper once so the posted work runs; the replies for the next
        // screen are waited for in open, not here.
        Host.click(row);
    }

    /**
     * Must follow a tap that started an activity: Host.follow takes the last intent started from
     * `from` and sets up its target, failing with an AssertionError if there is none, and settle
     * then idles the looper for 1.5 s of real time.
     */
    private static Activity open(Activity from) {
        Activity next = Host.follow(from);
        Host.settle();
        // The results list shows its reply half a second after it arrived.
        Host.pass(Duration.ofMillis(600));
        return next;
    }

    @Test
    public void trainingPlanOpensItsStudentsAndAStudyLog() {
        // openMenu taps the 操作中心 tab, scrolls the module list until the named entry shows, and
        // returns the screen it starts, already settled.
        Activity terms = Host.openMenu(Host.signIn(), "培训计划");
        String list = shown(terms);
        assertTrue(list, list.contains("本月安全教育培训"));
        // The four counts must satisfy 1 + 1 + 0 = 2, and the spacing must match the row's
        // formatted text exactly.
        assertTrue(list, list.contains("应学:2人  完成:1人  进行:1人  未学:0人"));
        // Catches a missing reply field rendered as the text null.
        assertTrue(list, !list.contains("null"));

        tapRow(terms, R.id.term_recycler, "本月安全教育培训");
        Activity persons = open(terms);
        assertTrue(persons instanceof PersonListActivity);
        String people = shown(persons);
        assertTrue(people, people.contains("张伟") && people.contains("李强"));
        assertTrue(people, people.contains("2/2"));

        tapRow(persons, R.id.list_study, "张伟");
        Activity log = open(persons);
        assertTrue(log instanceof StudyLogActivity);
        assertTrue(shown(log), shown(log).contains("防御性驾驶") && shown(log).contains("110105199001010001"));

        tapRow(log, R.id.recycler_view, "防御性驾驶");
        Activity detail = open(log);
        assertTrue(detail instanceof StudyLogDetailActivity);
        String details = shown(detail);
        assertTrue(details, details.contains("张伟于 "));
        assertTrue(details, details.contains("学习时所在位置: 北京市朝阳区"));
    }

    @Test
    public void aTaskNotYetBegunOpensNoDetail() {
        Activity terms = Host.openMenu(Host.signIn(), "培训计划");
        tapRow(terms, R.id.term_recycler, "本月安全教育培训");
        Activity persons = open(terms);
        tapRow(persons, R.id.list_study, "李强");
        Activity log = open(persons);
        // The row is chosen by its begin-time view rather than with tapRow, since it is identified
        // by the 无 shown there and not by a unique title.
        RecyclerView tasks = log.findViewById(R.id.recycler_view);
        String texts = shown(log);
        // A task never begun shows no begin time.
        View unbegun = null;
        // Only laid-out children are scanned; if several show 无, the last one is kept.
        for (int i = 0; i < tasks.getChildCount(); i++) {
            TextView begin = tasks.getChildAt(i).findViewById(R.id.tv_send_date);
            if ("无".contentEquals(begin.getText())) {
                unbegun = tasks.getChildAt(i);
            }
        }
        assertTrue(texts, unbegun != null);
        Host.click(unbegun);
        assertEquals("暂未开始学习", ShadowToast.getTextOfLatestToast());
        // A null next started activity proves the tap only toasted and opened no detail.
        assertNull(Shadows.shadowOf(log).getNextStartedActivity());
    }

    @Test
    public void examPlanShowsResultsAndAStudentsMarkedAnswers() {
        Activity exams = Host.openMenu(Host.signIn(), "考试记录");
        String list = shown(exams);
        assertTrue(list, list.contains("安全知识月度考试"));
        assertTrue(list, !list.contains("null"));
        // The plan's counts follow from its students' stored results.
        assertTrue(list, list.contains("及格:1人 不及格:1人"));

        tapRow(exams, R.id.exam_recycler, "安全知识月度考试");
        Activity results = open(exams);
        assertTrue(results instanceof ExamPersonResultsActivity);
        String rows = shown(results);
        assertTrue(rows, rows.contains("张伟") && rows.contains("及格") && rows.contains("不及格"));

        tapRow(results, R.id.recycler_view, "李强");
        Activity student = open(results);
        assertTrue(student instanceof ExamResultStudentActivity);
        String card = shown(student);
        assertTrue(card, card.contains("40") && card.contains("不及格"));

        // The result text on the student's card is what opens the answer review.
        Host.click(student.findViewById(R.id.tv_exam_result));
        Activity answers = open(student);
        assertTrue(answers instanceof OnLineExamNewActivity);
        TextView chosen = answers.findViewById(R.id.exam_checked_answer);
        assertTrue(shown(answers), chosen.getText().toString().startsWith("【所选答案】："));
        // The colour of the first question's chosen-answer line is saved before tv_next moves on;
        // the same TextView then shows the second question, so the two colours can be compared.
        int first = chosen.getCurrentTextColor();
        Host.click(answers.findViewById(R.id.tv_next));
        // One answer right and one wrong are drawn in different colours.
        assertTrue(shown(answers), first != chosen.getCurrentTextColor());
    }

    @Test
    public void aStudentWhoHasNotSatTheExamOpensNothing() {
        Activity exams = Host.openMenu(Host.signIn(), "考试记录");
        tapRow(exams, R.id.exam_recycler, "安全知识月度考试");
        Activity results = open(exams);
        // The local tapRow clicks but never follows, which leaves the started-activity queue for
        // the check below.
        tapRow(results, R.id.recycler_view, "王芳");
        assertEquals("该学员还未开始考试", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(results).getNextStartedActivity());
    }
}
