/*
 * Three combine modes, OFF, ADDITIVE and MAXIMUM, used for each field of CombineModeSet.
 */
package app

enum class CombineMode {

    OFF,

    ADDITIVE,

    MAXIMUM

}
