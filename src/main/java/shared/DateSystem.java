package shared;

/** A calendar system: how dates of type T are counted. */
public interface DateSystem<T> {
}
