/*
 * Shows a swipeable pager of status photos and acts on whichever photo is on screen. initViews
 * reads the photo list, the starting path and the saved flag from the launching intent, then picks
 * the starting page and wires up the pager. Page callbacks then keep currentIndex and currentPath
 * in step with the visible page. Every menu action (edit, share, delete, download, set wallpaper,
 * repost) reads currentPath. Edit and download each swap in a fresh tracker listener, and
 * onDestroy removes the last one.
 */
package com.garnefen.statussaver.view.preview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.garnefen.statussaver.R;
import com.garnefen.statussaver.model.StatusItem;
import com.garnefen.statussaver.view.activities.BaseActivity;
import com.garnefen.statussaver.view.activities.EditPhotoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActivityTracker;
import unnamed.FileUtils;
import unnamed.Intrinsics;
import unnamed.PhotoDeleteListener;
import unnamed.PhotoPagerAdapter;
import unnamed.StatusEvent;
import unnamed.ViewIds;

public final class PhotoPreviewActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Created lazily by findCachedView; maps view ids to views already looked up.
     */
    public HashMap viewCache;

    /**
     * Index into photos of the page on screen; 0 until initViews or onPageSelected sets it.
     */
    public int currentIndex;
    /**
     * Path the menu actions act on; updated by onPageSelected and onPageScrolled as the pager
     * moves.
     */
    public String currentPath;
    /**
     * Replaced in initViews by the list from the intent; the empty initial list stays only when no
     * intent arrives.
     */
    public ArrayList<StatusItem> photos = new ArrayList<>();

    public PhotoPagerAdapter pagerAdapter;

    /**
     * True when browsing already-saved photos; decides whether Delete or Download shows in the
     * menu.
     */
    public boolean isSaved;

    /** Stamps "time_preview" while this screen lives; one at a time, dropped at destroy. */
    private ActivityTracker.Listener trackerListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_preview;
    }

    @Override
    public void initViews() {
        // The toolbar becomes the action bar so the menu and the up arrow appear on it; up is
        // handled as finish in onOptionsItemSelected.
        setSupportActionBar((Toolbar) this.findCachedView(ViewIds.toolbar));
        ActionBar bar = this.getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }

        bar = this.getSupportActionBar();
        if (bar != null) {
            bar.setDisplayShowTitleEnabled(false);
        }

        Intent intent = this.getIntent();
        if (intent != null) {
            // The list must be non-empty, since photos.get(currentIndex) below throws
            // IndexOutOfBoundsException on an empty list.
            ArrayList photoList = intent.getParcelableArrayListExtra("photos_path");
            Intrinsics.checkNotNullExpressionValue(photoList, "bundle.getParcelableArra…ra(Constants.PHOTOS_PATH)");
            this.photos = photoList;
            this.isSaved = intent.getBooleanExtra("is_saved", false);


            // The loop keeps the last match: with paths [a, b, a] and preview a, the pager opens
            // at index 2. With no match, currentIndex keeps its earlier value, which is 0 on first
            // run.
            String previewPath = intent.getStringExtra("key_preview");
            int size = this.photos.size();
            for (int i = 0; i < size; i++) {
                if (Intrinsics.areEqual(this.photos.get(i).path, previewPath)) {
                    this.currentIndex = i;
                }
            }

            // Set directly because the page listener is attached only after setCurrentItem, so the
            // initial jump fires no page callback to this activity.
            this.currentPath = this.photos.get(this.currentIndex).path;
            ViewPager pager_preview = (ViewPager) this.findCachedView(ViewIds.pager_preview);
            Intrinsics.checkNotNullExpressionValue(pager_preview, "pager_preview");
            this.pagerAdapter = new PhotoPagerAdapter(this, this.photos);
            pager_preview.setAdapter(this.pagerAdapter);
            // false jumps straight to the starting page with no scroll animation.
            pager_preview.setCurrentItem(this.currentIndex, false);
            pager_preview.addOnPageChangeListener(this);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menu != null) {
            this.getMenuInflater().inflate(R.menu.menu_photo_preview, menu);
            MenuItem miDelete = menu.findItem(R.id.action_delete);
            MenuItem miDownload = menu.findItem(R.id.action_download);
            Intrinsics.checkNotNullExpressionValue(miDelete, "miDelete");
            // Exactly one of Delete and Download is visible: Delete for saved photos, Download
            // otherwise.
            miDelete.setVisible(this.isSaved);
            Intrinsics.checkNotNullExpressionValue(miDownload, "miDownload");
            miDownload.setVisible(!this.isSaved);
            return super.onCreateOptionsMenu(menu);
        } else {
            Intrinsics.throwParameterIsNullNPE("menu");
            throw null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            Intrinsics.throwParameterIsNullNPE("item");
            throw null;
        } else {
            switch (item.getItemId()) {
                case android.R.id.home:
                    // The up arrow closes the preview.
                    this.finish();
                    break;
                case R.id.actionEdit:
                    // The editor opens on the photo currently on screen. This case breaks to the
                    // shared return true at the end.
                    Intent intent = new Intent(this, EditPhotoActivity.class);
                    intent.putExtra("edit_path", this.currentPath);
                    this.startActivity(intent);
                    // Removing the previous listener first leaves only one registered from this
                    // activity, however often edit or download is tapped. The new listener stamps
                    // the current time into default preferences under time_preview on both
                    // foreground and background.
                    ActivityTracker.getInstance().removeListener(trackerListener);
                    ActivityTracker.getInstance().addListener(trackerListener = new ActivityTracker.Listener() {
                        @Override
                        public void onClosed() {

                        }

                        @Override
                        public void onForeground() {
                            long time = System.currentTimeMillis();
                            PreferenceManager.getDefaultSharedPreferences(PhotoPreviewActivity.this)
                                    .edit()
                                    .putLong("time_preview", time)
                                    .apply();

                        }

                        @Override
                        public void onBackground() {
                            long time = System.currentTimeMillis();
                            PreferenceManager.getDefaultSharedPreferences(PhotoPreviewActivity.this)
                                    .edit()
                                    .putLong( "time_preview", time)
                                    .apply();
                        }

                        @Override
                        public void onIdle() {

                        }

                    });
                    break;
                case R.id.actionShare:
                    try {
                        Intent intentShare = new Intent(Intent.ACTION_SEND);
                        intentShare.setType("image/*");
                        Uri screenshotUri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intentShare.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            screenshotUri = FileProvider.getUriForFile(this, "com.garnefen.statussaver.fileprovider", new File(currentPath));
                        } else {
                            screenshotUri = Uri.fromFile(new File(currentPath));
                        }
                        intentShare.putExtra(Intent.EXTRA_STREAM, screenshotUri);

                        Intent chooser = Intent.createChooser(intentShare, getResources().getString(R.string.text_share_with));

                        // The chooser starts only if some activity can handle it. Any exception is
                        // swallowed, for example getUriForFile rejecting a path outside the
                        // provider's configured roots, and the item still counts as handled.
                        if (chooser.resolveActivity(getPackageManager()) != null) {
                            startActivity(chooser);
                        }

                    } catch (Exception ignored) {
                    }

                    return true;
                case R.id.action_delete:
                    // PhotoDeleteListener runs on Yes; No has no listener and only dismisses the
                    // dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.action_confirm);
                    builder.setMessage(R.string.action_delete_file);
                    builder.setPositiveButton(R.string.action_yes, new PhotoDeleteListener(this));
                    builder.setNegativeButton(R.string.action_no, null);
                    builder.show();
                    return true;
                case R.id.action_download:
                    // Registers the same time_preview listener as the edit case, replacing any
                    // earlier one, before saving.
                    ActivityTracker.getInstance().removeListener(trackerListener);
                    ActivityTracker.getInstance().addListener(trackerListener = new ActivityTracker.Listener() {
                        @Override
                        public void onClosed() {

                        }

                        @Override
                        public void onForeground() {
                            long time = System.currentTimeMillis();
                            PreferenceManager.getDefaultSharedPreferences(PhotoPreviewActivity.this)
                                    .edit()
                                    .putLong("time_preview", time)
                                    .apply();

                        }

                        @Override
                        public void onBackground() {
                            long time = System.currentTimeMillis();
                            PreferenceManager.getDefaultSharedPreferences(PhotoPreviewActivity.this)
                                    .edit()
                                    .putLong( "time_preview", time)
                                    .apply();
                        }

                        @Override
                        public void onIdle() {

                        }

                    });
                    // After the save call, a StatusEvent tagged photo_preview_event is posted on
                    // the default EventBus for any subscriber.
                    FileUtils.saveToGallery(this, currentPath);
                    EventBus.getDefault().post(new StatusEvent("photo_preview_event"));
                    return true;
                case R.id.action_set_wallpaper:
                    String path = currentPath;
                    // ACTION_ATTACH_DATA lets the user pick an app to apply the image, with the
                    // data type and the mimeType extra both set to image/jpeg.
                    final Intent wallpaperIntent = new Intent(Intent.ACTION_ATTACH_DATA);
                    wallpaperIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    Uri contentUri;
                    // Same version split as share: a content URI with a read grant from N on, a
                    // file URI before.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        wallpaperIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        contentUri = FileProvider.getUriForFile(this, "com.garnefen.statussaver.fileprovider", new File(path));
                    } else {
                        contentUri = Uri.fromFile(new File(path));
                    }
                    wallpaperIntent.setDataAndType(contentUri, "image/jpeg");
                    wallpaperIntent.putExtra("mimeType", "image/jpeg");
                    startActivity(Intent.createChooser(wallpaperIntent, getString(R.string.set_wallpaper)));
                    return true;
                case R.id.action_repost:
                    // The third argument is 0x02 here, while the video screen passes 0x01.
                    FileUtils.repost(this, currentPath, 0x02);
                    return true;
                default:
                    // Unknown items fall out of the switch and are reported as handled without
                    // calling super.
                    break;
            }

            return true;
        }
    }

    @Override
    public void onDestroy() {
        // The anonymous listener holds a reference to this activity, so it is unregistered here to
        // let the tracker drop that reference.
        ActivityTracker.getInstance().removeListener(trackerListener);
        super.onDestroy();
    }

    @Override
    public void onPageSelected(int position) {
        // Runs once a page becomes selected and sets the final index and path.
        this.currentIndex = position;
        this.currentPath = this.photos.get(position).path;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a drag, position is the leftmost page on screen, so currentPath follows that page
        // until onPageSelected settles it; currentIndex is left alone here.
        this.currentPath = this.photos.get(position).path;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Each id is looked up once and then served from the map. A null lookup is stored too, but get
     * returns null again, so that id is searched anew on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
