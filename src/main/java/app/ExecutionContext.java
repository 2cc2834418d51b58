package app;

/** The coroutine context (o.ExecutionContext) under the name this package uses. */
public interface ExecutionContext extends o.ExecutionContext {
}
