/*
 * Carries the message and throwable fixed at construction, plus scope data set later. The setters
 * are package-private, so only code in package o can attach the user, breadcrumbs and transaction.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/** An error event: its message or throwable, and what the hub's scope adds (user, breadcrumbs, transaction). */
public class EventRecord extends ItemFolder {
    private final String message;
    private final Throwable throwable;
    /**
     * Null until code in the package sets it; the same holds for transaction.
     */
    private UserInfo user;
    /**
     * Starts as an empty mutable list, so getBreadcrumbs gives a list, not null, until a setter
     * replaces it.
     */
    private List<ReplayEventSource> breadcrumbs = new ArrayList<>();
    private String transaction;

    public EventRecord(String message, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public UserInfo getUser() {
        return user;
    }

    void setUser(UserInfo user) {
        this.user = user;
    }

    public List<ReplayEventSource> getBreadcrumbs() {
        return breadcrumbs;
    }

    void setBreadcrumbs(List<ReplayEventSource> breadcrumbs) {
        this.breadcrumbs = breadcrumbs;
    }

    public String getTransaction() {
        return transaction;
    }

    void setTransaction(String transaction) {
        this.transaction = transaction;
    }
}
