package o;

/** An HTTP error met by a tracked call. */
public class HttpException extends Exception {
}
