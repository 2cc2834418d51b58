package o;

/** A pool of primitive arrays: hands out an array of at least a size and takes it back. */
public interface AppCompatTextViewAutoSizeHelperImpl {
    <T> T get(int size, Class<T> arrayClass);

    <T> void put(T array);
}
