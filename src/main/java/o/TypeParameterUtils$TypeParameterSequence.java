/*
 * A singleton one-argument function that turns a TokenItem into its list of type parameters,
 * wrapped by BaseHttpStack.ParcelableVolumeInfo as an Iterable.
 */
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

  public final publishBrazePushAction<changeUserlambda130> typeParametersOf(
      TokenItem item) {
    Checks.checkArg(item, "");
    // The cast to ParentToken holds only because the first stage kept ParentToken items alone; any
    // other item would throw ClassCastException here.
    List<changeUserlambda130> typeParameters =
        ((ParentToken) item).getTypeParameters();
    Checks.checkNotNull(typeParameters, "");
    // The list is wrapped as an Iterable for the pipeline.
    return BaseHttpStack.ParcelableVolumeInfo((Iterable) typeParameters);
  }

  @Override
  public Object invoke(Object obj) {
    // Returns the wrapped sequence as Object, so the pipeline's mapAll receives it untyped.
    return typeParametersOf((TokenItem) obj);
  }
}
