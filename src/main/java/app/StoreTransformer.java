/*
 * Base for steps that turn one Store into another Store.
 */
package app;

public abstract class StoreTransformer {

    public abstract Store transform(Store store);
}
