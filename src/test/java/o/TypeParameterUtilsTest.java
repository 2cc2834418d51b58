/*
 * Checks two TypeParameterUtils operations over small hand-built declarations.
 * computeConstructorTypeParameters returns a class's own type parameters followed by those it
 * captures from enclosing classes or functions. buildPossiblyInnerType splits one flat argument
 * list into a chain of types, from the inner class out to its container. Decl stands in for
 * classes, and an anonymous Function stands in for a function that declares parameters.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class TypeParameterUtilsTest {
    /** A class with its own type parameters, in a container. */
    static class Decl implements TokenSource, Descriptor {
        final TypeBase container;
        final boolean inner;
        final List<changeUserlambda130> params;

        Decl(TypeBase container, boolean inner, changeUserlambda130... params) {
            this.container = container;
            this.inner = inner;
            this.params = Arrays.asList(params);
        }

        public TypeBase unwrap() { return container; }
        public List<changeUserlambda130> handleBrazeRemoteMessagelambda0() { return params; }
        public boolean isNested() { return inner; }
        public setShouldRequestFrameworkListenToNetworkUpdatesandroid_sdk_base_release invokeFallbackFirebaseServiceandroid_sdk_ui_release() {
            return new setShouldRequestFrameworkListenToNetworkUpdatesandroid_sdk_base_release() {
                public List<changeUserlambda130> getParameters() { return params; }
                public RootNode getRoot() { return Decl.this; }
            };
        }
    }

    static changeUserlambda130 param() {
        // Each call makes a new lambda instance, so assertSame can tell the parameters apart; the
        // lambda's method only returns null.
        return () -> null;
    }

    /** A function, which declares type parameters. */
    interface Function extends ParentToken {}

    @Test
    public void innerAndLocalClassesTakeTheOuterTypeParameters() {
        changeUserlambda130 x = param(), b = param(), t = param(), a = param();
        Decl outer = new Decl(null, false, x);
        Decl inner = new Decl(outer, true, b);
        List<changeUserlambda130> innerParams = TypeParameterUtils.computeConstructorTypeParameters(inner);
        // The inner class lists its own b first, then a PairedItem that wraps the outer x.
        assertEquals(2, innerParams.size());
        assertSame(b, innerParams.get(0));
        PairedItem captured = (PairedItem) innerParams.get(1);
        assertSame(x, captured.getOriginal());
        // An offset of 1 matches x's position after the one own parameter, and the wrapper points
        // back to the inner class that captured x.
        assertEquals(1, captured.getOffset());
        assertSame(inner, captured.handleBrazeRemoteMessagelambda3());

        // This function sits inside outer and declares t, so a class declared in it sees t and,
        // through the function's container, x.
        Function f = new Function() {
            public TypeBase unwrap() { return outer; }
            public List<changeUserlambda130> getTypeParameters() { return Collections.singletonList(t); }
        };
        // The Decl is not marked inner, but it still captures because its container is a function.
        // The result is a, then t, then x: nearest scope first.
        List<changeUserlambda130> local = TypeParameterUtils.computeConstructorTypeParameters(new Decl(f, false, a));
        assertEquals(3, local.size());
        assertSame(t, ((PairedItem) local.get(1)).getOriginal());
        assertSame(x, ((PairedItem) local.get(2)).getOriginal());

        // A class with no container captures nothing and gets back its own list instance, not a
        // copy.
        assertSame(outer.params, TypeParameterUtils.computeConstructorTypeParameters(outer));
    }

    @Test
    public void innerTypeSplitsItsArgumentsByClass() {
        Decl outer = new Decl(null, false, param());
        Decl inner = new Decl(outer, true, param());
        BrazeCompanionExternalSyntheticLambda10 argB = new BrazeCompanionExternalSyntheticLambda10() {}, argX = new BrazeCompanionExternalSyntheticLambda10() {};
        // The arguments are listed inner first: the inner class takes one argument, as many as it
        // has parameters, and its outer type takes the rest.
        accesssetInstancecp type = TypeParameterUtils.buildPossiblyInnerType(new getOutboundNetworkRequestsOfflineannotations() {
            public setShouldRequestFrameworkListenToNetworkUpdatesandroid_sdk_base_release nExternalSyntheticLambda5() {
                return inner.invokeFallbackFirebaseServiceandroid_sdk_ui_release();
            }
            public List<BrazeCompanionExternalSyntheticLambda10> handleLogClicklambda10() { return Arrays.asList(argB, argX); }
        });
        assertSame(inner, type.getClassifier());
        assertEquals(Collections.singletonList(argB), type.getArguments());
        assertSame(outer, type.getOuterType().getClassifier());
        assertEquals(Collections.singletonList(argX), type.getOuterType().getArguments());
        // outer has no container, so the chain stops after one outer type.
        assertNull(type.getOuterType().getOuterType());
    }
}
