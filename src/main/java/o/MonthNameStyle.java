/*
 * Two month-name forms: the format form and the standalone form.
 */
package o;

public enum MonthNameStyle
{
    FORMAT, 
    STANDALONE;
}
