package o;

public interface PlaybackSource
{
    Object getState(final Completion<? super FetchOutcome> callback);
    
    /**
     * Builds a PlaybackSource from data of type T, together with options and a context.
     */
    public interface Factory<T>
    {
        PlaybackSource create(final T data, final ContextProvider options, final LoadOptions context);
    }
}
