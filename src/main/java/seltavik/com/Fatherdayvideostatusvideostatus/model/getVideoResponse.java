/*
 * Gson target for a video-list reply: a success code plus a VideoData array, each element holding
 * a video's numeric ID, title, video and thumbnail URLs and its like, download and view counts.
 * Field names start with capitals so they match the JSON keys exactly, and missing keys leave
 * fields null or 0.
 */
package seltavik.com.Fatherdayvideostatusvideostatus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class getVideoResponse {

    @SerializedName("VideoData")
    @Expose
    private List<VideoData> VideoData;
    @SerializedName("success")
    @Expose
    private int success;

    public List<VideoData> getVideoData() {
        return VideoData;
    }

    public void setVideoData(List<VideoData> VideoData) {
        this.VideoData = VideoData;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    /**
     * Separate from the VideoData types in the other response classes; here the ID is an int and
     * the URLs come from VideoUrl and ThumbUrl.
     */
    public static class VideoData {

        /**
         * Defaults to 0 when the key is absent.
         */
        @SerializedName("VideoID")
        @Expose
        private int VideoID;
        @SerializedName("VideoTitle")
        @Expose
        private String VideoTitle;
        @SerializedName("VideoUrl")
        @Expose
        private String VideoUrl;
        @SerializedName("ThumbUrl")
        @Expose
        private String ThumbUrl;
        /**
         * Counts arrive and are kept as strings, so any arithmetic needs parsing first and must
         * handle null.
         */
        @SerializedName("Liked")
        @Expose
        private String Liked;
        @SerializedName("Download")
        @Expose
        private String Download;
        @SerializedName("View")
        @Expose
        private String View;

        public String getView() {
            return View;
        }

        public void setView(String view) {
            View = view;
        }

        public String getDownload() {
            return Download;
        }

        public void setDownload(String download) {
            Download = download;
        }

        public String getLiked() {
            return Liked;
        }

        public void setLiked(String liked) {
            Liked = liked;
        }

        public String getThumbUrl() {
            return ThumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            ThumbUrl = thumbUrl;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            VideoUrl = videoUrl;
        }

        public String getVideoTitle() {
            return VideoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            VideoTitle = videoTitle;
        }

        public int getVideoID() {
            return VideoID;
        }

        public void setVideoID(int videoID) {
            VideoID = videoID;
        }

    }
}
