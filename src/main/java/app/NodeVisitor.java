/*
 * Visitor over node types with one visit overload per type. Each overload takes a data value of
 * type D and returns R, so an accept implementation can select the overload matching its own type.
 */
package app;

public interface NodeVisitor<R, D> {
    R visit(VisitorA visitor, D data);

    R visit(VisitorB visitor, D data);

    R visit(VisitorC visitor, D data);

    R visit(VisitorD visitor, D data);

    R visit(VisitorE visitor, D data);

    R visit(VisitorF visitor, D data);

    R visit(VisitorG visitor, D data);

    R visit(VisitorH visitor, D data);

    R visit(Descriptor descriptorProto, D data);

    R visit(VisitorI visitor, D data);

    R visit(VisitorJ visitor, D data);

    R visit(VisitorK visitor, D data);

    R visit(Reader reader, D data);
}
