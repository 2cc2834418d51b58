/*
 * Checks that the error class type from ErrorTypes belongs to NoOpProvider, a single module
 * instance that holds nothing. The module names itself "<Error module>", has no related modules,
 * gives an empty result from asBinder and unwraps to null.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class NoOpProviderTest {
    @Test
    public void errorDeclarationsLieInTheErrorModuleThatHoldsNothing() {
        NoOpProvider module = NoOpProvider.INSTANCE;
        ErrorClassType errorClass = ErrorTypes.INSTANCE.getErrorClassType();
        assertSame(module, ErrorTypes.INSTANCE.getProvider());
        assertSame(module, errorClass.unwrap());
        assertNull(errorClass.handleBrazeRemoteMessagelambda3());
        assertTrue(onActivityPausedlambda9.onPreparePanel(errorClass));

        assertEquals("<Error module>", module.getEntryName().toString());
        assertTrue(module.getRelatedModules().isEmpty());
        // The filter accepts every name, so the empty result comes from the module, not from the
        // filter.
        assertTrue(module.asBinder(new QualifiedName("kotlin"), name -> true).isEmpty());
        // onTransact with a module is false even for the module itself, while onTransact with a
        // QualifiedName throws IllegalStateException.
        assertFalse(module.onTransact((ModuleNode) module));
        assertNull(module.unwrap());
        assertThrows(IllegalStateException.class, () -> module.onTransact(new QualifiedName("kotlin")));
    }
}
