package shared;

/** A registration that can be undone (lib.Releasable under this package's name). */
public interface Releasable extends lib.Releasable {
}
