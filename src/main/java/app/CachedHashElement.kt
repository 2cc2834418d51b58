/*
 * Defines a sealed element type whose subclasses supply the canonical form, head, parts, mark
 * flag, origin and content, while this base class fixes equality and hashing. The hash is computed
 * lazily on the first hashCode call and cached in a private field. It is built from the head, the
 * parts and the mark flag, or from identity when ElementChecks says so. Equality rests on the mark
 * flag and the canonical forms, and descriptors are built from content() alone.
 */
package app

sealed class CachedHashElement : DescriptorProvider, ElementMarker {
    override fun toDescriptor(): ElementDescriptor {
        return Descriptors.of(content())
    }

    abstract fun canonicalForm(): CanonicalForm

    abstract fun head(): ElementHead

    abstract fun parts(): List<ElementPart>

    abstract fun isMarked(): Boolean

    abstract fun origin(): ElementOrigin

    abstract fun withAttributes(value: ElementAttributes): CachedHashElement

    abstract fun content(): ElementContent

    // Zero means the hash has not been computed yet.
    private var hashCache = 0

    private fun computeHash(): Int {
        // Elements that ElementChecks marks for identity hashing skip the structural hash.
        return if (ElementChecks.usesIdentityHash(this)) {
            super.hashCode()
        } else (31 * head().hashCode() + parts().hashCode()) * 31 + (if (isMarked()) 1 else 0)
    }

    final override fun hashCode(): Int {
        // A computed hash of exactly zero looks the same as "not computed", so such an element
        // recomputes its hash on every call.
        if (hashCache != 0) {
            return hashCache
        }
        hashCache = computeHash()
        return hashCache
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CachedHashElement) return false
        if (isMarked() != other.isMarked()) return false
        // Two distinct elements are equal only when their mark flags match and
        // EqualityChecker.STRICT accepts their canonical forms.
        return if (!EqualityChecker.STRICT.areEqual(canonicalForm(), other.canonicalForm())) return false
        else true
    }
}
