package o;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

final class isBlocked {
    /**
     * Returns a new builder on every call, with no context set yet.
     */
    public static getContentInfo.asBinder setPerformanceTrackingEnabled() {
        return new onTransact();
    }

    static final class onTransact implements getContentInfo.asBinder {
        private Context fillInStackTrace;

        private onTransact() {
        }

        @Override
        public getContentInfo.asBinder Rdimen(Context context) {
            return Rinteger(context);
        }

        /**
         * Keeps the context and returns this builder so calls can be chained.
         */
        public onTransact Rinteger(Context context) {
            this.fillInStackTrace = getTimeoutAfter.checkNotNull(context);
            return this;
        }

        @Override
        public getContentInfo setOutlineMasksAndMattes() {
            // Each call builds a new component from the same stored context.
            getTimeoutAfter.checkBuilderRequirement(this.fillInStackTrace, Context.class);
            return new read(this.fillInStackTrace);
        }
    }

    static final class read extends getContentInfo {
        private Provider SecureHashUtil;
        private Provider<setShowsUserInterface> StreamUtil;
        private Provider<getContentText> StreamUtil1;
        private Provider<setInProgressLabel> TriState;
        private Provider convertToHex;
        private Provider<EventScheduler> decodeHex;
        private Provider<NotificationCompatActionBuilderApi24Impl> encodeHex;
        private Provider<setCancelLabel> fromDbValue;
        private Provider<Executor> hexStringToByteArray;
        private Provider<String> makeHash;
        private Provider makeMD5Hash;
        private Provider<getEditChoicesBeforeSending> makeSHA1Hash;
        private Provider<Context> makeSHA1HashBase64;
        private final read makeSHA256Hash;

        private read(Context context) {
            // Lets nested code reach the component it belongs to.
            this.makeSHA256Hash = this;
            initialize(context);
        }

        /**
         * The order matters: each provider reads fields assigned on earlier lines, and any field
         * not yet assigned is still null.
         */
        private void initialize(Context context) {
            this.hexStringToByteArray = getShowWhen.asInterface(NotificationCompat.AuthFailureError());
            this.makeSHA1HashBase64 = getUsesChronometer.setSplitBackgroundDrawable(context);
            this.convertToHex = getNotificationArrayFromBundle.onTransact(this.makeSHA1HashBase64, NotificationCompatBuilder.ImageRequest(), setDesiredHeightResId.getResizedDimension());
            // The same provider object is cast to its factory type because the next step takes the
            // factory directly.
            getNotificationArrayFromBundle bundleFactory = (getNotificationArrayFromBundle) this.convertToHex;
            this.SecureHashUtil = getShowWhen.asInterface(getSettingsText.onTransact(this.makeSHA1HashBase64, bundleFactory));
            this.makeMD5Hash = setDesiredHeight.asInterface(this.makeSHA1HashBase64, getLabel.addBodyIfExists(), getChoices.setConnectionParametersForRequest());
            this.makeHash = getShowWhen.asInterface(NotificationCompatApi23Impl.asBinder(this.makeSHA1HashBase64));
            // Needs makeMD5Hash and makeHash, so both must be assigned above this line.
            this.makeSHA1Hash = getShowWhen.asInterface(isNotificationSuppressed.asBinder(NotificationCompatBuilder.ImageRequest(), setDesiredHeightResId.getResizedDimension(), NotificationCompatApi24Impl.ImageLoader(), this.makeMD5Hash, this.makeHash));
            this.encodeHex = fromAndroidAction.read(NotificationCompatBuilder.ImageRequest());
            fromAndroidAction actionFactory = (fromAndroidAction) this.encodeHex;
            this.TriState = setContextual.asBinder(this.makeSHA1HashBase64, (Provider) this.makeSHA1Hash, actionFactory, setDesiredHeightResId.getResizedDimension());
            setContextual contextualFactory = (setContextual) this.TriState;
            // Reads TriState and SecureHashUtil, so it must run after both are set.
            this.decodeHex = addRemoteInput.read(this.hexStringToByteArray, this.SecureHashUtil, contextualFactory, (Provider) this.makeSHA1Hash, (Provider) this.makeSHA1Hash);
            this.StreamUtil = setAvailableOffline.onTransact(this.makeSHA1HashBase64, this.SecureHashUtil, (Provider) this.makeSHA1Hash, this.TriState, this.hexStringToByteArray, (Provider) this.makeSHA1Hash, NotificationCompatBuilder.ImageRequest(), setDesiredHeightResId.getResizedDimension(), (Provider) this.makeSHA1Hash);
            this.fromDbValue = getInProgressLabel.asInterface(this.hexStringToByteArray, (Provider) this.makeSHA1Hash, this.TriState, (Provider) this.makeSHA1Hash);
            // This is the last step because it reads decodeHex, StreamUtil and fromDbValue, which
            // must all be assigned first.
            this.StreamUtil1 = getShowWhen.asInterface(getChannelId.asInterface(NotificationCompatBuilder.ImageRequest(), setDesiredHeightResId.getResizedDimension(), (Provider) this.decodeHex, this.StreamUtil, this.fromDbValue));
        }

        @Override
        getContentText setTextDelegate() {
            return this.StreamUtil1.get();
        }

        @Override
        setHintLaunchesActivity setSafeMode() {
            return this.makeSHA1Hash.get();
        }
    }
}
