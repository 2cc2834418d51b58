/*
 * Declares two void methods, each taking two int values, for implementers to define.
 */
package o;

public interface getReadPendingIntent {
    void setDisplayShowTitleEnabled(int resid, int displayOptions);
    void setHomeAsUpIndicator(int resid, int menuRes);
}
