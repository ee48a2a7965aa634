/*
 * Empty listener type, registered through setImpressionListener.
 */
package ads.client;

public interface ImpressionListener {
}
