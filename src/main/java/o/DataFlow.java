package o;

/** A cold asynchronous stream of values (a Flow). */
public interface DataFlow<T> extends kotlinx.coroutines.flow.Flow<T> {
}
