package o;

import java.util.List;

/**
 * Third stage of the pipeline in computeConstructorTypeParameters. It maps an item to its type parameters.
 */
final class TypeParameterUtils$TypeParameterSequence extends
        FunctionBase
    implements
        RequestFuture {

  public static final TypeParameterUtils$TypeParameterSequence INSTANCE = new TypeParameterUtils$TypeParameterSequence();

  TypeParameterUtils$TypeParameterSequence() {
    super(1);
  }

  public final publishBrazePushAction<changeUserlambda130> getChildren(
      TokenItem TokenItem) {
    Checks.checkArg(TokenItem, "");
    List<changeUserlambda130> typeParameters =
        ((ParentToken) TokenItem).getTypeParameters();
    Checks.checkNotNull(typeParameters, "");
    // The list is wrapped as an Iterable for the pipeline.
    return BaseHttpStack.ParcelableVolumeInfo((Iterable) typeParameters);
  }

  @Override
  public Object invoke(Object obj) {
    return getChildren((TokenItem) obj);
  }
}
