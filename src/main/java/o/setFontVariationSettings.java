package o;

/** The options of one load, handed to loaders, decoders and transcoders. */
public final class setFontVariationSettings {
}
