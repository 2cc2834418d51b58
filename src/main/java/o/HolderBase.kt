/*
 * Base for held member declarations, plus the aliases other code uses for it. A holder is a
 * DeclarationModel named by deserializer.asString() and a Transactor bound to its session. copyFor
 * hands creation to the subclass's createHolder, and configuration links back through the chain of
 * copies.
 */
package o

import app.DeclarationModel

/**
 * These three aliases name the same class, so a copy's configuration is itself just another
 * holder.
 */
typealias Holder = HolderBase
typealias ConfigurationBase = HolderBase
typealias RuntimeConfiguration = HolderBase

/** The declaration that contains a held one. */
typealias OwnerToken = DeclarationModel

/** A held declaration's annotations. */
typealias ContentCardHolder = EntryLookup

/**
 * A member declaration held for its owner ([token]) and [session]. [copyFor] clones it for another
 * owner and session: the copy names this holder as its [configuration], the declaration it was
 * copied from, and keeps its annotations and storage.
 */
abstract class HolderBase(
    token: OwnerToken,
    val configuration: ConfigurationBase?,
    val cardHolder: ContentCardHolder,
    deserializer: SimpleName,
    override val session: Transactor.Session,
    val storage: CardStorage,
) : DeclarationModel(token, deserializer.asString()), Transactor {
    /**
     * Only setOnDismissListener writes it, and it is stored untyped as Any?.
     */
    var dismissListener: Any? = null
        private set

    fun setOnDismissListener(listener: Any?) {
        dismissListener = listener
    }

    /** A copy keeps this holder's name unless it is given another. */
    protected fun defaultDeserializer(): SimpleName = name

    fun copyFor(token: OwnerToken, session: Transactor.Session, deserializer: SimpleName? = null): Holder =
        createHolder(token, this, session, deserializer, cardHolder, storage)

    protected abstract fun createHolder(
        token: OwnerToken,
        configuration: ConfigurationBase?,
        session: Transactor.Session,
        deserializer: SimpleName?,
        cardHolder: ContentCardHolder,
        storage: CardStorage,
    ): Holder
}
