package o;

/** A reference to a property read on one receiver, before reflection resolves it. */
public interface r8lambda32hCAkkrblurrekZuIt5MZs9uVE extends r8lambdaKXUE378TrEOPvRkq_yAoOw4otDA<Object> {
}
