/*
 * Builds a SessionConfigCopy from interface instances that override nothing, then copies it under
 * a new container and checks what the copy keeps. The copy takes the container passed to copy and
 * points back to the instance it came from. It carries over the metadata, resolver, table, handle
 * and mocking flag unchanged. A third instance built with zero flags shows that isExternal is read
 * from the metadata.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SessionConfigCopyTest {
    @Test
    public void copyKeepsTheMetadataAndReadsExternalFromItsFlags() {
        // A non-zero flag word here makes isExternal true; the last construction passes a zero
        // word and expects false.
        ConfigProtos.Metadata external = new ConfigProtos.Metadata(1 << 14 | 1);
        ConfigResolver resolver = new ConfigResolver() {};
        ConfigTable table = new ConfigTable() {};
        ConfigHandle handle = new ConfigHandle() {};
        SessionConfigCopy property = new SessionConfigCopy(new HttpConnectionFactory() {}, null, new UrlBuilder() {},
            new RequestExecutor() {}, new ResponseParser() {}, true, new ConfigurationProvider() {}, new ResponseHandling.Handler() {},
            false, false, false, false, false, external, resolver, table, new ConfigDispatcher() {}, handle);
        assertTrue(property.isExternal());
        // An instance that was never copied is its own original; the copy below must point back to
        // this same object.
        assertSame(property, property.getOriginal());

        HttpConnectionFactory subclass = new HttpConnectionFactory() {};
        SessionConfigCopy copy = (SessionConfigCopy) property.copy(subclass, new RequestExecutor() {}, new ResponseParser() {},
            new ResponseHandling.Handler() {}, property.getName());
        assertSame(subclass, copy.getContainer());
        assertSame(property, copy.getOriginal());
        assertSame(external, copy.getConfig());
        assertSame(resolver, copy.getResolver());
        assertSame(table, copy.getTable());
        assertSame(handle, copy.getHandle());
        assertTrue(copy.isExternal());
        // The copy keeps the original's sixth constructor argument, true above, since copy is
        // given no such flag.
        assertTrue(copy.getShouldMockNetworkRequestsAndDropEvents());

        assertFalse(new SessionConfigCopy(subclass, null, new UrlBuilder() {}, new RequestExecutor() {}, new ResponseParser() {}, false,
            new ConfigurationProvider() {}, new ResponseHandling.Handler() {}, false, false, true, false, false,
            new ConfigProtos.Metadata(0), resolver, table, new ConfigDispatcher() {}, null).isExternal());
    }
}
