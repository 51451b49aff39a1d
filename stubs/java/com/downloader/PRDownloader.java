/*
 * Stand-in for the PRDownloader library, which no registry here serves: it downloads a URL into a
 * file on a background thread and reports progress, completion and errors on the main thread. Only
 * the members that the app calls are here.
 */
package com.downloader;

import android.content.Context;

public class PRDownloader {

    /** Nothing to set up: each download runs on its own thread and keeps no state between runs. */
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, PRDownloaderConfig config) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
