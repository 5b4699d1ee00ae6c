/*
 * Defines the EventError protocol-buffer message, which carries an optional nested CommonInfo,
 * seven scene and error strings, an alarm level taken from the alarmType enum, an error tag and an
 * integer error code, together with that enum and a mutable Builder. Messages are made in one of
 * two ways. Parsing goes through the static PARSER, which runs the stream constructor that reads
 * tagged fields until the input ends. Building goes through Builder setters followed by build() or
 * buildPartial(), which copy every builder field into a new immutable EventError. writeTo and
 * getSerializedSize visit the fields in ascending field-number order and skip scalar fields that
 * hold their default value, and both cache nothing but the size and hash. The static initializer
 * at the bottom must have run before any descriptor-based call, because getDescriptor, the enum
 * descriptor and both accessor tables read the descriptor it builds.
 */
package com.evnovik.core.bean;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Outer holder for the file descriptor, the EventError message descriptor and its field accessor
 * table, all assigned once by the static initializer at the end of the class; the private
 * constructor keeps it from being instantiated.
 */
public final class EventErrorTrace {
    /**
     * Left non-final because it is assigned from inside the descriptor assigner callback rather
     * than directly by the static block.
     */
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_com_evnovik_core_bean_EventError_descriptor;
    /**
     * Maps the camel-case field names to the message and Builder accessor methods, so reflective
     * calls such as setField and getField can reach each field.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_evnovik_core_bean_EventError_fieldAccessorTable;

    private EventErrorTrace() {
    }

    /**
     * Read-side contract shared by EventError and its Builder, so code that only reads fields can
     * accept either one.
     */
    public interface EventErrorOrBuilder extends MessageOrBuilder {
        /**
         * Only the nested message has a presence test; the string and int fields have none, so an
         * empty string or zero cannot be told apart from a field that was never set.
         */
        boolean hasCommonInfo();

        CommTrace.CommonInfo getCommonInfo();

        CommTrace.CommonInfoOrBuilder getCommonInfoOrBuilder();

        String getSceneId();

        ByteString getSceneIdBytes();

        String getScene();

        ByteString getSceneBytes();

        String getSubSceneId();

        ByteString getSubSceneIdBytes();

        String getSubScene();

        ByteString getSubSceneBytes();

        String getErrType();

        ByteString getErrTypeBytes();

        String getErrMessage();

        ByteString getErrMessageBytes();

        String getErrTrace();

        ByteString getErrTraceBytes();

        /**
         * Returns the raw wire number, which may lie outside the numbers alarmType declares,
         * whereas getAlarmLevel collapses such numbers to UNRECOGNIZED.
         */
        int getAlarmLevelValue();

        alarmType getAlarmLevel();

        String getErrTag();

        ByteString getErrTagBytes();

        int getErrCode();
    }

    /**
     * Alarm levels with wire numbers 0 to 5; UNRECOGNIZED stands in for any number read from input
     * that is not in this list and has no wire number of its own.
     */
    public enum alarmType implements ProtocolMessageEnum {
        ErrNoAlarm(0),
        ErrAlarmRatio(1),
        ErrAlarmCompare(2),
        ErrAlarmEmail(3),
        ErrAlarmSms(4),
        ErrAlarmPhone(5),
        UNRECOGNIZED(-1);

        public static final int ErrNoAlarm_VALUE = 0;
        public static final int ErrAlarmRatio_VALUE = 1;
        public static final int ErrAlarmCompare_VALUE = 2;
        public static final int ErrAlarmEmail_VALUE = 3;
        public static final int ErrAlarmSms_VALUE = 4;
        public static final int ErrAlarmPhone_VALUE = 5;

        /**
         * Kept for older callers; it behaves exactly like forNumber, returning null for unknown
         * numbers, and is still what both getAlarmLevel methods call.
         */
        @Deprecated
        public static alarmType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant, for example 3 gives ErrAlarmEmail, while any number
         * without a case, such as 9 or -1, gives null rather than UNRECOGNIZED.
         */
        public static alarmType forNumber(int value) {
            switch (value) {
                case 0:
                    return ErrNoAlarm;
                case 1:
                    return ErrAlarmRatio;
                case 2:
                    return ErrAlarmCompare;
                case 3:
                    return ErrAlarmEmail;
                case 4:
                    return ErrAlarmSms;
                case 5:
                    return ErrAlarmPhone;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<alarmType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Lookup object handed to the protobuf runtime so it can resolve enum numbers without
         * reflection; it simply defers to forNumber.
         */
        private static final Internal.EnumLiteMap<alarmType> internalValueMap =
                new Internal.EnumLiteMap<alarmType>() {
                    @Override
                    public alarmType findValueByNumber(int number) {
                        return alarmType.forNumber(number);
                    }
                };

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no real number, so asking for one throws; this is why
            // setAlarmLevel(UNRECOGNIZED) on the Builder fails with IllegalArgumentException.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Indexes the descriptor's value list by ordinal, which relies on the constants above
            // being declared in the same order as the values in the file descriptor.
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Takes the first enum type of the file descriptor, which is this enum's entry in that
            // descriptor.
            return EventErrorTrace.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once because values() returns a fresh copy of the array on every call.
         */
        private static final alarmType[] VALUES = values();

        public static alarmType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Rejects a value descriptor belonging to any other enum type, since its index would
            // point into the wrong list.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // An index of -1 marks a descriptor made for a number this enum does not know, which
            // is mapped to UNRECOGNIZED instead of indexing the array.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        alarmType(int value) {
            this.value = value;
        }
    }

    /**
     * Immutable message instance; after construction its fields change only through the lazy
     * String/ByteString caching in the string getters, which does not alter the visible value.
     */
    public static final class EventError extends
            GeneratedMessageV3 implements
            EventErrorOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use EventError.newBuilder() to construct.
        private EventError(GeneratedMessageV3.Builder<?> builder) {
            // The superclass constructor takes state from the builder; the field values themselves
            // are copied afterwards by Builder.buildPartial.
            super(builder);
        }

        /**
         * Sets every field to its proto3 default; used for DEFAULT_INSTANCE and as the first step
         * of the parsing constructor, so fields absent from the input keep these values.
         */
        private EventError() {
            sceneId_ = "";
            scene_ = "";
            subSceneId_ = "";
            subScene_ = "";
            errType_ = "";
            errMessage_ = "";
            errTrace_ = "";
            alarmLevel_ = 0;
            errTag_ = "";
            errCode_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads one message from the stream, field by field, until end of input or an end-group
         * tag; fields may arrive in any order, and a repeated scalar field keeps the last value
         * read.
         */
        private EventError(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected at once with a NullPointerException before any input is
            // consumed.
            if (extensionRegistry == null) {
                throw null;
            }
            // Collects fields whose numbers this message does not define, so they are written back
            // unchanged when the message is serialized again.
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs the field number shifted left by three with the wire type in
                    // the low three bits; readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                        // nested CommonInfo; if the field appears more than once, the later copy
                        // is merged into the earlier one through a sub-builder rather than
                        // replacing it.
                        case 10: {
                            CommTrace.CommonInfo.Builder subBuilder = null;
                            if (commonInfo_ != null) {
                                subBuilder = commonInfo_.toBuilder();
                            }
                            commonInfo_ = input.readMessage(CommTrace.CommonInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(commonInfo_);
                                commonInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 18: {
                            // Tag 18 is field 2 as length-delimited bytes (2 << 3 | 2);
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8, so a parsed string field always holds a valid
                            // String.
                            java.lang.String s = input.readStringRequireUtf8();

                            sceneId_ = s;
                            break;
                        }
                        case 26: {
                            java.lang.String s = input.readStringRequireUtf8();

                            scene_ = s;
                            break;
                        }
                        case 34: {
                            java.lang.String s = input.readStringRequireUtf8();

                            subSceneId_ = s;
                            break;
                        }
                        case 42: {
                            java.lang.String s = input.readStringRequireUtf8();

                            subScene_ = s;
                            break;
                        }
                        case 50: {
                            java.lang.String s = input.readStringRequireUtf8();

                            errType_ = s;
                            break;
                        }
                        case 58: {
                            java.lang.String s = input.readStringRequireUtf8();

                            errMessage_ = s;
                            break;
                        }
                        case 66: {
                            java.lang.String s = input.readStringRequireUtf8();

                            errTrace_ = s;
                            break;
                        }
                        case 72: {
                            // Tag 72 is field 9 as a varint (9 << 3 | 0); the number is stored raw
                            // without checking it against alarmType, so an unknown level such as 7
                            // survives parsing and is written back as 7.
                            int rawValue = input.readEnum();

                            alarmLevel_ = rawValue;
                            break;
                        }
                        case 82: {
                            java.lang.String s = input.readStringRequireUtf8();

                            errTag_ = s;
                            break;
                        }
                        case 88: {

                            // Tag 88 is field 11 as a varint (11 << 3 | 0), read as a signed
                            // 32-bit value.
                            errCode_ = input.readInt32();
                            break;
                        }
                        default: {
                            // Unknown tags are copied into the unknown-field set; a false return
                            // means an end-group tag was read, which also stops the loop.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so callers such as
                // Builder.mergeFrom can keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Plain I/O failures are wrapped so the parse path reports a single exception
                // type, again carrying the unfinished message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even an unfinished message has its unknown
                // fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return EventErrorTrace.internal_static_com_evnovik_core_bean_EventError_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the accessor names to this class and its Builder on first use; the table is
            // shared, so later calls find it already initialised.
            return EventErrorTrace.internal_static_com_evnovik_core_bean_EventError_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            EventErrorTrace.EventError.class, EventErrorTrace.EventError.Builder.class);
        }

        public static final int COMMON_INFO_FIELD_NUMBER = 1;
        /**
         * Null means the nested message is absent; the parsing constructor, the Builder and the
         * default constructor are the only places that set it.
         */
        private CommTrace.CommonInfo commonInfo_;

        @Override
        public boolean hasCommonInfo() {
            return commonInfo_ != null;
        }


        @Override
        public CommTrace.CommonInfo getCommonInfo() {
            // Never returns null: an absent CommonInfo is reported as the shared default instance,
            // so callers must use hasCommonInfo to tell absent from empty.
            return commonInfo_ == null ? CommTrace.CommonInfo.getDefaultInstance() : commonInfo_;
        }


        @Override
        public CommTrace.CommonInfoOrBuilder getCommonInfoOrBuilder() {
            return getCommonInfo();
        }

        public static final int SCENE_ID_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a UTF-8 ByteString, depending on which form was last requested;
         * volatile so a cached conversion written by one thread is seen whole by others.
         */
        private volatile Object sceneId_;


        @Override
        public String getSceneId() {
            // Returns a String directly, otherwise decodes the bytes and caches the String in
            // place, so later calls skip the decoding.
            java.lang.Object ref = sceneId_;
            if (ref instanceof String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                sceneId_ = s;
                return s;
            }
        }


        @Override
        public ByteString getSceneIdBytes() {
            // Encodes the String on first request and keeps the ByteString instead, so the field
            // swaps representation to whichever getter ran last while the value stays the same.
            Object ref = sceneId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                sceneId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SCENE_FIELD_NUMBER = 3;
        /**
         * Field 3; uses the same String-or-ByteString caching as sceneId_.
         */
        private volatile Object scene_;


        @Override
        public String getScene() {
            java.lang.Object ref = scene_;
            if (ref instanceof String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                scene_ = s;
                return s;
            }
        }


        @Override
        public ByteString getSceneBytes() {
            Object ref = scene_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                scene_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }


        public static final int SUB_SCENE_ID_FIELD_NUMBER = 4;
        /**
         * Field 4; uses the same String-or-ByteString caching as sceneId_.
         */
        private volatile Object subSceneId_;


        @Override
        public String getSubSceneId() {
            java.lang.Object ref = subSceneId_;
            if (ref instanceof String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                subSceneId_ = s;
                return s;
            }
        }


        @Override
        public ByteString getSubSceneIdBytes() {
            Object ref = subSceneId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                subSceneId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SUB_SCENE_FIELD_NUMBER = 5;
        /**
         * Field 5; uses the same String-or-ByteString caching as sceneId_.
         */
        private volatile Object subScene_;


        @Override
        public String getSubScene() {
            java.lang.Object ref = subScene_;
            if (ref instanceof String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                subScene_ = s;
                return s;
            }
        }


        @Override
        public ByteString getSubSceneBytes() {
            Object ref = subScene_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                subScene_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ERR_TYPE_FIELD_NUMBER = 6;
        /**
         * Field 6; uses the same String-or-ByteString caching as sceneId_.
         */
        private volatile Object errType_;


        @Override
        public String getErrType() {
            java.lang.Object ref = errType_;
            if (ref instanceof String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                errType_ = s;
                return s;
            }
        }


        @Override
        public ByteString getErrTypeBytes() {
            Object ref = errType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                errType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ERR_MESSAGE_FIELD_NUMBER = 7;
        /**
         * Field 7; uses the same String-or-ByteString caching as sceneId_.
         */
        private volatile Object errMessage_;


        @Override
        public String getErrMessage() {
            java.lang.Object ref = errMessage_;
            if (ref instanceof String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                errMessage_ = s;
                return s;
            }
        }


        @Override
        public ByteString getErrMessageBytes() {
            Object ref = errMessage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                errMessage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ERR_TRACE_FIELD_NUMBER = 8;
        /**
         * Field 8; uses the same String-or-ByteString caching as sceneId_.
         */
        private volatile Object errTrace_;


        @Override
        public String getErrTrace() {
            java.lang.Object ref = errTrace_;
            if (ref instanceof String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                errTrace_ = s;
                return s;
            }
        }


        @Override
        public ByteString getErrTraceBytes() {
            Object ref = errTrace_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                errTrace_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ALARM_LEVEL_FIELD_NUMBER = 9;
        /**
         * Raw enum number, which may be a value alarmType does not define; 0 is the default,
         * ErrNoAlarm.
         */
        private int alarmLevel_;


        @Override
        public int getAlarmLevelValue() {
            return alarmLevel_;
        }


        @Override
        public alarmType getAlarmLevel() {
            // For example, a stored 7 gives UNRECOGNIZED here while getAlarmLevelValue still
            // returns 7.
            alarmType result = alarmType.valueOf(alarmLevel_);
            return result == null ? alarmType.UNRECOGNIZED : result;
        }

        public static final int ERR_TAG_FIELD_NUMBER = 10;
        /**
         * Field 10; uses the same String-or-ByteString caching as sceneId_.
         */
        private volatile Object errTag_;


        @Override
        public String getErrTag() {
            java.lang.Object ref = errTag_;
            if (ref instanceof String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                errTag_ = s;
                return s;
            }
        }


        @Override
        public ByteString getErrTagBytes() {
            Object ref = errTag_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                errTag_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ERR_CODE_FIELD_NUMBER = 11;
        private int errCode_;


        @Override
        public int getErrCode() {
            return errCode_;
        }

        /**
         * Cached result of isInitialized: -1 means not yet computed, 1 true and 0 false.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // The message has no required fields, so it is always initialised; the check only
            // stores 1 for later calls.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Presence alone decides: a nested CommonInfo that is present but empty is still
            // written, whereas empty strings and zero numbers are skipped.
            if (commonInfo_ != null) {
                output.writeMessage(1, getCommonInfo());
            }
            // Calling getSceneIdBytes for the emptiness test also caches the encoded bytes in
            // sceneId_, so writeString can write them without encoding the string a second time.
            if (!getSceneIdBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 2, sceneId_);
            }
            if (!getSceneBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 3, scene_);
            }
            if (!getSubSceneIdBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 4, subSceneId_);
            }
            if (!getSubSceneBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 5, subScene_);
            }
            if (!getErrTypeBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 6, errType_);
            }
            if (!getErrMessageBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 7, errMessage_);
            }
            if (!getErrTraceBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 8, errTrace_);
            }
            // ErrNoAlarm is 0, the proto3 default, so a zero level is left off the wire and reads
            // back as 0.
            if (alarmLevel_ != alarmType.ErrNoAlarm.getNumber()) {
                output.writeEnum(9, alarmLevel_);
            }
            if (!getErrTagBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 10, errTag_);
            }
            // A zero error code is omitted, so 0 and an unset code serialize identically.
            if (errCode_ != 0) {
                output.writeInt32(11, errCode_);
            }
            // Unknown fields kept from parsing go last, after all known fields.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until the first computation; the message is immutable, so the
            // stored size stays valid.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // Each branch mirrors a branch of writeTo; both methods must skip the same fields, or
            // the reported size would not match the bytes written.
            size = 0;
            if (commonInfo_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getCommonInfo());
            }
            if (!getSceneIdBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, sceneId_);
            }
            if (!getSceneBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, scene_);
            }
            if (!getSubSceneIdBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, subSceneId_);
            }
            if (!getSubSceneBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, subScene_);
            }
            if (!getErrTypeBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, errType_);
            }
            if (!getErrMessageBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(7, errMessage_);
            }
            if (!getErrTraceBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(8, errTrace_);
            }
            if (alarmLevel_ != alarmType.ErrNoAlarm.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(9, alarmLevel_);
            }
            if (!getErrTagBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(10, errTag_);
            }
            if (errCode_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(11, errCode_);
            }
            // Unknown fields count toward the size because writeTo writes them too.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // For objects of other types the decision is left to the superclass comparison.
            if (!(obj instanceof EventError)) {
                return super.equals(obj);
            }
            EventError other = (EventError) obj;

            boolean result = true;
            // Presence has to match first, so an absent CommonInfo never equals a present but
            // empty one, even though both read as the default instance.
            result = result && (hasCommonInfo() == other.hasCommonInfo());
            if (hasCommonInfo()) {
                result = result && getCommonInfo()
                        .equals(other.getCommonInfo());
            }
            result = result && getSceneId()
                    .equals(other.getSceneId());
            result = result && getScene()
                    .equals(other.getScene());
            result = result && getSubSceneId()
                    .equals(other.getSubSceneId());
            result = result && getSubScene()
                    .equals(other.getSubScene());
            result = result && getErrType()
                    .equals(other.getErrType());
            result = result && getErrMessage()
                    .equals(other.getErrMessage());
            result = result && getErrTrace()
                    .equals(other.getErrTrace());
            // Compares raw numbers, so two messages holding different unknown levels, say 7 and 8,
            // differ even though both report UNRECOGNIZED.
            result = result && alarmLevel_ == other.alarmLevel_;
            result = result && getErrTag()
                    .equals(other.getErrTag());
            result = result && (getErrCode()
                    == other.getErrCode());
            // Unknown fields take part, so messages with equal known fields but different unparsed
            // extra data are not equal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // Zero doubles as the "not computed" mark, so a hash that happens to come out as 0 is
            // recomputed on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The seed and the primes 19, 37, 53 and 29 spread the bits; mixing in each field
            // number makes the same value in different fields hash differently.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Skipped when absent, matching equals, which compares CommonInfo only when both sides
            // have one.
            if (hasCommonInfo()) {
                hash = (37 * hash) + COMMON_INFO_FIELD_NUMBER;
                hash = (53 * hash) + getCommonInfo().hashCode();
            }
            hash = (37 * hash) + SCENE_ID_FIELD_NUMBER;
            hash = (53 * hash) + getSceneId().hashCode();
            hash = (37 * hash) + SCENE_FIELD_NUMBER;
            hash = (53 * hash) + getScene().hashCode();
            hash = (37 * hash) + SUB_SCENE_ID_FIELD_NUMBER;
            hash = (53 * hash) + getSubSceneId().hashCode();
            hash = (37 * hash) + SUB_SCENE_FIELD_NUMBER;
            hash = (53 * hash) + getSubScene().hashCode();
            hash = (37 * hash) + ERR_TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getErrType().hashCode();
            hash = (37 * hash) + ERR_MESSAGE_FIELD_NUMBER;
            hash = (53 * hash) + getErrMessage().hashCode();
            hash = (37 * hash) + ERR_TRACE_FIELD_NUMBER;
            hash = (53 * hash) + getErrTrace().hashCode();
            hash = (37 * hash) + ALARM_LEVEL_FIELD_NUMBER;
            // Uses the raw number, consistent with equals comparing alarmLevel_ directly.
            hash = (53 * hash) + alarmLevel_;
            hash = (37 * hash) + ERR_TAG_FIELD_NUMBER;
            hash = (53 * hash) + getErrTag().hashCode();
            hash = (37 * hash) + ERR_CODE_FIELD_NUMBER;
            hash = (53 * hash) + getErrCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static EventErrorTrace.EventError parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // The byte-source overloads all delegate to PARSER and report bad input as
            // InvalidProtocolBufferException; the stream overloads below report it as IOException.
            return PARSER.parseFrom(data);
        }

        public static EventErrorTrace.EventError parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EventErrorTrace.EventError parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EventErrorTrace.EventError parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EventErrorTrace.EventError parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EventErrorTrace.EventError parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EventErrorTrace.EventError parseFrom(
                InputStream input)
                throws IOException {
            // parseWithIOException unwraps I/O failures hidden inside the protobuf exception, so a
            // failing stream surfaces as its original IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static EventErrorTrace.EventError parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static EventErrorTrace.EventError parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, which lets several
            // messages be read in turn from one stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static EventErrorTrace.EventError parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static EventErrorTrace.EventError parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static EventErrorTrace.EventError parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static EventErrorTrace.EventError.Builder newBuilder() {
            // Starts from the default instance, whose toBuilder returns a fresh Builder without
            // merging anything.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static EventErrorTrace.EventError.Builder newBuilder(EventErrorTrace.EventError prototype) {
            // Only the prototype's non-default fields reach the new builder, because mergeFrom
            // skips empty strings and zero numbers.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public EventErrorTrace.EventError.Builder toBuilder() {
            // Merging the default instance would change nothing, so that case returns an empty
            // builder directly.
            return this == DEFAULT_INSTANCE
                    ? new EventErrorTrace.EventError.Builder() : new EventErrorTrace.EventError.Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Used when this message is edited as a nested field of another builder; the parent is
            // told of changes so it can invalidate what it built.
            Builder builder = new Builder(parent);
            return builder;
        }


        /**
         * Mutable builder; its fields mirror the message's, and build or buildPartial copies them
         * into a new EventError without resetting the builder, so one builder can produce several
         * messages.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements EventErrorTrace.EventErrorOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return EventErrorTrace.internal_static_com_evnovik_core_bean_EventError_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return EventErrorTrace.internal_static_com_evnovik_core_bean_EventError_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                EventErrorTrace.EventError.class, EventErrorTrace.EventError.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // The condition has no body, so neither constructor creates a nested field builder
                // eagerly; commonInfoBuilder_ appears only through getCommonInfoFieldBuilder.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // The superclass clears the builder's unknown fields; the lines below reset each
                // known field to its proto3 default.
                super.clear();
                // Both branches end with no nested value and no nested builder, so hasCommonInfo
                // is false afterwards.
                if (commonInfoBuilder_ == null) {
                    commonInfo_ = null;
                } else {
                    commonInfo_ = null;
                    commonInfoBuilder_ = null;
                }
                sceneId_ = "";

                scene_ = "";

                subSceneId_ = "";

                subScene_ = "";

                errType_ = "";

                errMessage_ = "";

                errTrace_ = "";

                alarmLevel_ = 0;

                errTag_ = "";

                errCode_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return EventErrorTrace.internal_static_com_evnovik_core_bean_EventError_descriptor;
            }

            @Override
            public EventErrorTrace.EventError getDefaultInstanceForType() {
                return EventErrorTrace.EventError.getDefaultInstance();
            }

            @Override
            public EventErrorTrace.EventError build() {
                // Since isInitialized always holds for this message, the uninitialised check below
                // never throws here and build behaves like buildPartial.
                EventErrorTrace.EventError result = buildPartial();
                if (!result.isInitialized()) {
                    throw GeneratedMessageV3.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public EventErrorTrace.EventError buildPartial() {
                EventErrorTrace.EventError result = new EventErrorTrace.EventError(this);
                // In builder mode the nested builder is built at this point, so edits made through
                // getCommonInfoBuilder appear in the result.
                if (commonInfoBuilder_ == null) {
                    result.commonInfo_ = commonInfo_;
                } else {
                    result.commonInfo_ = commonInfoBuilder_.build();
                }
                // String fields are copied as whatever object they currently hold, String or
                // ByteString; both are immutable, so sharing them with the builder is harmless.
                result.sceneId_ = sceneId_;
                result.scene_ = scene_;
                result.subSceneId_ = subSceneId_;
                result.subScene_ = subScene_;
                result.errType_ = errType_;
                result.errMessage_ = errMessage_;
                result.errTrace_ = errTrace_;
                result.alarmLevel_ = alarmLevel_;
                result.errTag_ = errTag_;
                result.errCode_ = errCode_;
                onBuilt();
                return result;
            }

            @Override
            public EventErrorTrace.EventError.Builder clone() {
                return super.clone();
            }

            @Override
            public EventErrorTrace.EventError.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public EventErrorTrace.EventError.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public EventErrorTrace.EventError.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public EventErrorTrace.EventError.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public EventErrorTrace.EventError.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public EventErrorTrace.EventError.Builder mergeFrom(Message other) {
                // An EventError takes the typed path below; any other Message is merged field by
                // field through descriptors by the superclass.
                if (other instanceof EventErrorTrace.EventError) {
                    return mergeFrom((EventErrorTrace.EventError) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge rules: a field of other is copied only when it holds a non-default
             * value, so merging cannot reset a field. For example, a builder with sceneId "a"
             * merged with a message whose sceneId is "" keeps "a", while an incoming errCode of 5
             * replaces the builder's code.
             */
            public EventErrorTrace.EventError.Builder mergeFrom(
                    EventErrorTrace.EventError other) {
                // Identity test against the shared default instance, which has nothing non-default
                // to copy.
                if (other == EventErrorTrace.EventError.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCommonInfo()) {
                    // The nested message is merged field by field instead of replaced, following
                    // the same rule.
                    mergeCommonInfo(other.getCommonInfo());
                }
                if (!other.getSceneId().isEmpty()) {
                    // Copies the raw field object, so no UTF-8 conversion happens during a merge.
                    sceneId_ = other.sceneId_;
                    onChanged();
                }
                if (!other.getScene().isEmpty()) {
                    scene_ = other.scene_;
                    onChanged();
                }
                if (!other.getSubSceneId().isEmpty()) {
                    subSceneId_ = other.subSceneId_;
                    onChanged();
                }
                if (!other.getSubScene().isEmpty()) {
                    subScene_ = other.subScene_;
                    onChanged();
                }
                if (!other.getErrType().isEmpty()) {
                    errType_ = other.errType_;
                    onChanged();
                }
                if (!other.getErrMessage().isEmpty()) {
                    errMessage_ = other.errMessage_;
                    onChanged();
                }
                if (!other.getErrTrace().isEmpty()) {
                    errTrace_ = other.errTrace_;
                    onChanged();
                }
                // Compares the raw number, so an unrecognized incoming level such as 7 is still
                // copied.
                if (other.alarmLevel_ != 0) {
                    setAlarmLevelValue(other.getAlarmLevelValue());
                }
                if (!other.getErrTag().isEmpty()) {
                    errTag_ = other.errTag_;
                    onChanged();
                }
                if (other.getErrCode() != 0) {
                    setErrCode(other.getErrCode());
                }
                // Unknown fields of other are added to this builder's unknown fields rather than
                // replacing them.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // With no required fields, a builder is always ready to build.
                return true;
            }

            @Override
            public EventErrorTrace.EventError.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                EventErrorTrace.EventError parsedMessage = null;
                try {
                    // Parses a complete message first, then merges it in, so stream fields follow
                    // the same non-default merge rule as mergeFrom(EventError).
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the fields parsed before the error and rethrows the original
                    // IOException where one lies underneath.
                    parsedMessage = (EventErrorTrace.EventError) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Runs on failure too, so the builder keeps every field read before the error
                    // while the exception still reaches the caller.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The nested value lives in one of two places: commonInfo_ in plain mode, or
             * commonInfoBuilder_ once a nested builder has been asked for;
             * getCommonInfoFieldBuilder moves the value across and nulls commonInfo_.
             */
            private CommTrace.CommonInfo commonInfo_ = null;
            private SingleFieldBuilderV3<
                    CommTrace.CommonInfo, CommTrace.CommonInfo.Builder, CommTrace.CommonInfoOrBuilder> commonInfoBuilder_;


            @Override
            public boolean hasCommonInfo() {
                // Present if either representation holds something; an active nested builder
                // counts as present even before any field of it is set.
                return commonInfoBuilder_ != null || commonInfo_ != null;
            }


            @Override
            public CommTrace.CommonInfo getCommonInfo() {
                // Reads whichever representation is active, falling back to the default instance
                // so the result is never null.
                if (commonInfoBuilder_ == null) {
                    return commonInfo_ == null ? CommTrace.CommonInfo.getDefaultInstance() : commonInfo_;
                } else {
                    return commonInfoBuilder_.getMessage();
                }
            }


            public EventErrorTrace.EventError.Builder setCommonInfo(CommTrace.CommonInfo value) {
                if (commonInfoBuilder_ == null) {
                    // The null check happens here only in plain mode; in builder mode the value
                    // goes straight to the field builder.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    commonInfo_ = value;
                    onChanged();
                } else {
                    commonInfoBuilder_.setMessage(value);
                }

                return this;
            }


            public EventErrorTrace.EventError.Builder setCommonInfo(
                    CommTrace.CommonInfo.Builder builderForValue) {
                if (commonInfoBuilder_ == null) {
                    // The passed builder is built immediately, so later changes to it do not reach
                    // this message.
                    commonInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    commonInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }


            public EventErrorTrace.EventError.Builder mergeCommonInfo(CommTrace.CommonInfo value) {
                if (commonInfoBuilder_ == null) {
                    if (commonInfo_ != null) {
                        // An existing value is merged with the new one field by field; with no
                        // existing value the argument is stored as it is.
                        commonInfo_ =
                                CommTrace.CommonInfo.newBuilder(commonInfo_).mergeFrom(value).buildPartial();
                    } else {
                        commonInfo_ = value;
                    }
                    onChanged();
                } else {
                    commonInfoBuilder_.mergeFrom(value);
                }

                return this;
            }


            public EventErrorTrace.EventError.Builder clearCommonInfo() {
                if (commonInfoBuilder_ == null) {
                    commonInfo_ = null;
                    // In plain mode the parent is told of the change; in builder mode the nested
                    // builder is dropped, so any builder a caller still holds is detached from
                    // this message.
                    onChanged();
                } else {
                    commonInfo_ = null;
                    commonInfoBuilder_ = null;
                }

                return this;
            }


            public CommTrace.CommonInfo.Builder getCommonInfoBuilder() {

                // Switches to builder mode; edits made through the returned builder show up in
                // getCommonInfo and in later builds.
                onChanged();
                return getCommonInfoFieldBuilder().getBuilder();
            }


            @Override
            public CommTrace.CommonInfoOrBuilder getCommonInfoOrBuilder() {
                if (commonInfoBuilder_ != null) {
                    return commonInfoBuilder_.getMessageOrBuilder();
                } else {
                    return commonInfo_ == null ?
                            CommTrace.CommonInfo.getDefaultInstance() : commonInfo_;
                }
            }


            private SingleFieldBuilderV3<
                    CommTrace.CommonInfo, CommTrace.CommonInfo.Builder, CommTrace.CommonInfoOrBuilder>
            getCommonInfoFieldBuilder() {
                if (commonInfoBuilder_ == null) {
                    // Seeds the nested builder with the current value, or the default instance
                    // when absent, and links it to this builder for change notification.
                    commonInfoBuilder_ = new SingleFieldBuilderV3<CommTrace.CommonInfo, CommTrace.CommonInfo.Builder, CommTrace.CommonInfoOrBuilder>(
                            getCommonInfo(),
                            getParentForChildren(),
                            isClean());
                    // Cleared so the nested builder stays the single holder of the value while it
                    // exists.
                    commonInfo_ = null;
                }
                return commonInfoBuilder_;
            }

            /**
             * Like the message field, holds either a String or a ByteString, and each getter
             * caches the form it returns.
             */
            private Object sceneId_ = "";


            @Override
            public String getSceneId() {
                java.lang.Object ref = sceneId_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    sceneId_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }


            @Override
            public com.google.protobuf.ByteString
            getSceneIdBytes() {
                Object ref = sceneId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    sceneId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }


            public EventErrorTrace.EventError.Builder setSceneId(
                    String value) {
                // Null is rejected; clearSceneId, not a null, is the way to reset the field.
                if (value == null) {
                    throw new NullPointerException();
                }

                sceneId_ = value;
                onChanged();
                return this;
            }


            public EventErrorTrace.EventError.Builder clearSceneId() {

                // Resets to the default instance's value, the empty string, which writeTo then
                // skips.
                sceneId_ = getDefaultInstance().getSceneId();
                onChanged();
                return this;
            }


            public EventErrorTrace.EventError.Builder setSceneIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, so the
                // field never holds a string that could not be decoded.
                checkByteStringIsUtf8(value);

                sceneId_ = value;
                onChanged();
                return this;
            }

            private Object scene_ = "";


            @Override
            public String getScene() {
                java.lang.Object ref = scene_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    scene_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }


            @Override
            public com.google.protobuf.ByteString
            getSceneBytes() {
                Object ref = scene_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    scene_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }


            public EventErrorTrace.EventError.Builder setScene(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Stored as a String; the bytes form is produced and cached only when
                // getSceneBytes or serialization asks for it.
                scene_ = value;
                onChanged();
                return this;
            }


            public EventErrorTrace.EventError.Builder clearScene() {

                scene_ = getDefaultInstance().getScene();
                onChanged();
                return this;
            }


            public EventErrorTrace.EventError.Builder setSceneBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                checkByteStringIsUtf8(value);

                scene_ = value;
                onChanged();
                return this;
            }

            private Object subSceneId_ = "";


            @Override
            public String getSubSceneId() {
                java.lang.Object ref = subSceneId_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    subSceneId_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }


            @Override
            public com.google.protobuf.ByteString
            getSubSceneIdBytes() {
                Object ref = subSceneId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    subSceneId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }


            public EventErrorTrace.EventError.Builder setSubSceneId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Stored as a String; the bytes form is produced only when getSubSceneIdBytes or
                // serialization asks for it.
                subSceneId_ = value;
                onChanged();
                return this;
            }


            public EventErrorTrace.EventError.Builder clearSubSceneId() {

                subSceneId_ = getDefaultInstance().getSubSceneId();
                onChanged();
                return this;
            }


            public EventErrorTrace.EventError.Builder setSubSceneIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                checkByteStringIsUtf8(value);

                subSceneId_ = value;
                onChanged();
                return this;
            }

            private Object subScene_ = "";


            @Override
            public String getSubScene() {
                java.lang.Object ref = subScene_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    subScene_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }


            @Override
            public com.google.protobuf.ByteString
            getSubSceneBytes() {
                Object ref = subScene_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    subScene_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }


            public EventErrorTrace.EventError.Builder setSubScene(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                subScene_ = value;
                onChanged();
                return this;
            }


            public EventErrorTrace.EventError.Builder clearSubScene() {

                subScene_ = getDefaultInstance().getSubScene();
                onChanged();
                return this;
            }


            public EventErrorTrace.EventError.Builder setSubSceneBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Same UTF-8 check as setSceneIdBytes; invalid bytes leave the field unchanged and
                // throw.
                checkByteStringIsUtf8(value);

                subScene_ = value;
                onChanged();
                return this;
            }

            private Object errType_ = "";


            @Override
            public String getErrType() {
                java.lang.Object ref = errType_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    errType_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }


            @Override
            public com.google.protobuf.ByteString
            getErrTypeBytes() {
                Object ref = errType_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    errType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }


            public EventErrorTrace.EventError.Builder setErrType(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Stored as a String; encoded only when its bytes are requested.
                errType_ = value;
                onChanged();
                return this;
            }


            public EventErrorTrace.EventError.Builder clearErrType() {

                errType_ = getDefaultInstance().getErrType();
                onChanged();
                return this;
            }


            public EventErrorTrace.EventError.Builder setErrTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                checkByteStringIsUtf8(value);

                errType_ = value;
                onChanged();
                return this;
            }

            private Object errMessage_ = "";


            @Override
            public String getErrMessage() {
                java.lang.Object ref = errMessage_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    errMessage_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }


            @Override
            public com.google.protobuf.ByteString
            getErrMessageBytes() {
                Object ref = errMessage_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    errMessage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }


            public EventErrorTrace.EventError.Builder setErrMessage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                errMessage_ = value;
                onChanged();
                return this;
            }


            public EventErrorTrace.EventError.Builder clearErrMessage() {

                errMessage_ = getDefaultInstance().getErrMessage();
                onChanged();
                return this;
            }


            public EventErrorTrace.EventError.Builder setErrMessageBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Same UTF-8 check as setSceneIdBytes; invalid bytes leave the field unchanged and
                // throw.
                checkByteStringIsUtf8(value);

                errMessage_ = value;
                onChanged();
                return this;
            }

            private Object errTrace_ = "";


            @Override
            public String getErrTrace() {
                java.lang.Object ref = errTrace_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    errTrace_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }


            @Override
            public com.google.protobuf.ByteString
            getErrTraceBytes() {
                Object ref = errTrace_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    errTrace_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }


            public EventErrorTrace.EventError.Builder setErrTrace(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Stored as a String; encoded only when its bytes are requested.
                errTrace_ = value;
                onChanged();
                return this;
            }


            public EventErrorTrace.EventError.Builder clearErrTrace() {

                errTrace_ = getDefaultInstance().getErrTrace();
                onChanged();
                return this;
            }


            public EventErrorTrace.EventError.Builder setErrTraceBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                checkByteStringIsUtf8(value);

                errTrace_ = value;
                onChanged();
                return this;
            }

            /**
             * Raw enum number, which setAlarmLevelValue may set to a value alarmType does not
             * define.
             */
            private int alarmLevel_ = 0;


            @Override
            public int getAlarmLevelValue() {
                return alarmLevel_;
            }


            public EventErrorTrace.EventError.Builder setAlarmLevelValue(int value) {
                // No range check: any int is kept, including numbers with no alarmType constant,
                // and these are serialized as they are.
                alarmLevel_ = value;
                onChanged();
                return this;
            }


            @Override
            public alarmType getAlarmLevel() {
                alarmType result = alarmType.valueOf(alarmLevel_);
                return result == null ? alarmType.UNRECOGNIZED : result;
            }


            public EventErrorTrace.EventError.Builder setAlarmLevel(alarmType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Stores the constant's number; passing UNRECOGNIZED throws from getNumber before
                // the field changes.
                alarmLevel_ = value.getNumber();
                onChanged();
                return this;
            }


            public EventErrorTrace.EventError.Builder clearAlarmLevel() {

                // Zero is ErrNoAlarm, the default, so the level is left off the wire afterwards.
                alarmLevel_ = 0;
                onChanged();
                return this;
            }

            private Object errTag_ = "";


            @Override
            public String getErrTag() {
                java.lang.Object ref = errTag_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    errTag_ = s;
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }


            @Override
            public com.google.protobuf.ByteString
            getErrTagBytes() {
                Object ref = errTag_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    errTag_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }


            public EventErrorTrace.EventError.Builder setErrTag(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Stored as a String; encoded only when its bytes are requested.
                errTag_ = value;
                onChanged();
                return this;
            }


            public EventErrorTrace.EventError.Builder clearErrTag() {

                errTag_ = getDefaultInstance().getErrTag();
                onChanged();
                return this;
            }


            public EventErrorTrace.EventError.Builder setErrTagBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                checkByteStringIsUtf8(value);

                errTag_ = value;
                onChanged();
                return this;
            }

            private int errCode_;


            @Override
            public int getErrCode() {
                return errCode_;
            }


            public EventErrorTrace.EventError.Builder setErrCode(int value) {

                // Any int is accepted; 0 makes the code indistinguishable from unset once
                // serialized.
                errCode_ = value;
                onChanged();
                return this;
            }


            public EventErrorTrace.EventError.Builder clearErrCode() {

                errCode_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final EventErrorTrace.EventError.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // The proto3 variant of the superclass setter is used for this proto3 message.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final EventErrorTrace.EventError.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Adds to the unknown fields already held rather than replacing them.
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Single shared all-default message, also the starting point of newBuilder and the value
         * clear methods copy defaults from.
         */
        private static final EventErrorTrace.EventError DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new EventErrorTrace.EventError();
        }

        public static EventErrorTrace.EventError getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<EventErrorTrace.EventError>
                PARSER = new AbstractParser<EventErrorTrace.EventError>() {
            @Override
            public EventErrorTrace.EventError parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each call builds a new message through the stream constructor, which throws with
                // the unfinished message attached on bad input.
                return new EventErrorTrace.EventError(input, extensionRegistry);
            }
        };

        public static Parser<EventErrorTrace.EventError> parser() {
            return PARSER;
        }

        @Override
        public Parser<EventErrorTrace.EventError> getParserForType() {
            return PARSER;
        }

        @Override
        public EventErrorTrace.EventError getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    static {
        // Serialized form of this file's descriptor, covering the message fields and the enum; it
        // is turned into live descriptor objects by the call below.
        String[] descriptorData = {
                "\n\025EventErrorTrace.proto\022\025com.evnovik" +
                        ".core.bean\032\017CommTrace.proto\"\242\002\n\nEventErr" +
                        "or\0226\n\013common_info\030\001 \001(\0132!.com.evnovik" +
                        ".core.bean.CommonInfo\022\020\n\010scene_id\030\002 \001(\t\022" +
                        "\r\n\005scene\030\003 \001(\t\022\024\n\014sub_scene_id\030\004 \001(\t\022\021\n\tsu" +
                        "b_scene\030\005 \001(\t\022\020\n\010err_type\030\006 \001(\t\022\023\n\013err_me" +
                        "ssage\030\007 \001(\t\022\021\n\terr_trace\030\010 \001(\t\0225\n\013alarm_l" +
                        "evel\030\t \001(\0162 .com.evnovik.core.bean.al" +
                        "armType\022\017\n\007err_tag\030\n \001(\t\022\020\n\010err_code\030\013 \001(" +
                        "\005*z\n\talarmType\022\016\n\nErrNoAlarm\020\000\022\021\n\rErrAlar" +
                        "mRatio\020\001\022\023\n\017ErrAlarmCompare\020\002\022\021\n\rErrAlarm" +
                        "Email\020\003\022\017\n\013ErrAlarmSms\020\004\022\021\n\rErrAlarmPhone" +
                        "\020\005b\006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // Captures the built root so the static getDescriptor can return it;
                        // returning null means no extension registry is supplied.
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor with CommTrace's descriptor as a dependency, which the
        // CommonInfo field needs to resolve its message type.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        CommTrace.getDescriptor(),
                }, assigner);
        // This file declares one message type, so EventError sits at index 0 of the message types.
        internal_static_com_evnovik_core_bean_EventError_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are listed in field-number order and must match the accessor method names,
        // since the table locates getX and setX methods by these names.
        internal_static_com_evnovik_core_bean_EventError_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_evnovik_core_bean_EventError_descriptor,
                new String[]{"CommonInfo", "SceneId", "Scene", "SubSceneId", "SubScene", "ErrType", "ErrMessage", "ErrTrace", "AlarmLevel", "ErrTag", "ErrCode",});
        CommTrace.getDescriptor();
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Returns the descriptor captured by the assigner; it is set once the static initializer
        // has run.
        return descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast selects the ExtensionRegistryLite overload, whose body registers nothing.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
