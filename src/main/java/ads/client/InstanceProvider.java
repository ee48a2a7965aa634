package ads.client;

/** Supplied by the caller; hands out an instance on each call. */
public interface InstanceProvider<T> {
  T get();
}
