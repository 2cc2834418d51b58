/*
 * Checks ConfigurationFilter's two filters on one member. WithoutDefaultKey rejects the member
 * when the configuration lists kotlin.internal.PlatformDependent and accepts it otherwise.
 * AcceptAll takes it either way.
 */
package app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class ConfigurationFilterTest {
    @Test
    public void platformDependentMembersAreFilteredOut() {
        Descriptor member = new DeclarationModel(new DeclarationModel(null, "kotlin"), "hashCode");
        Configuration marked = () -> Collections.singleton("kotlin.internal.PlatformDependent");
        Configuration plain = Collections::emptyList;
        assertFalse(ConfigurationFilter.WithoutDefaultKey.INSTANCE.accepts(member, marked));
        assertTrue(ConfigurationFilter.WithoutDefaultKey.INSTANCE.accepts(member, plain));
        assertTrue(ConfigurationFilter.AcceptAll.INSTANCE.accepts(member, marked));
    }
}
