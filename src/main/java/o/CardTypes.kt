/*
 * Declares the memberless types that a type alias declaration stores and hands on; they carry no
 * behavior, only the inheritance shown. CardKey is a TypeBase, CardsUpdate is a CardsSnapshot, and
 * Card is both a CardItem and a changeUserlambda130. Each enum has a single constant, so its
 * values never differ.
 */
package o

// The parts of a type alias declaration (ContentCardsSession) that it only holds and hands on.

/** The declaration that contains an alias. */
interface CardKey : TypeBase

/** An alias's annotations. */
interface RequestConfig

/** An alias's name. */
interface CardLoader

/** An alias's visibility. */
interface CardListener

/** The compiled data of an alias, and the tables and container it is read with. */
interface CardWrapper

interface SettingsProvider {
    interface SettingsWrapper
}

interface CardCounter

interface CardSorter

interface CardBuilder

interface CardIndex

/** What an alias is, and what it is once substituted. */
interface CardsSnapshot

interface CardsUpdate : CardsSnapshot

/** Where a declaration comes from; an alias's source is not kept. */
enum class StorageMode { WORLD_READABLE }

/** The position a type is substituted in. */
enum class TransactOptions { INVARIANT }

/** A classifier: a class, an alias or a type parameter. */
interface CardItem : RootNode

/** A type parameter. */
interface Card : CardItem, changeUserlambda130
