package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import kotlin.Pair;
import org.junit.Test;

public class WebpSizeReaderTest {
  private static Pair<Integer, Integer> size(String chunk, int... rest) {
    byte[] head = ("RIFF\u0024\u0000\u0000\u0000WEBP" + chunk).getBytes(StandardCharsets.ISO_8859_1);
    byte[] out = Arrays.copyOf(head, head.length + rest.length);
    for (int i = 0; i < rest.length; i++) out[head.length + i] = (byte) rest[i];
    return WebpSizeReader.readSize(new ByteArrayInputStream(out));
  }

  @Test
  public void readsWidthAndHeightOfEachWebpKind() {
    // VP8 key frame: 320x200, the height carrying upscaling bits (0x4000) that are not part of it.
    assertEquals(new Pair<>(320, 200),
        size("VP8 ", 0x10, 0, 0, 0, 0x30, 0x01, 0, 0x9D, 0x01, 0x2A, 0x40, 0x01, 0xC8, 0x40));
    // VP8L: 14-bit sizes minus one, 1024x3.
    assertEquals(new Pair<>(1024, 3), size("VP8L", 5, 0, 0, 0, 0x2F, 0xFF, 0x83, 0x00, 0x00));
    // VP8X: 24-bit sizes minus one, 70000x2.
    assertEquals(new Pair<>(70000, 2),
        size("VP8X", 10, 0, 0, 0, 0, 0, 0, 0, 0x6F, 0x11, 0x01, 0x01, 0, 0));
  }

  @Test
  public void rejectsOtherFilesAndBadStartCodes() {
    assertNull(WebpSizeReader.readSize(new ByteArrayInputStream("GIF89a".getBytes(StandardCharsets.US_ASCII))));
    assertNull(size("VP8 ", 0x10, 0, 0, 0, 0x30, 0x01, 0, 0x9D, 0x01, 0x2B, 1, 0, 1, 0));
    assertNull(size("ALPH", 0, 0, 0, 0));
  }

  @Test
  public void readsIntsInBothByteOrdersAndFailsAtTheEnd() throws IOException {
    assertEquals(0x0201, StreamIntReader.read(new ByteArrayInputStream(new byte[] {1, 2}), 2, true));
    assertEquals(0x0102, StreamIntReader.read(new ByteArrayInputStream(new byte[] {1, 2}), 2, false));
    assertThrows(IOException.class,
        () -> StreamIntReader.read(new ByteArrayInputStream(new byte[] {1}), 2, true));
  }
}
