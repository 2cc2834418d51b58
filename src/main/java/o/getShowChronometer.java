/*
 * Implementations write through the writer, may log through the logger, and pass write failures on
 * as IOException.
 */
package o;

import java.io.IOException;

/** A value that writes itself as JSON. */
public interface getShowChronometer {
    void serialize(getConstants writer, getMessage logger) throws IOException;
}
