/*
 * Class-only marker annotation, stored in compiled output but invisible to runtime reflection.
 */
package o

@Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(AnnotationTarget.CLASS)
annotation class AppSearchData
