package o;

/** A declaration container (a class, as ValueHolder describes it). */
public interface Declaration {
}
