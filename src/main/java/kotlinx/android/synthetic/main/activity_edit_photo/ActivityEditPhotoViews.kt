package kotlinx.android.synthetic.main.activity_edit_photo

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.garnefen.statussaver.R

// The views of layout activity_edit_photo, looked up by id on the activity that shows it
// (what the kotlin-android-extensions plugin would generate for this layout).

val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

val Activity.ivEdit: ImageView get() = findViewById<ImageView>(R.id.ivEdit)!!

val Activity.prgLoading: ProgressBar get() = findViewById<ProgressBar>(R.id.prgLoading)!!

val Activity.rvFilter: RecyclerView get() = findViewById<RecyclerView>(R.id.rvFilter)!!

val Activity.ivFlip: ImageView get() = findViewById<ImageView>(R.id.ivFlip)!!

val Activity.ivFilter: ImageView get() = findViewById<ImageView>(R.id.ivFilter)!!

val Activity.ivCrop: ImageView get() = findViewById<ImageView>(R.id.ivCrop)!!
