/*
 * Detects at class load whether code runs on a real Android runtime, by probing the classpath for
 * libcore.io.Memory and for Robolectric.
 */
package app;

public final class RuntimeEnvironment {

  private static final Class<?> memoryClass = loadClass("libcore.io.Memory");

  private static boolean forcedFlag = false;

  private static final boolean isRobolectric = !forcedFlag && loadClass("org.robolectric.Robolectric") != null;

  // True on a real Android runtime, false when running under Robolectric.
  public static boolean isAndroidRuntime() {
    return forcedFlag
        || (memoryClass != null && !isRobolectric);
  }


  static Class<?> getMemoryClass() {
    return memoryClass;
  }

  /**
   * Any failure, such as a missing class or a linkage error, yields null instead of propagating.
   */
  private static <T> Class<T> loadClass(String className) {
    try {
      return (Class<T>) Class.forName(className);
    } catch (Throwable e) {
      return null;
    }
  }

}
