/*
 * Exposes a Java annotation's arguments; EventArgumentsDescriptor reads the first of them.
 */
package app;

import java.util.List;

/** A Java annotation as written on a declaration: its arguments, in order. */
public interface DeepLinkHandler {
    List<EventArgument> getArguments();
}
