/*
 * An annotation whose nested Order enum gives the two directions, ASC and DESC.
 */
package o

/**
 * BINARY retention keeps this in class files but hides it from runtime reflection.
 */
@kotlin.annotation.Target
@Retention(AnnotationRetention.BINARY)
annotation class IndexOrder {
    enum class Order {
        ASC,
        DESC
    }
}
