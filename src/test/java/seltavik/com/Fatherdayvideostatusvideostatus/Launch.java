/*
 * Walks the pager one tab at a time. Each tab is selected, its fragment's first child is taken as
 * its list, and the looper is pumped until that list has an adapter. The laid-out rows are then
 * printed through describe, which flattens a row's text views and image views into one line. The
 * server is stopped at the end.
 */
package seltavik.com.Fatherdayvideostatusvideostatus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import seltavik.com.Fatherdayvideostatusvideostatus.api.ApiClient;

import java.nio.file.Paths;

import contentserver.ContentServer;

/**
 * The README's start, not a test (it asserts nothing, and the test run leaves it out): runs the
 * content server replacement, launches MainActivity under Robolectric, the app's host here, and
 * prints each tab's title and the items that it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        ContentServer server = new ContentServer(0, Paths.get("stubs/server/contentserver"));
        // This is set before the activity is built, so the tabs' requests go to this server.
        ApiClient.BASE_URL = "http://localhost:" + server.getPort() + "/";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        System.out.println("Father's Day Status: " + ((TextView) activity.findViewById(R.id.btn_my_creation)).getText());
        for (int tab = 0; tab < pager.getAdapter().getCount(); tab++) {
            pager.setCurrentItem(tab, false);
            System.out.println("== " + pager.getAdapter().getPageTitle(tab));
            ViewGroup page = (ViewGroup) ((ViewPagerAdpater) pager.getAdapter()).getFragment(tab).getView();
            RecyclerView list = (RecyclerView) page.getChildAt(0);
            // Waits at most 100 rounds of 50 ms, about five seconds, for a reply to set an
            // adapter; after that the tab is printed as it stands.
            for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // The extra half second and idle give the image loads time to reach their views before
            // the rows are read.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            // Rows exist only after a measure and a layout.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println("  " + describe(list.getChildAt(i)));
            }
        }
        server.stop();
    }

    private static String describe(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ImageView) {
            // An image view with no drawable yet prints as not loaded, so a slow or failed image
            // load shows up in the output.
            return ((ImageView) view).getDrawable() == null ? "[image not loaded]" : "[image]";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(describe(((ViewGroup) view).getChildAt(i))).append(' ');
        }
        return text.toString().trim();
    }
}
