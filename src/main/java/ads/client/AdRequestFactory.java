/*
 * Abstract factory building an ad request from context, module and options.
 */
package ads.client;

public abstract class AdRequestFactory implements ComponentFactory<AdRequestComponent> {

    public abstract AdRequest create(RequestContext context, RequestModule module, RequestOptions options);

}
