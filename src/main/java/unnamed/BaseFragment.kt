/*
 * Base for the status list tabs. It inflates a shared layout holding a banner ad, a
 * swipe-to-refresh list and an empty-state text, and fills a StatusAdapter with the results that
 * arrive through updateItems. An item click, or a tap while selecting, goes through
 * toggleSelection under a contextual action mode that MainActivity also holds. That mode's menu
 * shares, saves, selects all or deletes the selected files. Saving runs DownloadTask off the main
 * thread, and both saving and deleting post a StatusEvent on the EventBus, where this fragment is
 * registered only between onStart and onStop.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ActionMode
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnefen.statussaver.R
import com.garnefen.statussaver.model.StatusItem
import com.garnefen.statussaver.view.activities.MainActivity
import com.garnefen.statussaver.view.preview.PhotoPreviewActivity
import com.garnefen.statussaver.view.preview.VideoPreviewActivity
import com.google.android.gms.ads.AdView
import java.io.File
import java.io.IOException
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : Fragment(), ListCallbacks, ActionMode.Callback, SwipeRefreshLayout.OnRefreshListener, ResultCallback {
    /**
     * Built in onViewCreated after initViews has run; its items and allItems lists are refilled
     * together by updateItems and pruned together on delete.
     */
    lateinit var mWAAdapter: StatusAdapter
    abstract fun prepareActionMode(actionMode: ActionMode, menu: Menu)
    abstract fun initViews()
    abstract fun isGridMode(): Boolean
    abstract fun reloadData()
    abstract fun updateOtherViews()
    lateinit var adView: AdView
    /**
     * The running load, if any; updateItems clears it when results arrive, and cancelDownload
     * cancels and clears it.
     */
    var downloadTask: AsyncTask<*, *, *>? = null
    private var mainActivity: MainActivity? = null
    var actionMode: ActionMode? = null
    /**
     * Reused buffer for the photo pager, cleared and refilled on each photo preview.
     */
    private var photoItems = ArrayList<StatusItem>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be MainActivity: any other context makes this cast throw
        // ClassCastException, and the action-mode code relies on this reference.
        mainActivity = context as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.common_layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, then listens on the EventBus until onStop unregisters it.
        reloadData()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adView = AdView(requireActivity())
        adView.adUnitId = getString(R.string.admob_banner)
        val adContainer = requireView().findViewById<FrameLayout>(ViewIds.adContainerView)
        adContainer.addView(adView)
        isGridMode()
        // initViews runs before the adapter is built, so reading mWAAdapter there would throw
        // because the lateinit is still unset.
        initViews()
        mWAAdapter = StatusAdapter(requireActivity(), isGridMode(), this)
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipe).setOnRefreshListener(this)
        // Stable ids have to be set before the adapter is attached; RecyclerView throws
        // IllegalStateException once the adapter has observers.
        mWAAdapter.setHasStableIds(true)
        requireView().findViewById<RecyclerView>(ViewIds.rv_common).adapter = mWAAdapter
        requireView().findViewById<RecyclerView>(ViewIds.rv_common).setHasFixedSize(true)
    }


    override fun onRefresh() {
        // The refresh spinner is hidden as soon as reloadData returns, not when its results reach
        // updateItems.
        reloadData()
        val swipe = view?.findViewById<SwipeRefreshLayout>(ViewIds.swipe)
        swipe?.isRefreshing = false
    }


    override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
        mainActivity!!.actionMode = actionMode
        // Selection mode changes how every row draws, so all rows are rebound.
        mWAAdapter.isSelectionMode = true
        mWAAdapter.notifyDataSetChanged()
        actionMode.menuInflater.inflate(R.menu.menu_mode, menu)
        prepareActionMode(actionMode, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Returning false tells the mode that nothing changed after creation.
        return false
    }

    override fun onItemClick(view: View, item: StatusItem): Boolean {
        if (actionMode == null) {
            // The first click opens the action mode; startSupportActionMode calls
            // onCreateActionMode before it returns, so the clicked item is toggled with selection
            // mode already on.
            actionMode = mainActivity!!.startSupportActionMode(this)
        }
        toggleSelection(item)
        return true
    }

    override fun onItemCheckedChanged(buttonView: CompoundButton, isChecked: Boolean, item: StatusItem) {
        updateSelectionCount()
    }

    override fun onItemPreview(position: Int, statusItems: List<StatusItem>, isSaved: Boolean) {
        // Outside selection a tap opens a preview; during selection it toggles the item instead.
        if (actionMode == null) {
            if (AppPreferences.isVideo(statusItems[position].path)) {
                val intent = Intent(mainActivity, VideoPreviewActivity::class.java)
                intent.putExtra("key_preview", statusItems[position].path)
                intent.putExtra("is_saved", isSaved)
                startActivity(intent)
            } else {
                // For a list of photo a, video b and photo c with c tapped, the pager gets a and c
                // and opens at c's path through key_preview.
                photoItems.clear()
                // Only real photo entries go to the photo pager
                for (item in statusItems) {
                    if (item.type != Integer.MIN_VALUE && !AppPreferences.isVideo(item.path)) {
                        photoItems.add(item)
                    }
                }
                val intent = Intent(mainActivity, PhotoPreviewActivity::class.java)
                intent.putParcelableArrayListExtra("photos_path", photoItems)
                intent.putExtra("key_preview", statusItems[position].path)
                intent.putExtra("is_saved", isSaved)
                startActivity(intent)
            }
        } else {
            toggleSelection(statusItems[position])
        }
    }

    fun toggleSelection(statusItem: StatusItem) {
        // An item counts as selected only if the adapter finds it and the selected list holds the
        // adapter's entry at that position; an item the adapter no longer has is treated as
        // unselected and gets selected.
        val isSelected = mWAAdapter.positionOf(statusItem) != -1 && mWAAdapter.selectedItems.contains(mWAAdapter.items[mWAAdapter.positionOf(statusItem)])
        if (!isSelected) {
            mWAAdapter.setSelected(statusItem, true)
        } else {
            mWAAdapter.setSelected(statusItem, false)
        }
        updateSelectionCount()
    }

    override fun onActionItemClicked(mode: ActionMode, menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_share -> {
                val context: Context? = mainActivity
                val selected = mWAAdapter.selectedItems
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    val uris = ArrayList<Uri>()
                    for (item in selected) {
                        val uri: Uri
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            uri = FileProvider.getUriForFile(context!!, "com.garnefen.statussaver.fileprovider", File(item.path))
                        } else {
                            uri = Uri.fromFile(File(item.path))
                        }
                        uris.add(uri)
                    }
                    intent.action = Intent.ACTION_SEND_MULTIPLE
                    intent.type = "*/*"
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                    context!!.startActivity(Intent.createChooser(intent, context.resources.getString(R.string.share_with)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
            R.id.action_save -> {
                // Copies the selection off the main thread; the task's onPostExecute ends the
                // action mode.
                DownloadTask().execute()
                return true
            }
            R.id.action_select_all -> {
                // Acts as a toggle: with 3 of 5 items selected it selects all 5, and with 5 of 5
                // it clears the selection.
                val isSelectAll = mWAAdapter.selectedItems.size < mWAAdapter.items.size
                mWAAdapter.selectedItems.clear()
                if (isSelectAll) {
                    mWAAdapter.selectedItems.addAll(mWAAdapter.allItems)
                }
                mWAAdapter.notifyDataSetChanged()
                updateSelectionCount()
                return true
            }
            R.id.action_delete -> {
                if (mWAAdapter.selectedItems.isNotEmpty()) {
                    // Nothing happens without a selection, and files are deleted only after the
                    // user confirms.
                    AlertDialog.Builder(mainActivity!!)
                        .setTitle(R.string.action_confirm)
                        .setMessage(R.string.action_delete_all_file)
                        .setPositiveButton(R.string.action_yes,
                            { _, _ ->
                                for (item in mWAAdapter.selectedItems) {
                                    val file = File(item.path)
                                    file.delete()
                                    // The media scan broadcast lets the gallery drop the deleted
                                    // file.
                                    mainActivity!!.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.fromFile(File(item.path))))
                                }
                                // Items leave both adapter lists only after every file is handled,
                                // and selectedItems is cleared last because these loops read it.
                                for (item in mWAAdapter.selectedItems) {
                                    mWAAdapter.items.remove(item)
                                    mWAAdapter.allItems.remove(item)
                                }
                                mWAAdapter.selectedItems.clear()
                                updateEmptyState()
                                if (actionMode != null)
                                    // Finishing the mode runs onDestroyActionMode, which leaves
                                    // selection mode and rebinds the rows.
                                    actionMode!!.finish()

                                EventBus.getDefault().post(StatusEvent("delete_item"))
                            })
                        .setNegativeButton(R.string.action_no, null)
                        .show()
                }
                return true
            }
        }
        // Unhandled menu items return false so that other handlers can take them.
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        this.actionMode = null
        mainActivity?.actionMode = null
        // Selection mode is switched off and the selection cleared so that every row redraws
        // unchecked.
        mWAAdapter.isSelectionMode = false
        mWAAdapter.notifyDataSetChanged()
        mWAAdapter.selectedItems.clear()
        mWAAdapter.notifyDataSetChanged()
    }

    fun cancelDownload() {
        if (downloadTask != null) {
            if (!downloadTask!!.isCancelled) {
                // cancel(true) may interrupt the worker thread; the reference is dropped either
                // way, so a second call does nothing.
                downloadTask!!.cancel(true)
            }
            downloadTask = null
        }
    }

    override fun updateItems(result: Any) {
        // A result that is not a List throws ClassCastException here; the element type is not
        // checked until an element is read.
        val newItems = result as List<StatusItem>
        mWAAdapter.items.clear()
        mWAAdapter.allItems.clear()
        mWAAdapter.allItems.addAll(newItems)
        mWAAdapter.items.addAll(newItems)
        mWAAdapter.notifyDataSetChanged()
        updateEmptyState()
        // Clearing the task marks the load as finished for cancelDownload.
        downloadTask = null
    }

    fun updateSelectionCount() {
        // The mode's title is the selection count; with no mode open this does nothing.
        actionMode?.title = mWAAdapter.selectedItems.size.toString()
    }

    fun updateEmptyState() {
        // Once data is in, the loading bar goes away and exactly one of the list or the empty text
        // is visible; then the subclass updates its own views.
        requireView().findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.rv_common).visibility =
            if (mWAAdapter.itemCount != 0)
                View.VISIBLE
            else
                View.GONE
        requireView().findViewById<TextView>(ViewIds.txt_empty).visibility =
            if (mWAAdapter.itemCount != 0)
                View.GONE
            else
                View.VISIBLE
        updateOtherViews()
    }

    /**
     * Result codes: 100 when space runs low, 200 when a copy fails, and 400 when the loop
     * finishes. Files copied before a 100 or a 200 stay saved.
     */
    inner class DownloadTask : AsyncTask<Void?, Void?, Int>() {
        private var progressDialog: ProgressDialog? = null
        // Set when the file already exists in the save folder
        private var fileDownloaded = false

        override fun onPreExecute() {
            super.onPreExecute()
            progressDialog = ProgressDialog(activity)
            progressDialog!!.setMessage(getString(R.string.downloading))
            progressDialog!!.setCancelable(false)
            // The user cannot dismiss the dialog, so it covers the screen until onPostExecute.
            progressDialog!!.show()
        }

        override fun doInBackground(vararg params: Void?): Int {
            for (i in 0 until mWAAdapter.selectedItems.size) {
                var inputFile: File? = null
                // Size in whole megabytes, rounded down, so a 700 KB file counts as 0.
                val mediaSize = File(mWAAdapter.selectedItems[i].path).length() / 1024 / 1024
                // Low storage: stop when the file does not fit into the remaining space
                if (AppPreferences.getAvailableSpaceMb() <= 100 && AppPreferences.getAvailableSpaceMb() - mediaSize <= 0) {
                    // The check applies only at 100 MB free or less. With 80 MB free, a 90 MB file
                    // returns 100 while a 5 MB file is copied; with 150 MB free nothing is
                    // checked.
                    return 100
                }
                // The copy keeps the file's name, taken after the last slash.
                val fileName = mWAAdapter.selectedItems[i].path.substring(mWAAdapter.selectedItems[i].path.lastIndexOf("/") + 1)
                inputFile = File(mWAAdapter.selectedItems[i].path)
                val destinationFile = File(AppPreferences.getSaveDirectory(mainActivity), fileName)
                // Set for each item and reset only after a fresh copy, so it ends up describing
                // the last item: with A newly copied and B already saved, the user sees
                // file_downloaded.
                fileDownloaded = true
                if (!destinationFile.exists()) {
                    try {
                        FileCopier.copy(inputFile, destinationFile)
                        mainActivity!!.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(File(destinationFile.path))))
                        fileDownloaded = false
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // The first failed copy stops the loop.
                        return 200
                    }
                }
            }
            return 400
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)
            if (progressDialog != null)
                progressDialog?.dismiss()
            // Finishing the mode clears the selection through onDestroyActionMode.
            if (actionMode != null)
                actionMode!!.finish()
            EventBus.getDefault().post(StatusEvent("download_item"))
            // A low-space or failed result takes priority; otherwise the toast follows
            // fileDownloaded, which reflects the last item handled.
            if (result == 100) {
                Toast.makeText(mainActivity!!,
                    mainActivity!!.getString(R.string.space_low),
                    Toast.LENGTH_SHORT).show()
            } else if (result == 200) {
                Toast.makeText(mainActivity!!,
                    mainActivity!!.getString(R.string.download_failed),
                    Toast.LENGTH_SHORT).show()
            } else if (fileDownloaded) {
                Toast.makeText(mainActivity!!,
                    mainActivity!!.getString(R.string.file_downloaded),
                    Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(mainActivity!!,
                    mainActivity!!.getString(R.string.download_success),
                    Toast.LENGTH_SHORT).show()
            }
        }
    }
}
