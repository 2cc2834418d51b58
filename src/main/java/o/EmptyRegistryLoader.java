/*
 * Returns an empty protobuf extension registry, preferring the full ExtensionRegistry class found
 * by reflection and falling back to ExtensionRegistryLite when that class or its method is
 * unavailable.
 */
package o;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

final class EmptyRegistryLoader {

   /**
    * Looked up once when the class loads; null means the full registry class is not on the
    * classpath.
    */
   static final Class<?> REGISTRY_CLASS = loadRegistryClass();

   static Class<?> loadRegistryClass() {
      try {
         return Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
      } catch (ClassNotFoundException e) {
         return null;
      }
   }

   public static ExtensionRegistryLite getEmptyRegistry() {
      ExtensionRegistryLite loaded = invokeStaticMethod("getEmptyRegistry");
      ExtensionRegistryLite result;
      if (loaded != null) {
         result = loaded;
      } else {
         result = ExtensionRegistryLite.getEmptyRegistry();
      }

      return result;
   }

   private static final ExtensionRegistryLite invokeStaticMethod(String methodName) {
      Class registryClass = REGISTRY_CLASS;
      if (registryClass == null) {
         return null;
      } else {
         ExtensionRegistryLite registry;
         try {
            // Invokes a no-argument static method; any reflection or cast failure becomes null,
            // which sends the caller to the lite fallback.
            registry = (ExtensionRegistryLite)registryClass.getDeclaredMethod(methodName).invoke((Object)null);
         } catch (Exception e) {
            registry = null;
         }

         return registry;
      }
   }
}
