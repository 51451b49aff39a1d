/*
 * Loads the video feed from the API into a one-column list whose adapter also receives a native ad
 * manager. On a click it shows a short dialog, then opens the video player and tries to show a
 * Facebook interstitial ad. onCreateView starts both ad loads and builds the dialog before the
 * request, since the adapter and the click handler use them. The timer's onFinish reads the tapped
 * item from the captured response and passes its URL, its id as a string and a fixed flag of 0.
 * The interstitial helpers check the loaded state before showing or reloading.
 */
package seltavik.com.Fatherdayvideostatusvideostatus.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import seltavik.com.Fatherdayvideostatusvideostatus.R;
import seltavik.com.Fatherdayvideostatusvideostatus.VideoAdpter;
import seltavik.com.Fatherdayvideostatusvideostatus.VideoViewActivity;
import seltavik.com.Fatherdayvideostatusvideostatus.api.ApiClient;
import seltavik.com.Fatherdayvideostatusvideostatus.api.ApiInterface;
import seltavik.com.Fatherdayvideostatusvideostatus.api.Confige;
import seltavik.com.Fatherdayvideostatusvideostatus.model.getVideoResponse;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdsManager;
import com.kaopiz.kprogresshud.KProgressHUD;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoFragment extends Fragment {


    private RecyclerView recyclerview_video;
    private ProgressBar progress_bar_video;
    private Context mcontext;
    LinearLayoutManager linearLayoutManager;

    NativeAdsManager mNativeAdsManager;
    KProgressHUD kProgressHUD;
    private LinearLayout adView;
    private InterstitialAd interstitialAd;
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate precedes onCreateView, so this activity context is ready for the ads, the
        // dialog and the callbacks.
        mcontext=getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_video, container, false);

        progress_bar_video=view.findViewById(R.id.progress_bar_video);

        mNativeAdsManager = new NativeAdsManager(mcontext, getResources().getString(R.string.Native_Ad), 5);
        // Native ads start loading now; the manager reaches VideoAdpter only once data arrives.
        mNativeAdsManager.loadAds();

        initFBInterstitial(mcontext);
        loadFBInterstitial();
        // One dialog serves all taps; it is shown at a tap and dismissed when that tap's timer
        // ends.
        kProgressHUD = new KProgressHUD(mcontext);
        kProgressHUD
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);



        recyclerview_video=view.findViewById(R.id.recyclerview_video);
        // A span count of 1 puts one video on each row.
        linearLayoutManager=new GridLayoutManager(mcontext,1);
        recyclerview_video.setLayoutManager(linearLayoutManager);


        ApiInterface apiInterface= ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getVideoResponseData(Confige.ApiKey,Confige.AppID).enqueue(new Callback<getVideoResponse>() {
            @Override
            public void onResponse(Call<getVideoResponse> call, final Response<getVideoResponse> response) {

                // Only a non-null body with success flag 1 fills the list; anything else just
                // shows a toast.
                if (response.body()!=null && response.body().getSuccess()==1){

                    progress_bar_video.setVisibility(View.GONE);

                    VideoAdpter adpater=new VideoAdpter(mcontext,response.body().getVideoData(),mNativeAdsManager, new VideoAdpter.OnItemClickListener() {
                        @Override
                        public void onItemClick(final int position, boolean islist) {
                            // The dialog is non-cancellable, so the user waits out the timer.
                            kProgressHUD.setDetailsLabel("Ads Show").show();
                            // One-shot 1500 ms wait; onTick is empty, so only onFinish does
                            // anything.
                            countDownTimer = new CountDownTimer(1500, 1000) {
                                public void onTick(long millisUntilFinished) {
                                    // You can monitor the progress here as well by changing the onTick() time
                                }
                                public void onFinish() {
                                    Intent intent=new Intent(mcontext, VideoViewActivity.class);
                                    // Intent extras are matched by exact key, so "VideoURl" must
                                    // keep this casing on both sides; position indexes the
                                    // response list and has to follow the adapter's order.
                                    intent.putExtra("VideoURl",response.body().getVideoData().get(position).getVideoUrl());
                                    intent.putExtra("VideoID",String.valueOf(response.body().getVideoData().get(position).getVideoID()));
                                    // This list always sends 0 under "Flage".
                                    intent.putExtra("Flage",0);
                                    startActivity(intent);
                                    // The player starts first, then the interstitial shows if it
                                    // is loaded, and a fresh load is requested.
                                    showFBInterstitial();
                                    loadFBInterstitial();
                                    kProgressHUD.dismiss();
                                }
                            }.start();

                        }
                    });
                    recyclerview_video.setAdapter(adpater);
                }else {
                    Toast.makeText(mcontext, "No data found", Toast.LENGTH_SHORT).show();
                }
            }

            // Errors hide the spinner and say so.
            @Override
            public void onFailure(Call<getVideoResponse> call, Throwable t) {
                progress_bar_video.setVisibility(View.GONE);
                Toast.makeText(mcontext, "Loading Failed", Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }

    /**
     * A tap's timer must not open a screen once the view is gone, nor leave its dialog up; the ad
     * made with this view goes with it.
     */
    @Override
    public void onDestroyView() {
        // countDownTimer is set only by a tap, so it is null if nothing was tapped and otherwise
        // holds the latest tap's timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            kProgressHUD.dismiss();
        }
        // Every onCreateView calls initFBInterstitial, so the ad is non-null here.
        interstitialAd.destroy();
        super.onDestroyView();
    }


    /**
     * Reads the ad unit id from resources; of all the listener events, only dismissal acts, by
     * asking for the next ad.
     */
    private void initFBInterstitial(Context context) {
        interstitialAd = new InterstitialAd(context, getResources().getString(R.string.InterstitialAd));
        interstitialAd.setAdListener(new InterstitialAdListener() {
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

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                loadFBInterstitial();
            }
        });
    }

    private void loadFBInterstitial() {
        // No new request is made while an ad is still loaded.
        if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
    }

    private void showFBInterstitial() {
        // When nothing is loaded, the tap continues with no ad.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
}
