/*
 * Reports its state through a callback; Factory builds a source from data, options and context.
 */
package o;

public interface PlaybackSource
{
    Object getState(final ResultCallback<? super StateResult> callback);
    
    public interface Factory<T>
    {
        PlaybackSource create(final T data, final SourceOptions options, final SourceContext context);
    }
}
