/*
 * Checks how SessionHelper.resolveHandle names an annotation from the classifier that its type's
 * constructor stands for. annotationOf wraps a classifier in an anonymous type whose
 * nExternalSyntheticLambda5 returns it with no parameters, and gives the annotation no entries and
 * no listener. The handle therefore depends on the classifier alone. A plain class descriptor
 * yields its qualified name, while the error class, or a descriptor given the error class as its
 * first argument, yields null.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class SessionStateTest {
    /** An annotation whose type's constructor stands for the given classifier. */
    static SessionState annotationOf(RootNode classifier) {
        getOutboundNetworkRequestsOfflineannotations type = new getOutboundNetworkRequestsOfflineannotations() {
            public setShouldRequestFrameworkListenToNetworkUpdatesandroid_sdk_base_release nExternalSyntheticLambda5() {
                return new setShouldRequestFrameworkListenToNetworkUpdatesandroid_sdk_base_release() {
                    public List<changeUserlambda130> getParameters() { return Collections.emptyList(); }
                    public RootNode getRoot() { return classifier; }
                };
            }
            public List<BrazeCompanionExternalSyntheticLambda10> handleLogClicklambda10() { return Collections.emptyList(); }
        };
        return new SessionState() {
            public Map<SimpleName, Value<?>> getEntries() { return Collections.emptyMap(); }
            // getHandle passes the annotation itself, so the helper reaches the classifier through
            // getOwner, nExternalSyntheticLambda5 and getRoot.
            public QualifiedName getHandle() { return SessionHelper.resolveHandle(this); }
            public Listener getListener() { return null; }
            public getOutboundNetworkRequestsOfflineannotations getOwner() { return type; }
        };
    }

    @Test
    public void annotationIsNamedByItsValidClass() {
        DescriptorImpl deprecated = new DescriptorImpl(null, new QualifiedName("kotlin.Deprecated"), Collections.emptyList());
        assertEquals("kotlin.Deprecated", annotationOf(deprecated).getHandle().asString());

        ErrorClassType errorClass = ErrorTypes.INSTANCE.getErrorClassType();
        assertNull(annotationOf(errorClass).getHandle());
        // This descriptor differs from the first only in having the error class as its first
        // argument, and that alone makes the handle null.
        assertNull(annotationOf(new DescriptorImpl(errorClass, new QualifiedName("X"), Collections.emptyList())).getHandle());
    }
}
