/*
 * Keeps each message's unknown fields in the UnknownFields object that the message holds. Merging
 * is handed to FieldSchemaUtils, and hashing and equality are handed to the UnknownFields object.
 * Serialized size is computed once and cached in memoizedSerializedSize. newInstance builds a
 * message from the default instance.
 */
package unnamed;

/**
 * Implements unknown field operations for {@link MessageAccessor}.
 */
public final class ProtoUnknownFieldSchema implements UnknownFieldSchemaBase {
  public final SchemaHelper adapter;
  public final MessageLiteSource messageLite;
  public final DefaultInstanceHolder defaultInstance;

  public ProtoUnknownFieldSchema(
      SchemaHelper adapter,
      MessageLiteSource messageLite,
      DefaultInstanceHolder defaultInstance) {
    this.adapter = adapter;
    // Dereferences messageLite, so a null argument fails here with NullPointerException.
    messageLite.getClass();
    this.messageLite = messageLite;
    this.defaultInstance = defaultInstance;
  }

  @Override
  public void merge(Object messageDest, Object messageSrc) {
    FieldSchemaUtils.mergeUnknownFields(adapter, messageDest, messageSrc);
  }

  @Override
  public void makeImmutable(Object message) {
    adapter.getClass();
    UnknownFields unknownFields = ((MessageAccessor) message).unknownFields;
    if (unknownFields.isMutable) {
      unknownFields.isMutable = false;
    }
    messageLite.getClass();
    BitUtils.requireExtendable(message);
    throw null;
  }

  @Override
  public boolean isInitialized(Object message) {
    messageLite.getClass();
    BitUtils.requireExtendable(message);
    throw null;
  }

  @Override
  public MessageAccessor newInstance() {
    // When the default instance is itself a MessageAccessor, its newInstance is used; the other
    // branch gets a builder from dynamicMethod(5) and builds it.
    return defaultInstance instanceof MessageAccessor
            ? ((MessageAccessor) defaultInstance).newInstance()
            : ((MessageBuilder) ((MessageAccessor) defaultInstance).dynamicMethod(5))
            .build();
  }

  @Override
  public int getSerializedSize(MessageAccessor message) {
    adapter.getClass();
    UnknownFields unknownFields = message.unknownFields;
    int memoized = unknownFields.memoizedSerializedSize;
    // -1 marks a size not yet computed; once the loop stores a total, later calls return it
    // without counting again, so the cache assumes the set does not change after sizing.
    if (memoized != -1) {
      return memoized;
    }
    // Each entry is sized as a message-set item: group tags, type id and payload.
    int total = 0;
    for (int index = 0; index < unknownFields.count; index++) {
      // The low three bits of a tag hold the wire type, so shifting them off leaves the field
      // number used as the type id; tag 0x1A gives 3.
      int typeId = unknownFields.tags[index] >>> 3;
      ByteBlock payload = (ByteBlock) unknownFields.objects[index];
      // The field 1 tag is counted twice, once for the group start and once for the group end.
      int groupTags = CodedSizes.computeTagSize(1) * 2;
      int typeIdTag = CodedSizes.computeTagSize(2);
      int itemSize = CodedSizes.computeUInt32SizeNoTag(typeId) + typeIdTag + groupTags;
      int payloadTag = CodedSizes.computeTagSize(3);
      int payloadSize = payload.size();
      // The payload is length-delimited: its tag, a varint length, then the bytes.
      total += CodedSizes.computeUInt32SizeNoTag(payloadSize) + payloadSize + payloadTag + itemSize;
    }
    unknownFields.memoizedSerializedSize = total;
    return total;
  }

  @Override
  public int hashCodeOf(MessageAccessor message) {
    adapter.getClass();
    return message.unknownFields.hashCode();
  }

  @Override
  public void mergeFromBytes(Object message, byte[] data, int position, int limit, DecoderRegisters registers) {
    // Replace the shared empty instance with a mutable one before merging.
    MessageAccessor msg = (MessageAccessor) message;
    if (msg.unknownFields == UnknownFields.EMPTY) {
      msg.unknownFields = UnknownFields.newInstance();
    }
    throw BitUtils.unsupported(message);
  }

  @Override
  public void writeTo(Object message, CodedWriter writer) {
    messageLite.getClass();
    BitUtils.requireExtendable(message);
    throw null;
  }

  @Override
  public boolean equalsUnknown(MessageAccessor first, MessageAccessor second) {
    adapter.getClass();
    // Equality looks only at the unknown fields and is handed to UnknownFields.equals.
    if (!first.unknownFields.equals(second.unknownFields)) {
      return false;
    }
    return true;
  }


  @Override
  public void mergeFromStream(Object message, CodedReader reader, ExtensionLookup extensionRegistry) {
    adapter.getClass();
    SchemaHelper.mutableUnknownFields(message);
    messageLite.getClass();
    message.getClass();
    throw new ClassCastException();
  }
}
