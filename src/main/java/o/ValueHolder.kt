/*
 * A declaration that exposes a value of type T, with queries for matching, duration, modifier
 * flags and short or full names.
 */
package o

interface ValueHolder<out T> : Declaration, ReflectedElement, DeclarationTraits {
    val value: T
    
    fun matches(other: Any?): Boolean
    
    fun hasDuration(): Boolean
    
    val isValue: Boolean
    
    val isAbstract: Boolean
    
    val isFinal: Boolean
    
    fun getShortName(): String
    
    fun getFullName(): String
}
