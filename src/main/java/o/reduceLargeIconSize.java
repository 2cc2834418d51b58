package o;

public final class reduceLargeIconSize {
    private static final reduceLargeIconSize hasResult;
    private final getActionIntent setFailure;

    reduceLargeIconSize(getActionIntent actionIntent) {
        this.setFailure = actionIntent;
    }

    public static onTransact executeRequest() {
        return new onTransact();
    }

    public getActionIntent onAuthError() {
        return this.setFailure;
    }

    static {
        reduceLargeIconSize.onTransact onTransact = new reduceLargeIconSize.onTransact();
        // The default instance is built without calling RemoteActionCompatParcelizer, so its
        // onAuthError returns null.
        hasResult = onTransact.BaseHttpStack();
    }

    public static final class onTransact {
        private getActionIntent setFailure = null;

        onTransact() {
        }

        public reduceLargeIconSize BaseHttpStack() {
            return new reduceLargeIconSize(this.setFailure);
        }

        /**
         * Returns this builder so calls can be chained; a null value is accepted and stored as is.
         */
        public onTransact RemoteActionCompatParcelizer(getActionIntent actionIntent) {
            this.setFailure = actionIntent;
            return this;
        }
    }
}
