package o;

/** The response cache of o.RequestQueue (Volley's cache contract). */
public interface Cache extends com.android.volley.Cache {
}
