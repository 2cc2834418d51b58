/*
 * Registers a React Native package that supplies exactly one native module, a NetInfoModule built
 * from the application context, and no view managers.
 */
package app;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.reactnativecommunity.netinfo.NetInfoModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NetInfoReactPackage implements ReactPackage {
   @Override
   public List<NativeModule> createNativeModules(ReactApplicationContext context) {
      return Arrays.asList(new NativeModule[]{new NetInfoModule(context)});
   }

   @Override
   public List<ViewManager> createViewManagers(ReactApplicationContext context) {
      // No custom views are provided, so an empty immutable list is returned.
      return Collections.emptyList();
   }
}
