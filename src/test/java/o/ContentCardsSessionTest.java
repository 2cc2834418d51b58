/*
 * Checks how a ContentCardsSession built from cards and two Summary types reports its own summary
 * and its descriptor, and how a copy made through a CardBundle that maps one card to another type
 * differs from the original.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ContentCardsSessionTest {
    /** A top-level class, or type parameter of one. */
    interface Top extends Card, Descriptor {
        @Override
        default TypeBase unwrap() {
            return null;
        }

        @Override
        default setShouldRequestFrameworkListenToNetworkUpdatesandroid_sdk_base_release invokeFallbackFirebaseServiceandroid_sdk_ui_release() {
            return null;
        }
    }

    /**
     * Wraps an item in a CardSource with the given arguments, always with false as the last flag.
     */
    private static Summary type(CardItem item, CardData... arguments) {
        return new Summary(new CardSource(item), Arrays.asList(arguments), false);
    }

    @Test
    public void aliasSubstitutedByABundleIsANewAliasOfTheSubstitutedType() {
        Card t = new Top() {
        };
        Top list = new Top() {
        };
        Top string = new Top() {
        };
        ContentCardsSession alias = new ContentCardsSession(CardStorage.DEFAULT, () -> null, new RequestConfig() {
        }, new CardLoader() {
        }, new CardListener() {
        }, new SettingsProvider.SettingsWrapper() {
        }, new CardCounter() {
        }, new CardSorter() {
        }, new CardBuilder() {
        }, new CardIndex() {
        });
        // The first list holds the session's own cards, and both summaries given name list applied
        // to t.
        alias.setCards(Collections.singletonList(t), type(list, type(t)), type(list, type(t)));
        // The session's own summary points back at the session itself and carries t as its
        // argument.
        assertSame(alias, alias.getCardSummary().getSource().getItem());
        assertSame(t, ((Summary) alias.getCardSummary().getArguments().get(0)).getSource().getItem());
        // The descriptor is the item at the head of the summary given, here list.
        assertSame(list, alias.getDescriptor());
        // An empty bundle changes nothing, so the same session comes back rather than a copy.
        assertSame(alias, alias.withBundle(new CardBundle(Collections.emptyMap())));

        // Mapping t to string gives a new session whose read summary becomes list applied to
        // string, while its cards stay t and the original keeps t in its summary.
        ContentCardsSession copy = (ContentCardsSession) alias.withBundle(new CardBundle(Collections.singletonMap(t, type(string))));
        List<CardData> arguments = copy.getReadSummary().getArguments();
        assertSame(string, ((Summary) arguments.get(0)).getSource().getItem());
        assertSame(list, copy.getReadSummary().getSource().getItem());
        assertEquals(Collections.singletonList(t), copy.getCards());
        assertSame(t, ((Summary) alias.getReadSummary().getArguments().get(0)).getSource().getItem());

        // With true as the last flag of the final summary, getDescriptor gives null.
        alias.setCards(Collections.singletonList(t), type(t), new Summary(new CardSource(list), Collections.emptyList(), true));
        assertNull(alias.getDescriptor());
    }
}
