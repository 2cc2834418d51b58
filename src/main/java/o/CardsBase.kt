/*
 * Stores the parts handed to its constructor and returns them unchanged; subclasses supply the
 * storage, the constructors' type parameters and, through getDescriptor, the expanded class.
 * createCardSummary gives each type parameter as a summary with no arguments: an alias with
 * parameters A and B yields Summary(alias, [Summary(A, []), Summary(B, [])]). createCardEntries
 * yields zero or one entry, since listOfNotNull drops a null descriptor.
 */
package o

/**
 * A type alias declaration: its container, annotations, name, source and visibility, and its own
 * type parameters (the cards, set by [initCards]).
 */
abstract class CardsBase(
    private val key: CardKey,
    private val config: RequestConfig,
    private val loader: CardLoader,
    val mode: StorageMode,
    private val listener: CardListener,
) : CardItem, CardsProvider {
    private var cards: List<Card> = emptyList()

    fun getCardKey(): CardKey = key

    /**
     * Answers with the containing declaration, the same key that getCardKey returns.
     */
    override fun unwrap(): TypeBase = key

    fun getRequestConfig(): RequestConfig = config

    fun getCardLoader(): CardLoader = loader

    fun getCardListener(): CardListener = listener

    fun getCards(): List<Card> = cards

    /**
     * Replaces the whole list; before the first call, getCards returns an empty list, never null.
     */
    protected fun initCards(cards: List<Card>) {
        this.cards = cards
    }

    protected abstract fun getStorage(): CardStorage

    /** The type parameters of the alias's constructors. */
    protected abstract fun getCardList(): List<Card>

    /** The alias's own type: the alias applied to its type parameters. */
    protected fun createCardSummary(): Summary =
        Summary(CardSource(this), getCardList().map { Summary(CardSource(it), emptyList()) })

    /** The alias's constructors: one for the class it expands to, none if it expands to no class. */
    protected fun createCardEntries(): Collection<CardEntry> = listOfNotNull(getDescriptor()?.let { CardEntry(this, it) })
}
