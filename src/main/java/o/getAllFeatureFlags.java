package o;

/** A type in a Java signature; a type naming a class is a verifyProperSdkSetuplambda216. */
public interface getAllFeatureFlags {
}
