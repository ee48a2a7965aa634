package ads.client;

/** Supplied by the caller; notified of content events. */
public interface ContentListener {
}
