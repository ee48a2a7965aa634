/*
 * Error subclass carrying another Error, possibly null, as its cause.
 */
package ads.client;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class WrappedError extends Error {
  public WrappedError(@NullableDecl Error error) {
    super(error);
  }
}
