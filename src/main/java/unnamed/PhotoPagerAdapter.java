package unnamed;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.garnefen.statussaver.model.StatusItem;

import java.util.ArrayList;

/**
 * Shows each photo of the preview's list on a page of its own. The list is the preview's, so a
 * removed photo is gone from the pages after notifyDataSetChanged.
 */
public final class PhotoPagerAdapter extends PagerAdapter {
    private final Activity activity;
    private final ArrayList<StatusItem> photos;

    public PhotoPagerAdapter(Activity activity, ArrayList<StatusItem> photos) {
        this.activity = activity;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(BitmapFactory.decodeFile(photos.get(position).path));
        container.addView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Pages are rebuilt after a change, because a deleted photo shifts the ones after it. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
