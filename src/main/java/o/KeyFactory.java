/*
 * Turns a class handle into a JVM internal name: the package, with dots made slashes, is joined to
 * the relative name, with dots made dollar signs.
 */
package o;

/** JVM internal names of Java classes. */
public final class KeyFactory {
    private KeyFactory() {
    }

    public static InternalName keyFor(RecordHandle javaClass) {
        String relative = javaClass.getRelativeName().replace('.', '$');
        String packagePath = javaClass.getPackageName().replace('.', '/');
        // An empty package gives no leading slash, so a top-level Foo stays Foo.
        return new InternalName(packagePath.isEmpty() ? relative : packagePath + "/" + relative);
    }

    /** A JVM internal name, such as java/util/Map$Entry. */
    public static final class InternalName {
        private final String name;

        InternalName(String name) {
            this.name = name;
        }

        public String asString() {
            return name;
        }
    }
}
