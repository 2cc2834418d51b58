package o;

/** A type of the reflection type model ({@link OfflineAnnotations}), as {@link BrazeCompanionHelper} checks it. */
public interface CompanionEvent extends EventDescriptor {
}
