package o;

/**
 * Creates instances of a class through its no-argument constructor.
 */
public final class Instantiator<T> {

  /**
   * Returns an instantiator for the given class.
   *
   * @param type the class to instantiate
   */
  public static <T> Instantiator<T> of(Class<T> type) {
    return new Instantiator<>(type);
  }


  /** The class to instantiate. */
  private final Class<T> type;


  /**
   * Constructor.
   *
   * @param type the class to instantiate
   */
  private Instantiator(Class<T> type) {
    this.type = type;
  }


  /** Create a new instance of the class.
   *
   * @return the new instance.
   */
  public T newInstance() {
    try {
      return type.getDeclaredConstructor().newInstance();
    }
    catch (Throwable e) {
      // Constructor failures and a missing no-argument constructor both propagate unwrapped,
      // without a checked throws clause.
      throw rethrow(e);
    }
  }


  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased, so the original throwable is thrown unchanged; this method never returns
    // normally.
    throw (T) thrown;
  }
}
