/*
 * Gson target for a text-status reply: a success code plus a VideoData array whose elements each
 * carry one status text with its ID, app ID and timestamp. Unlike the image and video responses,
 * its fields are public, so callers may read or change them without the accessors.
 */
package seltavik.com.Fatherdayvideostatusvideostatus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class getStatusResponse {

    @SerializedName("VideoData")
    @Expose
    public List<VideoData> VideoData;
    /**
     * Left at 0 when the reply has no success key.
     */
    @SerializedName("success")
    @Expose
    public int success;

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

    public static class VideoData {

        @SerializedName("datetimed")
        @Expose
        public String datetimed;
        @SerializedName("app_Id\t")
        @Expose
        public String app_Id;
        @SerializedName("text_status")
        @Expose
        public String text_status;
        /**
         * Parsed as an int; a missing key yields 0, which cannot be told apart from a real ID of
         * 0.
         */
        @SerializedName("text_status_Id")
        @Expose
        public int text_status_Id;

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

        public String getText_status() {
            return text_status;
        }

        public void setText_status(String text_status) {
            this.text_status = text_status;
        }

        public int getText_status_Id() {
            return text_status_Id;
        }

        public void setText_status_Id(int text_status_Id) {
            this.text_status_Id = text_status_Id;
        }
    }
}
