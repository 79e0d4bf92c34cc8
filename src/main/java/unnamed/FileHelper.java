package unnamed;

import android.os.Environment;

import com.garnefen.statussaver.model.StatusItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The messenger's status folders on external storage, and the statuses a folder holds.
 */
public final class FileHelper {
    private FileHelper() {
    }

    public static String getWhatsappStatusDirPath() {
        return statusDir("WhatsApp");
    }

    public static String getBussinessStatusDirPath() {
        return statusDir("WhatsApp Business");
    }

    public static String getGBStatusDirPath() {
        return statusDir("GBWhatsApp");
    }

    private static String statusDir(String appFolder) {
        return new File(Environment.getExternalStorageDirectory(), appFolder + "/Media/.Statuses").getPath();
    }

    /** The images and videos in folder, newest first; none when the folder is missing. */
    public static List<StatusItem> listStatuses(File folder) {
        List<File> files = new ArrayList<>();
        File[] children = folder.listFiles();
        if (children != null) {
            for (File file : children) {
                if (file.isFile() && (isImage(file.getName()) || AppPreferences.isVideo(file.getName()))) {
                    files.add(file);
                }
            }
        }
        Collections.sort(files, (first, second) -> Long.compare(second.lastModified(), first.lastModified()));
        List<StatusItem> items = new ArrayList<>();
        for (File file : files) {
            // The path's hash is the item's id, so ids stay stable across reloads.
            items.add(new StatusItem(file.getPath().hashCode(), file.getName(), file.getPath(), 0, 0, 0));
        }
        return items;
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".gif") || lower.endsWith(".webp");
    }
}
