/*
 * Contract that exposes a type constructor's parameter list and its root node.
 */
package o;

import java.util.List;

/** A type constructor: the classifier it stands for and that classifier's type parameters. */
public interface setShouldRequestFrameworkListenToNetworkUpdatesandroid_sdk_base_release {
    List<changeUserlambda130> getParameters();

    RootNode getRoot();
}
