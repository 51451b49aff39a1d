/*
 * Feeds three tab pages to a ViewPager: position 0 gets a VideoFragment, 1 an ImageFragment and 2
 * a TextFragment, each titled from a string array. FragmentPagerAdapter calls getItem only when it
 * has no fragment for a position. instantiateItem records the fragment it returns, whether new or
 * reused, and destroyItem removes it, so getFragment yields either a live page or null.
 */
package seltavik.com.Fatherdayvideostatusvideostatus;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import seltavik.com.Fatherdayvideostatusvideostatus.fragment.ImageFragment;
import seltavik.com.Fatherdayvideostatusvideostatus.fragment.TextFragment;
import seltavik.com.Fatherdayvideostatusvideostatus.fragment.VideoFragment;

import java.lang.ref.WeakReference;

public class ViewPagerAdpater extends FragmentPagerAdapter {

    private Context mcontext;
    /**
     * Keyed by position; weak references let the fragments be collected without this map holding
     * them.
     */
    private final SparseArray<WeakReference<Fragment>> instantiatedFragments = new SparseArray<>();

    public ViewPagerAdpater(Context context, FragmentManager fm) {
        super(fm);
        mcontext=context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position==0){
            return new VideoFragment();
        }else if (position == 1) {
            return new ImageFragment();
        } else if (position == 2) {
            return new TextFragment();
        }
        return null;
    }

    @Override
    public int getCount() {
        // Must stay in step with the getItem branches and the length of the tab_titles array.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mcontext.getResources().getStringArray(R.array.tab_titles)[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        instantiatedFragments.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        instantiatedFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getFragment(int key) {
        WeakReference<Fragment> wr = instantiatedFragments.get(key);
        if (wr != null) {
            // May be null even when an entry exists, once the fragment has been collected.
            return wr.get();
        } else {
            return null;
        }
    }
}
