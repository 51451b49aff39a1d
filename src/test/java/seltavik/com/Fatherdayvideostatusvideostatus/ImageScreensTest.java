/*
 * Drives the image viewer and the saved-images gallery under Robolectric, against the
 * ContentServer the base class starts. Each viewer test builds ImageViewActivity with an image URL
 * and id and clicks a download or share button. It then pumps the main looper until the
 * asynchronous download produces a toast, a dialog or a started activity, and looks up the saved
 * file under external storage. The gallery tests write files with set modification times, rebuild
 * the gallery fragment's view, and check ordering, deletion and the hand-off to the pager through
 * the shared Constants.mList.
 */
package seltavik.com.Fatherdayvideostatusvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import seltavik.com.Fatherdayvideostatusvideostatus.utils.Constants;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ImageScreensTest extends ContentServerTestBase {

    @Before
    public void grantStorage() throws Exception {
        // Each test starts with storage access granted; the permission test revokes it itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // FileProvider keeps the roots it first read, and each test has its own external storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    private static View cell(RecyclerView grid, int position) {
        // Without a measure and a layout the RecyclerView has created no view holders, and
        // findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ImageViewActivity viewer(String id) {
        // The image number is the id's second character, so id "11" loads media/image1.png and
        // "19" asks for image9.png.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewActivity.class)
                .putExtra("ImageURL", base + "media/image" + id.charAt(1) + ".png").putExtra("ImageID", id);
        return Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
    }

    private static File saved(String id) {
        // The viewer saves the image under the id plus "IMG.jpg", so id "11" maps to Father's
        // Day/Images/11IMG.jpg.
        return new File(Environment.getExternalStorageDirectory(), "Father's Day/Images/" + id + "IMG.jpg");
    }

    @Test
    public void downloadSavesTheImageAndOffersToShareIt() throws Exception {
        ImageViewActivity activity = viewer("11");
        activity.findViewById(R.id.lout_download).performClick();
        waitFor(() -> "Download Complete".equals(ShadowToast.getTextOfLatestToast()));
        // Comparing the length with the stub file's length checks that the whole body was written,
        // not just that a file exists.
        assertEquals(Files.readAllBytes(Paths.get("stubs/server/contentserver/media/image1.png")).length, saved("11").length());

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The share goes through a FileProvider content URI, not a file URI; the authority is the
        // package name plus ".external_files".
        assertEquals("seltavik.com.Fatherdayvideostatusvideostatus.external_files", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("11IMG.jpg"));
    }

    @Test
    public void aDownloadWaitsForTheStoragePermission() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImageViewActivity activity = viewer("14");
        // Sharing also downloads the image first, so this click is what triggers the permission
        // request. No progress dialog may appear before access is granted.
        activity.findViewById(R.id.lout_shaare_with_share).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertNull(ShadowDialog.getLatestDialog());
        // Removes the permission screen from the queue, so the later started-activity check sees
        // only the chooser.
        shadowOf(activity).getNextStartedActivity(); // the system's permission screen

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric does not deliver the result itself, so the test calls the callback as the
        // system would after a grant.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(saved("14").exists());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aFailedDownloadClosesTheProgressAndSaysSo() throws Exception {
        ImageViewActivity activity = viewer("19"); // the server has no image9
        activity.findViewById(R.id.lout_download).performClick();
        // The progress dialog opens at once on the click, before the failed reply comes back.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // No chooser or any other activity starts after a failure.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sharesToAnInstalledAppAndAsksToInstallAMissingOne() throws Exception {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering the package makes the viewer treat this app as installed; Messenger stays
        // uninstalled for the second click.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);

        ImageViewActivity activity = viewer("12");
        activity.findViewById(R.id.lout_share_whatsapp).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The send intent is aimed at the installed app's package rather than offered through a
        // chooser.
        assertEquals("com.whatsapp", send.getPackage());

        activity.findViewById(R.id.lout_share_facebook).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Please Install Messenger", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryListsSavedImagesNewestFirstDeletesAndOpensThePager() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Father's Day/Images");
        dir.mkdirs();
        File older = new File(dir, "1IMG.jpg");
        File newer = new File(dir, "2IMG.jpg");
        File newest = new File(dir, "3IMG.jpg");
        long now = System.currentTimeMillis();
        // The files are written in neither age order nor name order, so the gallery's order can
        // only come from the modification times set below.
        for (File file : new File[]{newer, older, newest}) {
            Files.write(file.toPath(), new byte[]{1});
        }
        older.setLastModified(now - 20000);
        newer.setLastModified(now - 10000);
        newest.setLastModified(now);

        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // The gallery's view is built again, as when it comes back from the back stack.
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment gallery = fragments.findFragmentById(R.id.fragment_image_creation);
        // Detaching and reattaching destroys and recreates the fragment's view, so the listing
        // must hold up on a rebuilt view, not only on the first one.
        fragments.beginTransaction().detach(gallery).commitNow();
        fragments.beginTransaction().attach(gallery).commitNow();
        assertEquals(View.GONE, activity.findViewById(R.id.txt_no_image).getVisibility());
        RecyclerView grid = activity.findViewById(R.id.recyclerview_download_image);
        assertEquals(3, grid.getAdapter().getItemCount());

        // Position 0 is the newest file, so deleting it removes 3IMG.jpg from disk and from the
        // list, leaving newer and then older.
        cell(grid, 0).findViewById(R.id.lout_delete).performClick();
        assertFalse(newest.exists());
        assertEquals(2, grid.getAdapter().getItemCount());

        cell(grid, 1).performClick();
        // The gallery opens the pager only after a delay; 1600 ms of looper time lets that delay
        // run out here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewPagerImageActivity.class.getName(), intent.getComponent().getClassName());
        // After the delete, position 1 is older and position 0 is newer, and the pager intent
        // carries the tapped position into the shared Constants.mList.
        assertEquals(older, Constants.mList.get(intent.getIntExtra("position", -1)).getFile());
        assertEquals(newer, Constants.mList.get(0).getFile());

        ViewPagerImageActivity pager = Robolectric.buildActivity(ViewPagerImageActivity.class, intent).setup().get();
        // The pager opens on the item that was tapped.
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.view_pager_image)).getCurrentItem());
    }

    @Test
    public void anEmptyGallerySaysNoImage() {
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // With no saved files, the empty-state text is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_no_image).getVisibility());
    }
}
