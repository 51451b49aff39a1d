/*
 * Plays a video from the URL in the launching intent and saves it on request. onCreate reads the
 * URL and id extras, hooks a MediaController to the VideoView and starts streaming. A click on the
 * download layout runs DownloadVideo, which stops early if the database already has the id or the
 * storage permission is missing; otherwise PRDownloader fetches the file while the progress bar
 * tracks bytes. onRequestPermissionsResult reruns DownloadVideo after a grant. A finished download
 * is stored in the database with its path, which is what the next early check reads.
 */
package seltavik.com.Fatherdayvideostatusvideostatus;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import seltavik.com.Fatherdayvideostatusvideostatus.database_helper.Database;
import seltavik.com.Fatherdayvideostatusvideostatus.utils.Constants;
import seltavik.com.Fatherdayvideostatusvideostatus.utils.ProgressUtil;

import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;

/**
 * Plays one online video and downloads it into the app's Videos folder, once.
 */
public class VideoViewActivity extends AppCompatActivity implements View.OnClickListener {

    VideoView video_view;
    ProgressBar progress_bar;
    String VideoURL;
    private String VideoID;
    private Database database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);

        video_view = findViewById(R.id.video_view);
        progress_bar = findViewById(R.id.progress_bar);
        database = new Database(this);

        LinearLayout lout_download = findViewById(R.id.lout_download);
        lout_download.setOnClickListener(this);

        // PRDownloader must be initialised before DownloadVideo calls download; the application
        // context keeps the library from holding on to this activity.
        PRDownloader.initialize(getApplicationContext());

        // The keys must match the sender's spelling exactly, "VideoURl" included, or the field
        // stays null.
        VideoURL = getIntent().getStringExtra("VideoURl");
        VideoID = getIntent().getStringExtra("VideoID");

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(video_view);
        video_view.setMediaController(mediaController);
        video_view.setVideoURI(Uri.parse(VideoURL));
        video_view.start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lout_download) {
            DownloadVideo();
        }
    }

    /** The download waits for the storage permission and starts once it is granted. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked and the request code is not compared, since this
        // activity asks for just one permission. A denial, or an empty result from a cancelled
        // request, does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            DownloadVideo();
        }
    }

    private void DownloadVideo() {
        // The database check comes before the permission check, so a video that was already saved
        // is reported even without storage access.
        if (database.Checkdownload(VideoID)) {
            Toast.makeText(getApplicationContext(), "Video already downloaded", Toast.LENGTH_SHORT).show();
            return;
        }
        // Below Android 6.0 the permission is granted at install time, so no runtime check is
        // made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                // Returning here leaves the download to onRequestPermissionsResult, which calls
                // this method again after a grant.
                return;
            }
        }
        String dir = Environment.getExternalStorageDirectory() + "/" + Constants.FolderName + "/Videos";
        // path must equal the directory plus the file name passed to download, because it is the
        // value the database stores. For VideoID "102" the file is Videos/102.mp4 under the app
        // folder.
        final String path = dir + "/" + VideoID + ".mp4";

        PRDownloader.download(VideoURL, dir, VideoID + ".mp4")
                .build()
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        // The first branch runs only while the bar has no tag and the server has
                        // reported a size. With an unknown size (totalBytes 0 or less), every
                        // update goes through the second branch.
                        if (progress_bar.getTag() == null && progress.totalBytes > 0) {
                            ProgressUtil.calcProgressToViewAndMark(progress_bar, progress.currentBytes, progress.totalBytes);
                        } else {
                            ProgressUtil.updateProgressToViewWithMark(progress_bar, progress.currentBytes);
                        }
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // Only a completed download is recorded, so after a failure the same video
                        // can be downloaded again.
                        database.InsertDownloadVideo(VideoID, path);
                        Toast.makeText(getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        Toast.makeText(getApplicationContext(), "Download Failed", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
