/*
 * Declares callbacks that signal the start and end of processing a package.
 */
package app

interface PackageProcessListener {
    fun endProcessPackage()

    fun startProcessPackage()
}
