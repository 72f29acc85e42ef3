package app.social;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.mobile.sg.R;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

import app.downloader.StoragePaths;
import app.navigation.AppConfig;
import navigation.ui.MapViewActivity_Mobile;
import sg.qi.norvetia.host.Host;

/** The user's way to the map screen and its share actions, from the launcher. */
public final class FromTheMap {

    /** The launcher with a map installed by an earlier start, up to the home screen. */
    public static Activity home(Host host) throws Exception {
        File map = new File(StoragePaths.getRootFolder(), "SG");
        assertTrue(map.isDirectory() || map.mkdirs());
        try (FileWriter w = new FileWriter(new File(map, "map.info"))) {
            w.write("name=Singapore\nversion=1\ncountry_code=SG\nschema_version=9.0\n");
        }
        host.open(launcher());
        return host.runUntil(AppConfig.dashboardActivity::isInstance, 30_000, true);
    }

    /** A geo: link opened with the app, up to the map screen showing that place. */
    public static MapViewActivity_Mobile geo(Host host, String place) {
        Activity before = host.top();
        host.open(launcher().setAction(Intent.ACTION_VIEW).setData(Uri.parse("geo:" + place + "?q=" + place)));
        return (MapViewActivity_Mobile) host.runUntil(a -> a instanceof MapViewActivity_Mobile && a != before, 30_000, true);
    }

    /** From home, the drawer's Send location, then a place given by its coordinates in search, up to the map in send mode. */
    public static MapViewActivity_Mobile sendLocation(Host host, Activity home, String lat, String lon) {
        return fromDrawer(host, home, R.string.send_location_title, lat, lon);
    }

    /** From home, the drawer's row with that label, then a place given by its coordinates in search, up to the map. */
    public static MapViewActivity_Mobile fromDrawer(Host host, Activity home, int row, String lat, String lon) {
        tapRow(home.findViewById(R.id.drawer_list), home.getString(row));
        Activity search = host.runUntil(app.mnav.search.fragments.SearchMainActivity.class::isInstance, 10_000, false);
        tapRow(search.findViewById(R.id.search_menu_list), search.getString(R.string.coordinates));
        ((EditText) search.findViewById(R.id.latInput)).setText(lat);
        ((EditText) search.findViewById(R.id.lonInput)).setText(lon);
        search.findViewById(R.id.searchButton).performClick();
        return (MapViewActivity_Mobile) host.runUntil(MapViewActivity_Mobile.class::isInstance, 10_000, false);
    }

    private static Intent launcher() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Taps the map screen's Share item and then the share dialog's option with that label. */
    public static void share(MapViewActivity_Mobile map, int label) {
        shadowOf(map).getOptionsMenu().performIdentifierAction(R.id.shareMenuItem, 0);
        tapShareOption(map, label);
    }

    /** Taps the option with that label in the share dialog the map screen shows. */
    public static void tapShareOption(MapViewActivity_Mobile map, int label) {
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((androidx.fragment.app.DialogFragment) map.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
        GridView grid = dialog.findViewById(R.id.shareOptionGrid);
        String text = map.getString(label);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View option = grid.getAdapter().getView(i, null, grid);
            if (text.equals(((TextView) option.findViewById(R.id.optionLabel)).getText().toString())) {
                option.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no share option " + text);
    }

    /** Taps the row of a list that shows the text, as a finger does. */
    public static void tapRow(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            if (row != null && shows(row.itemView, text)) {
                View v = row.itemView;
                long t = SystemClock.uptimeMillis();
                float x = v.getX() + v.getWidth() / 2f, y = v.getY() + v.getHeight() / 2f;
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
