/*
 * Holds one downloaded video as four strings (record ID, video ID, video URL and image URL), with
 * plain accessors that do no checks.
 */
package seltavik.com.Fatherdayvideostatusvideostatus.model;

public class DownloadedVideo {
    /**
     * Fields are package-private, so classes in this package can also read them directly.
     */
    String ID;
    String VideoID;
    String VideoURL;
    String ImageURL;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getVideoID() {
        return VideoID;
    }

    public void setVideoID(String videoID) {
        VideoID = videoID;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    public void setVideoURL(String videoURL) {
        VideoURL = videoURL;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

}
