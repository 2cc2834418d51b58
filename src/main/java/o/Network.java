package o;

/** Performs the requests of o.RequestQueue (Volley's network contract). */
public interface Network extends com.android.volley.Network {
}
