/*
 * Checks that toHeaderValue turns an ImageHeader wrapping a File into that file's NIO Path.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

public class ImageHeaderExtensionsTest {
    @Test
    public void theProbesFileAsANioPath() {
        File file = new File("/data/cache/image.gif");
        assertEquals(file.toPath(), ImageHeaderExtensions.toHeaderValue(new ImageHeader(file)));
    }
}
