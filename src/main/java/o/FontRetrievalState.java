/*
 * Plain package-private holder of two booleans, one int array and eight ints, with no behavior.
 */
package o;

class FontRetrievalState {
    boolean cached;
    int[] certificates;
    int flags;
    int maxWeight;
    boolean loaded;
    int minWeight;
    int resultCode;
    int retryCount;
    int retryDelayMs;
    int status;
    int timeoutMs;
}
