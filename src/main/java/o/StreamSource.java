/*
 * Source that can open an InputStream and report its size.
 */
package o;

import java.io.FileNotFoundException;
import java.io.InputStream;

public interface StreamSource {
    InputStream openStream() throws FileNotFoundException;
    long size();
}
