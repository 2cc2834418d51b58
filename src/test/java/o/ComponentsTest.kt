/*
 * Checks two copy operations: Components.withFeedRefreshCache swaps one component and keeps the
 * rest, and ProviderHolder.copyFor makes a holder for a new owner that shares the original's data.
 * Components are built by reflection, so the test need not supply every collaborator.
 */
package o

import app.AbstractSpecModel
import app.DeclarationModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ComponentsTest {
    companion object {
        /** Components with the given cache factory, and other components that do nothing. */
        @JvmStatic
        fun components(cacheFactory: CacheFactory): Components {
            // The constructor is chosen by its 24 parameters, so a change in that count makes
            // first throw NoSuchElementException here.
            val constructor = Components::class.java.constructors.first { it.parameterCount == 24 }
            val arguments = constructor.parameterTypes.map {
                if (it == CacheFactory::class.java) cacheFactory
                else Proxy.newProxyInstance(it.classLoader, arrayOf(it)) { _, _, _ -> null }
            }
            return constructor.newInstance(*arguments.toTypedArray()) as Components
        }
    }

    @Test
    fun copyReplacesTheFeedRefreshCacheAndKeepsTheOtherComponents() {
        val components = components(CacheFactory())
        val cache = object : FeedRefreshCache {}
        val copy = components.withFeedRefreshCache(cache)
        assertSame(cache, copy.feedRefreshCache)
        assertSame(components.cacheFactory, copy.cacheFactory)
        assertSame(components.cardStorage, copy.cardStorage)
        assertSame(components.subscriptionCleaner, copy.subscriptionCleaner)
    }

    @Test
    fun holderCopyForAnotherOwnerSharesItsDataAndKeepsItsListener() {
        // One object serves both as the Components.Entry given to the holder and as the
        // ComponentProvider the copy hands back.
        val entry = object : Components.Entry, ComponentProvider {
            override fun getConfig(): ComponentConfig? = null
        }
        val names = object : AbstractSpecModel(arrayOf(), emptySet(), emptyList()) {}
        val annotations = object : EntryLookup {
            override fun findEntry(key: EntryKey): Entry? = null
            override fun isEmpty() = true
            override fun iterator() = emptyList<Entry>().iterator()
        }
        val holder = ProviderHolder(DeclarationModel(null, "Box"), null, annotations, SimpleName.of("run"),
            Transactor.Session.DECLARATION, entry, names, object : FactoryContributor {}, object : InterfaceContributor {}, null)
        val listener = Any()
        holder.setOnDismissListener(listener)
        val owner = DeclarationModel(null, "SubBox")
        // Only the owner and session change; everything else asserted below is the very instance
        // the original holds, so a change made through either holder shows in both.
        val copy = holder.copyFor(owner, Transactor.Session.FAKE_OVERRIDE) as ProviderHolder
        assertSame(owner, copy.containingDeclaration)
        assertSame(holder, copy.configuration)
        assertEquals(Transactor.Session.FAKE_OVERRIDE, copy.session)
        assertEquals("run", copy.name.asString())
        assertSame(entry, copy.getComponentProvider())
        assertSame(names, copy.getSetContributor())
        assertSame(annotations, copy.cardHolder)
        assertSame(CardStorage.DEFAULT, copy.storage)
        assertSame(listener, copy.dismissListener)
    }
}
