package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileFormatResolverTest {
  private static byte[] bytes(int... values) {
    byte[] out = new byte[values.length];
    for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
    return out;
  }

  private static byte[] webp(String chunk, int... rest) {
    byte[] head = ("RIFF\u0000\u0000\u0000\u0000WEBP" + chunk).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    byte[] out = java.util.Arrays.copyOf(head, head.length + rest.length);
    for (int i = 0; i < rest.length; i++) out[head.length + i] = (byte) rest[i];
    return out;
  }

  private static FileFormat read(byte[] data) throws Exception {
    return FileFormatResolver.Companion.readFormat(new ByteArrayInputStream(data));
  }

  @Test
  public void detectsFormatsFromHeaderBytesAndRewindsTheStream() throws Exception {
    ByteArrayInputStream png = new ByteArrayInputStream(bytes(0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13));
    assertSame(KnownFileFormats.PNG, FileFormatResolver.Companion.readFormat(png));
    assertEquals(0x89, png.read());
    assertSame(KnownFileFormats.JPEG, read(bytes(0xFF, 0xD8, 0xFF, 0xE0)));
    assertSame(KnownFileFormats.GIF, read("GIF89a\u0001\u0000".getBytes("US-ASCII")));
    assertSame(KnownFileFormats.BMP, read("BM....".getBytes("US-ASCII")));
    assertSame(KnownFileFormats.WEBP_SIMPLE, read(webp("VP8 ", 0, 0, 0, 0)));
    assertSame(KnownFileFormats.WEBP_LOSSLESS, read(webp("VP8L", 0, 0, 0, 0)));
    assertSame(KnownFileFormats.WEBP_ANIMATED, read(webp("VP8X", 10, 0, 0, 0, 0x02)));
    assertSame(KnownFileFormats.WEBP_EXTENDED_WITH_ALPHA, read(webp("VP8X", 10, 0, 0, 0, 0x10)));
    assertSame(KnownFileFormats.AVIF, read(bytes(0, 0, 0, 0x1C, 'f', 't', 'y', 'p', 'a', 'v', 'i', 'f')));
    assertSame(KnownFileFormats.HEIF, read(bytes(0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'h', 'e', 'i', 'c')));
    assertSame(KnownFileFormats.TIFF, read(bytes('I', 'I', 42, 0, 8, 0)));
  }

  @Test
  public void shortUnknownAndRestrictedInputGiveUnknownUntilAllowedOrCustomDetected() throws Exception {
    assertSame(FileFormat.UNKNOWN, read(bytes(0xFF, 0xD8)));
    // A stream without mark support is read once, without rewinding.
    assertSame(FileFormat.UNKNOWN, FileFormatResolver.Companion.readFormat(
        new FilterInputStream(new ByteArrayInputStream(bytes(1, 2, 3))) {}));
    byte[] xml = bytes(3, 0, 8, 0, 0, 0);
    FileFormatResolver resolver = FileFormatResolver.getInstance();
    try {
      assertSame(FileFormat.UNKNOWN, read(xml));
      resolver.setRestrictedFormatAllowed(true);
      assertSame(KnownFileFormats.RESTRICTED, read(xml));

      FileFormat custom = new FileFormat("CUSTOM", "cst");
      resolver.setCustomDetectors(Collections.singletonList(new FileFormat.Detector() {
        @Override public FileFormat detect(byte[] bytes, int length) {
          return length == 30 && bytes[29] == 7 ? custom : FileFormat.UNKNOWN;
        }
        @Override public int headerLength() { return 30; }
      }));
      byte[] longHeader = new byte[30];
      longHeader[29] = 7;
      assertSame(custom, read(longHeader));
    } finally {
      resolver.setRestrictedFormatAllowed(false);
      resolver.setCustomDetectors(Collections.emptyList());
    }
  }
}
