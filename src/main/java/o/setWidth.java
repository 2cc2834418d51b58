package o;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads CSS style sheets of SVG images: rules of comma-separated selectors and "property: value"
 * declarations; comments and at-rules are passed over.
 */
public class setWidth {
    /** Where a style sheet comes from. */
    public enum MediaSessionCompatResultReceiverWrapper {
        Document, RenderOptions
    }

    /** One rule: a selector and its declarations. */
    public static final class Rule {
        final String selector;
        final Map<String, String> declarations;
        final MediaSessionCompatResultReceiverWrapper source;

        Rule(String selector, Map<String, String> declarations, MediaSessionCompatResultReceiverWrapper source) {
            this.selector = selector;
            this.declarations = declarations;
            this.source = source;
        }
    }

    /** The rules of a style sheet. */
    public static final class MediaSessionCompatQueueItem {
        final List<Rule> rules = new ArrayList<>();

        /** The number of rules. */
        public int onActivityPrePaused() {
            return rules.size();
        }
    }

    private final MediaSessionCompatResultReceiverWrapper source;

    public setWidth(MediaSessionCompatResultReceiverWrapper source) {
        this.source = source;
    }

    /** Parses a style sheet. */
    public MediaSessionCompatQueueItem getDrawerToggleDelegate(String css) {
        MediaSessionCompatQueueItem ruleset = new MediaSessionCompatQueueItem();
        String text = css.replaceAll("(?s)/\\*.*?\\*/", "");
        int pos = 0;
        while (pos < text.length()) {
            int open = text.indexOf('{', pos);
            if (open < 0) {
                break;
            }
            int close = text.indexOf('}', open);
            if (close < 0) {
                close = text.length();
            }
            String selectors = text.substring(pos, open).trim();
            if (selectors.startsWith("@")) {
                // An at-rule: its block is passed over, nested blocks included.
                int depth = 0;
                int i = open;
                for (; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if (c == '{') {
                        depth++;
                    } else if (c == '}' && --depth == 0) {
                        break;
                    }
                }
                pos = i + 1;
                continue;
            }
            Map<String, String> declarations = new LinkedHashMap<>();
            for (String declaration : text.substring(open + 1, close).split(";")) {
                int colon = declaration.indexOf(':');
                if (colon > 0) {
                    declarations.put(declaration.substring(0, colon).trim(), declaration.substring(colon + 1).trim());
                }
            }
            for (String selector : selectors.split(",")) {
                if (!selector.trim().isEmpty()) {
                    ruleset.rules.add(new Rule(selector.trim(), declarations, source));
                }
            }
            pos = close + 1;
        }
        return ruleset;
    }
}
