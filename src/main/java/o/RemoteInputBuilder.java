/*
 * Keeps its own copy of the containers it is given, so later changes to the caller's list do not
 * reach it. getItems hands out that live list, which release empties in place.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/** The KML renderer: holds the containers it has drawn until it is released. */
public class RemoteInputBuilder extends createFromRemoteAction {
    private final List<setResultsSource> containers = new ArrayList<>();

    public RemoteInputBuilder(List<setResultsSource> containers) {
        this.containers.addAll(containers);
    }

    public Iterable<setResultsSource> getItems() {
        return containers;
    }

    /** Lets go of every drawn container. */
    public void release() {
        containers.clear();
    }
}
