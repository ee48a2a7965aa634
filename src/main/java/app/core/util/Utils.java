package app.core.util;

/**
 * The app's utility holder. Its only caller just creates one.
 */
public class Utils {
}
