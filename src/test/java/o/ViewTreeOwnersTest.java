/*
 * Checks that the view-model store owner stored on a view through ViewTreeOwners is the same
 * object that the androidx view-tree lookup returns for that view.
 */
package o;

import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTreeOwnersTest {
    @Test
    public void ownerSetOnViewIsFoundByTheViewTree() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewModelStore store = new ViewModelStore();
        // A fresh lambda owner is used because assertSame compares references.
        ViewModelStoreOwner owner = () -> store;
        ViewTreeOwners.setViewModelStoreOwner(view, owner);
        assertSame(owner, ViewTreeViewModelStoreOwner.get(view));
    }
}
