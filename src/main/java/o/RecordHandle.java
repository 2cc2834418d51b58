/*
 * An immutable pair of package and relative name with value equality: both strings must match, and
 * the hash is 31 times the package hash plus the name hash. E.g. ("java.util", "Map.Entry") equals
 * any other handle built from the same strings.
 */
package o;

/** A Java class by its package and its name inside the package (nested classes dot-separated). */
public final class RecordHandle {
    private final String packageName;
    private final String relativeName;

    public RecordHandle(String packageName, String relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    String getPackageName() {
        return packageName;
    }

    String getRelativeName() {
        return relativeName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RecordHandle && ((RecordHandle) other).packageName.equals(packageName)
            && ((RecordHandle) other).relativeName.equals(relativeName);
    }

    @Override
    public int hashCode() {
        return 31 * packageName.hashCode() + relativeName.hashCode();
    }
}
