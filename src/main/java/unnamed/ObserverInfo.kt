package unnamed

/**
 * One watched status folder: its path, the notification id and title, the small icon and the
 * "type" extra handed to the main screen.
 */
class ObserverInfo(
    val path: String,
    val id: Int,
    val title: String,
    val icon: Int,
    val type: String,
    activity: Class<*>?
)
