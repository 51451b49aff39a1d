/*
 * Opens a swipeable pager over the images in Constants.mList, starting at the index from the
 * "position" extra, or at 0 when that extra is missing.
 */
package seltavik.com.Fatherdayvideostatusvideostatus;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import seltavik.com.Fatherdayvideostatusvideostatus.utils.Constants;

import java.util.ArrayList;

public class ViewPagerImageActivity extends AppCompatActivity {


    private ArrayList<MyFile> mList=new ArrayList<>();
    private int currentpos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_image);


        currentpos=getIntent().getIntExtra("position",0);

        // Takes the shared list reference, so the list must be filled before this screen starts.
        mList= Constants.mList;
        final ViewPager viewPager=findViewById(R.id.view_pager_image);
        ImageViewpager pagerAdpater=new ImageViewpager(getApplicationContext(),mList);
        viewPager.setAdapter(pagerAdpater);
        viewPager.setCurrentItem(currentpos);
    }
}
