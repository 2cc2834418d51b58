package o;

/** An entry of a {@link SurveyList}. */
public interface ListEntry {
}
