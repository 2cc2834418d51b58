/*
 * Makes a reflected member accessible and turns any runtime refusal into a JsonIOException that
 * names the member and keeps the original exception as its cause.
 */
package o;

import com.google.gson.JsonIOException;
import java.lang.reflect.AccessibleObject;

/** From Java 9 on, a module may refuse access; that refusal is reported as a JsonIOException. */
final class PendingIntentCompatApi23Impl extends PendingIntentCompatFlags {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        try {
            accessibleObject.setAccessible(true);
        } catch (RuntimeException e) {
            throw new JsonIOException("Failed making " + accessibleObject + " accessible", e);
        }
    }
}
