/*
 * Checks that ResourceUriResolver turns an existing resource id into an android.resource URI of
 * the form package/id, and gives null for an id that has no resource.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceUriResolverTest {
  @Test
  public void resolvesKnownResourceIdsOnly() {
    Context context = RuntimeEnvironment.getApplication();
    // The provider lambda returns the application context, whose package name forms the URI's
    // authority.
    ContextProvider provider = () -> context;
    int id = android.R.drawable.btn_default;
    assertEquals("android.resource://" + context.getPackageName() + "/" + id,
        new ResourceUriResolver().resolve(id, provider).toString());
    assertNull(new ResourceUriResolver().resolve(0x7f7fffff, provider));
  }
}
