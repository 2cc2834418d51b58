package shared;

import java.util.concurrent.CopyOnWriteArrayList;

/** The completion handlers registered with a job. */
public final class HandlerList extends CopyOnWriteArrayList<JobHandlerNode> {
}
