/*
 * Checks that ActionListBuilder captures its registrations when build is called. The built action
 * makes a registered type by passing the presenter to that type's factory. It rejects a type
 * registered after build with IllegalArgumentException.
 */
package o;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ActionListBuilderTest {
    static final class Made implements Labeled {
        final Presenter presenter;

        Made(Presenter presenter) {
            this.presenter = presenter;
        }
    }

    static final class Other implements Labeled {
    }

    @Test
    public void theBuiltListMakesEachTypeThroughItsEntryAndIgnoresLaterEntries() {
        ActionListBuilder builder = new ActionListBuilder();
        builder.register(() -> Made.class, Made::new);
        ActionSource.Action action = builder.build();
        // Registered after build, so the action built above must not see it.
        builder.register(() -> Other.class, presenter -> new Other());
        Presenter presenter = new Presenter() { };
        assertSame(presenter, action.create(Made.class, presenter).presenter);
        assertThrows(IllegalArgumentException.class, () -> action.create(Other.class, presenter));
    }
}
