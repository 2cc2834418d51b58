/*
 * Checks ErrorTypes. Error descriptors render a message for their kind, and the uninferred kind is
 * told apart from other kinds and from null. An unresolved type renders as its written name. The
 * error class, something yielding it, and the error provider all count as errors, while null does
 * not.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.junit.Test;

public class ErrorTypesTest {
    @Test
    public void errorTypesNameTheirKindAndAreToldApart() {
        ErrorDescriptor uninferred = ErrorTypes.errorDescriptor(ErrorTypeKind.UNINFERRED_TYPE_VARIABLE, "T");
        // The kind supplies the message text, and the trailing argument, T, is filled into it.
        assertEquals("Cannot infer a type variable T", uninferred.toString());
        assertTrue(ErrorTypes.isUninferredType(uninferred));
        assertFalse(ErrorTypes.isUninferredType(ErrorTypes.INSTANCE.getCyclicSupertypesType()));
        assertFalse(ErrorTypes.isUninferredType(null));

        ErrorDescriptor unresolved = ErrorTypes.INSTANCE.errorDescriptor(ErrorTypeKind.UNRESOLVED_TYPE, Collections.emptyList(), "foo.Bar");
        // For an unresolved type, render gives back just the name passed in.
        assertEquals("foo.Bar", ErrorTypes.INSTANCE.render(unresolved));
        // With true as the second argument, the result is an ErrorTypeImplMarked.
        assertTrue(ErrorTypes.errorType(ErrorScopeKind.ERROR_TYPE_SCOPE, true, "x") instanceof ErrorTypeImplMarked);
    }

    @Test
    public void errorDeclarationsAreTheErrorClassWhatItContainsAndTheErrorModule() {
        ErrorClassType errorClass = ErrorTypes.INSTANCE.getErrorClassType();
        assertEquals("<Error class: unknown class>", errorClass.toString());
        assertTrue(ErrorTypes.isError(errorClass));
        // isError also accepts something that supplies a declaration and judges it by what it
        // returns, so a lambda returning null does not count.
        assertTrue(ErrorTypes.isError(() -> errorClass));
        assertTrue(ErrorTypes.isError(ErrorTypes.INSTANCE.getProvider()));
        assertFalse(ErrorTypes.isError(() -> null));
        assertFalse(ErrorTypes.isError(null));
    }
}
