/*
 * Shows text statuses in a list. Each row's item_text layout holds a TextView, whose text is set
 * from the record at the row's position. The row count is the size of the list passed in, and rows
 * take no taps.
 */
package seltavik.com.Fatherdayvideostatusvideostatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import seltavik.com.Fatherdayvideostatusvideostatus.model.getStatusResponse;

import java.util.List;

/**
 * One row per text status.
 */
public class TextAdapter extends RecyclerView.Adapter<TextAdapter.ViewHolder> {
    private Context mcontext;
    private List<getStatusResponse.VideoData> mList;

    public TextAdapter(Context mcontext, List<getStatusResponse.VideoData> mList) {
        this.mcontext = mcontext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public TextAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TextAdapter.ViewHolder holder, int position) {
        // setText replaces whatever a recycled row showed before, so no clearing step is needed.
        holder.txt_status.setText(mList.get(position).getText_status());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; the list must not be null, since its size is read
        // directly.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_status;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_status = itemView.findViewById(R.id.txt_status);
        }
    }
}
