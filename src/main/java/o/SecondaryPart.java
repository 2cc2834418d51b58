package o;

/** The secondary part of an {@link ActionSourceBase}. */
public interface SecondaryPart {
}
