/*
 * Tracks Android key events per key id to tell a key's first down from auto-repeated downs, and
 * reports on release whether a long press was seen. onKeyEvent sends each event to the down or up
 * handler, which share two maps keyed by id; an up clears both flags, so the next down counts as
 * first again.
 */
package o;

import android.view.KeyEvent;

import java.util.HashMap;

public class KeyPressTracker {
    private final HashMap<Integer, Boolean> pressedKeys = new HashMap<>();
    private final HashMap<Integer, Boolean> longPressedKeys = new HashMap<>();

    public class KeyResult {
        public boolean isFirstDown = false;
        public boolean isUp = false;
        public boolean wasLongPressed = false;
    }

    private boolean handleKeyDown(int keyId, KeyEvent event) {
        boolean wasDown = false;

        if (pressedKeys.containsKey(keyId)) {
            wasDown = pressedKeys.get(keyId);
        }

        pressedKeys.put(keyId, true);

        // Only a true long-press flag is stored, so a later repeat without it cannot clear the
        // mark before release.
        if (event.isLongPress()) {
            longPressedKeys.put(keyId, event.isLongPress());
        }

        // wasDown holds the key's previous down state, so auto-repeated downs
        // return false until an up resets the key.
        return !wasDown;
    }

    private boolean handleKeyUp(int keyId, KeyEvent event) {
        boolean isLongPressed = false;
        pressedKeys.put(keyId, false);

        if (longPressedKeys.containsKey(keyId)) {
            isLongPressed = longPressedKeys.get(keyId);
        }

        // Resetting here makes the long-press result report once per press.
        longPressedKeys.put(keyId, false);
        return isLongPressed;
    }

    public KeyResult onKeyEvent(int keyId, KeyEvent event) {
        final KeyResult result = new KeyResult();
        // Any other action leaves all result flags false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            result.isFirstDown = handleKeyDown(keyId, event);
        }

        if (event.getAction() == KeyEvent.ACTION_UP) {
            result.isUp = true;
            result.wasLongPressed = handleKeyUp(keyId, event);
        }

        return result;
    }
}
