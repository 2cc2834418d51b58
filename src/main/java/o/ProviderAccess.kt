/*
 * SetContributor is only an alias of AbstractSpecModel, and the contributor and provider
 * interfaces here declare no members, so they serve as types; getLightweightProvider's nullable
 * return lets a holder have no container.
 */
package o

import app.AbstractSpecModel

/** The string table that resolves a held declaration's names. */
typealias SetContributor = AbstractSpecModel

/** The tables a held declaration's data refers to: its types, its version requirements. */
interface FactoryContributor

interface InterfaceContributor

/** The compiled container (a class file) that a held declaration comes from. */
interface LightweightProvider

/** What a holder of compiled declaration data gives access to. */
interface ProviderAccess {
    fun getComponentProvider(): ComponentProvider

    fun getSetContributor(): SetContributor

    fun getFactoryContributor(): FactoryContributor

    fun getLightweightProvider(): LightweightProvider?
}
