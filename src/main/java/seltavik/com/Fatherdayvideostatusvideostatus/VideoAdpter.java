/*
 * Binds video records to list rows. onCreateViewHolder inflates item_video, and onBindViewHolder
 * loads the thumbnail URL with Glide, center-cropped, and sets the title from the record at the
 * same position. bind then wires the row's tap to the listener given at construction. The list is
 * held by reference, so getItemCount and the bound data follow the caller's list.
 */
package seltavik.com.Fatherdayvideostatusvideostatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import seltavik.com.Fatherdayvideostatusvideostatus.model.getVideoResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.ads.NativeAdsManager;

import java.util.List;

/**
 * One-column list of remote videos; each row shows the thumbnail and the title and forwards taps by
 * position. It keeps the native ads manager it is handed; rows are videos only while no ad loads.
 */
public class VideoAdpter extends RecyclerView.Adapter<VideoAdpter.ViewHolder> {
    private Context mcontext;
    private List<getVideoResponse.VideoData> mList;
    private NativeAdsManager mNativeAdsManager;
    private OnItemClickListener onItemClickListener;

    public VideoAdpter(Context mcontext, List<getVideoResponse.VideoData> mList, NativeAdsManager mNativeAdsManager, OnItemClickListener onItemClickListener) {
        this.mcontext = mcontext;
        this.mList = mList;
        this.mNativeAdsManager = mNativeAdsManager;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public VideoAdpter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoAdpter.ViewHolder holder, final int position) {
        // The thumbnail and the title both read mList.get(position), so they always come from the
        // same record; Glide cancels any earlier load into the recycled ImageView.
        Glide.with(mcontext).load(mList.get(position).getThumbUrl()).apply(new RequestOptions().centerCrop()).into(holder.img_thumb);
        holder.txt_title.setText(mList.get(position).getVideoTitle());
        // The click listener is set again on each bind, so a recycled row reports its new
        // position, not the one it was first bound with.
        holder.bind(position, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_thumb;
        TextView txt_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img_thumb = itemView.findViewById(R.id.img_thumb);
            txt_title = itemView.findViewById(R.id.txt_title);
        }

        public void bind(final int position, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // True marks a tap from this list; the image grid sends false through the same
                    // callback shape.
                    listener.onItemClick(position, true);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, boolean islist);
    }
}
