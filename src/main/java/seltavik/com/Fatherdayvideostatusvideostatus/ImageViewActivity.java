/*
 * Shows a remote image whose URL and ID come from the launching intent. Each of five buttons
 * downloads it to Constants.FolderName + "/Images" on external storage as ImageID + "IMG.jpg" and
 * then hands it to a share target. onClick maps each button to a flag. DownloadImage either asks
 * for the storage permission, carrying the flag as the request code, or starts the download, and
 * onDownloadComplete picks the share intent by that flag. An interstitial ad is created in
 * onCreate, shown after each tap if loaded, reloaded after dismissal, and destroyed in onDestroy.
 * Files saved here are the ones ImageCreationFragment lists.
 */
package seltavik.com.Fatherdayvideostatusvideostatus;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import seltavik.com.Fatherdayvideostatusvideostatus.database_helper.Database;
import seltavik.com.Fatherdayvideostatusvideostatus.utils.Constants;

import com.bumptech.glide.Glide;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;

public class ImageViewActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView img_view;
    /**
     * Read from the "ImageURL" extra in onCreate; used both for the preview and as the download
     * source.
     */
    String ImageURL;
    private Database database;
    private InterstitialAd interstitialAd;
    /**
     * Read from the "ImageID" extra; it names the saved file. For example, ID "42" gives
     * 42IMG.jpg, so the same ID downloads to the same path each time.
     */
    private String ImageID;
    /**
     * Replaced on every download. The download callbacks read this field, so they dismiss
     * whichever dialog is current when they run.
     */
    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);

        img_view = findViewById(R.id.img_view);
        database = new Database(this);

        LinearLayout lout_download = findViewById(R.id.lout_download);
        LinearLayout lout_shaare_with_share = findViewById(R.id.lout_shaare_with_share);
        LinearLayout lout_share_whatsapp = findViewById(R.id.lout_share_whatsapp);
        LinearLayout lout_share_instagram = findViewById(R.id.lout_share_instagram);
        LinearLayout lout_share_facebook = findViewById(R.id.lout_share_facebook);


        // The ad object must exist before loading, because both ad helpers do nothing while
        // interstitialAd is null.
        initFBInterstitial(this);
        loadFBInterstitial();

        // First initialization with default settings. DownloadImage initializes again with a
        // database-enabled config before each download.
        PRDownloader.initialize(getApplicationContext());

        lout_download.setOnClickListener(this);
        lout_shaare_with_share.setOnClickListener(this);
        lout_share_whatsapp.setOnClickListener(this);
        lout_share_instagram.setOnClickListener(this);
        lout_share_facebook.setOnClickListener(this);


        ImageURL = getIntent().getStringExtra("ImageURL");
        ImageID = getIntent().getStringExtra("ImageID");

        // The preview loads straight from the URL; nothing is written to storage until a button is
        // tapped.
        Glide.with(getApplicationContext()).load(ImageURL).into(img_view);

    }

    @Override
    public void onClick(View v) {
        // Flags passed to DownloadImage: 1 WhatsApp, 2 the package com.facebook.orca, 3 Instagram,
        // 4 system chooser, 5 save then chooser with a "Download Complete" toast.
        switch (v.getId()) {
            // DownloadImage returns before the file arrives, or after only asking for permission,
            // so the ad is shown right away rather than after the share.
            case R.id.lout_download:
                DownloadImage(5);
                showFBInterstitial();
                // Runs after show, so a new request goes out only if no ad is reported loaded at
                // that point.
                loadFBInterstitial();
                break;
            case R.id.lout_share_whatsapp:
                DownloadImage(1);
                showFBInterstitial();
                loadFBInterstitial();
                break;
            case R.id.lout_shaare_with_share:
                DownloadImage(4);
                showFBInterstitial();
                loadFBInterstitial();
                break;
            case R.id.lout_share_facebook:
                DownloadImage(2);
                showFBInterstitial();
                loadFBInterstitial();
                break;
            case R.id.lout_share_instagram:
                DownloadImage(3);
                showFBInterstitial();
                loadFBInterstitial();
                break;
        }
    }

    private void initFBInterstitial(Context context) {
        interstitialAd = new InterstitialAd(context, getResources().getString(R.string.InterstitialAd));

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                loadFBInterstitial();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    private void loadFBInterstitial() {
        if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
    }

    public void showFBInterstitial() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    private void DownloadImage(int flag) {
        // Without the storage permission it is asked for first; the request code carries the flag,
        // and onRequestPermissionsResult starts this download once it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {    // check current android version
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {    // check permission
                // The request code equals the flag (1 to 5). For example, the chooser button asks
                // with code 4, and a grant then calls DownloadImage(4).
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, flag);
                return;
            }
        }
        // mkdirs also creates missing parent folders and returns false when the folder already
        // exists.
        File appFolder = new File(Environment.getExternalStorageDirectory(), Constants.FolderName);
        appFolder.mkdirs();
        if (!appFolder.exists()) {
            appFolder.mkdirs();
        }

        PRDownloaderConfig config = PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).build();
        PRDownloader.initialize(getApplicationContext(), config);

        progress = new ProgressDialog(ImageViewActivity.this);
        progress.setMessage("Downloading Image");
        progress.setCancelable(false);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Indeterminate and not cancelable, so the dialog stays until onDownloadComplete or
        // onError dismisses it; the progress listener below only logs.
        progress.setIndeterminate(true);
        progress.setProgress(0);
        progress.show();

        // This directory and file name must match the path rebuilt in every share branch and the
        // folder ImageCreationFragment lists; changing one means changing all of them.
        PRDownloader.download(ImageURL, Environment.getExternalStorageDirectory() + "/" + Constants.FolderName + "/Images", ImageID + "IMG.jpg")
                .build()
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        Log.v("gettprogress", "" + progress);
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // The dialog is dismissed before the flag is checked, so a flag outside 1
                        // to 5 just closes it with no share.
                        progress.dismiss();
                        if (flag == 1) {
                            // If the target app is absent, only a toast is shown; the downloaded
                            // file stays saved.
                            if (appInstalledOrNot("com.whatsapp")) {

                                File imageFile = new File(Environment.getExternalStorageDirectory() + "/" + Constants.FolderName + "/Images/" + ImageID + "IMG.jpg");
                                // getUriForFile throws IllegalArgumentException unless the file
                                // lies in a path configured for this provider authority, so the
                                // authority string and the Images folder must agree with that
                                // configuration.
                                Uri uri = FileProvider.getUriForFile(getApplicationContext(), "seltavik.com.Fatherdayvideostatusvideostatus.external_files", imageFile);
                                Intent shareintent = new Intent(Intent.ACTION_SEND);
                                shareintent.setType("image/*");
                                shareintent.putExtra(Intent.EXTRA_STREAM, uri);
                                // Lets the receiving app read the content URI without holding a
                                // storage permission of its own.
                                shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                shareintent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                                // setPackage sends the intent straight to that package, with no
                                // chooser.
                                shareintent.setPackage("com.whatsapp");
                                startActivity(shareintent);
                            } else {
                                Toast.makeText(getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
                            }
                        } else if (flag == 2) {
                            if (appInstalledOrNot("com.facebook.orca")) {

                                File imageFile = new File(Environment.getExternalStorageDirectory() + "/" + Constants.FolderName + "/Images/" + ImageID + "IMG.jpg");
                                Uri uri = FileProvider.getUriForFile(getApplicationContext(), "seltavik.com.Fatherdayvideostatusvideostatus.external_files", imageFile);
                                Intent shareintent = new Intent(Intent.ACTION_SEND);
                                shareintent.setType("image/*");
                                shareintent.putExtra(Intent.EXTRA_STREAM, uri);
                                shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                shareintent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                                shareintent.setPackage("com.facebook.orca");
                                startActivity(shareintent);
                            } else {
                                Toast.makeText(getApplicationContext(), "Please Install Messenger", Toast.LENGTH_SHORT).show();
                            }
                        } else if (flag == 3) {
                            if (appInstalledOrNot("com.instagram.android")) {
                                File imageFile = new File(Environment.getExternalStorageDirectory() + "/" + Constants.FolderName + "/Images/" + ImageID + "IMG.jpg");
                                Uri uri = FileProvider.getUriForFile(getApplicationContext(), "seltavik.com.Fatherdayvideostatusvideostatus.external_files", imageFile);
                                Intent shareintent = new Intent(Intent.ACTION_SEND);
                                shareintent.setType("image/*");
                                shareintent.putExtra(Intent.EXTRA_STREAM, uri);
                                shareintent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                                shareintent.setPackage("com.instagram.android");
                                startActivity(shareintent);
                            } else {
                                Toast.makeText(getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
                            }
                        } else if (flag == 4) {
                            // The same share intent as flag 5 but with no package, so the system
                            // chooser lets the user pick any target.
                            File imageFile = new File(Environment.getExternalStorageDirectory() + "/" + Constants.FolderName + "/Images/" + ImageID + "IMG.jpg");
                            Uri uri = FileProvider.getUriForFile(getApplicationContext(), "seltavik.com.Fatherdayvideostatusvideostatus.external_files", imageFile);
                            Intent shareintent = new Intent(Intent.ACTION_SEND);
                            shareintent.setType("image/*");
                            shareintent.putExtra(Intent.EXTRA_STREAM, uri);
                            shareintent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                            startActivity(Intent.createChooser(shareintent, "Share via"));

                        } else if (flag == 5) {
                            File imageFile = new File(Environment.getExternalStorageDirectory() + "/" + Constants.FolderName + "/Images/" + ImageID + "IMG.jpg");
                            Uri uri = FileProvider.getUriForFile(getApplicationContext(), "seltavik.com.Fatherdayvideostatusvideostatus.external_files", imageFile);
                            Intent shareintent = new Intent(Intent.ACTION_SEND);
                            shareintent.setType("image/*");
                            shareintent.putExtra(Intent.EXTRA_STREAM, uri);
                            shareintent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                            startActivity(Intent.createChooser(shareintent, "Share via"));
                            // This toast is the only thing that sets flag 5 apart from flag 4.
                            Toast.makeText(getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        // Any download failure closes the dialog and shows a toast; no retry is
                        // made.
                        progress.dismiss();
                        Toast.makeText(getApplicationContext(), "Download Failed", Toast.LENGTH_SHORT).show();
                    }

                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant of the first requested permission restarts the download. A denial, or an
        // empty result from a cancelled request, does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            DownloadImage(requestCode);
        }
    }

    @Override
    protected void onDestroy() {
        // interstitialAd is built in onCreate, so it is set by the time the activity is destroyed.
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which maps to false.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            // The returned info is not used; only whether the call throws matters.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);

            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return false;

    }
}
