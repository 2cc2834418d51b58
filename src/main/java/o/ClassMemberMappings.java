/*
 * Holds a fixed table that maps qualified member names on the enum, collection, map and char
 * sequence types to simple member names, plus three lookups derived from that table. The static
 * block builds the table first. It then turns each entry into a pair of the key's short name and
 * the mapped name, and groups those pairs by short name. Finally it records the key set and the
 * set of key short names. All state is static and is built once when the class initialises, and
 * the getters return those shared objects directly.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ClassMemberMappings {
    public static final ClassMemberMappings INSTANCE = new ClassMemberMappings();
    /**
     * Also the source of keys, keyNames and namesByShortName; all three are derived from it once, in
     * the static block.
     */
    private static final Map<QualifiedName, SimpleName> methodMap;
    /**
     * Maps each key short name to every mapped name that shares it, in the table's iteration
     * order; for example keys gives [keySet], and size gives [size, size] because the collection
     * and map size entries both shorten to size.
     */
    private static final Map<SimpleName, List<SimpleName>> namesByShortName;
    private static final Set<QualifiedName> keys;
    /**
     * Short names of the keys, with repeats merged by toSet, so the two size keys count once here.
     */
    private static final Set<SimpleName> keyNames;

    private ClassMemberMappings() {
    }

    static {
        // Two of the eight entries rename the member, keys becoming keySet and entries becoming
        // entrySet; the other six keep the same name.
        Map<QualifiedName, SimpleName> mapOf = MapUtils.mapOf(
                Pairs.pairOf(QualifiedNames.childOfUnsafe(
                        KnownNames.Types.enumType,
                        "name"), SimpleName.of(
                        "name")),
                Pairs.pairOf(QualifiedNames.childOfUnsafe(
                        KnownNames.Types.enumType,
                        "ordinal"), SimpleName.of(
                        "ordinal")),
                Pairs.pairOf(QualifiedNames.childOf(
                        KnownNames.Types.collection,
                        "size"), SimpleName.of(
                        "size")),
                Pairs.pairOf(QualifiedNames.childOf(
                        KnownNames.Types.map,
                        "size"), SimpleName.of(
                        "size")),
                Pairs.pairOf(QualifiedNames.childOfUnsafe(
                        KnownNames.Types.charSequence,
                        "length"), SimpleName.of(
                        "length")),
                Pairs.pairOf(QualifiedNames.childOf(
                        KnownNames.Types.map,
                        "keys"), SimpleName.of(
                        "keySet")),
                Pairs.pairOf(QualifiedNames.childOf(
                        KnownNames.Types.map,
                        "values"), SimpleName.of(
                        "values")),
                Pairs.pairOf(QualifiedNames.childOf(
                        KnownNames.Types.map,
                        "entries"), SimpleName.of(
                        "entrySet"))
        );
        methodMap = mapOf;
        Iterable entrySet = mapOf.entrySet();
        Collection pairs = new ArrayList(CollectionUtils.sizeOrDefault(
                entrySet,
                10));
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Each entry becomes a pair of the key's short name and its mapped name, for example
            // (keys, keySet).
            pairs.add(new ValuePair(((QualifiedName) entry.getKey()).shortName(),
                    (SimpleName) entry.getValue()));
        }
        // Groups the mapped names by the short name of each key.
        Map grouped = new LinkedHashMap();
        for (Object pair : (List) pairs) {
            Object first = ((ValuePair) pair).getFirst();
            Object group = grouped.get(first);
            // The first pair seen for a short name starts its list and later ones append to it, so
            // duplicate mapped names are kept rather than merged.
            if (group == null) {
                group = new ArrayList();
                grouped.put(first, group);
            }
            ((List) group).add((SimpleName) ((ValuePair) pair).getSecond());
        }
        // Copies each group through toList into a new map presized from the number of groups; this
        // map becomes namesByShortName.
        Map groupedLists = new LinkedHashMap(MapUtils.mapCapacity(grouped.size()));
        for (Object groupEntry : grouped.entrySet()) {
            groupedLists.put(((Map.Entry) groupEntry).getKey(), CollectionUtils.toList((Iterable) ((Map.Entry) groupEntry).getValue()));
        }
        namesByShortName = groupedLists;
        Set keySet = methodMap.keySet();
        // keys is the method map's own key set, not a separate copy.
        keys = keySet;
        Iterable<QualifiedName> iterable = keySet;
        Collection shortNames = new ArrayList(CollectionUtils.sizeOrDefault(iterable,
                10));
        for (QualifiedName key : iterable) {
            shortNames.add(key.shortName());
        }
        keyNames = CollectionUtils.toSet((Iterable) shortNames);
    }

    public final Map<QualifiedName, SimpleName> getMethodMap() {
        return methodMap;
    }

    public final Set<QualifiedName> getKeys() {
        return keys;
    }

    public final Set<SimpleName> getKeyNames() {
        return keyNames;
    }

    public final List<SimpleName> getAliases(SimpleName name) {
        // Names absent from the table yield an empty list rather than null.
        NullChecks.checkParameter((Object) name, "");
        List<SimpleName> list = namesByShortName.get(name);
        return list == null ? CollectionUtils.emptyList() : list;
    }
}
