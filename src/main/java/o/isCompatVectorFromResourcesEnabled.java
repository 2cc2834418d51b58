/*
 * Groups two public, non-final static int values inside a nested static class.
 */
package o;

public final class isCompatVectorFromResourcesEnabled {

	public static final class RemoteActionCompatParcelizer {

		public static int NotificationChannelCompat = 2131362413;

		public static int shouldUpRecreateTask = 2131362247;

	}

}
