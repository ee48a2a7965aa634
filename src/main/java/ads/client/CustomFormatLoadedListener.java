/*
 * Empty listener type, paired with a click listener per format id.
 */
package ads.client;

public interface CustomFormatLoadedListener {
}
