/*
 * Checks that buildBrandingUrl appends the tracking query parameters. The given name becomes
 * utm_term, and a plus sign stands for the space in the source value.
 */
package app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BrandingLinkBuilderTest {
  @Test
  public void tagsTheLinkWithItsSource() {
    BrandingLinkSource source = new BrandingLinkBuilder();
    assertEquals("https://talsano.com/?utm_source=Survey+branding&utm_medium=MobileSurvey"
        + "&utm_content=respondent.talsano.com&utm_term=app", source.buildBrandingUrl("app"));
  }
}
