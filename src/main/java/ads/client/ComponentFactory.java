/*
 * Generic interface with no methods, used only as a type.
 */
package ads.client;

public interface ComponentFactory<T> {
}
