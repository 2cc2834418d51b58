package common;

/** A span's start or end (o.SessionPosition, under the name this package uses). */
public abstract class Timestamp extends o.SessionPosition {
}
