/*
 * Fetches text statuses from the API and shows them in a one-column list, with a progress bar
 * visible until the call ends. The request starts in onCreateView and its callback builds and sets
 * the adapter, so the list stays empty until the network answers. An unsuccessful body only raises
 * a toast.
 */
package seltavik.com.Fatherdayvideostatusvideostatus.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import seltavik.com.Fatherdayvideostatusvideostatus.R;
import seltavik.com.Fatherdayvideostatusvideostatus.TextAdapter;
import seltavik.com.Fatherdayvideostatusvideostatus.api.ApiClient;
import seltavik.com.Fatherdayvideostatusvideostatus.api.ApiInterface;
import seltavik.com.Fatherdayvideostatusvideostatus.api.Confige;
import seltavik.com.Fatherdayvideostatusvideostatus.model.getStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TextFragment extends Fragment{

    private Context mcontext;

    private RecyclerView recyclerview_text;
    private ProgressBar progress_bar_text;
    LinearLayoutManager linearLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, which runs before onCreateView, so the adapter and the toasts get the
        // activity context.
        mcontext=getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_text, container, false);

        recyclerview_text=view.findViewById(R.id.recyclerview_text);

        progress_bar_text=view.findViewById(R.id.progress_bar_text);


        // Adapter changes will not resize the RecyclerView itself, which lets it skip some layout
        // work.
        recyclerview_text.setHasFixedSize(true);
        // A grid with one column acts as a vertical list.
        linearLayoutManager=new GridLayoutManager(mcontext,1);
        recyclerview_text.setLayoutManager(linearLayoutManager);

        // A Retrofit service for ApiInterface is built from ApiClient's client each time the view
        // is created.
        ApiInterface apiInterface= ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getStatusResponseData(Confige.ApiKey,Confige.AppID).enqueue(new Callback<getStatusResponse>() {
            @Override
            public void onResponse(Call<getStatusResponse> call, Response<getStatusResponse> response) {

                // Success means a non-null body whose success flag equals 1.
                if (response.body()!=null && response.body().getSuccess()==1){

                    progress_bar_text.setVisibility(View.GONE);
                    // The status list from the body goes straight to TextAdapter.
                    TextAdapter adapter=new TextAdapter(mcontext,response.body().getVideoData());
                    recyclerview_text.setAdapter(adapter);
                }else {
                    // This branch leaves the progress bar showing and only adds a toast.
                    Toast.makeText(mcontext, "No data found", Toast.LENGTH_SHORT).show();
                }
            }

            // Network errors hide the progress bar and say so.
            @Override
            public void onFailure(Call<getStatusResponse> call, Throwable t) {
                progress_bar_text.setVisibility(View.GONE);
                Toast.makeText(mcontext, "Loading Failed", Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }
}
