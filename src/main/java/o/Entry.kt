package o

/** A class entry: the class it is read from (none for an implicit entry) and the index of its members. */
class Entry(val source: EntrySource?, val members: Lookup)
