/*
 * Gson target for an image-list reply: the top-level object carries a success code and a VideoData
 * array, and each array element is bound to the nested VideoData class through the JSON keys named
 * in @SerializedName. A key missing from the JSON leaves its field at the Java default, null for
 * strings and 0 for ints. The class only stores what was parsed and checks nothing.
 */
package seltavik.com.Fatherdayvideostatusvideostatus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class getImageResponse {

    /**
     * Bound to the JSON key VideoData; it stays null when the reply has no such key, so test it
     * before iterating.
     */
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
     * Shares its simple name with the nested types in getStatusResponse and getVideoResponse, so
     * imports must pick this one; its fields describe an image entry.
     */
    public static class VideoData {

        @SerializedName("datetimed")
        @Expose
        private String datetimed;
        @SerializedName("app_Id")
        @Expose
        private String app_Id;
        /**
         * The download, like and view counts are kept as the text the server sent, not as numbers.
         */
        @SerializedName("download")
        @Expose
        private String download;
        @SerializedName("liked")
        @Expose
        private String liked;
        @SerializedName("view")
        @Expose
        private String view;
        @SerializedName("image_url")
        @Expose
        private String image_url;
        @SerializedName("image_Id")
        @Expose
        private int image_Id;

        public String getDatetimed() {
            return datetimed;
        }

        public void setDatetimed(String datetimed) {
            this.datetimed = datetimed;
        }

        public String getApp_Id() {
            return app_Id;
        }

        public void setApp_Id(String app_Id) {
            this.app_Id = app_Id;
        }

        public String getDownload() {
            return download;
        }

        public void setDownload(String download) {
            this.download = download;
        }

        public String getLiked() {
            return liked;
        }

        public void setLiked(String liked) {
            this.liked = liked;
        }

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public int getImage_Id() {
            return image_Id;
        }

        public void setImage_Id(int image_Id) {
            this.image_Id = image_Id;
        }
    }
}
