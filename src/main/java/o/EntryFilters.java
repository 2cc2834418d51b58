/*
 * Decides which members an index skips, judging by name and parameter types, so that an
 * interface's own copies of three Object methods are kept out.
 */
package o;

import java.util.List;

/** Members that a member index leaves out. */
public final class EntryFilters {
    private EntryFilters() {
    }

    /** An interface's redeclaration of toString(), hashCode() or equals(Object) of Object. */
    public static boolean isExcluded(LookupEntry entry) {
        if (!(entry instanceof ValueEntry) || !entry.isDeclaredInInterface()) return false;
        String name = entry.getKey().asString();
        List<String> parameters = ((ValueEntry) entry).getParameterTypes();
        if (name.equals("toString") || name.equals("hashCode")) return parameters.isEmpty();
        // equals(Object) is excluded, but equals(String) or a two-argument equals stays, because
        // the single parameter must be exactly java.lang.Object.
        return name.equals("equals") && parameters.size() == 1 && parameters.get(0).equals("java.lang.Object");
    }
}
