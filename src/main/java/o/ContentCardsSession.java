/*
 * Holds a loaded set of content cards with their pinned and read summaries, plus the storage,
 * settings, counting, sorting, building and index helpers given at construction. A new session is
 * not usable until setCards stores the cards and summaries and derives the card list, card summary
 * and entries from them. Applying a non-empty bundle yields a new session with the same helpers
 * and cards but with summaries taken through the bundle.
 */
package o;

import java.util.Collection;
import java.util.List;

public final class ContentCardsSession extends CardsBase implements CardsProvider {

    private final CardStorage storage;
    private final SettingsProvider.SettingsWrapper settings;
    private final CardCounter counter;
    private final CardSorter sorter;
    private final CardBuilder builder;
    private final CardIndex index;

    /**
     * These fields stay null from construction until setCards fills them; the getters below call
     * Checks.notInitialized while their field is still null.
     */
    private List<? extends Card> cardList;
    private Collection<? extends CardEntry> cardEntries;
    private Summary cardSummary;
    private Summary pinnedSummary;
    private Summary readSummary;

    @Override
    protected CardStorage getStorage() {
        return storage;
    }

    @Override
    public CardsUpdate withBundle(CardBundle bundle) {
        return (CardsUpdate) createWithBundle(bundle);
    }

    public SettingsProvider.SettingsWrapper getSettings() {
        return settings;
    }

    @Override
    public CardWrapper getWrapper() {
        // The settings object must also implement CardWrapper, or this cast throws
        // ClassCastException.
        return (CardWrapper) getSettings();
    }

    @Override
    public CardCounter getCounter() {
        return counter;
    }

    @Override
    public CardSorter getSorter() {
        return sorter;
    }

    public CardBuilder getBuilder() {
        return builder;
    }

    @Override
    public CardIndex getIndex() {
        return index;
    }

    @Override
    public Summary getPinnedSummary() {
        if (pinnedSummary != null) {
            return pinnedSummary;
        }
        // Reached only before setCards; null comes back only if the check call itself returns.
        Checks.notInitialized("");
        return null;
    }

    @Override
    public Summary getReadSummary() {
        if (readSummary != null) {
            return readSummary;
        }
        Checks.notInitialized("");
        return null;
    }

    /**
     * All three arguments are required, and each call replaces whatever cards and summaries were
     * set before.
     */
    public final void setCards(List<? extends Card> cards,
                        Summary pinnedSummary,
                        Summary readSummary) {
        Checks.requireNonNull(cards, "");
        Checks.requireNonNull(pinnedSummary, "");
        Checks.requireNonNull(readSummary, "");
        initCards(cards);
        this.pinnedSummary = pinnedSummary;
        this.readSummary = readSummary;
        // The derived list, summary and entries are built last, after the cards and both summaries
        // are stored, because the list factory is handed this session itself.
        this.cardList = CardListFactory.createCardList(this);
        this.cardSummary = createCardSummary();
        this.cardEntries = createCardEntries();
    }

    @Override
    protected List<Card> getCardList() {
        if (cardList != null) {
            return (List<Card>) cardList;
        }
        Checks.notInitialized("");
        return null;
    }

    @Override
    public Descriptor getDescriptor() {
        // A descriptor is returned only when the read summary carries no data and its source item
        // is a Descriptor; otherwise the result is null.
        if (!CardDataUtils.hasData((CardData) getReadSummary())) {
            CardItem item = getReadSummary().getSource().getItem();
            if (item instanceof Descriptor) {
                return (Descriptor) item;
            }
        }
        return null;
    }

    @Override
    public Summary getCardSummary() {
        if (cardSummary == null) {
            Checks.notInitialized("");
            return null;
        }
        return cardSummary;
    }

    /**
     * An empty bundle returns this same session; any other bundle produces a new one.
     */
    public CardsSnapshot createWithBundle(CardBundle bundle) {
        Checks.requireNonNull(bundle, "");
        if (bundle.isEmpty()) {
            return (CardsSnapshot) this;
        }
        CardStorage cardStorage = getStorage();
        CardKey cardKey = getCardKey();
        Checks.requireNonNullValue(cardKey, "");
        RequestConfig requestConfig = getRequestConfig();
        Checks.requireNonNullValue(requestConfig, "");
        CardLoader cardLoader = getCardLoader();
        Checks.requireNonNullValue(cardLoader, "");
        CardListener cardListener = getCardListener();
        SettingsProvider.SettingsWrapper settingsWrapper = getSettings();
        CardCounter cardCounter = getCounter();
        CardSorter cardSorter = getSorter();
        CardBuilder cardBuilder = getBuilder();
        CardIndex cardIndex = getIndex();
        // The new session reuses this one's key, config, loader, listener and helpers, so both
        // share those objects.
        ContentCardsSession cardsSession = new ContentCardsSession(cardStorage, cardKey, requestConfig, cardLoader, cardListener, settingsWrapper, cardCounter, cardSorter, cardBuilder, cardIndex);
        List cardList = getCards();
        // Each summary is passed through the bundle with TransactOptions.INVARIANT and converted
        // back to a Summary, while the card list is carried over unchanged.
        CardData cardData = bundle.extract((CardData) getPinnedSummary(), TransactOptions.INVARIANT);
        Checks.requireNonNullValue(cardData, "");
        Summary pinned = SummaryConverter.toSummary(cardData);
        CardData cardData2 = bundle.extract((CardData) getReadSummary(), TransactOptions.INVARIANT);
        Checks.requireNonNullValue(cardData2, "");
        cardsSession.setCards(cardList, pinned, SummaryConverter.toSummary(cardData2));
        return (CardsSnapshot) cardsSession;
    }

    public ContentCardsSession(CardStorage storage, CardKey key,
                               RequestConfig config, CardLoader loader,
                               CardListener cardListener, SettingsProvider.SettingsWrapper settings,
                               CardCounter counter, CardSorter sorter, CardBuilder builder,
                               CardIndex index) {
        // Every session uses the WORLD_READABLE storage mode, handed to the base class before any
        // argument is checked.
        super(key, config, loader, StorageMode.WORLD_READABLE, cardListener);
        Checks.requireNonNull(storage, "");
        Checks.requireNonNull(key, "");
        Checks.requireNonNull(config, "");
        Checks.requireNonNull(loader, "");
        Checks.requireNonNull(cardListener, "");
        Checks.requireNonNull(settings, "");
        Checks.requireNonNull(counter, "");
        Checks.requireNonNull(sorter, "");
        Checks.requireNonNull(builder, "");
        Checks.requireNonNullValue(StorageMode.WORLD_READABLE, "");
        this.storage = storage;
        this.settings = settings;
        this.counter = counter;
        this.sorter = sorter;
        this.builder = builder;
        this.index = index;
    }
}
