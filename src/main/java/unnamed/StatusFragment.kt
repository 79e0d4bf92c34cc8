package unnamed

import android.view.Menu
import androidx.appcompat.view.ActionMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * The tab listing the messenger's status folder, newest first.
 */
open class StatusFragment : BaseFragment() {
    /** The folder this tab lists. */
    open val folder: String
        get() = FileHelper.getWhatsappStatusDirPath()

    override fun prepareActionMode(actionMode: ActionMode, menu: Menu) {
        // The mode's menu is the same on every tab.
    }

    override fun initViews() {
        // common_layout needs nothing more on this tab.
    }

    override fun isGridMode(): Boolean = true

    override fun reloadData() {
        cancelDownload()
        downloadTask = StatusLoadTask(File(folder), this).execute()
    }

    override fun updateOtherViews() {
        // No view beyond the list and its empty text.
    }

    /** Only a delete changes this folder; saves go to the save folder. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatusEvent(event: StatusEvent) {
        if (event.message == "delete_item") {
            reloadData()
        }
    }

    override fun onDestroyView() {
        cancelDownload()
        super.onDestroyView()
    }
}
