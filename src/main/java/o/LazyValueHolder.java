/*
 * Wraps a protobuf message that can start as serialized bytes and is parsed only on first request,
 * so it can be sized or re-sent without parsing. Three fields carry the state: pendingBytes from
 * the constructor, delegate once parsed or set, and cachedResult holding bytes that match
 * delegate. initDelegate parses under the instance lock, replaceDelegate swaps in a message and
 * drops both byte fields, and toByteString serializes lazily under the same lock.
 */
package o;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.MessageLite;

public class LazyValueHolder {
    /**
     * Bytes known to match delegate, or EMPTY when delegate is the default; null means not yet
     * computed or cleared by replaceDelegate.
     */
    private volatile ByteString cachedResult;
    private ExtensionRegistryLite extensionRegistry;
    private ByteString pendingBytes;
    protected volatile MessageLite delegate;

    public LazyValueHolder() {
    }

    /** Holds serialized bytes, parsed with this registry on first access. */
    public LazyValueHolder(ExtensionRegistryLite extensionRegistry, ByteString bytes) {
        this.extensionRegistry = extensionRegistry;
        this.pendingBytes = bytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyValueHolder)) {
            return false;
        }
        LazyValueHolder lazyValueHolder = (LazyValueHolder) obj;
        MessageLite value = this.delegate;
        MessageLite otherValue = lazyValueHolder.delegate;
        // With neither side parsed, the raw bytes are compared and nothing is parsed.
        if (value == null && otherValue == null) {
            return toByteString().equals(lazyValueHolder.toByteString());
        }
        if (value != null && otherValue != null) {
            return value.equals(otherValue);
        }
        // Only one side is parsed, so the other is parsed with that side's message type and the
        // two are compared as messages.
        if (value != null) {
            return value.equals(lazyValueHolder.resolveDelegate(value.getDefaultInstanceForType()));
        }
        return resolveDelegate(otherValue.getDefaultInstanceForType()).equals(otherValue);
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, whose result may come from bytes or from
        // parsed messages that would hash differently.
        return 1;
    }

    public MessageLite resolveDelegate(MessageLite defaultInstance) {
        initDelegate(defaultInstance);
        return this.delegate;
    }

    public MessageLite replaceDelegate(MessageLite value) {
        MessageLite previous = this.delegate;
        // Clearing both byte fields keeps toByteString and getSerializedSize from reporting the
        // bytes of the previous message.
        this.pendingBytes = null;
        this.cachedResult = null;
        this.delegate = value;
        return previous;
    }

    public int getSerializedSize() {
        // Cached or pending bytes are checked first so the size is known without parsing or
        // serializing.
        if (this.cachedResult != null) {
            return this.cachedResult.size();
        }
        if (this.pendingBytes != null) {
            return this.pendingBytes.size();
        }
        if (this.delegate != null) {
            return this.delegate.getSerializedSize();
        }
        return 0;
    }

    public ByteString toByteString() {
        if (this.cachedResult != null) {
            return this.cachedResult;
        }
        if (this.pendingBytes != null) {
            return this.pendingBytes;
        }
        // Double-checked under the lock so concurrent callers serialize the delegate only once;
        // with no delegate the result is EMPTY.
        synchronized (this) {
            if (this.cachedResult != null) {
                return this.cachedResult;
            }
            if (this.delegate == null) {
                this.cachedResult = ByteString.EMPTY;
            } else {
                this.cachedResult = this.delegate.toByteString();
            }
            return this.cachedResult;
        }
    }

    // Parses the pending bytes on first access; falls back to the given default if parsing fails.
    protected void initDelegate(MessageLite defaultInstance) {
        if (this.delegate == null) {
            synchronized (this) {
                if (this.delegate != null) {
                    return;
                }
                try {
                    if (this.pendingBytes != null) {
                        this.delegate = defaultInstance.getParserForType().parseFrom(this.pendingBytes, this.extensionRegistry);
                        // Keeps the parsed bytes so toByteString need not re-serialize.
                        this.cachedResult = this.pendingBytes;
                    } else {
                        this.delegate = defaultInstance;
                        this.cachedResult = ByteString.EMPTY;
                    }
                } catch (InvalidProtocolBufferException e) {
                    this.delegate = defaultInstance;
                    this.cachedResult = ByteString.EMPTY;
                }
            }
        }
    }
}
