/*
 * Builds a ContentText from five injected providers. Calling get or provide reads every provider
 * at that moment and passes the values to the static create, which calls the ContentText
 * constructor. Because the values are fetched on each call, later calls can pick up different
 * values from the same providers. Code that already has the five values can call create directly
 * and skip the providers.
 */
package o;

import javax.inject.Provider;

public final class ContentTextFactory implements Factory {
    /**
     * This and the next provider have the same type, so swapping them in a constructor call still
     * compiles but gives ContentText its limits in the wrong order.
     */
    private final Provider<TextLengthLimit> lengthProvider;
    private final Provider<TextLengthLimit> otherLengthProvider;
    private final Provider<ExtrasHolder> extrasProvider;
    private final Provider<UiVisibility> showsUiProvider;
    private final Provider<CancelLabel> cancelLabelProvider;

    public ContentTextFactory(Provider<TextLengthLimit> lengthProvider,
                               Provider<TextLengthLimit> otherLengthProvider,
                               Provider<ExtrasHolder> extrasProvider,
                               Provider<UiVisibility> showsUiProvider,
                               Provider<CancelLabel> cancelLabelProvider) {
        this.lengthProvider = lengthProvider;
        this.otherLengthProvider = otherLengthProvider;
        this.extrasProvider = extrasProvider;
        this.showsUiProvider = showsUiProvider;
        this.cancelLabelProvider = cancelLabelProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public ContentText provide() {
        // Arguments are evaluated left to right, so the providers are queried in field order, once
        // each per provide call.
        return create(lengthProvider.get(), otherLengthProvider.get(),
                extrasProvider.get(), showsUiProvider.get(), cancelLabelProvider.get());
    }

    /**
     * Only wraps the constructor; the providers are stored as passed, and none is queried until
     * provide runs.
     */
    public static ContentTextFactory newInstance(Provider<TextLengthLimit> lengthProvider,
                                                  Provider<TextLengthLimit> otherLengthProvider,
                                                  Provider<ExtrasHolder> extrasProvider,
                                                  Provider<UiVisibility> showsUiProvider,
                                                  Provider<CancelLabel> cancelLabelProvider) {
        return new ContentTextFactory(lengthProvider, otherLengthProvider, extrasProvider, showsUiProvider,
                cancelLabelProvider);
    }

    public static ContentText create(TextLengthLimit length,
                                     TextLengthLimit otherLength,
                                     ExtrasHolder extras,
                                     UiVisibility showsUi,
                                     CancelLabel cancelLabel) {
        return new ContentText(length, otherLength, extras, showsUi, cancelLabel);
    }
}
