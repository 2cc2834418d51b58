package o;

/** Supplies display cutouts. */
public interface CutoutProvider {
}
