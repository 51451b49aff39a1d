/*
 * Declares three Retrofit calls, for videos, images and text statuses. Each is a form-encoded POST
 * that sends a token and an app id, and each reply is parsed into its own response model.
 */
package seltavik.com.Fatherdayvideostatusvideostatus.api;

import seltavik.com.Fatherdayvideostatusvideostatus.model.getImageResponse;
import seltavik.com.Fatherdayvideostatusvideostatus.model.getStatusResponse;
import seltavik.com.Fatherdayvideostatusvideostatus.model.getVideoResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {


    /**
     * Form field names go out exactly as written, so "app_Id" keeps its mixed case.
     */
    @FormUrlEncoded
    @POST("getVideosFromFestivalDB")
    Call<getVideoResponse> getVideoResponseData(@Field("token") String token,
                                          @Field("app_Id") String appId);


    @FormUrlEncoded
    @POST("getImageFromFestivalDB")
    Call<getImageResponse> getImageResponseData(@Field("token") String token,
                                                @Field("app_Id") String appId);


    @FormUrlEncoded
    @POST("getTextStatusFromFestivalDB")
    Call<getStatusResponse> getStatusResponseData(@Field("token") String token,
                                                  @Field("app_Id") String appId);
}
