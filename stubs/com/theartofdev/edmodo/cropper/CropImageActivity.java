// Stand-in for the Android Image Cropper library's CropImageActivity (not served). It has no crop
// screen: it crops the source image to the window its options describe, writes the crop into the
// cache folder and returns that file's uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private static final String TAG = "CropImageActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri cropped = null;
        if (bundle != null) {
            bundle.setClassLoader(CropImageOptions.class.getClassLoader());
            Uri source = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
            CropImageOptions options = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
            cropped = crop(source, options != null ? options : new CropImageOptions());
        }
        if (cropped != null) {
            setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped));
        } else {
            // Every failure gives RESULT_CANCELED here, while the library reports errors with its
            // own error result code.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Uri crop(Uri source, CropImageOptions options) {
        if (source == null) {
            return null;
        }
        Bitmap image;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            image = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e(TAG, "Cannot read " + source, e);
            return null;
        }
        if (image == null) {
            return null;
        }
        int left = Math.round(image.getWidth() * options.initialCropWindowPaddingRatio);
        int top = Math.round(image.getHeight() * options.initialCropWindowPaddingRatio);
        int width = Math.max(1, image.getWidth() - 2 * left);
        int height = Math.max(1, image.getHeight() - 2 * top);
        Bitmap crop = Bitmap.createBitmap(image, left, top, width, height);
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // The crop is always JPEG at quality 95, in a new cache file. The library writes to
            // the options' output uri when one is given, with their format and quality.
            crop.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            Log.e(TAG, "Cannot write " + file, e);
            return null;
        }
        return Uri.fromFile(file);
    }
}
