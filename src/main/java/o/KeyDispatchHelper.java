/*
 * Sends a KeyEvent to the owner of a window in a way that works across Android API levels. On API
 * 28 and later, dispatchKeyEventCompat passes the event to the supplied KeyDispatcher. Below API
 * 28, it picks a path from the type of the Window.Callback: an Activity path, a Dialog path, or a
 * view-then-dispatcher path. The Activity and Dialog paths each give one special handler the first
 * chance (the action bar's menu key handler or the dialog's key listener). After that handler they
 * try the window, then the decor view, then KeyEvent.dispatch on the owner. Reflection looks up
 * the action bar method and the dialog listener field, and static fields shared by all calls hold
 * the results.
 */
package o;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeyDispatchHelper {

    /**
     * Result of the reflective lookup of onMenuKeyEvent; it stays null when the lookup found no
     * such method.
     */
    private static Method actionBarMenuKeyMethod;
    /**
     * Set after the first field lookup, so a missing field is never searched for again.
     */
    private static boolean fieldLookupDone;
    private static Field dialogKeyListenerField;
    /**
     * Set after the first method lookup, whether or not the method was found.
     */
    private static boolean methodLookupDone;

    public interface KeyDispatcher {

        boolean superDispatchKeyEvent(KeyEvent keyEvent);
    }

    public static boolean dispatchViewKeyEvent(View view, KeyEvent keyEvent) {
        return ViewKeyDispatch.preDispatchKeyEvent(view, keyEvent);
    }

    public static boolean dispatchKeyEventCompat(KeyDispatcher dispatcher, View view, Window.Callback callback, KeyEvent keyEvent){
        // A null dispatcher means no handling at any API level.
        if(dispatcher == null) return false;
        if(Build.VERSION.SDK_INT >= 28){
            return dispatcher.superDispatchKeyEvent(keyEvent);
        }else{
            if(callback instanceof Activity){
                return dispatchActivityKeyEvent((Activity) callback, keyEvent);
            }else if(callback instanceof Dialog){
                return dispatchDialogKeyEvent((Dialog) callback, keyEvent);
            }else{
                // Short-circuits: the dispatcher runs only if there is no view or the view did not
                // consume the event.
                return (view != null && ViewKeyDispatch.dispatchKeyEventToView(view, keyEvent)) || dispatcher.superDispatchKeyEvent(keyEvent);
            }
        }
    }

    private static boolean dispatchActionBarMenuKey(ActionBar actionBar, KeyEvent keyEvent){
        if(!methodLookupDone){
            try {
                // The method is resolved from the class of the first action bar seen, and every
                // later call reuses it.
                actionBarMenuKeyMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
            } catch (NoSuchMethodException ignore) {
            }
            methodLookupDone = true;
        }
        if(actionBarMenuKeyMethod == null){
            return false;
        }else{
            try {
                Object ret = actionBarMenuKeyMethod.invoke(actionBar, keyEvent);
                // A null return counts as not handled; any other result is unboxed as a Boolean.
                if(ret == null){
                    return false;
                }
                return (Boolean) ret;
            } catch (IllegalAccessException | InvocationTargetException e) {
               return false;
            }
        }
    }

    private static boolean dispatchActivityKeyEvent(Activity activity, KeyEvent keyEvent){
        // Called before any handling, so every key event counts as user interaction even when
        // nothing consumes it.
        activity.onUserInteraction();
        Window window = activity.getWindow();
        if(window.hasFeature(Window.FEATURE_ACTION_BAR)){
            ActionBar actionBar = activity.getActionBar();
            // Only the menu key goes to the action bar, and only when the window has the action
            // bar feature and getActionBar returns one.
            if(keyEvent.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null && dispatchActionBarMenuKey(actionBar, keyEvent)){
                return true;
            }
        }
        if(window.superDispatchKeyEvent(keyEvent)){
            return true;
        }
        View decorView = window.getDecorView();
        if(ViewKeyDispatch.dispatchKeyEventToView(decorView, keyEvent)){
            return true;
        }
        // As a last resort, KeyEvent.dispatch calls the activity's own key callbacks, using the
        // decor view's dispatcher state to track long presses when a decor view exists.
        return keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
    }

    private static DialogInterface.OnKeyListener getDialogKeyListener(Dialog dialog){
        if(!fieldLookupDone){
            try{
                // Reads the dialog's non-public listener field; setAccessible is needed before
                // get() can read it.
                dialogKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                dialogKeyListenerField.setAccessible(true);
            }catch(NoSuchFieldException ignore){
            }
            fieldLookupDone = true;
        }

        // When the field was not found, the dialog path skips its listener step.
        if(dialogKeyListenerField == null) return null;
        try{
            return (DialogInterface.OnKeyListener) dialogKeyListenerField.get(dialog);
        }catch(IllegalAccessException e){
            return null;
        }

    }

    private static boolean dispatchDialogKeyEvent(Dialog dialog, KeyEvent keyEvent){
        DialogInterface.OnKeyListener dialogKeyListener = getDialogKeyListener(dialog);
        // The listener gets the first chance, and a true return ends dispatch there.
        if(dialogKeyListener != null && dialogKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)){
            return true;
        }
        Window window = dialog.getWindow();
        if(window.superDispatchKeyEvent(keyEvent)){
            return true;
        }
        View decorView = window.getDecorView();
        if(ViewKeyDispatch.dispatchKeyEventToView(decorView, keyEvent)){
            return true;
        }
        return keyEvent.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : null, dialog);
    }
}
