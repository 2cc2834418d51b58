/*
 * Describes something that can be invoked with arguments in order or with a map of its parameters,
 * and returns a result of type R. Its properties give its name, parameters, return type, type
 * parameters, visibility and modifier flags.
 */
package o

import java.lang.reflect.InvocationTargetException
import kotlin.reflect.KType as TypeRef
import kotlin.reflect.full.IllegalCallableAccessException

public interface Invocable<out R> : ReflectedElement {
    
    public fun call(vararg args: Any?): R
    
    @Throws(
        CloneNotSupportedException::class,
        InstantiationException::class,
        InvocationTargetException::class,
        IllegalCallableAccessException::class
    )
    /**
     * Arguments are keyed by CallableParameter objects, which the parameters list supplies.
     */
    public fun callBy(args: Map<CallableParameter, Any?>): R
    
    public val name: String
    
    public val parameters: List<CallableParameter>
    
    public val returnType: TypeRef
    
    public val typeParameters: List<ClassReference<*>>
    
    public val visibility: Visibility?
    
    public val isAbstract: Boolean
    
    public val isFinal: Boolean
    
    public val isOpen: Boolean
    
    public val isSuspend: Boolean
}
