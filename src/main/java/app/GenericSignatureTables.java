/*
 * Builds, once, a fixed table from a JVM member signature (owner internal name, a dot, then name
 * and descriptor) to the SignatureInfo answer for that member. Beside it, the table keeps the
 * signatures in insertion order and the set of bare method names. The private Tables constructor
 * fills all three through add before any getter can run, and every caller reaches that one
 * instance through Companion.
 */
package app;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.ArrayList;
import o.SimpleName;

/**
 * The built-in collection members whose generic parameter is erased to Object on the JVM, by JVM
 * signature, with what each answers for an argument of the wrong type.
 */
public abstract class GenericSignatureTables {
    public static final Tables Companion = new Tables();

    public static final class Tables {
        private final Map<String, SignatureInfo> infos = new LinkedHashMap<>();
        private final List<String> erasedSignatures;
        private final Set<SimpleName> erasedShortNames = new LinkedHashSet<>();

        private Tables() {
            add("java/util/Collection", "contains(Ljava/lang/Object;)Z", SignatureInfo.FALSE);
            add("java/util/Collection", "remove(Ljava/lang/Object;)Z", SignatureInfo.FALSE);
            add("java/util/Map", "containsKey(Ljava/lang/Object;)Z", SignatureInfo.FALSE);
            add("java/util/Map", "containsValue(Ljava/lang/Object;)Z", SignatureInfo.FALSE);
            add("java/util/Map", "remove(Ljava/lang/Object;Ljava/lang/Object;)Z", SignatureInfo.FALSE);
            add("java/util/Map", "get(Ljava/lang/Object;)Ljava/lang/Object;", SignatureInfo.NULL);
            add("java/util/Map", "remove(Ljava/lang/Object;)Ljava/lang/Object;", SignatureInfo.NULL);
            add("java/util/Map", "getOrDefault(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", SignatureInfo.MAP_GET_OR_DEFAULT);
            add("java/util/List", "indexOf(Ljava/lang/Object;)I", SignatureInfo.INDEX);
            add("java/util/List", "lastIndexOf(Ljava/lang/Object;)I", SignatureInfo.INDEX);
            // Copied only after every add has run, so the list holds all ten signatures in the
            // order they were added, which LinkedHashMap preserves.
            erasedSignatures = new ArrayList<>(infos.keySet());
        }

        private void add(String owner, String method, SignatureInfo info) {
            infos.put(owner + "." + method, info);
            // The short name is the text before '(', so the Collection and both Map remove
            // overloads collapse into a single entry in the set; e.g.
            // "remove(Ljava/lang/Object;)Z" gives SimpleName.of("remove").
            erasedShortNames.add(SimpleName.of(method.substring(0, method.indexOf('('))));
        }

        public List<String> getErasedSignatures() {
            return erasedSignatures;
        }

        public Set<SimpleName> getErasedShortNames() {
            return erasedShortNames;
        }

        /**
         * Matches the full "owner.method" string exactly, e.g.
         * "java/util/Map.get(Ljava/lang/Object;)Ljava/lang/Object;"; any other signature,
         * including a listed method under an unlisted owner, gives null.
         */
        public SignatureInfo getSignatureInfo(String signature) {
            return infos.get(signature);
        }
    }
}
