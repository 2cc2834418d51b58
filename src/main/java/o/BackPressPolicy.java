package o;

public final class BackPressPolicy {

	// True when either match check passes and the target is not excluded, or when the override check passes.
	public static final boolean isSatisfied(PolicyTarget target) {
		ArgumentChecks.verify(target, "");
		// Since && binds tighter than ||, the override check passes even for excluded targets.
		return (WindowStateChecker.isPrimaryMatch(target) || SecondaryMatchChecker.isSecondaryMatch(target)) &&
			!ExclusionChecker.isExcluded(target) ||
			WindowStateChecker.isOverrideMatch(target);
	}
}
