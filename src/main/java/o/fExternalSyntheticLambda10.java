package o;

/**
 * The result of a LocaleLookup lookup; it declares no members.
 */
public interface fExternalSyntheticLambda10 {
}
