/*
 * Builds EditChoices objects from five injected providers. get() hands off to createEditChoices,
 * which resolves the first four providers on every call and passes the fifth provider itself
 * through, so its String is fetched later by EditChoices rather than here. create and newInstance
 * are static entry points that skip keeping a factory instance.
 */
package app;

import javax.inject.Provider;

public final class EditChoicesFactory implements BindingFactory {
  private final Provider<EditChoicesSource> firstProvider;

  private final Provider<EditChoicesSource> secondProvider;

  private final Provider<EditChoicesConfig> thirdProvider;

  private final Provider<EditChoicesFlags> fourthProvider;

  private final Provider<String> fifthProvider;

  public EditChoicesFactory(
      Provider<EditChoicesSource> firstProvider,
      Provider<EditChoicesSource> secondProvider,
      Provider<EditChoicesConfig> thirdProvider,
      Provider<EditChoicesFlags> fourthProvider,
      Provider<String> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  @Override
  public Object get() {
    return createEditChoices();
  }

  /**
   * Each call asks the four providers again; whether that yields fresh or shared objects depends
   * on how the providers are bound.
   */
  public EditChoices createEditChoices() {
    return newInstance(
        firstProvider.get(),
        secondProvider.get(),
        thirdProvider.get(),
        fourthProvider.get(),
        fifthProvider);
  }

  public static EditChoicesFactory create(
      Provider<EditChoicesSource> firstProvider,
      Provider<EditChoicesSource> secondProvider,
      Provider<EditChoicesConfig> thirdProvider,
      Provider<EditChoicesFlags> fourthProvider,
      Provider<String> fifthProvider) {
    return new EditChoicesFactory(
        firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * third and fourth arrive as Object and are cast, so passing anything other than
   * EditChoicesConfig and EditChoicesFlags throws ClassCastException.
   */
  public static EditChoices newInstance(
      EditChoicesSource first,
      EditChoicesSource second,
      Object third,
      Object fourth,
      Provider<String> fifthProvider) {
    return new EditChoices(
        first, second, (EditChoicesConfig) third, (EditChoicesFlags) fourth, fifthProvider);
  }
}
