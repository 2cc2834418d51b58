package core

interface ResponseCallback {

    /**
     * The parameter is untyped, so implementations must check its type before use.
     */
    fun error(isVersionUpdate: Any?)

    fun respond(response: Any?)

}
