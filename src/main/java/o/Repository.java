/*
 * Declares entry lookups by key and scope or by query, plus state checks.
 */
package o;

import java.util.List;

public interface Repository {
    boolean isClosed();

    boolean isEmpty();

    LookupResult find(LookupKey key, LookupScope scope);

    List<StoredEntry> findAll(LookupKey key, LookupScope scope);

    LookupResult findFirst(LookupQuery query);

    StoredEntry getFirst();
}
