/*
 * Each provider reports its platform name alongside its own nanosecond counter.
 */
package o;

/** A nanosecond counter for one Java platform, named as java.vm.name gives it. */
public interface NanoTimeProvider {
    String getPlatform();

    long nanoTime();
}
