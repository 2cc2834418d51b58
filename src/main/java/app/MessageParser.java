/*
 * Declares how a protobuf message type is read, either from a coded input stream or from a byte
 * string, each with an extension registry.
 */
package app;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

public interface MessageParser<MessageType> {
    MessageType parseFrom(CodedInputStream input, ExtensionRegistryLite context) throws InvalidProtocolBufferException;

    MessageType parsePartialFrom(ByteString data, ExtensionRegistryLite context) throws InvalidProtocolBufferException;
}
