package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import com.garnefen.statussaver.view.preview.PhotoPreviewActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * The Yes of the preview's delete dialog: deletes the photo shown, drops it from the pages and
 * tells the lists to reload; the screen closes once no photo is left.
 */
public final class PhotoDeleteListener implements DialogInterface.OnClickListener {
    private final PhotoPreviewActivity activity;

    public PhotoDeleteListener(PhotoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = new File(activity.currentPath);
        file.delete();
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        activity.photos.remove(activity.currentIndex);
        EventBus.getDefault().post(new StatusEvent("delete_item"));
        if (activity.photos.isEmpty()) {
            activity.finish();
            return;
        }
        // The page after the deleted one moves into its place; after the last page, the one before.
        activity.currentIndex = Math.min(activity.currentIndex, activity.photos.size() - 1);
        activity.currentPath = activity.photos.get(activity.currentIndex).path;
        activity.pagerAdapter.notifyDataSetChanged();
        ((ViewPager) activity.findCachedView(ViewIds.pager_preview)).setCurrentItem(activity.currentIndex, false);
    }
}
