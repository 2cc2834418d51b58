/*
 * Contract to get or create a context from a nullable caller and tag.
 */
package app

public interface CallerContextProvider {
    public fun getOrCreateCallerContext(caller: String?, tag: String?): Any?
}
