/*
 * Declares a host contract with nested session types. A SessionSource opens a Session for a
 * Descriptor and Options, an IndexedSessionSource can also open one at an index, and a
 * SourceFactory creates either kind for a Scope and a name. A Session can acquire a Handle for a
 * scope, and that Handle can reopen a Session.
 */
package app;

public interface SessionHost {
    Descriptor getDescriptor();

    void register(SourceFactory factory, byte[] data);

    String getName();

    Settings getSettings();

    void install(SessionSource source, byte[] data);

    interface Session {
        void send(Scope scope, Signal signal);

        Session fork(Scope scope, Descriptor descriptor);

        Handle acquire(Scope scope);

        void connect(Scope source, Descriptor descriptor, Scope target);

        void release();

        void put(Scope scope, Object value);
    }

    interface Handle {
        Session reopen(Descriptor descriptor);

        void bind(Descriptor descriptor, Scope scope);

        void send(Signal signal);

        void release();

        void setOnDismissListener(Object listener);
    }

    interface SessionSource {
        void release();

        Session open(Descriptor descriptor, Options options);
    }

    interface SourceFactory {
        IndexedSessionSource createIndexed(Scope scope, String name);

        SessionSource create(Scope scope, String name, Object argument);
    }

    interface IndexedSessionSource extends SessionSource {
        Session openAt(int index, Descriptor descriptor, Options options);
    }
}
