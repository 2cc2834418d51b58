/*
 * Declares one operation that writes an object to an output stream, letting IOException propagate.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public interface Writable {
    void write(OutputStream outputStream) throws IOException;
}
