/*
 * Keeps targets in a set backed by a WeakHashMap, so an entry lasts only while something else
 * holds the target, and forwards start, stop and destroy to each one. Every pass iterates a copy
 * from getAll, so a callback may track or untrack targets without disturbing the loop.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/** The targets of a request manager, told of its lifecycle; a target no one else holds drops out. */
class TargetRegistry {
    private final Set<Target<?>> targets = Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

    void track(Target<?> target) {
        targets.add(target);
    }

    void untrack(Target<?> target) {
        targets.remove(target);
    }

    void onStart() {
        for (Target<?> target : getAll()) {
            target.onStart();
        }
    }

    void onStop() {
        for (Target<?> target : getAll()) {
            target.onStop();
        }
    }

    void onDestroy() {
        for (Target<?> target : getAll()) {
            target.onDestroy();
        }
    }

    List<Target<?>> getAll() {
        return new ArrayList<>(targets);
    }

    void clear() {
        targets.clear();
    }
}
