package shared;

/** An entry of a job's handler list. */
public abstract class HandlerNode {
}
