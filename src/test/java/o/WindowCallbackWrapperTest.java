/*
 * Checks LocalFileUtils against a temporary folder holding one gzip-compressed logo.svgz. A child
 * name resolves to its canonical file, and a name that leaves the folder through .. gives null.
 * Reading the .svgz yields the uncompressed text. MIME types come from the extension, with
 * text/plain when there is none.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.GZIPOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowCallbackWrapperTest {
  @Test
  public void servesFilesOnlyFromInsideTheFolderAndUnzipsSvgz() throws Exception {
    File root = Files.createTempDirectory("web").toFile();
    File svgz = new File(root, "logo.svgz");
    // The file is written through GZIPOutputStream, so the later read passing shows that
    // openInputStream decompresses .svgz files rather than returning raw bytes.
    try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(svgz))) {
      out.write("<svg/>".getBytes(StandardCharsets.UTF_8));
    }

    assertEquals(svgz.getCanonicalFile(), LocalFileUtils.resolveChild(root, "logo.svgz"));
    assertNull(LocalFileUtils.resolveChild(root, "../etc/passwd"));
    try (InputStream in = LocalFileUtils.openInputStream(svgz)) {
      assertEquals("<svg/>", new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
    assertEquals("image/png", LocalFileUtils.getMimeType("a/b.png"));
    assertEquals("text/plain", LocalFileUtils.getMimeType("notes"));
  }
}
