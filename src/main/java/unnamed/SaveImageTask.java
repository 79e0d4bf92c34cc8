package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.garnefen.statussaver.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the edited photo as a JPEG into the save folder, then tells the listener the editing is
 * finished. If it cannot be written the user is told and the editor stays open.
 */
public final class SaveImageTask extends AsyncTask<Void, Void, File> {
    private static final String TAG = "SaveImageTask";

    /** Told when the edited photo has been saved. */
    public interface Listener {
        void finishEditing();
    }

    private final Context context;
    private final Bitmap bitmap;
    private final Listener listener;

    public SaveImageTask(Context context, Bitmap bitmap, Listener listener) {
        this.context = context;
        this.bitmap = bitmap;
        this.listener = listener;
    }

    @Override
    protected File doInBackground(Void... params) {
        File file = new File(AppPreferences.getSaveDirectory(context), "IMG_EDIT_" + System.currentTimeMillis() + ".jpg");
        File folder = file.getParentFile();
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return file;
            }
        } catch (IOException e) {
            Log.e(TAG, "Cannot save " + file, e);
        }
        file.delete();
        return null;
    }

    @Override
    protected void onPostExecute(File file) {
        if (file != null) {
            listener.finishEditing();
        } else {
            Toast.makeText(context, R.string.download_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
