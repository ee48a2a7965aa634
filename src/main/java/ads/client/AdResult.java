package ads.client;

/** A loaded ad; its controller may be null. */
public interface AdResult {
    AdController getAdController();
}
