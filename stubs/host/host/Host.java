package host;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubserver.StubServer;

/**
 * The host's part under Robolectric, shared by the start command and the tests: starts the backend
 * stand-in and points the app at it, starts activities the way the system would, lets time pass
 * while the app waits for the server, and reads what a screen shows.
 */
public final class Host {

    private static StubServer server;

    private Host() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start();
        }
        System.setProperty("carmanager.server", server.url());
        return server;
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    /**
     * Starts the activity that `from` asked the system to start last, with its intent.
     */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the chooser that `from` asked for, lets `pick` choose in it, hands its result back to
     * `from`, and returns the chooser.
     */
    public static Activity choose(Activity from, Consumer<Activity> pick) {
        Intent asked = Shadows.shadowOf(from).peekNextStartedActivity();
        Activity chooser = follow(from);
        pick.accept(chooser);
        Shadows.shadowOf(from).receiveResult(asked, Shadows.shadowOf(chooser).getResultCode(), Shadows.shadowOf(chooser).getResultIntent());
        settle();
        return chooser;
    }

    /** Taps the entry with the label in the list of the alert dialog shown last. */
    public static void option(String label) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                Shadows.shadowOf(dialog).clickOnItem(i);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no option " + label);
    }

    /**
     * Runs the main looper, letting real time pass for the server's replies, until the condition holds
     * or ten seconds are over.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /**
     * Signs in with the demo account on the login screen, as a person would, and returns the main
     * screen it opens.
     */
    public static Activity signIn() {
        server();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        Activity login = start(LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_input_phone)).setText("demo");
        ((TextView) login.findViewById(R.id.et_input_password)).setText("demo123");
        click(login.findViewById(R.id.tv_login));
        if (!waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null)) {
            throw new AssertionError("the demo sign-in opened nothing");
        }
        return follow(login);
    }

    /**
     * Taps the entry of the 操作中心 menu that shows the given name, and starts the screen it opens.
     */
    public static Activity openMenu(Activity main, String name) {
        click(tab(main, "操作中心"));
        View entry = find(main.getWindow().getDecorView(), name);
        // Scrolls the module list down, as a person would, until the entry shows.
        RecyclerView modules = main.findViewById(R.id.recycler_view);
        for (int i = 0; entry == null && i < modules.getAdapter().getItemCount(); i++) {
            modules.scrollToPosition(i);
            pass(Duration.ofMillis(50));
            entry = find(main.getWindow().getDecorView(), name);
        }
        if (entry == null) {
            throw new AssertionError("no menu entry " + name);
        }
        while (!(entry.getParent() instanceof RecyclerView)) {
            entry = (View) entry.getParent();
        }
        click(entry);
        Activity screen = follow(main);
        settle();
        return screen;
    }

    /**
     * Taps the row of a list (RecyclerView or ListView) that shows the text, and lets its replies
     * arrive.
     */
    public static void tapRow(View root, String text) {
        View row = find(root, text);
        if (row == null) {
            throw new AssertionError("no row " + text + " in " + texts(root));
        }
        while (!(row.getParent() instanceof RecyclerView) && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            click(row);
        }
        settle();
    }

    /**
     * The list row (child of its RecyclerView) showing the text, scrolling the lists down until it
     * shows; a list still waiting for the server's reply is given up to ten seconds to fill.
     */
    public static View row(View root, String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = scan(root, text)) != null);
        View v = found[0];
        if (v == null) {
            throw new AssertionError("no row " + text + " in " + texts(root));
        }
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View scan(View root, String text) {
        View v = find(root, text);
        List<RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; v == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                pass(Duration.ofMillis(50));
                v = find(root, text);
            }
        }
        return v;
    }

    private static void lists(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * The main screen's bottom tab with the given name.
     */
    public static View tab(Activity main, String name) {
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView tabs = (RecyclerView) root.getChildAt(root.getChildCount() - 1);
        View label = find(tabs, name);
        return (View) label.getParent();
    }

    /**
     * The shown TextView with exactly this text, or null.
     */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps a view and lets the main looper run what the tap posted (ButterKnife's click listeners
     * ignore further taps until their posted re-enable has run).
     */
    public static void click(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper for a second and a half of real time, so the replies the screen asked
     * the server for arrive and are shown.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Lets the app's own timers run for the given time.
     */
    public static void pass(Duration duration) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * The texts of the shown TextViews of a view tree, in order.
     */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        System.out.println("   " + String.join(" | ", texts(activity)));
    }
}
