/*
 * Pager adapter that shows one center-cropped image per MyFile in the given list. instantiateItem
 * inflates a page, adds it to the container and returns the view itself as the page key. That is
 * why isViewFromObject compares by identity and destroyItem removes that same view. The page count
 * follows the list's size at each getCount call.
 */
package seltavik.com.Fatherdayvideostatusvideostatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ImageViewpager extends PagerAdapter {

    private Context mcontext;
    private ArrayList<MyFile> mList;
    LayoutInflater layoutInflater;

    public ImageViewpager(Context mcontext, ArrayList<MyFile> mList) {
        this.mcontext = mcontext;
        this.mList = mList;
        // The inflater is obtained from the context passed in, so that context must be non-null
        // when the adapter is built.
        layoutInflater = (LayoutInflater) this.mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemview = layoutInflater.inflate(R.layout.item_image_viewpager, container, false);

        ImageView imageView = itemview.findViewById(R.id.imageView);

        Glide.with(mcontext).load(mList.get(position).getFile()).apply(new RequestOptions().centerCrop()).into(imageView);

        container.addView(itemview);

        return itemview;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Removes the page view returned by instantiateItem.
        container.removeView((View) object);
    }
}
