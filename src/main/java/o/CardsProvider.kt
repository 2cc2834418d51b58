/*
 * Extends CardsUpdate with the pieces that a substituted alias is read with; withBundle yields
 * another CardsUpdate, and the summary and descriptor getters may return null.
 */
package o

/** A type alias: the type it stands for (its read summary), substituted by a bundle. */
interface CardsProvider : CardsUpdate {
    fun withBundle(bundle: CardBundle): CardsUpdate

    fun getWrapper(): CardWrapper

    fun getCounter(): CardCounter

    fun getSorter(): CardSorter

    fun getIndex(): CardIndex

    fun getPinnedSummary(): Summary?

    fun getReadSummary(): Summary?

    /** The class the alias expands to, or null. */
    fun getDescriptor(): Descriptor?

    fun getCardSummary(): Summary?
}
