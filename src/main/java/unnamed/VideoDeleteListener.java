package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.garnefen.statussaver.view.preview.VideoPreviewActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * The Yes of the video preview's delete dialog: deletes the video shown, tells the lists to
 * reload and closes the screen.
 */
public final class VideoDeleteListener implements DialogInterface.OnClickListener {
    private final VideoPreviewActivity activity;

    public VideoDeleteListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = new File(activity.filePath);
        file.delete();
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        EventBus.getDefault().post(new StatusEvent("delete_item"));
        activity.finish();
    }
}
