/*
 * Works out the type parameters a token source can see, and splits a type's argument list across
 * the chain of sources enclosing it. computeConstructorTypeParameters starts from the source's own
 * list. For a nested source, or one whose handleBrazeRemoteMessagelambda3 parent is a ParentToken,
 * it appends parameters gathered from the items onCreate yields and from the first Descriptor
 * among them, each paired through pairWith. buildPossiblyInnerType goes the other way: buildNode
 * gives each source a slice of handleLogClicklambda10 as long as its own list and links that node
 * to one built for the enclosing source.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TypeParameterUtils {

  /**
   * The item's own list comes back unchanged unless the source is nested or its parent is a
   * ParentToken.
   */
  public static final List<changeUserlambda130> computeConstructorTypeParameters(
      TokenSource source) {
    Checks.checkArg(source, "");

    // Kept because its size becomes every added entry's offset, and it heads the combined result.
    List<changeUserlambda130> ownParameters =
        source.handleBrazeRemoteMessagelambda0();
    Checks.checkNotNull(ownParameters, "");
    // A top-level source whose parent is not a ParentToken skips all the collecting below.
    if (source.isNested()
        || source.handleBrazeRemoteMessagelambda3() instanceof ParentToken) {
      // The cast assumes every source reaching this branch is also a TokenItem; any other source
      // throws ClassCastException.
      TokenItem item = (TokenItem) source;

      // Items from onCreate go through $ParentTokenFilter, then $NonInitFilter, then
      // $TypeParameterSequence, which maps each one to its type parameters.
      List leaves =
          NoOpHolder.toList(
              NoOpHolder.mapAll(
                  NoOpHolder.filterAll(
                      NoOpHolder.selectAll(
                          BrazeExternalSyntheticLambda32.onCreate(item),
                          TypeParameterUtils$ParentTokenFilter.INSTANCE),
                      TypeParameterUtils$NonInitFilter.INSTANCE),
                  TypeParameterUtils$TypeParameterSequence.INSTANCE));

      // onCreate is called a second time for the Descriptor search, separately from the pipeline
      // above.
      Object match = null;

      // Only the first Descriptor found is used, and later ones are ignored.
      Iterator<TokenItem> it = BrazeExternalSyntheticLambda32.onCreate(item).iterator();
      while (true) {
        if (!it.hasNext()) {
          break;
        }
        Object element = it.next();
        if (element instanceof Descriptor) {
          match = element;
          break;
        }
      }
      // A null match casts to a null Descriptor without error, which the next check relies on.
      Descriptor descriptor = (Descriptor) match;
      List<changeUserlambda130> parameters = null;
      if (descriptor != null) {
        setShouldRequestFrameworkListenToNetworkUpdatesandroid_sdk_base_release updates =
            descriptor.invokeFallbackFirebaseServiceandroid_sdk_ui_release();
        if (updates != null) {
          parameters = updates.getParameters();
        }
      }
      // Falls back to BaseHttpStack.setPinned() when there is no Descriptor or it has no updates.
      if (parameters == null) {
        parameters = BaseHttpStack.setPinned();
      }

      // With nothing to add, the item's own list is returned as it is.
      if (leaves.isEmpty() && parameters.isEmpty()) {
        List<changeUserlambda130> ownParameters2 =
            source.handleBrazeRemoteMessagelambda0();
        Checks.checkNotNull(ownParameters2, "");
        return ownParameters2;
      } else {
        // Collected entries are appended after the item's own ones.
        Iterable combined =
            (Iterable)
                BaseHttpStack.asInterface(
                    (Collection<? extends changeUserlambda130>) leaves, (Iterable<? extends changeUserlambda130>) parameters);
        // The capacity comes from RemoteActionCompatParcelizer given 10; an ArrayList still grows
        // if that number is too small.
        Collection destination = new ArrayList(BaseHttpStack.RemoteActionCompatParcelizer(combined, 10));

        for (Object entry : combined) {
          changeUserlambda130 userlambda = (changeUserlambda130) entry;
          Checks.checkNotNull(userlambda, "");
          // Every added entry records the own list's size as its offset. With 3 own entries, each
          // added one gets 3.
          destination.add(pairWith(userlambda, item, ownParameters.size()));
        }
        List entities = (List) destination;

        // The own entries lead the result unpaired; only the collected entries were wrapped with
        // pairWith.
        return BaseHttpStack.asInterface(
                (Collection<? extends changeUserlambda130>) ownParameters,
                (Iterable<? extends changeUserlambda130>) entities);
      }
    } else {
      return ownParameters;
    }
  }

  private static final PairedItem pairWith(
      changeUserlambda130 userlambda,
      TokenItem parent,
      int offset) {
    // Its only caller passes ownParameters.size() as the offset for every entry.
    return new PairedItem(userlambda, parent, offset);
  }

  /**
   * The chain starts from the root only when the root is a TokenSource. Otherwise buildNode gets
   * null and returns null.
   */
  public static final accesssetInstancecp buildPossiblyInnerType(
      getOutboundNetworkRequestsOfflineannotations type) {
    Checks.checkArg(type, "");
    // Only the runtime class of this root decides whether a chain is built at all.
    RootNode root = type.nExternalSyntheticLambda5()
        .getRoot();
    TokenSource classifier = null;
    classifier = root instanceof TokenSource ? (TokenSource) root : classifier;
    // Index 0 makes the first node, for the root's own source, take the list's first entries;
    // enclosing sources take later ones.
    return buildNode(type, classifier, 0);
  }

  /**
   * Each node takes the slice of handleLogClicklambda10 starting at index. A nested source then
   * recurses outward into its enclosing source.
   */
  private static final accesssetInstancecp buildNode(
      getOutboundNetworkRequestsOfflineannotations type,
      TokenSource classifier,
      int index) {
    accesssetInstancecp node;

    // Recursion stops at a null source or one for which onPreparePanel holds.
    if ((classifier != null) && (!onActivityPausedlambda9.onPreparePanel((TokenItem) classifier))) {
      // Each source claims as many arguments as it has own parameters.
      int size = classifier.handleBrazeRemoteMessagelambda0().size();
      // For example, index 2 with 3 own entries gives slice 2..5, and the enclosing node starts at
      // 5.
      int endIndex = size + index;
      // A non-nested source ends the chain, so its node gets no next link.
      if (!classifier.isNested()) {
        // Runs only when the counted end misses the list size. The node still takes everything
        // from index to the end.
        if (endIndex != type.handleLogClicklambda10().size()) {
          // Called only for its effect; any result is dropped, and the node below is built either
          // way.
          BrazeExternalSyntheticLambda175.getFullyDrawnReporter((TokenItem) classifier);
        }
        // subList is a view that shares the argument list's storage, and an index past the list's
        // size throws IndexOutOfBoundsException.
        node =
            new accesssetInstancecp(
                classifier,
                type.handleLogClicklambda10()
                    .subList(index, type.handleLogClicklambda10().size()),
                null);
      } else {
        // Nested items take their slice and link to the node built for the enclosing item.
        List<BrazeCompanionExternalSyntheticLambda10> subList =
            type.handleLogClicklambda10()
                .subList(index, endIndex);
        TokenItem parent = classifier.handleBrazeRemoteMessagelambda3();
        // A parent that is not a TokenSource makes the next link null and ends the chain.
        TokenSource outer = parent instanceof TokenSource ? (TokenSource) parent : null;
        accesssetInstancecp next =
            buildNode(type, outer, endIndex);
        node = new accesssetInstancecp(classifier, subList, next);
      }
    } else {
      node = null;
    }
    return node;
  }
}
