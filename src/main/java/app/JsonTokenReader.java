/*
 * Extends o.ColorReader over a Reader and nests Options, a Names subclass that can only be created
 * through the of factory from a list of property names.
 */
package app;

import java.io.Reader;
import o.ColorReader;

/** The animation JSON reader, as the app's shape parsers name it. */
public class JsonTokenReader extends ColorReader {
  /** Property names, matched by index. */
  public static final class Options extends ColorReader.Names {
    private Options(String... names) {
      super(names);
    }

    public static Options of(String... names) {
      return new Options(names);
    }
  }

  public JsonTokenReader(Reader in) {
    super(in);
  }
}
