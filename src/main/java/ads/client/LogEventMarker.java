/*
 * Empty class with no fields or methods, open to subclassing.
 */
package ads.client;

public class LogEventMarker {
}
