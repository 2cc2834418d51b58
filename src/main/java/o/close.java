package o;

/**
 * Instances come only from setMaxHeight, because the constructor is private.
 */
public final class close<V> extends clear<V> {

  public static <V> close<V> setMaxHeight() {
    return new close<V>();
  }

  private close() {
  }

  @Override
  public boolean set(
      V value) {
    return super.set(value);
  }

  @Override
  public boolean setException(
      Throwable throwable) {
    return super.setException(throwable);
  }

  @Override
  public boolean asBinder(
      ObservableFuture<? extends V> future) {
    return super.asBinder(future);
  }
}
