/*
 * Deserializer hook that builds a flexible type from a proto, a type id and two bounds. Only the
 * id kotlin.jvm.PlatformType is accepted: a proto with the raw-type extension becomes a
 * RawTypeNode, otherwise a plain flexible type from TypeFactory.
 */
package app;

public final class PlatformTypeDeserializer implements FlexibleTypeCreator {
    public static final PlatformTypeDeserializer INSTANCE = new PlatformTypeDeserializer();

    private PlatformTypeDeserializer() {
    }

    @Override
    public final TypeInfo create(MetadataProto.TypeProto proto, String typeId, SimpleTypeInfo lowerBound, SimpleTypeInfo upperBound) {
        WindowStateChecker.checkParameter(proto, "");
        WindowStateChecker.checkParameter(typeId, "");
        WindowStateChecker.checkParameter(lowerBound, "");
        WindowStateChecker.checkParameter(upperBound, "");
        if (WindowStateChecker.isEqual(typeId, "kotlin.jvm.PlatformType")) {
            // The raw extension decides between the raw and ordinary flexible form over the same
            // bounds.
            if (proto.hasExtension(JvmExtensions.RAW)) {
                return (TypeInfo) new RawTypeNode(lowerBound, upperBound);
            }
            return (TypeInfo) TypeFactory.createFlexible(lowerBound, upperBound);
        }
        // Any other id yields an error type recording the id and both bounds as strings, not an
        // exception.
        return (TypeInfo) ErrorTypes.create(ErrorKind.ERROR_FLEXIBLE_TYPE, typeId, lowerBound.toString(), upperBound.toString());
    }
}
