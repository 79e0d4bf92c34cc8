/*
 * Drives the photo editor screen under Robolectric with native graphics, so pixels written into a
 * bitmap can be read back. Each test first calls open. It writes a two-colour PNG to the cache
 * folder, starts the editor on that file's path and polls until the image view holds a bitmap.
 * Later steps poll the same way through waitFor, because setup returns before the image is in
 * place. The activity manager shadow reports an OpenGL ES 2.0 device. Crop results and menu clicks
 * are fed in through Robolectric's activity shadow.
 */
package com.garnefen.statussaver.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnefen.statussaver.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = EditPhotoActivityTest.GlesDevice.class)
public class EditPhotoActivityTest {
    /** A device that reports OpenGL ES 2.0, which GPUImage asks for. */
    @Implements(ActivityManager.class)
    public static class GlesDevice extends ShadowActivityManager {
        /**
         * Applies to every ActivityManager in these tests. 0x20000 puts major version 2 in the
         * upper 16 bits and minor 0 in the lower 16, the layout ConfigurationInfo uses for
         * reqGlEsVersion.
         */
        @Implementation
        protected ConfigurationInfo getDeviceConfigurationInfo() {
            ConfigurationInfo info = new ConfigurationInfo();
            info.reqGlEsVersion = 0x20000;
            return info;
        }
    }

    /**
     * Set by open, or by a test that builds its own screen. JUnit gives each test a fresh
     * instance, so no screen carries over between tests.
     */
    private EditPhotoActivity activity;

    /** Opens the editor on a 200x100 photo, red on the left half and blue on the right. */
    private void open() throws Exception {
        // Columns 0 to 99 stay red and columns 100 to 199 turn blue. A horizontal mirror then maps
        // x to 199 - x and can be checked at single pixels.
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        for (int x = 100; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                photo.setPixel(x, y, Color.BLUE);
            }
        }
        // PNG is lossless, so the photo the editor decodes keeps exact red and blue values.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The editor reads the photo from the edit_path extra. A path with no file behind it is
        // covered by flipWithoutALoadedPhotoDoesNothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPhotoActivity.class)
                .putExtra("edit_path", file.getPath());
        activity = Robolectric.buildActivity(EditPhotoActivity.class, intent).setup().get();
        waitFor(() -> shown() != null);
    }

    /**
     * Each round sleeps 20 ms and then runs any tasks waiting on the main looper, so results
     * posted back to the main thread get applied. At most 200 rounds give roughly four seconds
     * before the final check.
     */
    private void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more, so a condition that never came true fails here instead of later with a
        // null or a wrong size.
        assertTrue(condition.call());
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Returns null while the view has no drawable. A drawable that is not a BitmapDrawable would
     * throw ClassCastException on the cast.
     */
    private Bitmap shown() {
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) view(R.id.ivEdit)).getDrawable();
        return drawable == null ? null : drawable.getBitmap();
    }

    private Intent clickCrop() {
        view(R.id.ivCrop).performClick();
        // Takes the launch off the shadow's queue. Crop tests pass this same intent back to
        // receiveResult so the result matches the request.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        return crop;
    }

    @Test
    public void loadsThePhotoAndListsTheFilters() throws Exception {
        open();
        // Width 200 shows that the whole unedited photo is in the view's bitmap.
        assertEquals(200, shown().getWidth());
        assertEquals(View.GONE, view(R.id.prgLoading).getVisibility());
        RecyclerView filters = view(R.id.rvFilter);
        // The filter list has 18 entries laid out in a horizontal row.
        assertEquals(18, filters.getAdapter().getItemCount());
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) filters.getLayoutManager()).getOrientation());
    }

    @Test
    public void filterToolShowsTheListAndIsTinted() throws Exception {
        open();
        view(R.id.ivFilter).performClick();
        assertEquals(View.VISIBLE, view(R.id.rvFilter).getVisibility());
        int green = activity.getColor(R.color.color_green);
        int white = activity.getColor(R.color.white);
        // PorterDuffColorFilter compares colour and mode, so equal filters mean the chosen tool is
        // tinted green and an idle tool white.
        assertEquals(new PorterDuffColorFilter(green, PorterDuff.Mode.SRC_ATOP), ((ImageView) view(R.id.ivFilter)).getColorFilter());
        assertEquals(new PorterDuffColorFilter(white, PorterDuff.Mode.SRC_ATOP), ((ImageView) view(R.id.ivFlip)).getColorFilter());
    }

    @Test
    public void flipMirrorsThePhoto() throws Exception {
        open();
        view(R.id.ivFilter).performClick();
        view(R.id.ivFlip).performClick();
        // Choosing flip hides the filter list that was opened just before.
        assertEquals(View.GONE, view(R.id.rvFilter).getVisibility());
        // After the mirror, x 10 holds what was at x 189 (blue) and x 190 holds what was at x 9
        // (red).
        assertEquals(Color.BLUE, shown().getPixel(10, 50));
        assertEquals(Color.RED, shown().getPixel(190, 50));
    }

    @Test
    public void flipWithoutALoadedPhotoDoesNothing() {
        // No file exists at this path, so nothing loads. The test skips waitFor because the view
        // never receives a bitmap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPhotoActivity.class)
                .putExtra("edit_path", "/missing/photo.png");
        activity = Robolectric.buildActivity(EditPhotoActivity.class, intent).setup().get();
        view(R.id.ivFlip).performClick();
        assertNull(shown());
    }

    @Test
    public void cropShowsTheCroppedPhoto() throws Exception {
        open();
        Intent crop = clickCrop();
        // Building the cropper from the captured intent runs it far enough to have set RESULT_OK
        // right after setup.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        ShadowActivity result = shadowOf(cropper);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, result.getResultIntent());
        // The cropped bitmap replaces the shown one only after the result is handled. The test
        // waits for its width of 160, then checks the height of 80.
        waitFor(() -> shown().getWidth() == 160);
        assertEquals(80, shown().getHeight());
    }

    @Test
    public void cancelledCropKeepsThePhoto() throws Exception {
        open();
        Bitmap before = shown();
        // A cancelled result with no data must leave the very same Bitmap object on screen, which
        // assertSame checks by identity.
        shadowOf(activity).receiveResult(clickCrop(), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(before, shown());
    }

    @Test
    public void saveWritesTheShownImageAndCloses() throws Exception {
        open();
        ImageView image = view(R.id.ivEdit);
        shadowOf(activity).clickMenuItem(R.id.actionSave);
        // Saving ends with the screen finishing, so waiting on isFinishing also waits for the file
        // to be written.
        waitFor(activity::isFinishing);
        File[] saved = AppPreferences.getSaveDirectory(activity).listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        Bitmap written;
        try (FileInputStream in = new FileInputStream(saved[0])) {
            written = BitmapFactory.decodeStream(in);
        }
        // Guards against both sizes being zero, which would let the comparisons below pass
        // trivially.
        assertTrue(image.getWidth() > 0);
        // The saved file must have the image view's laid-out width and height.
        assertEquals(image.getWidth(), written.getWidth());
        assertEquals(image.getHeight(), written.getHeight());
    }

    @Test
    public void upClosesTheEditor() throws Exception {
        open();
        // The home item finishes the editor at once, with no waiting needed.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
