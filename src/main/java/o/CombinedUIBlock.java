/*
 * Joins React Native's UIManager UIBlock and Fabric interop UIBlock into one interface.
 */
package o;

import com.facebook.react.uimanager.UIBlock;

interface CombinedUIBlock extends UIBlock, com.facebook.react.fabric.interop.UIBlock {
}
