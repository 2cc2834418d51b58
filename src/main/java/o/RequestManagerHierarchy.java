/*
 * Lets a request manager reach the managers below it. NONE always answers with the shared empty
 * set from Collections.emptySet.
 */
package o;

import java.util.Collections;
import java.util.Set;

/** The request managers below a manager, such as those of a screen's child fragments. */
public interface RequestManagerHierarchy {
    /** A manager with nothing below it, as the application's is. */
    RequestManagerHierarchy NONE = Collections::emptySet;

    Set<LifecycleRequestManager> getDescendants();
}
