/*
 * Maps key strings to integer ids. computeId reads the key's string and hands the id map, that
 * string and a NextId to the subclass's getOrCompute, and create wraps the key with that id.
 * NextId draws from this instance's counter through counterOf, so ids rise from 0 in the order
 * that new keys reach it.
 */
package o;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gives each key string an integer id taken from one shared counter that starts at 0 for each
 * instance.
 */
public abstract class AbstractKeyIdRegistry<K, V> {

  private final ConcurrentHashMap<String, Integer> ids = new ConcurrentHashMap<>();
  private final AtomicInteger counter = new AtomicInteger(0);

  public final <T extends V, KK extends K> BrazeFlushPushDeliveryReceiver<K, V, T> create(
      KeySource<KK> key) {
    Checks.checkArg(key, "");
    return new BrazeFlushPushDeliveryReceiver<>(key, computeId(key));
  }

  /**
   * Two KeySource objects with equal getKey strings share one map slot, so the id they get rests
   * on getOrCompute alone.
   */
  public final <T extends K> int computeId(KeySource<T> key) {
    Checks.checkArg(key, "");
    ConcurrentHashMap<String, Integer> concurrentHashMap = ids;
    String key2 = key.getKey();
    Checks.checkNotNull(key2);
    // Hands out the next counter value for a key that has no id yet.
    final class NextId extends FunctionBase implements RequestFuture {
      @Override // o.RequestFuture
      public Object invoke(Object obj) {
        return nextId((String) obj);
      }

      public final Integer nextId(String str) {
        Checks.checkArg(str, "");
        // The first new key gets 0, the next 1, and so on. Each call takes a fresh value even when
        // the key is never stored.
        return counterOf(AbstractKeyIdRegistry.this).getAndIncrement();
      }

      /**
       * The 1 passed to FunctionBase is the arity, which matches invoke's single argument.
       */
      NextId() {
        super(1);
      }
    }
    return getOrCompute(
        concurrentHashMap,
        key2,
        (RequestFuture) new NextId());
  }

  /**
   * A live view of the stored ids, in no fixed order.
   */
  protected final Collection<Integer> getIds() {
    // This is the ConcurrentHashMap's values view, so ids added later appear in it without calling
    // again.
    Collection<Integer> values = ids.values();
    Checks.checkNotNull(values, "");
    return values;
  }

  /**
   * computeId returns whatever this gives back. requestFuture is called with str and draws a fresh
   * counter value each time it runs.
   */
  public abstract int getOrCompute(
      ConcurrentHashMap<String, Integer> concurrentHashMap,
      String str,
      RequestFuture<? super String, Integer> requestFuture);

  /**
   * Returns the registry's own counter, so getAndIncrement on it changes the ids that come after.
   */
  public static final AtomicInteger counterOf(
      AbstractKeyIdRegistry registry) {
    return registry.counter;
  }
}
