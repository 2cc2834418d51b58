/*
 * Declares a named item that merges itself into a full and a changed list.
 */
package app;

import java.util.List;

public interface Mergeable {

    String getName();

    void mergeInto(List<Mergeable> full, List<Mergeable> changed);
}
