package o;

/** Root of the collection helper facade chain (CollectionExtensions). */
public class CollectionExtensionsBase {
}
