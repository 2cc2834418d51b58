/*
 * currentReactContext reads the manager on every access, so it is null whenever the manager has no
 * context yet.
 */
package o

import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.ReactContext

/** Wraps the host's instance manager so that lifecycle code can reach the current React context. */
class ReactInstanceHolder(val reactInstanceManager: ReactInstanceManager) {
  val currentReactContext: ReactContext?
    get() = reactInstanceManager.currentReactContext
}
