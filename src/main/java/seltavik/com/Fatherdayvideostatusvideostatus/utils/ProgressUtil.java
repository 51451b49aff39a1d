/*
 * Maps long values onto a ProgressBar's int range. calcProgressToViewAndMark picks a max and a
 * divisor and stores the divisor in the bar's tag. Later, updateProgressToViewWithMark divides new
 * values by that tag.
 */
package seltavik.com.Fatherdayvideostatusvideostatus.utils;

import android.os.Build;
import android.widget.ProgressBar;

public class ProgressUtil {

    public static void updateProgressToViewWithMark(ProgressBar bar, long data) {
        updateProgressToViewWithMark(bar, data, true);
    }

    public static void updateProgressToViewWithMark(ProgressBar bar, long data, boolean animate) {
        // Does nothing until calcProgressToViewAndMark has set the tag.
        if (bar.getTag() == null) return;
        int mark = (Integer) bar.getTag();
        int progress = (int) (data / mark);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bar.setProgress(progress, animate);
        } else {
            bar.setProgress(progress);
        }
    }

    public static void calcProgressToViewAndMark(ProgressBar bar, long start, long end) {
        calcProgressToViewAndMark(bar, start, end, true);
    }

    public static void calcProgressToViewAndMark(ProgressBar bar, long start, long end,
                                                 boolean animate) {
        int max = reducePrecision(end);
        // Example: end 5,000,000,000 reduces to max 500,000,000, so mark is 10 and start
        // 1,000,000,000 shows as 100,000,000. An end of 0 gives mark 1, so the division cannot be
        // by zero.
        int mark = max == 0 ? 1 : (int) (end / max);
        bar.setTag(mark);
        int progress = (int) (start / mark);
        bar.setMax(max);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bar.setProgress(progress, animate);
        } else {
            bar.setProgress(progress);
        }
    }

    // Divides the value down until it fits in an int.
    private static int reducePrecision(long data) {
        int max = Integer.MAX_VALUE;
        int mark = 10;
        // Divisors grow 10, 50, 250, so large values shrink fast; the caller derives mark as
        // end/max instead of tracking their product.
        while (data > max) {
            data /= mark;
            mark *= 5;
        }
        return (int) data;
    }
}
