/*
 * Drives the video screen under Robolectric. It plays the URL passed in the intent and holds the
 * download until the storage permission is granted. It then writes the file under the external
 * Father's Day/Videos folder, records it in the database and refuses a second download. A missing
 * file ends with a failure toast and no row. The last two tests check the progress scaling helper
 * and the download table directly. Downloads finish on another thread and report back through
 * main-looper posts and toasts, so the tests poll or idle the looper before asserting.
 */
package seltavik.com.Fatherdayvideostatusvideostatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import seltavik.com.Fatherdayvideostatusvideostatus.database_helper.Database;
import seltavik.com.Fatherdayvideostatusvideostatus.model.DownloadedVideo;
import seltavik.com.Fatherdayvideostatusvideostatus.utils.ProgressUtil;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VideoViewActivityTest extends ContentServerTestBase {

    @Test
    public void playsTheVideoAndSavesItOnce() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class)
                .putExtra("VideoURl", base + "media/video1.mp4").putExtra("VideoID", "101").putExtra("Flage", 0);
        VideoViewActivity activity = Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
        VideoView video = activity.findViewById(R.id.video_view);
        assertEquals(base + "media/video1.mp4", shadowOf(video).getVideoURIString());

        activity.findViewById(R.id.lout_download).performClick();
        // Request code 1 must match the code replayed into onRequestPermissionsResult below, or
        // the activity would not treat that result as its download request.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The pause and idle give any download that started by mistake time to post its result to
        // the main looper, so the check below can catch a save made before the permission.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("nothing is saved before the permission", new Database(activity).Checkdownload("101"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The test grants the permission and then calls the result callback itself, as the system
        // would after the dialog.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Completion is announced only by a toast posted from the download thread, so the test
        // polls for it rather than asserting at once.
        waitFor(() -> "Download Complete".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(Environment.getExternalStorageDirectory(), "Father's Day/Videos/101.mp4");
        // The saved bytes must equal the media file the server sends, so a truncated or partly
        // written download fails here.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/contentserver/media/video1.mp4")),
                Files.readAllBytes(saved.toPath()));
        assertTrue(new Database(activity).Checkdownload("101"));
        ProgressBar bar = activity.findViewById(R.id.progress_bar);
        // A full bar shows that the last progress post reached the view after scaling.
        assertEquals(bar.getMax(), bar.getProgress());

        // With the row now present, the click hits the already-downloaded check instead of
        // starting a second download.
        activity.findViewById(R.id.lout_download).performClick();
        assertEquals("Video already downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedDownloadSaysSoAndRecordsNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class)
                .putExtra("VideoURl", base + "media/missing.mp4").putExtra("VideoID", "109");
        // Granting before setup lets the click download straight away, with no permission request
        // in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoViewActivity activity = Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
        activity.findViewById(R.id.lout_download).performClick();
        // The server answers a missing media file with 404, which the downloader reports as an
        // error.
        waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new Database(activity).Checkdownload("109"));
    }

    @Test
    public void progressScalesTotalsPastIntRangeAndToleratesAnEmptyTotal() {
        ProgressBar bar = new ProgressBar(RuntimeEnvironment.getApplication(), null, android.R.attr.progressBarStyleHorizontal);
        // 5,000,000,000 bytes exceeds the int range (2,147,483,647), so the expected divisor is 10
        // and the max is 5,000,000,000 / 10 = 500,000,000.
        ProgressUtil.calcProgressToViewAndMark(bar, 0, 5_000_000_000L);
        assertEquals(10, bar.getTag());
        assertEquals(500_000_000, bar.getMax());
        // The same divisor applies to progress: 2,500,000,000 / 10 = 250,000,000.
        ProgressUtil.updateProgressToViewWithMark(bar, 2_500_000_000L);
        assertEquals(250_000_000, bar.getProgress());

        // A zero total expects divisor 1 and max 0, with no division by zero.
        ProgressUtil.calcProgressToViewAndMark(bar, 0, 0);
        assertEquals(1, bar.getTag());
        assertEquals(0, bar.getMax());
    }

    @Test
    public void databaseRecordsAndFindsDownloads() {
        Database database = new Database(RuntimeEnvironment.getApplication());
        assertFalse(database.Checkdownload("7"));
        assertFalse(database.CheckdownloadImage("7"));

        assertTrue(database.InsertDownloadVideo("7", "/videos/7.mp4"));
        ArrayList<DownloadedVideo> rows = database.onGetDownloadVideoData();
        assertEquals(1, rows.size());
        assertEquals("7", rows.get(0).getVideoID());
        assertEquals("/videos/7.mp4", rows.get(0).getVideoURL());
        // A video row stores the one path under both the video and the image URL.
        assertEquals("/videos/7.mp4", rows.get(0).getImageURL());
        assertTrue(database.Checkdownload("7"));

        assertTrue(database.InsertDownloadImage("8", "/images/8.jpg"));
        assertTrue(database.CheckdownloadImage("8"));
        // Image rows are kept apart from video checks, so an id saved as an image is not found as
        // a downloaded video.
        assertFalse(database.Checkdownload("8"));
    }
}
