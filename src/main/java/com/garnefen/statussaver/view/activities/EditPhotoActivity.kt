/*
 * Lets the user flip, filter or crop a status image and then save it. initViews loads the image at
 * "edit_path" through Glide; once it arrives, the bitmap becomes the GPUImage source and a
 * horizontal list of filter previews is built from a thumbnail. Picking a filter runs
 * LoadImageTask to render the filtered bitmap off the main thread. Cropping goes through
 * CropImageActivity and returns in onActivityResult. Saving snapshots whatever ivEdit currently
 * draws and passes it to SaveImageTask, with finishEditing as the listener callback that closes
 * the activity.
 */
package com.garnefen.statussaver.view.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnefen.statussaver.R
import com.garnefen.statussaver.StatusApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlinx.android.synthetic.main.activity_edit_photo.*
import java.io.File
import unnamed.EditedImageTarget
import unnamed.FilterAdapter
import unnamed.FilterSelection
import unnamed.FilterSourceTarget
import unnamed.FilterTools
import unnamed.LoadSuccessCallback
import unnamed.LoadingCallback
import unnamed.SaveImageTask

class EditPhotoActivity: BaseActivity(), SaveImageTask.Listener
{

    // Holds the current source bitmap and the last filter set by applyFilter. It is created lazily
    // on first use.
    val mGPUImage: GPUImage by lazy { GPUImage(this) }
    var bitmap: Bitmap? = null
    private var saveTask: SaveImageTask? = null
    override fun initViews() {
        super.setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val imagePath = intent.getStringExtra("edit_path")
        // Runs when Glide delivers the image. A null bitmap leaves the loading indicator showing
        // and builds no filter list, but the layout manager is still set.
        val callbackLoadSuccess: (Bitmap?) -> Unit = {
            if (it != null) {
                prgLoading?.visibility = View.GONE
                ivEdit?.setImageBitmap(it)
                bitmap = it
                mGPUImage.setImage(bitmap)

                val builder = FilterTools.Builder()
                builder.add("1977", FilterTools.Type.FILTER1977)
                builder.add("Amaro", FilterTools.Type.AMARO)
                builder.add("Brannan", FilterTools.Type.BRANNAN)
                builder.add("Earlybird", FilterTools.Type.EARLYBIRD)
                builder.add("Hefe", FilterTools.Type.HEFE)
                builder.add("Hudson", FilterTools.Type.HUDSON)
                builder.add("Inkwell", FilterTools.Type.INKWELL)
                builder.add("Lomo", FilterTools.Type.LOMO)
                builder.add("Lord Kelvin", FilterTools.Type.LORDKELVIN)
                builder.add("Nashville", FilterTools.Type.NASHVILLE)
                builder.add("Normal", FilterTools.Type.NORMAL)
                builder.add("Rise", FilterTools.Type.RISE)
                builder.add("Sierra", FilterTools.Type.SIERRA)
                builder.add("Sutro", FilterTools.Type.SUTRO)
                builder.add("Toaster", FilterTools.Type.TOASTER)
                builder.add("Valencia", FilterTools.Type.VALENCIA)
                builder.add("Walden", FilterTools.Type.WALDEN)
                builder.add("XPro", FilterTools.Type.XPRO)

                // The preview thumbnail is 240 pixels wide, with the height scaled by integer
                // division to keep the aspect ratio. For example, a 1080 x 1920 image gives 240 x
                // 426.
                val scaled = Bitmap.createScaledBitmap(
                    bitmap!!, 240,
                    240 * bitmap!!.height / bitmap!!.width, false
                )
                val listener = FilterSelection(this, it)
                val filterAdapter = FilterAdapter(builder, scaled, listener)
                rvFilter?.adapter = filterAdapter
            }
            rvFilter.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        }
        // DiskCacheStrategy.NONE stops Glide from writing or reusing a disk-cached copy, so the
        // file is decoded from its current content.
        Glide.with(StatusApplication.getInstance())
            .asBitmap()
            .load(imagePath)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(FilterSourceTarget(imagePath, callbackLoadSuccess))

        //flip
        ivFlip?.setOnClickListener {
            rvFilter.visibility = View.GONE
            selectTool(this, ivFlip)
            // This flips whatever the view shows right now, so repeated taps alternate. If the
            // view holds no BitmapDrawable, the tap only hides the list and highlights the tool.
            val bmp = (ivEdit.drawable as? BitmapDrawable)?.bitmap ?: return@setOnClickListener
            // Scaling x by -1 mirrors left to right. The result is set only on ivEdit, while
            // bitmap and mGPUImage keep the unflipped source.
            val matrix = Matrix().apply { setScale(-1f, 1f) }
            ivEdit.setImageBitmap(
                Bitmap.createBitmap(
                    bmp, 0, 0, bmp.width, bmp.height, matrix,
                    true
                )
            )
        }
        //filter
        ivFilter?.setOnClickListener {
            rvFilter.visibility = View.VISIBLE
            selectTool(this, ivFilter)
        }
        //Crop
        ivCrop?.setOnClickListener {
            // Cropping starts from the file at imagePath, not from the flipped or filtered bitmap
            // on screen.
            val crImg = Uri.fromFile(File(imagePath))
            val options = CropImageOptions().apply {
                validate()
                validate()
            }
            val cropIntent = Intent()
            cropIntent.setClass(this, CropImageActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", crImg)
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
            // onActivityResult matches this request code to pick up the crop result.
            startActivityForResult(cropIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                val result = CropImage.getActivityResult(data)
                when (resultCode) {

                    // The cropped image replaces both the stored bitmap and the GPUImage source,
                    // so later filters apply to it. A cancelled or failed crop changes nothing.
                    Activity.RESULT_OK -> {
                        val uri = result.uri
                        val callbackLoadSuccess: (Bitmap?) -> Unit = {
                            bitmap = it
                            mGPUImage.setImage(bitmap)
                            ivEdit.setImageBitmap(bitmap)
                        }
                        Glide.with(StatusApplication.getInstance())
                            .asBitmap()
                            .load(uri)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(EditedImageTarget(uri, callbackLoadSuccess))
                    }
                    else -> {
                    }
                }
            }
        }
    }



    // Renders the filtered bitmap on a background thread. The loading callback is switched on
    // before the work and off after it, both on the main thread.
    class LoadImageTask(private val onShowLoading: (Boolean) -> Unit, private val onLoadImageSuccess: (Bitmap?) -> Unit) :
        AsyncTask<GPUImage?, Void, Bitmap?>() {
        override fun doInBackground(vararg params: GPUImage?): Bitmap? {
            val gpuImage = params[0]
            // A null GPUImage yields a null bitmap, which is still handed to onLoadImageSuccess.
            return if (gpuImage != null) gpuImage.getBitmapWithFilterApplied() else null
        }

        /**
         * Hiển thị Loading lên màn hình và Loading sẽ tự cập nhật khi hình ảnh đã load thành công
         */
        override fun onPreExecute() {
            onShowLoading(true)
        }

        /**
         * Tắt Loading và trả bitmap đã load xong về qua onLoadImageSuccess
         */
        override fun onPostExecute(bitmap: Bitmap?) {
            onShowLoading(false)
            onLoadImageSuccess(bitmap)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_photo
    }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_edit, menu)
        return super.onCreateOptionsMenu(menu)
    }
    companion object {
        /**
         * Áp dụng hiệu ứng đã chọn lên hình ảnh
         */
        fun applyFilter(activity: EditPhotoActivity, filter: GPUImageFilter) {
            activity.mGPUImage.setFilter(filter)
            FilterTools.Adjuster(filter)
            // Each filter tap starts a new task that renders from the same GPUImage source.
            LoadImageTask(LoadingCallback(activity), LoadSuccessCallback(activity)).execute(activity.mGPUImage)
        }
        /**
         * Set màu cho tool được chọn lên thành màu xanh và các tool khác trở về màu ban đầu
         */
        fun selectTool(activity: EditPhotoActivity, view: ImageView) {
            // All three tools are reset to white before the chosen one turns green. The order
            // matters because view is one of those three.
            activity.apply {
                ivFlip.setColorFilter(ContextCompat.getColor(activity, R.color.white))
                ivFilter.setColorFilter(ContextCompat.getColor(activity, R.color.white))
                ivCrop.setColorFilter(ContextCompat.getColor(activity, R.color.white))
                view.setColorFilter(ContextCompat.getColor(activity, R.color.color_green))
            }
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home-> finish()
            R.id.actionSave->{
                // The saved image is a snapshot of ivEdit at its on-screen size, including flip
                // and filter, not at the source's own resolution.
                val bitSave = Bitmap.createBitmap(ivEdit.width, ivEdit.height, Bitmap.Config.ARGB_8888)
                ivEdit.draw(Canvas(bitSave))
                saveTask = SaveImageTask(this, bitSave, this)
                saveTask?.execute()
            }
        }
        return super.onOptionsItemSelected(item)
    }
    // Cancels a pending save when the activity goes away. Clearing the field makes a repeated call
    // do nothing.
    private fun cancelLongRunningTask(){
        if (saveTask != null){
            saveTask?.cancel(true)
            saveTask = null
        }
    }
    override fun onDestroy() {
        cancelLongRunningTask()
        super.onDestroy()
    }

    // SaveImageTask.Listener callback that closes the editor.
    override fun finishEditing() {
        finish()
    }
}
