/*
 * Turns named items on or off; isEnabled reports one overall state.
 */
package o

public interface AppLaunchChecker {
    public abstract fun disable(name: String?)
    
    public abstract fun enable(name: String?)
    
    public abstract fun isEnabled(): Boolean
}
