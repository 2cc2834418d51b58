/*
 * Value key built from a type, an id, an id set and a string value. It compares those four fields
 * with null-aware equality.
 */
package app;

import java.util.Set;

public class SurveyKey {

    private String type;
    private Long id;
    private Set<Long> ids;
    private String value;

    SurveyKey(String type, Long id, Set<Long> ids, String value) {
        this.type = type;
        this.id = id;
        this.ids = ids;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // For a non-SurveyKey argument this falls back to Object identity, which the check above
        // already ruled out, so the result is false.
        if (!(o instanceof SurveyKey)) {
            return super.equals(o);
        }

        SurveyKey that = (SurveyKey) o;

        return equalValues(type, that.type)
                && equalValues(id, that.id)
                && equalValues(ids, that.ids)
                && equalValues(value, that.value);
    }

    // Equal keys must hash alike, or a set or map holds the same key twice.
    @Override
    public int hashCode() {
        return java.util.Objects.hash(type, id, ids, value);
    }

    /**
     * Two nulls count as equal, and a null never equals a non-null.
     */
    private boolean equalValues(Object v1, Object v2) {
        return v1 == v2 || v1 != null && v1.equals(v2);
    }

}
