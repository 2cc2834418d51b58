package o;

/**
 * The two overloads share a name and differ in the block they take. The second one is generic in
 * the type R that its callback receives.
 */
public interface applyFixedSizeWindow<T> extends setIsAutoStoreLocalesOptedIn {
    Object RemoteActionCompatParcelizer(Volley<? super createSubDecor<T>, ? super getContentLength<? super AndroidAuthenticator>, ? extends Object> block, getContentLength<? super AndroidAuthenticator> callback);

    <R> Object RemoteActionCompatParcelizer(findCurrentPlaceWithPermissions<? super execute<T>, ? super Boolean, ? super getContentLength<? super R>, ? extends Object> block, getContentLength<? super R> callback);

    AppCompatDelegateExternalSyntheticLambda0 setLayoutDirection();
}
