/*
 * Exposes shared task dispatchers: default and unconfined are fixed when the object initializes,
 * while main and io are fetched from their holders on every access.
 */
package app

public object DispatcherProvider {
    @JvmStatic
    public val defaultDispatcher: TaskDispatcher = DefaultTaskDispatcher

    @JvmField
    public val unconfinedDispatcher: TaskDispatcher = UnconfinedTaskDispatcher.instance

    @JvmStatic
    public val mainDispatcher: MainTaskDispatcher
        get() = MainDispatcherHolder.dispatcher

    @JvmStatic
    public val ioDispatcher: TaskDispatcher
        get() = IoTaskDispatcher.instance
}
