package o;

/** Holds the one error module. */
public final class r8lambdazUjhKjQAkNqQnVuUSib118G9SZA {
    public static final ErrorTypeProvider asFilePayload = new ErrorTypeProvider();

    private r8lambdazUjhKjQAkNqQnVuUSib118G9SZA() {
    }
}
