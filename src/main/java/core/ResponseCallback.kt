/*
 * Two callbacks, error and respond, each taking one nullable value of any type.
 */
package core

interface ResponseCallback {

    fun error(error: Any?)

    fun respond(response: Any?)

}
