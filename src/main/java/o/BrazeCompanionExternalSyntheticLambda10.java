package o;

/** A type argument (a type projection). */
public interface BrazeCompanionExternalSyntheticLambda10 {
}
