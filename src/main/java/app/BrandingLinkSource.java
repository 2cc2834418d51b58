/*
 * The caller passes where the branding was shown; the implementer returns the full link as a
 * string.
 */
package app;

/**
 * Makes the link behind the survey's branding, tagged with where it was shown.
 */
public interface BrandingLinkSource {
    String buildBrandingUrl(String sourceParam);
}
