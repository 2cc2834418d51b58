/*
 * A single shared ModuleNode with fixed answers: a name built from an error format string, lists
 * from BaseHttpStack.setPinned, an empty module set and a default state checker. Queries about
 * paths, modules, keys and visitors null-check their arguments and then return a fixed result,
 * null or false, except the path view lookup, which always throws.
 */
package o;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import app.SetUtils;

public final class NoOpProvider implements ModuleNode {
    /**
     * Created before the static block runs; this works because the constructor reads no static
     * field.
     */
    public static final NoOpProvider INSTANCE = new NoOpProvider();
    private static final ErrorLabel entryName;
    private static final List<ModuleNode> dependencies;
    private static final List<ModuleNode> relatedModules;
    private static final Set<ModuleNode> moduleSet;
    private static final CheckerHolder stateChecker;

    static {
        ErrorLabel name = ErrorLabel.of(ErrorStrings.ERROR_MODULE.getErrorFormat());
        // A null name would abort class initialization here rather than surface later.
        NullChecks.checkNotNullValue(name, "");
        entryName = name;
        dependencies = BaseHttpStack.setPinned();
        relatedModules = BaseHttpStack.setPinned();
        moduleSet = SetUtils.emptySet();
        stateChecker = (CheckerHolder) CheckerHolder.getDefaultBindFlags.getInstance();
    }

    private NoOpProvider() {
    }

    public final ErrorLabel getStableEntryName() {
        return entryName;
    }

    @Override
    public final ErrorLabel getEntryName() {
        return getStableEntryName();
    }

    @Override
    public final List<ModuleNode> getRelatedModules() {
        return relatedModules;
    }

    @Override
    public final ModuleFactory getFactory() {
        return ModuleFactory.getRemoteCreatorInstance.getDefault();
    }

    @Override
    public final Collection<QualifiedName> asBinder(QualifiedName path, RequestFuture<? super ErrorLabel, Boolean> filter) {
        NullChecks.write(path, "");
        NullChecks.write(filter, "");
        // The arguments are checked but play no part in the result.
        return BaseHttpStack.setPinned();
    }

    @Override
    public final PathView onTransact(QualifiedName path) {
        NullChecks.write(path, "");
        // Callers must not ask this provider for a path view.
        throw new IllegalStateException("Should not be called!");
    }

    @Override
    public final boolean onTransact(ModuleNode module) {
        NullChecks.write(module, "");
        // Returns false for every module.
        return false;
    }

    @Override
    public final CheckerHolder getStateChecker() {
        return stateChecker;
    }

    @Override
    public final <T> T onTransact(LookupKey<T> key) {
        NullChecks.write(key, "");
        return null;
    }

    @Override
    public final <R, D> R onTransact(NodeVisitor<R, D> visitor, D data) {
        NullChecks.write(visitor, "");
        return null;
    }

    @Override
    public final DeclarationNode getContainer() {
        return null;
    }

    @Override
    public final DeclarationNode asSelf() {
        return (DeclarationNode) this;
    }
}
