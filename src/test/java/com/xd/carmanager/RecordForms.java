package com.xd.carmanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.xd.carmanager.ui.view.ImageAddLayoutView;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import host.Host;

/**
 * Fills the registration input screens the way a person would: the text cells are tapped and
 * answered in the picker they open (option list, date picker, or a chooser screen whose first row
 * is taken), the edit cells are typed into, and an image is picked from the gallery.
 */
final class RecordForms {

    private RecordForms() {
    }

    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /** Taps every empty text cell and answers what it opens; then types into the empty edit cells. */
    static void fill(Activity input, String text) {
        View root = input.getWindow().getDecorView();
        for (int round = 0; round < 3; round++) {
            for (SimpleTextCellView cell : views(root, SimpleTextCellView.class)) {
                if (cell.getItemRemark() != null && !cell.getItemRemark().isEmpty()) continue;
                answer(input, cell);
            }
        }
        for (SimpleEditCellView cell : views(root, SimpleEditCellView.class)) {
            if (cell.getItemRemark() == null || cell.getItemRemark().isEmpty()) cell.setRemarkContent(text);
        }
    }

    /** Taps a cell and answers the picker it opens: the first option, today's date, or a chooser's first row. */
    static void answer(Activity input, View cell) {
        ShadowDialog.reset();
        Host.click(cell);
        if (Shadows.shadowOf(input).peekNextStartedActivity() != null) {
            choose(input, 0);
            return;
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) return;
        ListView items = dialog.getListView();
        if (items != null && items.getAdapter() != null && items.getAdapter().getCount() > 0) {
            Shadows.shadowOf(dialog).clickOnItem(0);
        } else {
            Host.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        }
        Host.settle();
    }

    /** Starts the chooser the screen asked for, takes its row at the position, and hands its result back. */
    static Activity choose(Activity from, int position) {
        return Host.choose(from, chooser -> {
            Host.waitFor(() -> rowCount(chooser) > position);
            tapRow(chooser, position);
            Host.settle();
        });
    }

    static int rowCount(Activity a) {
        for (RecyclerView rv : views(a.getWindow().getDecorView(), RecyclerView.class)) {
            if (rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) return rv.getAdapter().getItemCount();
        }
        for (ListView lv : views(a.getWindow().getDecorView(), ListView.class)) {
            if (lv.getAdapter() != null && lv.getAdapter().getCount() > 0) return lv.getAdapter().getCount();
        }
        return 0;
    }

    /** Taps the row at the position of the screen's first non-empty list. */
    static void tapRow(Activity a, int position) {
        for (RecyclerView rv : views(a.getWindow().getDecorView(), RecyclerView.class)) {
            if (rv.getAdapter() != null && rv.getAdapter().getItemCount() > position) {
                rv.scrollToPosition(position);
                Host.settle();
                Host.click(rv.findViewHolderForAdapterPosition(position).itemView);
                return;
            }
        }
        for (ListView lv : views(a.getWindow().getDecorView(), ListView.class)) {
            if (lv.getAdapter() != null && lv.getAdapter().getCount() > position) {
                Shadows.shadowOf(lv).performItemClick(position);
                Host.settle();
                return;
            }
        }
        throw new AssertionError("no row " + position + " on " + a.getClass().getSimpleName());
    }

    /** Taps the row at the position of this list. */
    static void tapRow(RecyclerView rv, int position) {
        Host.waitFor(() -> rv.getAdapter().getItemCount() > position);
        rv.scrollToPosition(position);
        Host.settle();
        Host.click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The number of rows of the first list under the view. */
    static int rowCountOf(View root) {
        for (RecyclerView rv : views(root, RecyclerView.class)) return rv.getAdapter().getItemCount();
        return 0;
    }

    /** The window an activity keeps in the named field (a BaseWindow), for reading its shown popup. */
    static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The popup a window (a BaseWindow) shows. */
    static android.widget.PopupWindow popup(Object window) {
        try {
            java.lang.reflect.Field f = com.zl.carnumberinput.window.BaseWindow.class.getDeclaredField("mPopupWindow");
            f.setAccessible(true);
            return (android.widget.PopupWindow) f.get(window);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks one image from the gallery for the screen's image list. */
    static void addImage(Activity input) throws IOException {
        ImageAddLayoutView images = views(input.getWindow().getDecorView(), ImageAddLayoutView.class).get(0);
        Host.click(images.findViewById(R.id.relative_add_image));
        Intent asked = Shadows.shadowOf(input).getNextStartedActivity();
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        Shadows.shadowOf(input).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.parse(photo.getAbsolutePath())));
        Host.settle();
    }

    /** Taps the title's right text (保存) and waits until the screen closes. */
    static boolean save(Activity input) {
        Host.click(input.findViewById(R.id.base_title_right_text));
        if (Host.waitFor(input::isFinishing)) return true;
        System.out.println("not saved: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " | " + shown(input));
        return false;
    }

    static String shown(Activity a) {
        return String.join(" ", Host.texts(a));
    }

    static boolean shows(Activity a, String text) {
        if (Host.waitFor(() -> shown(a).contains(text))) return true;
        System.out.println("not shown: " + text + " | " + shown(a));
        return false;
    }
}
