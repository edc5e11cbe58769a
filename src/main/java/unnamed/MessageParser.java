/*
 * Declares the set of ways to turn serialized input into a MessageType, each able to fail with
 * InvalidProtocolBufferException. The methods vary along four axes: the input source (byte array,
 * slice of an array, ByteBuffer, InputStream, or the protobuf types m and k), partial or full
 * parsing, delimited reading for streams, and whether an extensionRegistry of type w is supplied.
 * Each of the thirteen methods without a registry has a twin that takes one as its last argument.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface MessageParser<MessageType> {
  /**
   * Takes the whole array; the ByteRange forms below read only a slice of one.
   */
  MessageType parseFromBytes(byte[] input) throws InvalidProtocolBufferException;

  MessageType parseFromStream(InputStream input) throws InvalidProtocolBufferException;

  MessageType parsePartialFromBytes(byte[] input) throws InvalidProtocolBufferException;

  MessageType parsePartialFromStream(InputStream input) throws InvalidProtocolBufferException;

  /**
   * Delimited forms exist only for InputStream input, in full and partial variants, each with its
   * own registry twin.
   */
  MessageType parseDelimitedFromStream(InputStream input) throws InvalidProtocolBufferException;

  MessageType parseDelimitedPartialFromStream(InputStream input) throws InvalidProtocolBufferException;

  /**
   * offset and length select input[offset] through input[offset + length - 1]; for example, offset
   * 4 and length 10 read bytes 4 to 13 of a larger array.
   */
  MessageType parseFromByteRange(byte[] input, int offset, int length) throws InvalidProtocolBufferException;

  MessageType parsePartialFromByteRange(byte[] input, int offset, int length) throws InvalidProtocolBufferException;

  /**
   * ByteBuffer input has no partial variant, unlike every other input source here.
   */
  MessageType parseFromByteBuffer(ByteBuffer input) throws InvalidProtocolBufferException;

  MessageType parseFromBytesWithRegistry(byte[] input, androidx.datastore.preferences.protobuf.w extensionRegistry) throws InvalidProtocolBufferException;

  MessageType parseFromStreamWithRegistry(InputStream input, androidx.datastore.preferences.protobuf.w extensionRegistry) throws InvalidProtocolBufferException;

  MessageType parsePartialFromBytesWithRegistry(byte[] input, androidx.datastore.preferences.protobuf.w extensionRegistry) throws InvalidProtocolBufferException;

  MessageType parsePartialFromStreamWithRegistry(InputStream input, androidx.datastore.preferences.protobuf.w extensionRegistry) throws InvalidProtocolBufferException;

  MessageType parseFromByteString(androidx.datastore.preferences.protobuf.m data) throws InvalidProtocolBufferException;

  MessageType parseFromByteStringWithRegistry(androidx.datastore.preferences.protobuf.m data, androidx.datastore.preferences.protobuf.w extensionRegistry) throws InvalidProtocolBufferException;

  /**
   * Registry forms keep the plain argument order and add extensionRegistry last, so the range
   * forms take offset and length before the registry.
   */
  MessageType parsePartialFromByteRangeWithRegistry(byte[] input, int offset, int length, androidx.datastore.preferences.protobuf.w extensionRegistry) throws InvalidProtocolBufferException;

  MessageType parseFromCodedInputWithRegistry(androidx.datastore.preferences.protobuf.k input, androidx.datastore.preferences.protobuf.w extensionRegistry) throws InvalidProtocolBufferException;

  MessageType parseFromByteRangeWithRegistry(byte[] input, int offset, int length, androidx.datastore.preferences.protobuf.w extensionRegistry) throws InvalidProtocolBufferException;

  MessageType parsePartialFromCodedInputWithRegistry(androidx.datastore.preferences.protobuf.k input, androidx.datastore.preferences.protobuf.w extensionRegistry) throws InvalidProtocolBufferException;

  MessageType parseDelimitedFromStreamWithRegistry(InputStream input, androidx.datastore.preferences.protobuf.w extensionRegistry) throws InvalidProtocolBufferException;

  MessageType parseFromCodedInput(androidx.datastore.preferences.protobuf.k input) throws InvalidProtocolBufferException;

  MessageType parsePartialFromCodedInput(androidx.datastore.preferences.protobuf.k input) throws InvalidProtocolBufferException;

  MessageType parseDelimitedPartialFromStreamWithRegistry(InputStream input, androidx.datastore.preferences.protobuf.w extensionRegistry) throws InvalidProtocolBufferException;

  MessageType parseFromByteBufferWithRegistry(ByteBuffer input, androidx.datastore.preferences.protobuf.w extensionRegistry) throws InvalidProtocolBufferException;

  MessageType parsePartialFromByteString(androidx.datastore.preferences.protobuf.m data) throws InvalidProtocolBufferException;

  MessageType parsePartialFromByteStringWithRegistry(androidx.datastore.preferences.protobuf.m data, androidx.datastore.preferences.protobuf.w extensionRegistry) throws InvalidProtocolBufferException;
}
