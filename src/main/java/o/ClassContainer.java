package o;

/** A declaration container that stands for one Java class. */
public interface ClassContainer {
    Class<?> getJavaClass();
}
