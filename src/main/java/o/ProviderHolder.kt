/*
 * A HolderBase that also carries a component entry, set, factory and interface contributors, and
 * an optional lightweight provider. ProviderAccess getters expose these. createHolder builds a new
 * ProviderHolder from a fresh token, session, card holder and storage. The new holder reuses this
 * instance's entry, contributors and provider, and receives this holder's dismissListener.
 */
package o

import o.SimpleName as Deserializer

public class ProviderHolder(
    token: OwnerToken,
    configuration: RuntimeConfiguration?,
    cardHolder: ContentCardHolder,
    deserializer: Deserializer,
    session: Transactor.Session,
    private val componentEntry: Components.Entry,
    private val setContributor: SetContributor,
    private val factoryContributor: FactoryContributor,
    private val interfaceContributor: InterfaceContributor,
    private val lightweightProvider: LightweightProvider?,
    storage: CardStorage? = null
) : HolderBase(
    token,
    configuration,
    cardHolder,
    deserializer,
    session,
    // Falls back to the shared default storage when none is given
    storage ?: CardStorage.DEFAULT
), 
    ProviderAccess {

    
    /**
     * The cast throws ClassCastException when the stored entry is not a ComponentProvider.
     */
    override fun getComponentProvider(): ComponentProvider = getComponentEntry() as ComponentProvider

    
    fun getComponentEntry(): Components.Entry = componentEntry

    
    override fun getSetContributor(): SetContributor = setContributor

    
    override fun getFactoryContributor(): FactoryContributor = factoryContributor

    
    fun getInterfaceContributor(): InterfaceContributor = interfaceContributor

    
    override fun getLightweightProvider(): LightweightProvider? = lightweightProvider

    
    override fun createHolder(
        token: OwnerToken,
        configuration: ConfigurationBase?,
        session: Transactor.Session,
        deserializer: Deserializer?,
        cardHolder: ContentCardHolder,
        storage: CardStorage
    ): Holder {
        // A null configuration passes through the nullable cast. A non-null ConfigurationBase that
        // is not a RuntimeConfiguration throws ClassCastException here.
        val finalConfiguration = configuration as RuntimeConfiguration?
        val finalDeserializer = deserializer ?: defaultDeserializer()
        return ProviderHolder(
            token = token,
            configuration = finalConfiguration,
            cardHolder = cardHolder,
            deserializer = finalDeserializer,
            session = session,
            componentEntry = getComponentEntry(),
            setContributor = getSetContributor(),
            factoryContributor = getFactoryContributor(),
            interfaceContributor = getInterfaceContributor(),
            lightweightProvider = getLightweightProvider(),
            storage = storage
        ).also {
            // The listener is set after construction, so the new holder reports dismissal to the
            // listener this holder holds at that moment.
            it.setOnDismissListener(dismissListener)
        } as Holder
    }
}
