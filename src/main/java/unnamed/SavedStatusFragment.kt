package unnamed

import android.view.Menu
import androidx.appcompat.view.ActionMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The tab listing the app's save folder, newest first.
 */
class SavedStatusFragment : BaseFragment() {
    override fun prepareActionMode(actionMode: ActionMode, menu: Menu) {
        // The mode's menu is the same on every tab.
    }

    override fun initViews() {
        // common_layout needs nothing more on this tab.
    }

    override fun isGridMode(): Boolean = true

    override fun reloadData() {
        cancelDownload()
        downloadTask = StatusLoadTask(AppPreferences.getSaveDirectory(requireContext()), this).execute()
    }

    override fun updateOtherViews() {
        // No view beyond the list and its empty text.
    }

    /** Saves and deletes, from the lists or the previews, all change this folder. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatusEvent(event: StatusEvent) {
        reloadData()
    }

    override fun onDestroyView() {
        cancelDownload()
        super.onDestroyView()
    }
}
