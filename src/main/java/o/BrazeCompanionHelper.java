/*
 * Asks whether a companion event is allowed: it resolves the event and hands it to the event
 * matcher with fixed match options and the default policy mode.
 */
package o;

public final class BrazeCompanionHelper {
  public static final BrazeCompanionHelper INSTANCE = new BrazeCompanionHelper();

  private BrazeCompanionHelper() {}

  public final boolean isAllowed(CompanionEvent event) {
    NullChecks.checkParameter(event, "");
    return EventMatcher.Companion.matches(MatchOptions.Companion.of(false, true), (ResolvedEvent) EventResolver.resolve((EventDescriptor) event), 
      (MatchPolicy.Mode) MatchPolicy.Mode.Companion.DEFAULT);
  }
}
