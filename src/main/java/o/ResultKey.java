/*
 * Immutable key made of an identifier, a name and an owner. Its value-based equals and hashCode
 * let equal keys act interchangeably in hash maps and sets.
 */
package o;

import java.util.Objects;

public final class ResultKey extends KeyBase {
    private final Identifier identifier;
    private final String name;
    private final Owner owner;

    public ResultKey(Identifier identifier, String name, Owner owner) {
        super(null);
        this.identifier = identifier;
        this.name = name;
        this.owner = owner;
    }

    public final Identifier getIdentifier() {
        return this.identifier;
    }

    public final String getName() {
        return this.name;
    }

    public final Owner getOwner() {
        return this.owner;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Identifier and name are compared null-safely with equals, but owner is compared by
        // identity. Two distinct but equal Owner objects therefore make keys unequal.
        if (!(obj instanceof ResultKey) || !Objects.equals(this.identifier, ((ResultKey) obj).identifier) || !Objects.equals(this.name, ((ResultKey) obj).name) || this.owner != ((ResultKey) obj).owner) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are combined with the usual 31 multiplier, and a null name contributes 0. For
        // example, identifier hash 2, null name and owner hash 5 give (2·31 + 0)·31 + 5 = 1927.
        int hashCode = ((this.identifier.hashCode() * 31) + (this.name != null ? this.name.hashCode() : 0)) * 31;
        return hashCode + this.owner.hashCode();
    }
}
