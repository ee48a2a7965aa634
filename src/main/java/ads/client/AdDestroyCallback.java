/*
 * Event callback that, when fired, destroys the wrapped ad result's controller, or does nothing
 * when that controller is null.
 */
package ads.client;

public final class AdDestroyCallback implements EventCallback {
    public final AdResult ad;

    public AdDestroyCallback(AdResult ad) {
        this.ad = ad;
    }

    @Override
    public final void onEvent() {
        if (ad.getAdController() != null) {
            ad.getAdController().destroy();
        }
    }
}
