package unnamed;

import android.os.AsyncTask;

import com.garnefen.statussaver.model.StatusItem;

import java.io.File;
import java.util.List;

/**
 * Lists a status folder off the main thread and hands the items to the list.
 */
public final class StatusLoadTask extends AsyncTask<Void, Void, List<StatusItem>> {
    private final File folder;
    private final ResultCallback callback;

    public StatusLoadTask(File folder, ResultCallback callback) {
        this.folder = folder;
        this.callback = callback;
    }

    @Override
    protected List<StatusItem> doInBackground(Void... params) {
        return FileHelper.listStatuses(folder);
    }

    @Override
    protected void onPostExecute(List<StatusItem> items) {
        callback.updateItems(items);
    }
}
