/*
 * Shows the images saved under Constants.FolderName + "/Images" on external storage as a
 * two-column grid, newest first, and opens a pager screen at the tapped position. onCreateView
 * lists the folder into mList, and ImageDownloadingAdapter holds that same list object, so
 * deletions made in the adapter shrink the fragment's list too. A tap shows a blocking spinner for
 * 1.5 seconds. It then puts mList in Constants.mList, starts ViewPagerImageActivity with only the
 * position, and shows an interstitial ad if one has loaded. The ad is created and first loaded
 * with the view and destroyed in onDestroyView.
 */
package seltavik.com.Fatherdayvideostatusvideostatus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import seltavik.com.Fatherdayvideostatusvideostatus.utils.Constants;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class ImageCreationFragment extends Fragment {
    private Context mcontext;
    private RecyclerView recyclerview_download_image;
    private TextView txt_no_image;
    /**
     * Passed by reference to the adapter and later to Constants.mList. It holds one entry per file
     * found at the last onCreateView, minus any the adapter has deleted.
     */
    private ArrayList<MyFile> mList = new ArrayList<>();
    private InterstitialAd interstitialAd;
    private CountDownTimer countDownTimer;
    LinearLayoutManager linearLayoutManager;
    KProgressHUD kProgressHUD;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_creation, container, false);

        recyclerview_download_image = view.findViewById(R.id.recyclerview_download_image);

        initFBInterstitial(mcontext);
        loadFBInterstitial();
        kProgressHUD = new KProgressHUD(mcontext);
        // Not cancellable, so the spinner stays up until the tap's timer reaches onFinish or
        // onDestroyView dismisses it.
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f);

        txt_no_image = view.findViewById(R.id.txt_no_image);

        recyclerview_download_image.setHasFixedSize(true);
        // GridLayoutManager extends LinearLayoutManager, so the field can hold it.
        linearLayoutManager = new GridLayoutManager(mcontext, 2);
        recyclerview_download_image.setLayoutManager(linearLayoutManager);

        File home = new File(Environment.getExternalStorageDirectory(), Constants.FolderName + "/Images");
        // listFiles returns null when the folder is missing or can't be read; that case is treated
        // the same as an empty folder below.
        File[] files = home.listFiles();

        if (files == null || files.length == 0) {
            txt_no_image.setVisibility(View.VISIBLE);
        } else {
            txt_no_image.setVisibility(View.GONE);
        }

        // The view can be built again while the fragment lives on, so the list starts empty.
        mList.clear();
        if (files != null) {
            // Newest modification time comes first. Files changed at t=10, t=30 and t=20 are
            // ordered 30, 20, 10, so the first cell shows the latest image.
            Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (int i = 0; i < files.length; i++) {
                mList.add(new MyFile(files[i], false));
            }
        }

        ImageDownloadingAdapter adapter = new ImageDownloadingAdapter(mcontext, mList, new ImageDownloadingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int Position) {
                kProgressHUD.setDetailsLabel("Ads Show").show();
                // The timer runs 1500 ms with 1000 ms ticks. onTick is empty, so the timer only
                // delays onFinish by 1.5 seconds while the spinner shows.
                countDownTimer = new CountDownTimer(1500, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        // This is the same list object, not a copy, so Position indexes into
                        // exactly the order the grid showed.
                        Constants.mList = mList;
                        Intent intent = new Intent(mcontext, ViewPagerImageActivity.class);
                        intent.putExtra("position", Position);
                        startActivity(intent);
                        // load only requests an ad when none is loaded, and show only displays one
                        // that is loaded. If no ad is ready, the pager opens without one.
                        loadFBInterstitial();
                        showFBInterstitial();
                        kProgressHUD.dismiss();
                    }
                }.start();
            }
        });
        recyclerview_download_image.setAdapter(adapter);

        return view;
    }

    /**
     * A tap's timer must not open a screen once the view is gone, nor leave its dialog up; the ad
     * made with this view goes with it.
     */
    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            kProgressHUD.dismiss();
        }
        interstitialAd.destroy();
        super.onDestroyView();
    }

    private void initFBInterstitial(Context context) {
        interstitialAd = new InterstitialAd(context, getResources().getString(R.string.InterstitialAd));

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Queues the next ad once the shown one is closed, so a later tap has one ready.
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
}
