package o;

/** Hands responses and errors to their requests (Volley's delivery contract). */
public interface ResponseDelivery extends com.android.volley.ResponseDelivery {
}
