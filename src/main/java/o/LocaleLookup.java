/*
 * Reads one result for a locale, given a helper object.
 */
package o;

import java.util.Locale;

public interface LocaleLookup {
	/**
	 * Returns a result for the given locale using the supplied helper.
	 */
	fExternalSyntheticLambda10 read(Locale locale, handleException helper);

}
