/*
 * Lets callers query a module: its related modules, the packages under a path, the package at a
 * path, internal visibility, keyed values and a visitor call. onTransact is overloaded four ways
 * and picked by argument type. The default unwrap returns getContainer.
 */
package o;

import java.util.Collection;
import java.util.List;

/** A module: its name, the modules it sees, its packages and its built-ins. */
public interface ModuleNode extends ErrorTypeProvider, DeclarationNode {
    ErrorLabel getEntryName();

    List<ModuleNode> getRelatedModules();

    /** The module's annotations. */
    ModuleFactory getFactory();

    /** The packages directly under the path whose names pass the filter. */
    Collection<QualifiedName> asBinder(QualifiedName path, RequestFuture<? super ErrorLabel, Boolean> filter);

    /** The package at the path. */
    PathView onTransact(QualifiedName path);

    /** Whether this module sees the internal declarations of the other. */
    boolean onTransact(ModuleNode module);

    CheckerHolder getStateChecker();

    /** The module's value for the key, or null. */
    <T> T onTransact(LookupKey<T> key);

    <R, D> R onTransact(NodeVisitor<R, D> visitor, D data);

    DeclarationNode getContainer();

    DeclarationNode asSelf();

    @Override
    default TypeBase unwrap() {
        // This return compiles only because DeclarationNode is a TypeBase, and overriding
        // getContainer changes what unwrap returns.
        return getContainer();
    }
}
