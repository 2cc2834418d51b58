package app;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

/**
 * Both methods report malformed input by throwing InvalidProtocolBufferException.
 */
public interface MessageParser<MessageType> {
    MessageType parseFrom(MessageInput input, ParseContext context) throws InvalidProtocolBufferException;

    MessageType parsePartialFrom(MessageData data, ParseContext context) throws InvalidProtocolBufferException;
}
