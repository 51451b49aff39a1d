/*
 * Loads the image feed from the API into a two-column grid. When the adapter reports a click, it
 * shows a short loading dialog, then opens the image viewer and tries to show a Facebook
 * interstitial ad. onCreateView builds the ad object and the dialog before starting the request,
 * because the click handler uses both. The response captured by the callback is read again when
 * the timer finishes, to pick the tapped item's id and URL. The interstitial helpers check whether
 * an ad is loaded, so an ad is shown only when ready and a reload is requested after a show or a
 * dismissal.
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

import seltavik.com.Fatherdayvideostatusvideostatus.ImageAdpater;
import seltavik.com.Fatherdayvideostatusvideostatus.ImageViewActivity;
import seltavik.com.Fatherdayvideostatusvideostatus.R;
import seltavik.com.Fatherdayvideostatusvideostatus.api.ApiClient;
import seltavik.com.Fatherdayvideostatusvideostatus.api.ApiInterface;
import seltavik.com.Fatherdayvideostatusvideostatus.api.Confige;
import seltavik.com.Fatherdayvideostatusvideostatus.model.getImageResponse;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdsManager;
import com.kaopiz.kprogresshud.KProgressHUD;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageFragment extends Fragment {


    private RecyclerView reyclerview_image;
    private ProgressBar progress_bar_image;
    private Context mcontext;
    LinearLayoutManager linearLayoutManager;
    NativeAdsManager mNativeAdsManager;

    private LinearLayout adView;
    KProgressHUD kProgressHUD;
    private InterstitialAd interstitialAd;
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so the activity context is ready when the views and
        // ads are built.
        mcontext=getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_image, container, false);

        progress_bar_image=view.findViewById(R.id.progress_bar_image);

        initFBInterstitial(mcontext);
        // Asks for an ad at once so that one may be loaded by the first tap.
        loadFBInterstitial();
        // One dialog serves every tap: it is shown at the tap with its label and dismissed when
        // the timer ends.
        kProgressHUD = new KProgressHUD(mcontext);
        kProgressHUD
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // Requests up to five native ads with the unit id from resources.
        mNativeAdsManager = new NativeAdsManager(mcontext, getResources().getString(R.string.Native_Ad), 5);
        mNativeAdsManager.loadAds();

        reyclerview_image=view.findViewById(R.id.reyclerview_image);
        // Tells RecyclerView that adapter changes leave its own size alone, which spares it some
        // layout passes.
        reyclerview_image.setHasFixedSize(true);
        // GridLayoutManager extends LinearLayoutManager, so the field holds it. Two columns are
        // used.
        linearLayoutManager=new GridLayoutManager(mcontext,2);
        reyclerview_image.setLayoutManager(linearLayoutManager);

        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getImageResponseData(Confige.ApiKey,Confige.AppID).enqueue(new Callback<getImageResponse>() {
            @Override
            public void onResponse(Call<getImageResponse> call, final Response<getImageResponse> response) {
                // A response counts only with a body whose success flag is 1; a null body or any
                // other flag only shows a toast.
                if (response.body()!=null && response.body().getSuccess()==1){

                    progress_bar_image.setVisibility(View.GONE);

                    ImageAdpater adpater=new ImageAdpater(mcontext,response.body().getVideoData(), new ImageAdpater.OnItemClickListener() {
                        @Override
                        public void onItemClick(final int position, boolean islist) {
                            // The dialog was made non-cancellable, so it stays up until onFinish
                            // dismisses it.
                            kProgressHUD.setDetailsLabel("Ads Show").show();
                            // One-shot 1500 ms delay; onTick does nothing, so only onFinish acts.
                            countDownTimer = new CountDownTimer(1500, 1000) {
                                public void onTick(long millisUntilFinished) {
                                    // You can monitor the progress here as well by changing the onTick() time
                                }

                                public void onFinish() {

                                    Intent intent = new Intent(mcontext, ImageViewActivity.class);
                                    // position indexes the list in the response captured above, so
                                    // it has to follow the adapter's order; the id goes out as a
                                    // string.
                                    String imageID = String.valueOf(response.body().getVideoData().get(position).getImage_Id());
                                    intent.putExtra("ImageURL", response.body().getVideoData().get(position).getImage_url());
                                    intent.putExtra("ImageID", imageID);
                                    startActivity(intent);
                                    // The viewer starts first, then the interstitial shows if it
                                    // is loaded, and a new load is requested.
                                    showFBInterstitial();
                                    loadFBInterstitial();
                                    kProgressHUD.dismiss();
                                }

                            }.start();
                        }
                    });
                    reyclerview_image.setAdapter(adpater);
                }else {
                    Toast.makeText(mcontext, "No data found", Toast.LENGTH_SHORT).show();
                }
            }

            // Failure hides the spinner and says so.
            @Override
            public void onFailure(Call<getImageResponse> call, Throwable t) {
                progress_bar_image.setVisibility(View.GONE);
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
        // countDownTimer is set only by a tap, so it is null when nothing was tapped, and it holds
        // only the latest tap's timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            kProgressHUD.dismiss();
        }
        // initFBInterstitial runs in every onCreateView, so the ad exists here.
        interstitialAd.destroy();
        super.onDestroyView();
    }


    /**
     * Only dismissal does any work, by asking for the next ad; every other event is ignored.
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
        // Skips the request while an ad is already loaded, so repeated calls add no extra loads.
        if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
    }

    public void showFBInterstitial() {
        // With no ad loaded, the tap goes on without one.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
}
