package o;

/** The running survey under the name the smiley scale presenter uses. */
public interface SurveyPointEnvironment extends SurveyLoaderFactory {
}
