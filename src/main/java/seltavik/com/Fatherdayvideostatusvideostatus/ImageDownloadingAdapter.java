/*
 * Binds a list of MyFile entries to grid cells. Each file is loaded into a center-cropped image,
 * and each cell gets a delete control and a whole-cell tap. The list is the caller's own object,
 * so a delete removes the file from disk and the entry from that same list, then redraws every
 * row. Taps go to the OnItemClickListener with the position captured at bind time.
 */
package seltavik.com.Fatherdayvideostatusvideostatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ImageDownloadingAdapter extends RecyclerView.Adapter<ImageDownloadingAdapter.ViewHolder> {
    private Context mcontext;
    /**
     * The same list instance the creator passes in; removals made here are visible to the creator.
     */
    private ArrayList<MyFile> mList;
    private OnItemClickListener onItemClickListener;

    public ImageDownloadingAdapter(Context mcontext, ArrayList<MyFile> mList, OnItemClickListener onItemClickListener) {
        this.mcontext = mcontext;
        this.mList = mList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ImageDownloadingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_downloading, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageDownloadingAdapter.ViewHolder holder, final int position) {

        Glide.with(mcontext).load(mList.get(position).getFile()).apply(new RequestOptions().centerCrop()).into(holder.img_image_downloading);

        holder.lout_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry leaves the list whatever File.delete returns.
                mList.get(position).getFile().delete();
                mList.remove(position);
                // A full refresh rebinds the visible rows, so each listener captures its shifted
                // position. For example, deleting index 1 of 3 makes the old index 2 rebind as 1.
                notifyDataSetChanged();
            }
        });

        // The cell's click listener is replaced on every bind, so a recycled view carries the
        // position of the row it now shows.
        holder.bind(position, onItemClickListener);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_image_downloading;
        RelativeLayout lout_delete,lout_share;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img_image_downloading = itemView.findViewById(R.id.img_image_downloading);
            lout_delete = itemView.findViewById(R.id.lout_delete);
        }

        public void bind(final int position, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    /**
     * Receives the position the tapped cell had at its last bind.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
