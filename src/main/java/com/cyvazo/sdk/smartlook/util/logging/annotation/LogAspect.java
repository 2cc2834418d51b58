/*
 * Converts between a long bit mask of logging aspects and a text form of aspect names joined by
 * "|". Each aspect constant holds one bit, and ASPECTS_PAIRS ties each bit, plus the ALL mask, to
 * its name. Both conversions walk that one list, so its order sets the order of names in output
 * and which pair matches first on input. fromString takes the pieces that w5.extraCallback yields
 * for the text and '|', matches each piece to a name ignoring case, and ORs the bits together.
 * toString collects the names whose bits are all present and hands them on to be joined. No state
 * changes after class setup.
 */
package com.cyvazo.sdk.smartlook.util.logging.annotation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import o.MenuHostHelper$$ExternalSyntheticLambda0;
import o.MenuHostHelper$$ExternalSyntheticLambda1;
import o.inset;
import o.onViewStateRestored;
import o.w5;

public final class LogAspect {

    public static final LogAspect INSTANCE = new LogAspect();

    /**
     * Each flag is a distinct single bit, from bit 0 here up to bit 27 at MANDATORY, so flags
     * combine with | and are tested with &.
     */
    public static final long REST = 0x00000001L;
    public static final long LAYOUT = 0x00000002L;
    public static final long SDK_METHODS = 0x00000004L;
    public static final long VIDEO_CAPTURE = 0x00000008L;
    public static final long LIFECYCLE = 0x00000010L;

    public static final long AUTOMATIC_EVENT_DETECTION = 0x00000020L;
    public static final long VIDEO_ENCODING = 0x00000040L;
    public static final long NETWORK_INTERCEPTING = 0x00000080L;
    public static final long AUTO_INTEGRATION = 0x00000100L;
    public static final long ORIENTATION_CHANGES = 0x00000200L;

    public static final long RENDERING_HISTOGRAM = 0x00000400L;
    public static final long SESSION = 0x00000800L;
    public static final long VISITOR = 0x00001000L;
    public static final long IDENTIFICATION = 0x00002000L;
    public static final long RECORD = 0x00004000L;

    public static final long STORAGE = 0x00008000L;
    public static final long CRASH_TRACKING = 0x00010000L;
    public static final long CUSTOM_EVENTS = 0x00020000L;
    public static final long SCREEN_CAPTURE = 0x00040000L;
    public static final long BLACKLISTING = 0x00080000L;

    public static final long JSON = 0x00100000L;
    public static final long CONSISTENCY = 0x00200000L;
    public static final long RECORD_STORAGE = 0x00400000L;
    public static final long INTERNAL_ERROR_LOG = 0x00800000L;
    public static final long JOB = 0x01000000L;

    public static final long THREAD = 0x02000000L;
    public static final long BRIDGE_WIREFRAME = 0x04000000L;
    public static final long MANDATORY = 0x08000000L;
    /**
     * ALL sets exactly the 28 bits used by REST through MANDATORY, so it equals the OR of every
     * single flag; bits above 27 belong to no aspect.
     */
    public static final long ALL = 0x0FFFFFFFL;

    // Maps each aspect flag to the name used when parsing and formatting aspect strings
    private static final List<MenuHostHelper$$ExternalSyntheticLambda0<Long, String>> ASPECTS_PAIRS = inset.extraCallback(
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(REST, "REST"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(LAYOUT, "LAYOUT"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(SDK_METHODS, "API_CALLS"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(VIDEO_CAPTURE, "VIDEO_CAPTURE"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(LIFECYCLE, "LIFECYCLE"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(AUTOMATIC_EVENT_DETECTION,
                    "AUTOMATIC_EVENT_DETECTION"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(VIDEO_ENCODING, "VIDEO_ENCODING"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(NETWORK_INTERCEPTING, "NETWORK_INTERCEPTING"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(AUTO_INTEGRATION, "AUTO_INTEGRATION"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(ORIENTATION_CHANGES, "ORIENTATION_CHANGES"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(RENDERING_HISTOGRAM, "RENDERING_HISTOGRAM"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(SESSION, "SESSION"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(VISITOR, "VISITOR"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(IDENTIFICATION, "IDENTIFICATION"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(RECORD, "RECORD"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(STORAGE, "STORAGE"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(CRASH_TRACKING, "CRASH_TRACKING"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(CUSTOM_EVENTS, "CUSTOM_EVENTS"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(SCREEN_CAPTURE, "SCREEN_CAPTURE"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(BLACKLISTING, "BLACKLISTING"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(JSON, "JSON"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(CONSISTENCY, "CONSISTENCY"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(RECORD_STORAGE, "RECORD_STORAGE"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(INTERNAL_ERROR_LOG, "INTERNAL_ERROR_LOG"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(JOB, "JOB"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(THREAD, "THREAD"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(BRIDGE_WIREFRAME, "BRIDGE_WIREFRAME"),
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(MANDATORY, "MANDATORY"),
            // Reads back the "ALL" that toString writes; toString itself returns "ALL" first.
            MenuHostHelper$$ExternalSyntheticLambda1.extraCallback(ALL, "ALL")
    );

    /**
     * INSTANCE is the only instance, and both conversions are static.
     */
    private LogAspect() {}

    @SuppressWarnings("ConstantConditions")
    public static final long fromString$smartlooksdk_reactRelease(String aspectString) {
        onViewStateRestored.extraCallback(aspectString, "");
        long fromAspects = 0L;
        List<String> usedAspects = w5.extraCallback(aspectString, new char[]{'|'}, false,
                0, 6, null);
        // A piece that matches no name, such as an empty one or "FOO", leaves the mask unchanged
        // rather than failing.
        for (String aspectKey : usedAspects) {
            // Lower-casing both sides with Locale.ROOT makes the match case-insensitive and
            // independent of the device locale, so "rest" and "Rest" both select REST even under a
            // Turkish locale.
            String aspectKeyLower = aspectKey.toLowerCase(Locale.ROOT);
            MenuHostHelper$$ExternalSyntheticLambda0<Long, String> aspectPair = null;
            Iterator<MenuHostHelper$$ExternalSyntheticLambda0<Long, String>> aspectPairsIterator =
                    ASPECTS_PAIRS.iterator();
            // Linear search where the first matching pair wins; "api_calls" yields the SDK_METHODS
            // bit because that is the name stored for it.
            while (aspectPairsIterator.hasNext()) {
                MenuHostHelper$$ExternalSyntheticLambda0<Long, String> aspectKeyPair = aspectPairsIterator.next();
                String matchingAspectKey = aspectKeyPair.onNavigationEvent();
                matchingAspectKey = matchingAspectKey.toLowerCase(Locale.ROOT);
                if (matchingAspectKey.equals(aspectKeyLower)) {
                    aspectPair = aspectKeyPair;
                    break;
                }
            }
            if (aspectPair != null) {
                // The Long is unboxed when OR-ed, so the null check keeps a missing value from
                // throwing.
                Long aspect = aspectPair.extraCallback();
                if (aspect != null) {
                    // OR-ing keeps a name given twice ("REST|rest") at its one bit: LAYOUT and
                    // SESSION give 0x2 | 0x800 = 0x802.
                    fromAspects |= aspect;
                }
            }
        }
        // Returns 0 when nothing matched; "ALL" alone gives 0x0FFFFFFF, and "ALL|REST" gives the
        // same because REST's bit is already inside ALL.
        return fromAspects;
    }

    public static final String toString$smartlooksdk_reactRelease(long aspects) {
        // The exact ALL mask short-circuits to the single name instead of listing 28 names
        // followed by "ALL".
        if (aspects == ALL) return "ALL";
        Collection<String> aspectsString = new ArrayList<>();
        Long type;
        for (MenuHostHelper$$ExternalSyntheticLambda0<Long, String> aspectPair : ASPECTS_PAIRS) {
            type = aspectPair.ICustomTabsCallback();
            String key = aspectPair.onMessageChannelReady();
            // A pair is kept only when every one of its bits is set: for 0x802, LAYOUT and SESSION
            // match. The ALL pair matches here only when bits above 27 are also set, which gives
            // every name followed by "ALL". A mask of 0 matches nothing.
            if ((aspects & type) == type)
                aspectsString.add(key);
        }
        // The collected names go in with "|" and LogAspectNameTransform, which returns each name
        // unchanged; order follows ASPECTS_PAIRS, so 0x802 lists LAYOUT before SESSION.
        return inset.onNavigationEvent(aspectsString, "|", null, null, 0,
                null, LogAspectNameTransform.INSTANCE,
                30, null);
    }
}
