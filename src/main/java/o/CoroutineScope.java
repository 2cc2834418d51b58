package o;

/** A coroutine scope (kotlinx.coroutines' CoroutineScope under this project's name). */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
