package unnamed;

/**
 * The type of MainActivity.viewHelper; no member of it is used.
 */
public class ViewHelper {
}
