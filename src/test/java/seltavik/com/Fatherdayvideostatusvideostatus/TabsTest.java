/*
 * Covers the start screen's three tabs against the ContentServer. Each test builds MainActivity
 * and selects a tab, then pumps the main looper until the reply gives that tab's list an adapter.
 * It lays the list out and checks its rows, its span count and the intent a tap starts. Taps open
 * their screens only after a delay, so tap advances looper time before reading the started
 * activity, and one test destroys the activity inside that delay. Confige.AppID picks whose
 * content is requested and is shared static state, so each test restores it. A last test checks
 * ConnectionUtils.isConnected across wifi and mobile states.
 */
package seltavik.com.Fatherdayvideostatusvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import seltavik.com.Fatherdayvideostatusvideostatus.api.Confige;
import seltavik.com.Fatherdayvideostatusvideostatus.fragment.ImageFragment;
import seltavik.com.Fatherdayvideostatusvideostatus.fragment.TextFragment;
import seltavik.com.Fatherdayvideostatusvideostatus.fragment.VideoFragment;
import seltavik.com.Fatherdayvideostatusvideostatus.utils.ConnectionUtils;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TabsTest extends ContentServerTestBase {

    @After
    public void resetAppId() {
        // "25" is the id the other tests expect data for; without this reset, the "99" test would
        // leave every later test with empty tabs.
        Confige.AppID = "25";
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ViewPagerAdpater tabs(MainActivity activity) {
        return (ViewPagerAdpater) ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
    }

    /** The tab's list once its reply has filled it. */
    private static RecyclerView loaded(MainActivity activity, int tab, int list) throws InterruptedException {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(tab);
        // Idling lets the pager create and attach the selected fragment before its view is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = tabs(activity).getFragment(tab).getView().findViewById(list);
        // The adapter is set only when the reply arrives, so a null adapter means the list is
        // still waiting.
        waitFor(() -> recycler.getAdapter() != null);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        return recycler;
    }

    private static Intent tap(MainActivity activity, RecyclerView recycler, int position) {
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        // 1600 ms of looper time lets the delayed tap handler run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void appStartsOnThreeTabsAndOpensMyCreation() {
        MainActivity activity = start();
        ViewPagerAdpater tabs = tabs(activity);
        assertEquals("Video", tabs.getPageTitle(0));
        assertEquals("Image", tabs.getPageTitle(1));
        assertEquals("Text", tabs.getPageTitle(2));
        assertTrue(tabs.getFragment(0) instanceof VideoFragment);
        assertTrue(tabs.getFragment(1) instanceof ImageFragment);
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        // Even a jump without smooth scrolling goes through the looper, so this idle is needed
        // before tab 2's fragment exists.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment text = tabs.getFragment(2);
        assertTrue(text instanceof TextFragment);
        assertTrue(text.isAdded());
        assertNull("the video tab is destroyed two tabs away", tabs.getFragment(0));

        activity.findViewById(R.id.btn_my_creation).performClick();
        assertEquals(MyCreationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videoTabListsTheAppsVideosAndOpensThePlayer() throws Exception {
        MainActivity activity = start();
        RecyclerView list = loaded(activity, 0, R.id.recyclerview_video);
        assertEquals(2, list.getAdapter().getItemCount());
        // One column for videos, against two for images below.
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        TextView title = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_title);
        assertEquals("My Hero, My Father", title.getText().toString());

        Intent intent = tap(activity, list, 1);
        assertEquals(VideoViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(base + "media/video2.mp4", intent.getStringExtra("VideoURl"));
        assertEquals("102", intent.getStringExtra("VideoID"));
        // The player intent carries Flage 0 along with the URL and the id; the URL is the server
        // base plus the media path.
        assertEquals(0, intent.getIntExtra("Flage", -1));
    }

    @Test
    public void imageTabShowsTheAppsImagesInTwoColumnsAndOpensTheViewer() throws Exception {
        MainActivity activity = start();
        RecyclerView grid = loaded(activity, 1, R.id.reyclerview_image);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        Intent intent = tap(activity, grid, 2);
        assertEquals(ImageViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(base + "media/image3.png", intent.getStringExtra("ImageURL"));
        // Tapping position 2 sends the third record, image3.png with id 13.
        assertEquals("13", intent.getStringExtra("ImageID"));
    }

    @Test
    public void textTabListsTheAppsStatuses() throws Exception {
        MainActivity activity = start();
        RecyclerView list = loaded(activity, 2, R.id.recyclerview_text);
        assertEquals(2, list.getAdapter().getItemCount());
        // Each text row is itself the TextView, so the row view is cast directly.
        TextView first = (TextView) list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Dad, you are my first hero and my forever friend.", first.getText().toString());
    }

    @Test
    public void leavingWithinTheTapDelayOpensNothing() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        loaded(activity, 0, R.id.recyclerview_video).findViewHolderForAdapterPosition(0).itemView.performClick();
        loaded(activity, 1, R.id.reyclerview_image).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Both taps are still waiting on their delay when the activity is destroyed, so the 1600
        // ms that follow must start nothing.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anAppWithoutContentShowsNoDataFoundOnEachTab() throws Exception {
        Confige.AppID = "99";
        ShadowToast.reset();
        MainActivity activity = start();
        int[] lists = {R.id.recyclerview_video, R.id.reyclerview_image, R.id.recyclerview_text};
        for (int tab = 0; tab < 3; tab++) {
            ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(tab, false);
            // The pager also creates the neighbour of the selected tab, so two toasts arrive at
            // start. Tab 0 waits for 2, tab 1 adds nothing new and also waits for 2, and tab 2
            // brings the count to 3.
            int shown = Math.max(2, tab + 1);
            waitFor(() -> ShadowToast.shownToastCount() >= shown);
            RecyclerView list = tabs(activity).getFragment(tab).getView().findViewById(lists[tab]);
            // With no data a tab shows a toast and never sets an adapter.
            assertNull(list.getAdapter());
        }
        // Exactly three toasts: one per tab, with no second one for the tab that was created
        // early.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectedMeansWifiOrMobile() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.DetailedState connected = NetworkInfo.DetailedState.CONNECTED;
        NetworkInfo.DetailedState disconnected = NetworkInfo.DetailedState.DISCONNECTED;
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(connected, ConnectivityManager.TYPE_WIFI, 0, true, true));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(disconnected, ConnectivityManager.TYPE_MOBILE, 0, true, false));
        // Wifi connected with mobile disconnected counts as connected.
        assertTrue(ConnectionUtils.isConnected(context));

        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(disconnected, ConnectivityManager.TYPE_WIFI, 0, true, false));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(connected, ConnectivityManager.TYPE_MOBILE, 0, true, true));
        // The reverse, mobile only, also counts as connected.
        assertTrue(ConnectionUtils.isConnected(context));

        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(disconnected, ConnectivityManager.TYPE_MOBILE, 0, true, false));
        // With both disconnected the result is false; the disconnected wifi info set just before
        // still holds.
        assertFalse(ConnectionUtils.isConnected(context));
    }
}
