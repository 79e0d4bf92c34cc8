/*
 * Watches three status folders for new files and posts a notification for each arrival. It runs as
 * a sticky service that promotes itself to the foreground on Android O and later. onCreate builds
 * one ObserverInfo per folder, wraps each in a StatusObserver and starts it. The observers call
 * showNotification, which reaches back into the service for its notificationManager. onDestroy
 * stops all three observers and removes the foreground notification.
 */
package com.garnefen.statussaver.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.FileObserver
import android.os.IBinder
import com.garnefen.statussaver.R
import com.garnefen.statussaver.view.activities.MainActivity
import unnamed.FileHelper
import androidx.core.app.NotificationCompat
import unnamed.ObserverInfo

/**
 *
 *Service theo dõi thay đổi trong các thư mục Whatsapp, FileObserver được gọi ở đây
 */

class WAService : Service() {
    private var notificationManager: NotificationManager? = null
    private var businessObserver: StatusObserver? = null
    private var normalObserver: StatusObserver? = null
    private var gbObserver: StatusObserver? = null
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        val dirWhatsapp = FileHelper.getWhatsappStatusDirPath()
        val statusNormal = getString(R.string.noti_title_normal)
        // The second argument is the notification id for images from this folder. Videos use it
        // plus 3, so the three folders use ids 1 to 6 with no overlap.
        val normalWA = ObserverInfo(dirWhatsapp, 1, statusNormal, R.drawable.notif, "normal",MainActivity::class.java)
        val dirWhatsappBusiness = FileHelper.getBussinessStatusDirPath()
        val statusBus = getString(R.string.noti_title_bussiness)
        val businessWA = ObserverInfo(dirWhatsappBusiness, 2, statusBus, R.drawable.business_notif, "business",null)
        val dirWhatsappGB = FileHelper.getGBStatusDirPath()
        val statusGb = getString(R.string.noti_title_gb)
        val gbWA = ObserverInfo(dirWhatsappGB, 3, statusGb, R.drawable.gb_notif, "gb",null)
        // This has to be set before the observers start, because showNotification reaches it
        // through safe calls and silently posts nothing while it is null.
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        normalObserver = StatusObserver(normalWA)
        businessObserver = StatusObserver(businessWA)
        gbObserver = StatusObserver(gbWA)
        normalObserver?.startWatching()
        businessObserver?.startWatching()
        gbObserver?.startWatching()
    }

    override fun onDestroy() {
        super.onDestroy()
        normalObserver?.stopWatching()
        gbObserver?.stopWatching()
        businessObserver?.stopWatching()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val channelId = "999999"
                val notificationChannel = NotificationChannel(
                    channelId, "Status Saver Notification",
                    NotificationManager.IMPORTANCE_LOW
                )
                notificationChannel.enableVibration(false)
                notificationManager?.createNotificationChannel(notificationChannel)
                val notificationIntent = Intent(this, MainActivity::class.java)
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val contentIntent = PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
                val builder = NotificationCompat.Builder(this, channelId)
                builder.setContentTitle(getString(R.string.app_name))
                builder.setContentText(getString(R.string.content_notification))
                builder.setSmallIcon(R.drawable.notif)
                builder.setColor(Color.parseColor("#36d068"))
                builder.setContentIntent(contentIntent)
                // If creating the channel or startForeground throws, the catch drops the error and
                // the service keeps running without the foreground notification.
                startForeground(101, builder.build())
            } catch (e: Exception) {
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again and restarts the observers.
        return START_STICKY
    }

    private inner class StatusObserver(val observerInfo: ObserverInfo) :
        FileObserver(observerInfo.path, FileObserver.ALL_EVENTS) {
        override fun onEvent(event: Int, name: String?) {
            // Only an event value equal to CREATE or MOVED_TO is handled, covering files written
            // into the folder or moved into it. Edits to an existing file are ignored.
            if (event == CREATE || event == MOVED_TO) {

                if (name != null){
                    // The kind is chosen by suffix alone. "clip.mp4" and "anim.gif" count as
                    // video, and any other name, including one without an extension, counts as
                    // image.
                    if (name.endsWith(".mp4") || name.endsWith(".gif") ){
                        // For the folder with id 2, a video posts as 5 and an image as 2. A later
                        // arrival of the same kind replaces the earlier notification instead of
                        // adding another.
                        showNotification(this@WAService,observerInfo,"11111",
                            getString(R.string.new_videos),
                            getString(R.string.refresh_new_video),
                            observerInfo.id+3)
                    }else{
                        showNotification(this@WAService,observerInfo,"22222",
                            getString(R.string.new_images),
                            getString(R.string.refresh_new_image),
                            observerInfo.id)
                    }
                }
            }
        }

    }

    companion object {

        /**
         * Posts or replaces the notification with the given id on the given channel. The title and
         * small icon come from observerInfo, and a tap opens MainActivity with observerInfo.type
         * in the "type" extra.
         */
        fun showNotification(context:WAService,observerInfo: ObserverInfo, channelId: String, channelName: String, content: String, id:Int) {
            val notificationBuilder = NotificationCompat.Builder(context, channelId)
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            intent.putExtra("type",observerInfo.type)
            // The request code follows the clock, so each call gets its own PendingIntent rather
            // than updating the extras of an earlier one that used the same code.
            val action = PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
                channel.enableVibration(false)
                context.notificationManager?.createNotificationChannel(channel)
            }
            notificationBuilder.setContentTitle(observerInfo.title)
            notificationBuilder.setContentText(content)
            notificationBuilder.setContentIntent(action)
            notificationBuilder.setSmallIcon(observerInfo.icon)
            notificationBuilder.setShowWhen(true)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setVibrate(longArrayOf(0, 100, 100, 100))
            notificationBuilder.setColor(Color.parseColor("#36d068"))
            context.notificationManager?.notify(id, notificationBuilder.build())
        }
    }
}
