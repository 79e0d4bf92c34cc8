package unnamed

/**
 * The tab listing the business messenger's status folder, newest first.
 */
class BusinessStatusFragment : StatusFragment() {
    override val folder: String
        get() = FileHelper.getBussinessStatusDirPath()
}
