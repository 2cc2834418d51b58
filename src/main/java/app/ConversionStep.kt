/*
 * Sealed step that applies a value through a converter accepting R and returns an untyped result.
 */
package app

sealed class ConversionStep<T, R> {
    abstract fun apply(
        value: T,
        converter: Converter<in R>
    ): Any?
}
