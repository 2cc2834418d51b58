/*
 * The contract for a node in a tree of request coordinators whose top is given by getRoot.
 * RequestState sorts a request's states into finished and unfinished through isComplete.
 */
package o;

public interface RequestCoordinator {

	/**
	 * SUCCESS and FAILED are complete; RUNNING, PAUSED and CLEARED are not.
	 */
	public enum RequestState {
		RUNNING(false),
		PAUSED(false),
		CLEARED(false),
		SUCCESS(true),
		FAILED(true);
		
		/**
		 * Fixed per constant by its constructor.
		 */
		private final boolean isComplete;

		private RequestState(boolean isComplete) {
			this.isComplete = isComplete;
		}

		/**
		 * Package-private: only code in package o can ask whether a state is complete.
		 */
		boolean isComplete() {
			return this.isComplete;
		}
	}

	RequestCoordinator getRoot();

	void MediaBrowserCompatCustomActionResultReceiver(ListPopupWindow listPopupWindow);

	void MediaBrowserCompatMediaItem(ListPopupWindow listPopupWindow);

	boolean IconCompatParcelizer(ListPopupWindow listPopupWindow);

	boolean asBinder(ListPopupWindow listPopupWindow);

	boolean isAnyResourceSet();

	boolean read(ListPopupWindow listPopupWindow);
}
