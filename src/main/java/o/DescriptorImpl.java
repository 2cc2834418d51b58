/*
 * Holds three values from the constructor. unwrap gives the container, and the long-named method
 * builds a constructor object that gives the type parameters and leads back here through getRoot.
 */
package o;

import java.util.List;

/** A class declaration: its container, its qualified name and the type parameters it declares. */
public class DescriptorImpl implements Descriptor, RootNode {
    private final TypeBase container;
    private final QualifiedName qualifiedName;
    private final List<changeUserlambda130> typeParameters;

    public DescriptorImpl(TypeBase container, QualifiedName qualifiedName, List<changeUserlambda130> typeParameters) {
        this.container = container;
        this.qualifiedName = qualifiedName;
        this.typeParameters = typeParameters;
    }

    public QualifiedName getQualifiedName() {
        return qualifiedName;
    }

    @Override
    public TypeBase unwrap() {
        return container;
    }

    @Override
    public setShouldRequestFrameworkListenToNetworkUpdatesandroid_sdk_base_release invokeFallbackFirebaseServiceandroid_sdk_ui_release() {
        // A new object on every call. Its getParameters returns the list given to the constructor,
        // not a copy.
        return new setShouldRequestFrameworkListenToNetworkUpdatesandroid_sdk_base_release() {
            @Override
            public List<changeUserlambda130> getParameters() {
                return typeParameters;
            }

            @Override
            public RootNode getRoot() {
                // This is the outer instance, so the root is this descriptor itself.
                return DescriptorImpl.this;
            }
        };
    }
}
