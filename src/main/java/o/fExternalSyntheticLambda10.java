package o;

/**
 * The result of an onLost lookup; it declares no members.
 */
public interface fExternalSyntheticLambda10 {
}
