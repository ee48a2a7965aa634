package ads.client;

/** A provider that builds its instances; one without its own get cannot provide any. */
public interface InstanceFactory<T> extends InstanceProvider<T> {
  @Override
  default T get() {
    throw new UnsupportedOperationException();
  }
}
