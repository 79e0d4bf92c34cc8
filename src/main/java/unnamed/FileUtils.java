package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.garnefen.statussaver.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * File jobs of the preview screens, and the field readers of the parcels that DataCreator reads.
 */
public final class FileUtils {
    /** The messenger app whose statuses are shown and which reposts get handed to. */
    private static final String MESSENGER_PACKAGE = "com.whatsapp";
    private static final String AUTHORITY = "com.garnefen.statussaver.fileprovider";

    private FileUtils() {
    }

    /**
     * Copies the file into the save folder, lets the media scanner know about the copy and tells
     * the user how it went. A file that is already there is not copied again.
     */
    public static void saveToGallery(Context context, String path) {
        File source = new File(path);
        File destination = new File(AppPreferences.getSaveDirectory(context), source.getName());
        if (destination.exists()) {
            Toast.makeText(context, context.getString(R.string.file_downloaded), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Files.copy(source.toPath(), destination.toPath());
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, context.getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(destination)));
        Toast.makeText(context, context.getString(R.string.download_success), Toast.LENGTH_SHORT).show();
    }

    /**
     * Hands the file to the messenger app to post it again: type 0x01 is a video, 0x02 an image.
     */
    public static void repost(Context context, String path, int type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(MESSENGER_PACKAGE);
        intent.setType(type == 0x01 ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, AUTHORITY, new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.messenger_not_installed), Toast.LENGTH_SHORT).show();
        }
    }

    /** The data sources that the video preview's player reads its file through. */
    public static HttpDataSourceFactory createDataSourceFactory(Context context) {
        return new HttpDataSourceFactory(context,
                PlayerUtils.getUserAgent(context, context.getString(R.string.app_name)), null);
    }

    /*
     * Parcel fields: each starts with an int header whose low 16 bits are the field id and whose
     * high 16 bits are the field's size, or 0xffff when the size follows as an int.
     */

    /** Reads the object's header and returns the position where its fields end. */
    public static int readHeaderEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        return parcel.dataPosition() + size;
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static int readInt(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        int value = parcel.readInt();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Fails when the fields read did not end exactly where the header said. */
    public static void checkEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Parcel fields end at " + parcel.dataPosition() + ", expected " + end);
        }
    }

    private static int readSize(Parcel parcel, int header) {
        if ((header & 0xffff0000) == 0xffff0000) {
            return parcel.readInt();
        }
        return (header >> 16) & 0xffff;
    }
}
