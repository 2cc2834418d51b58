/*
 * Empty package-private base class that Futures extends; declares no members.
 */
package o;

abstract class FuturesBase
{
}
