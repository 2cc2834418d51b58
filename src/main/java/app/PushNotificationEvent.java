/*
 * An EventArgument that holds nested EventArguments, and these can themselves be arrays.
 */
package app;

import java.util.List;

/** A Java annotation argument that is an array of arguments. */
public interface PushNotificationEvent extends EventArgument {
    List<EventArgument> getValues();
}
