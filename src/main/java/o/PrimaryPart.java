package o;

/** The primary part of an {@link ActionSourceBase}. */
public interface PrimaryPart {
}
