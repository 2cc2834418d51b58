/*
 * asFilePayload is NoOpProvider.INSTANCE, typed as ModuleNode, and the class cannot be
 * instantiated.
 */
package o;

/** Holds the one error module. */
public final class r8lambdazUjhKjQAkNqQnVuUSib118G9SZA {
    public static final ModuleNode asFilePayload = NoOpProvider.INSTANCE;

    private r8lambdazUjhKjQAkNqQnVuUSib118G9SZA() {
    }
}
