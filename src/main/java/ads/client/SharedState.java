/*
 * Empty class with no fields or methods, used only as a type.
 */
package ads.client;

public class SharedState {
}
