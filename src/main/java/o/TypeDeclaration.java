package o;

/** The kind of declaration a {@link TypeDescriptor} describes. */
interface TypeDeclaration {
}
