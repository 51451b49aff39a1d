/*
 * Binds a list of image records to grid cells. onCreateViewHolder inflates item_image, and
 * onBindViewHolder has Glide load each record's image URL, center-cropped, into the cell's
 * ImageView. bind then attaches a click handler that reports the cell's position to the listener
 * given at construction. The adapter keeps the caller's list by reference, so the count and the
 * records follow whatever that list holds when the grid next binds.
 */
package seltavik.com.Fatherdayvideostatusvideostatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import seltavik.com.Fatherdayvideostatusvideostatus.model.getImageResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Grid adapter over remote images; each cell shows the image and forwards taps by position.
 */
public class ImageAdpater extends RecyclerView.Adapter<ImageAdpater.ViewHolder> {
    private Context mcontext;
    private List<getImageResponse.VideoData> mList;
    private OnItemClickListener onItemClickListener;

    public ImageAdpater(Context mcontext, List<getImageResponse.VideoData> mList, OnItemClickListener onItemClickListener) {
        this.mcontext = mcontext;
        this.mList = mList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ImageAdpater.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageAdpater.ViewHolder holder, final int position) {
        // Glide ties the request to the lifecycle of mcontext and cancels any earlier load into
        // the recycled ImageView, so a fast scroll does not leave an old picture in a reused cell.
        Glide.with(mcontext).load(mList.get(position).getImage_url()).apply(new RequestOptions().centerCrop()).into(holder.img_image);
        // The click handler is set again on each bind, so a recycled cell reports its new position
        // and not the one it was first bound with.
        holder.bind(position, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img_image = itemView.findViewById(R.id.img_image);
        }

        public void bind(final int position, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is false here, while the video list's adapter sends true, so a
                    // listener shared by both lists can tell where a tap came from. The listener
                    // must not be null, or the tap throws.
                    listener.onItemClick(position, false);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, boolean islist);
    }
}
