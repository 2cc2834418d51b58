package o;

public interface isConfirmKey {

	/**
	 * SUCCESS and FAILED are complete; RUNNING, PAUSED and CLEARED are not.
	 */
	public enum RemoteActionCompatParcelizer {
		RUNNING(false),
		PAUSED(false),
		CLEARED(false),
		SUCCESS(true),
		FAILED(true);
		
		private final boolean isArgCountInBoundslambda3;

		private RemoteActionCompatParcelizer(boolean isArgCountInBoundslambda3) {
			this.isArgCountInBoundslambda3 = isArgCountInBoundslambda3;
		}

		boolean isComplete() {
			return this.isArgCountInBoundslambda3;
		}
	}

	isConfirmKey onFragmentPreCreated();

	void MediaBrowserCompatCustomActionResultReceiver(ListPopupWindow listPopupWindow);

	void MediaBrowserCompatMediaItem(ListPopupWindow listPopupWindow);

	boolean IconCompatParcelizer(ListPopupWindow listPopupWindow);

	boolean asBinder(ListPopupWindow listPopupWindow);

	boolean onFragmentPaused();

	boolean read(ListPopupWindow listPopupWindow);
}
