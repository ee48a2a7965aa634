/*
 * Empty listener type, paired with a loaded listener per format id.
 */
package ads.client;

public interface CustomFormatClickListener {
}
