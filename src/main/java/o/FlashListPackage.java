/*
 * Acts as the React Native package for FlashList: createNativeModules returns whatever
 * BaseHttpStack.setPinned() yields, and createViewManagers hands new AutoLayoutViewManager and
 * CellContainerManager instances to BaseHttpStack to build its list.
 */
package o;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.shopify.reactnative.flash_list.AutoLayoutViewManager;
import com.shopify.reactnative.flash_list.CellContainerManager;

import java.util.List;

public final class FlashListPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(reactContext, "");
    return BaseHttpStack.setPinned();
  }

  @Override
  public List<ViewManager<?, ?>> createViewManagers(ReactApplicationContext reactContext) {
    r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(reactContext, "");
    // Each call creates fresh manager instances, so no manager is shared between calls.
    return BaseHttpStack
        .addOnContextAvailableListener(new ViewManager[]{new AutoLayoutViewManager(), new CellContainerManager()});
  }
}
