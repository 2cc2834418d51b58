/*
 * Models types for substitution. Summary is a classifier with type arguments and an error flag,
 * and CardBundle replaces type parameters inside it by walking the arguments recursively. The
 * objects give Java callers static helpers for the error check, the cast to Summary and an alias's
 * parameters.
 */
package o

/** A type. */
interface CardData

/** A type's constructor: the classifier it names. */
class CardSource(val item: CardItem)

/** A plain type: a classifier with type arguments; an error type stands for one that could not be made. */
class Summary(val source: CardSource, val arguments: List<CardData>, val isError: Boolean = false) : CardData

/** A constructor of an alias: it makes values of the class the alias expands to. */
class CardEntry(val alias: CardsBase, val target: Descriptor)

/** Substitutes types for type parameters; an empty bundle changes nothing. */
class CardBundle(private val types: Map<Card, CardData>) {
    fun isEmpty(): Boolean = types.isEmpty()

    /**
     * Non-Summary types come back unchanged. A Summary whose item is a key is replaced whole;
     * otherwise it is rebuilt with substituted arguments and the same error flag. Example: with {P
     * → Int}, List<P> becomes List<Int>. position is only passed down.
     */
    fun extract(type: CardData, position: TransactOptions): CardData {
        if (type !is Summary) return type
        return types[type.source.item] ?: Summary(type.source, type.arguments.map { extract(it, position) }, type.isError)
    }
}

object CardDataUtils {
    /** Whether the type is an error type. */
    @JvmStatic
    fun hasData(type: CardData): Boolean = type is Summary && type.isError
}

object SummaryConverter {
    /**
     * Throws ClassCastException for any type that is not a Summary.
     */
    @JvmStatic
    fun toSummary(type: CardData): Summary = type as Summary
}

object CardListFactory {
    /** The type parameters of an alias's constructors: the alias's own. */
    @JvmStatic
    fun createCardList(alias: CardsBase): List<Card> = alias.getCards().toList()
}
