/*
 * Final subclass of Volley's NoCache that adds nothing to it.
 */
package o;

import com.android.volley.toolbox.NoCache;

public final class PoolingByteArrayOutputStream extends NoCache {}
