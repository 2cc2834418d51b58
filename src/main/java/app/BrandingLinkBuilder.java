/*
 * Builds a survey branding URL by appending the caller's source value as a utm_term query
 * parameter to a fixed base address, then returns it.
 */
package app;

import o.r8lambdafEYjF7nXkHZxIR4R4IKB1cM;

public final class BrandingLinkBuilder implements BrandingLinkSource {
    @Override
    public String buildBrandingUrl(String sourceParam) {
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(sourceParam, "");
        // Example: a source of abc adds &utm_term=abc to the end of the base address.
        String utmTermParam = "&utm_term=" + sourceParam;
        String surveyUrl = "https://talsano.com/?utm_source=Survey+branding&utm_medium=MobileSurvey&utm_content=respondent.talsano.com" + utmTermParam;
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.MediaBrowserCompatMediaItem(surveyUrl, "");
        return surveyUrl;
    }
}
