package o;

/** Reads protobuf fields. */
interface Reader {
}
