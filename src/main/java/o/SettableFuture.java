/*
 * Makes clear's completion methods public. set, setException and asBinder each only call the
 * superclass, so their boolean results and rules are clear's.
 */
package o;

/**
 * Instances come only from create, because the constructor is private.
 */
public final class SettableFuture<V> extends clear<V> {

  public static <V> SettableFuture<V> create() {
    return new SettableFuture<V>();
  }

  private SettableFuture() {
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
