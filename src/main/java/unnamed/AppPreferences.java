package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.garnefen.statussaver.R;

import java.io.File;
import java.util.Locale;

/**
 * Where saved statuses go, how much room is left there, and which files are videos.
 */
public final class AppPreferences {
    private AppPreferences() {
    }

    public static boolean isVideo(String path) {
        String name = path.toLowerCase(Locale.ROOT);
        return name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mkv");
    }

    /** Free space on external storage, in megabytes. */
    public static long getAvailableSpaceMb() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes() / 1024 / 1024;
    }

    /** The folder named after the app on external storage, created if missing. */
    public static File getSaveDirectory(Context context) {
        File directory = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }
}
