package core

/** A JSON element: primitives and null so far. */
abstract class JsonValue
