/*
 * Defines two immutable protocol buffer message types for GPS data recorded while driving:
 * DriveRecord holds an id, a list of GpsPoint entries and a timestamp, and its nested GpsPoint
 * holds position, heading, speed, time, accuracy and altitude. Data comes in either as bytes,
 * through PARSER and the private stream constructors that read one tag at a time, or through a
 * Builder whose setters fill fields before build or buildPartial copies them into a new message.
 * Each type records which fields are set in its bitField0_, and writeTo and getSerializedSize emit
 * only those fields. The outer static block builds the file descriptor that the reflection
 * accessor tables rely on.
 */
package qi.mnav.protoc;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
*
 * 开车过程中gps产生的数据
*
* */
public final class DriveProto {
  /**
   * Fields are written only by the constructors and by Builder.buildPartial, so once a record is
   * handed out it does not change, which is what lets size and initialization results be memoized.
   */
  public  static final class DriveRecord extends
      GeneratedMessage implements
      MessageOrBuilder {
    // Use DriveRecord.newBuilder() to construct.
    private DriveRecord(GeneratedMessage.Builder<?> builder) {
      // The superclass keeps the builder's state; buildPartial copies the field values in right
      // after this constructor returns.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to make the default instance, whose fields are then set by
     * initFields.
     */
    private DriveRecord(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

    /**
     * Shared record with no fields set and an empty point list; Builder.mergeFrom compares against
     * it by identity and returns at once.
     */
    private static final DriveRecord defaultInstance;
    public static DriveRecord getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public DriveRecord getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private DriveRecord(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults come first so that any field absent from the input reads as its default value.
      initFields();
      // Tracks only whether this constructor has allocated its own point list; it is kept apart
      // from bitField0_, which records field presence.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type, and 0 means the end of the input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognized fields go into unknownFields so writeTo can emit them again; a false
              // return, as on an end-group tag, ends the loop.
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); if the field repeats, the last
            // value wins.
            case 10: {
              bitField0_ |= 0x00000001;
              driveId_ = input.readBytes();
              break;
            }
            case 18: {
              // Tag 18 is field 2 with wire type 2. The first point replaces the shared empty list
              // with a fresh ArrayList, since Collections.emptyList cannot be added to; later
              // points append in input order.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                gpsData_ = new ArrayList<GpsPoint>();
                mutable_bitField0_ |= 0x00000002;
              }
              gpsData_.add(input.readMessage(GpsPoint.PARSER, extensionRegistry));
              break;
            }
            // Tag 24 is field 3 as a varint (3 << 3 | 0). In the message the timestamp uses
            // presence bit 0x2, because the list has no presence bit of its own.
            case 24: {
              bitField0_ |= 0x00000002;
              timeStamp_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled record so Builder.mergeFrom can keep the fields read before
        // the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on failure too, so even the unfinished record handed to the exception holds a
        // read-only list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          gpsData_ = Collections.unmodifiableList(gpsData_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DriveProto.driveRecordFieldAccessorTable
          .ensureFieldAccessorsInitialized(DriveRecord.class, DriveRecord.Builder.class);
    }

    /**
     * parsePartialFrom does not check required fields; the parseFrom methods inherited from
     * AbstractParser check isInitialized after parsing and throw if a required field is missing.
     */
    public static Parser<DriveRecord> PARSER =
        new AbstractParser<DriveRecord>() {
          @Override
          public DriveRecord parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new DriveRecord(input, extensionRegistry);
          }
        };

    @java.lang.Override
    public Parser<DriveRecord> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 means driveId is set and bit 0x2 means timeStamp is set.
     */
    private int bitField0_;
    /**
     * Holds either a String or a UTF-8 ByteString; each getter converts it and caches the form it
     * returns.
     */
    private java.lang.Object driveId_;
    /*
     *
    *驾车的id
    */
    public boolean hasDriveId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /*
     *
    *驾车的id
    */
    public String getDriveId() {
      // Parsed input leaves a ByteString here. The decoded String replaces it only when the bytes
      // are valid UTF-8, so invalid bytes stay as read and getDriveIdBytes still returns them
      // unchanged.
      java.lang.Object ref = driveId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          driveId_ = s;
        }
        return s;
      }
    }
    /*
     *
    *驾车的id
    */
    public ByteString
    getDriveIdBytes() {
      // Encodes once and caches the bytes, so writeTo and getSerializedSize do not encode the
      // string again.
      java.lang.Object ref = driveId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        driveId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * The list may be shared with builders and other records, so it must not be changed in place.
     */
    private List<GpsPoint> gpsData_;

    /*
     *
    *位置
    */
    public int getGpsDataCount() {
      return gpsData_.size();
    }
    /*
     *
    *位置
    */
    public GpsPoint getGpsData(int index) {
      // Follows List.get, so an index outside 0 to getGpsDataCount() - 1 throws
      // IndexOutOfBoundsException.
      return gpsData_.get(index);
    }

    private long timeStamp_;
    /**
     * <pre>
      *时间戳
      * </pre>
     */
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
      *时间戳
      * </pre>
     */
    public long getTimeStamp() {
      return timeStamp_;
    }

    /**
     * Absent fields read as the empty string, the empty list and 0.
     */
    private void initFields() {
      driveId_ = "";
      gpsData_ = Collections.emptyList();
      timeStamp_ = 0L;
    }
    /**
     * -1 means not yet computed, 0 means false and 1 means true; caching is correct only because
     * the record cannot change.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // driveId and timeStamp are required. An empty point list passes, but every point present
      // must pass its own check.
      if (!hasDriveId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTimeStamp()) {
        memoizedIsInitialized = 0;
        return false;
      }
      for (int i = 0; i < getGpsDataCount(); i++) {
        if (!getGpsData(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Computes and memoizes sizes, including each point's, before writing, since writeMessage
      // prefixes every point with its size.
      getSerializedSize();
      // Only fields whose presence bit is set are written, so a timestamp set explicitly to 0 is
      // still written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getDriveIdBytes());
      }
      for (int i = 0; i < gpsData_.size(); i++) {
        // Each point is written as its own length-delimited field 2, one after another in list
        // order.
        output.writeMessage(2, gpsData_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(3, timeStamp_);
      }
      // Unknown fields kept from parsing are written after the known ones, so a record passes
      // through unchanged.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed; the record cannot change, so the first result stays
     * valid.
     */
    private int memoizedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
            .computeBytesSize(1, getDriveIdBytes());
      }
      for (int i = 0; i < gpsData_.size(); i++) {
        size += CodedOutputStream
            .computeMessageSize(2, gpsData_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // A varint takes 7 bits per byte; for example timeStamp 1000 costs one tag byte plus two
        // value bytes, 3 in all, while a negative value takes 10 value bytes.
        size += CodedOutputStream
            .computeInt64Size(3, timeStamp_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    public static DriveRecord parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      // Throws InvalidProtocolBufferException both for malformed bytes and for a record missing
      // driveId or timeStamp.
      return PARSER.parseFrom(data);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public static Builder newBuilder(DriveRecord prototype) {
      // Starts an empty builder and copies in every field set in the prototype.
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    public Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      // Used for a builder nested under a parent builder, which it notifies when it changes.
      return new Builder(parent);
    }

    /**
     * One GPS sample; it follows the same immutability, presence-bit and memoization rules as
     * DriveRecord.
     */
    public static final class GpsPoint extends
        GeneratedMessage implements
        MessageOrBuilder {
      // Use GpsPoint.newBuilder() to construct.
      private GpsPoint(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only by the static block to make the default instance.
       */
      private GpsPoint(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

      private static final GpsPoint defaultInstance;
      public static GpsPoint getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public GpsPoint getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      private GpsPoint(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Defaults first, so absent fields read as 0.
        initFields();
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFields,
                    extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // Tag 9 is field 1 with wire type 1, a fixed 8-byte double; tag 17 is field 2
              // likewise.
              case 9: {
                bitField0_ |= 0x00000001;
                lat_ = input.readDouble();
                break;
              }
              case 17: {
                bitField0_ |= 0x00000002;
                lon_ = input.readDouble();
                break;
              }
              // Tag 29 is field 3 with wire type 5, a fixed 4-byte float; tag 53 for field 6 is
              // read the same way.
              case 29: {
                bitField0_ |= 0x00000004;
                headingAngle_ = input.readFloat();
                break;
              }
              // Tags 32 and 40 are fields 4 and 5 as varints, an int32 and an int64; tag 57 is
              // field 7 as an 8-byte double.
              case 32: {
                bitField0_ |= 0x00000008;
                speed_ = input.readInt32();
                break;
              }
              case 40: {
                bitField0_ |= 0x00000010;
                timeStamp_ = input.readInt64();
                break;
              }
              case 53: {
                bitField0_ |= 0x00000020;
                accuracy_ = input.readFloat();
                break;
              }
              case 57: {
                bitField0_ |= 0x00000040;
                altitude_ = input.readDouble();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Hands over the partly filled point so a builder can merge what was read.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Runs even on failure, so unknown fields read up to that point are attached to the
          // point.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      @Override
      public GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return DriveProto.gpsPointFieldAccessorTable
            .ensureFieldAccessorsInitialized(GpsPoint.class, GpsPoint.Builder.class);
      }

      public static Parser<GpsPoint> PARSER =
          new AbstractParser<GpsPoint>() {
            @Override
            public GpsPoint parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return new GpsPoint(input, extensionRegistry);
            }
          };

      @java.lang.Override
      public Parser<GpsPoint> getParserForType() {
        return PARSER;
      }

      /**
       * Bits 0x01 through 0x40 mark fields 1 through 7 (lat, lon, headingAngle, speed, timeStamp,
       * accuracy, altitude) as set.
       */
      private int bitField0_;
      private double lat_;
      /**
       * <pre>
        *纬度
        * </pre>
       */
      public boolean hasLat() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <pre>
        *纬度
        * </pre>
       */
      public double getLat() {
        return lat_;
      }

      private double lon_;
      /**
       * <pre>
        *经度
        * </pre>
       */
      public boolean hasLon() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <pre>
        *经度
        * </pre>
       */
      public double getLon() {
        return lon_;
      }

      private float headingAngle_;
      /**
       * <pre>
        *航向
        * </pre>
       */
      public boolean hasHeadingAngle() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <pre>
        *航向
        * </pre>
       */
      public float getHeadingAngle() {
        return headingAngle_;
      }

      private int speed_;
      /**
       * <pre>
        *速度
        * </pre>
       */
      public boolean hasSpeed() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <pre>
        *速度
        * </pre>
       */
      public int getSpeed() {
        return speed_;
      }

      private long timeStamp_;
      /**
       * <pre>
        *时间戳
        * </pre>
       */
      public boolean hasTimeStamp() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <pre>
        *时间戳
        * </pre>
       */
      public long getTimeStamp() {
        return timeStamp_;
      }

      private float accuracy_;
      /**
       * <pre>
        *精度
        * </pre>
       */
      public boolean hasAccuracy() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <pre>
        *精度
        * </pre>
       */
      public float getAccuracy() {
        return accuracy_;
      }

      private double altitude_;
      /**
       * <pre>
        *海拔
        * </pre>
       */
      public boolean hasAltitude() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <pre>
        *海拔
        * </pre>
       */
      public double getAltitude() {
        return altitude_;
      }

      /**
       * Defaults for the parsing constructor and the default instance; with no presence bits set,
       * these are what the getters return.
       */
      private void initFields() {
        lat_ = 0D;
        lon_ = 0D;
        headingAngle_ = 0F;
        speed_ = 0;
        timeStamp_ = 0L;
        accuracy_ = 0F;
        altitude_ = 0D;
      }
      /**
       * Same -1/0/1 cache as in DriveRecord.
       */
      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // lat, lon, speed and timeStamp are required; headingAngle, accuracy and altitude may be
        // absent.
        if (!hasLat()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!hasLon()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!hasSpeed()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!hasTimeStamp()) {
          memoizedIsInitialized = 0;
          return false;
        }
        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStream output)
          throws IOException {
        // Memoizes the size before writing, as DriveRecord.writeTo does.
        getSerializedSize();
        // Fields are written in field-number order and only when their presence bit is set.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeDouble(1, lat_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeDouble(2, lon_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeFloat(3, headingAngle_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeInt32(4, speed_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeInt64(5, timeStamp_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeFloat(6, accuracy_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          output.writeDouble(7, altitude_);
        }
        getUnknownFields().writeTo(output);
      }

      private int memoizedSize = -1;
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Doubles cost 9 bytes and floats 5 with the tag byte. With all seven set, speed 60 (2
        // bytes) and timeStamp 1000 (3 bytes) give 9 + 9 + 5 + 2 + 3 + 5 + 9 = 42 bytes.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
              .computeDoubleSize(1, lat_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
              .computeDoubleSize(2, lon_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
              .computeFloatSize(3, headingAngle_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream
              .computeInt32Size(4, speed_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += CodedOutputStream
              .computeInt64Size(5, timeStamp_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += CodedOutputStream
              .computeFloatSize(6, accuracy_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          size += CodedOutputStream
              .computeDoubleSize(7, altitude_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public static Builder newBuilder(GpsPoint prototype) {
        // Copies every field set in the prototype into a fresh builder.
        return newBuilder().mergeFrom(prototype);
      }
      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      @Override
      public Builder toBuilder() { return newBuilder(this); }

      @Override
      public Builder newBuilderForType(
          GeneratedMessage.BuilderParent parent) {
        return new Builder(parent);
      }

      /**
       * Mutable counterpart of GpsPoint; it uses the same presence-bit layout as the message.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<
              Builder> implements
          MessageOrBuilder {
        @Override
        public GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return DriveProto.gpsPointFieldAccessorTable
              .ensureFieldAccessorsInitialized(GpsPoint.class, GpsPoint.Builder.class);
        }

        // Construct using GpsPoint.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            GeneratedMessage.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
          }
        }
        private static GpsPoint.Builder create() {
          return new GpsPoint.Builder();
        }

        @Override
        public GpsPoint.Builder clone() {
          // Copies by building a partial point and merging it, so only fields marked set carry
          // over into the clone.
          return create().mergeFrom(buildPartial());
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return DriveProto.gpsPointDescriptor;
        }

        @Override
        public GpsPoint getDefaultInstanceForType() {
          return GpsPoint.getDefaultInstance();
        }

        @Override
        public GpsPoint build() {
          // Same as buildPartial, but throws if lat, lon, speed or timeStamp was never set.
          GpsPoint result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder
                .newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public GpsPoint buildPartial() {
          // Every value is copied, but only set fields get their presence bit; a field that was
          // never set keeps its default and reads as absent.
          GpsPoint result = new GpsPoint(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.lat_ = lat_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.lon_ = lon_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.headingAngle_ = headingAngle_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          result.speed_ = speed_;
          if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
          }
          result.timeStamp_ = timeStamp_;
          if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
          }
          result.accuracy_ = accuracy_;
          if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x00000040;
          }
          result.altitude_ = altitude_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override
        public GpsPoint.Builder mergeFrom(Message other) {
          // Other message types are merged by the superclass through descriptor reflection.
          if (other instanceof GpsPoint) {
            return mergeFrom((GpsPoint)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public GpsPoint.Builder mergeFrom(GpsPoint other) {
          // Set fields of other overwrite this builder's values and unset ones leave them alone;
          // for example, merging a point with only speed 30 into a builder holding lat and speed
          // 50 keeps lat and makes speed 30.
          if (other == GpsPoint.getDefaultInstance()) return this;
          if (other.hasLat()) {
            setLat(other.getLat());
          }
          if (other.hasLon()) {
            setLon(other.getLon());
          }
          if (other.hasHeadingAngle()) {
            setHeadingAngle(other.getHeadingAngle());
          }
          if (other.hasSpeed()) {
            setSpeed(other.getSpeed());
          }
          if (other.hasTimeStamp()) {
            setTimeStamp(other.getTimeStamp());
          }
          if (other.hasAccuracy()) {
            setAccuracy(other.getAccuracy());
          }
          if (other.hasAltitude()) {
            setAltitude(other.getAltitude());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        @Override
        public GpsPoint.Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          GpsPoint parsedMessage = null;
          try {
            // If parsing fails, the partial point is still merged in the finally block before the
            // exception propagates, so the builder keeps whatever was read.
            parsedMessage = GpsPoint.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (GpsPoint) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        private int bitField0_;

        private double lat_ ;
        /**
         * <pre>
          *纬度
          * </pre>
         */
        public GpsPoint.Builder setLat(double value) {
          // Setters mark the field as set, then onChanged tells any parent builder that this one
          // has changed.
          bitField0_ |= 0x00000001;
          lat_ = value;
          onChanged();
          return this;
        }

        private double lon_ ;
        /**
         * <pre>
          *经度
          * </pre>
         */
        public GpsPoint.Builder setLon(double value) {
          bitField0_ |= 0x00000002;
          lon_ = value;
          onChanged();
          return this;
        }

        private float headingAngle_ ;
        /**
         * <pre>
          *航向
          * </pre>
         */
        public GpsPoint.Builder setHeadingAngle(float value) {
          bitField0_ |= 0x00000004;
          headingAngle_ = value;
          onChanged();
          return this;
        }

        private int speed_ ;
        /**
         * <pre>
          *速度
          * </pre>
         */
        public GpsPoint.Builder setSpeed(int value) {
          bitField0_ |= 0x00000008;
          speed_ = value;
          onChanged();
          return this;
        }

        private long timeStamp_ ;
        /**
         * <pre>
          *时间戳
          * </pre>
         */
        public GpsPoint.Builder setTimeStamp(long value) {
          bitField0_ |= 0x00000010;
          timeStamp_ = value;
          onChanged();
          return this;
        }

        private float accuracy_ ;
        /**
         * <pre>
          *精度
          * </pre>
         */
        public GpsPoint.Builder setAccuracy(float value) {
          bitField0_ |= 0x00000020;
          accuracy_ = value;
          onChanged();
          return this;
        }

        private double altitude_ ;
        /**
         * <pre>
          *海拔
          * </pre>
         */
        public GpsPoint.Builder setAltitude(double value) {
          bitField0_ |= 0x00000040;
          altitude_ = value;
          onChanged();
          return this;
        }
      }

      static {
        // Built here, inside GpsPoint's own initialization, so getDefaultInstance never returns
        // null.
        defaultInstance = new GpsPoint(true);
        defaultInstance.initFields();
      }
    }

    static {
      // The default record has an empty list and no presence bits set.
      defaultInstance = new DriveRecord(true);
      defaultInstance.initFields();
    }


    /**
     * Keeps the point list in one of two modes: a plain list in gpsData_, or, once
     * getGpsDataFieldBuilder has run, a RepeatedFieldBuilder in gpsDataBuilder_ with gpsData_ set
     * to null. Each list operation checks which mode is active.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<
            Builder> implements
        MessageOrBuilder {
      @Override
      public GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return DriveProto.driveRecordFieldAccessorTable
            .ensureFieldAccessorsInitialized(DriveRecord.class, DriveRecord.Builder.class);
      }

      // Construct using DriveRecord.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        // When the library flag asks for nested builders everywhere, the point list moves into
        // field-builder mode right away.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getGpsDataFieldBuilder();
        }
      }
      private static DriveRecord.Builder create() {
        return new DriveRecord.Builder();
      }

      @Override
      public DriveRecord.Builder clear() {
        // Resets all three fields and their bits. In field-builder mode the existing field builder
        // is emptied and kept rather than replaced.
        super.clear();
        driveId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        if (gpsDataBuilder_ == null) {
          gpsData_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          gpsDataBuilder_.clear();
        }
        timeStamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      public DriveRecord.Builder clone() {
        // Copies only fields marked set, by way of a partial record.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return DriveProto.driveRecordDescriptor;
      }

      @Override
      public DriveRecord getDefaultInstanceForType() {
        return DriveRecord.getDefaultInstance();
      }

      @Override
      public DriveRecord build() {
        // Throws if driveId or timeStamp is missing, or if any point lacks a required field.
        DriveRecord result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder
              .newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public DriveRecord buildPartial() {
        // The builder and the message number their bits differently: builder 0x1 goes to message
        // 0x1 and builder 0x4 goes to message 0x2, while builder bit 0x2 only tracks list
        // ownership.
        DriveRecord result = new DriveRecord(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.driveId_ = driveId_;
        if (gpsDataBuilder_ == null) {
          // Wraps the builder's own list as read-only and gives up ownership, so the record and
          // the builder share it; the next change through the builder copies it first.
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            gpsData_ = Collections.unmodifiableList(gpsData_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.gpsData_ = gpsData_;
        } else {
          // In field-builder mode the field builder supplies the list of built points.
          result.gpsData_ = gpsDataBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          // The builder's timestamp bit 0x4 becomes message bit 0x2.
          to_bitField0_ |= 0x00000002;
        }
        result.timeStamp_ = timeStamp_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public DriveRecord.Builder mergeFrom(Message other) {
        if (other instanceof DriveRecord) {
          return mergeFrom((DriveRecord)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public DriveRecord.Builder mergeFrom(DriveRecord other) {
        // Merge rules: a driveId set in other replaces this builder's value, points from other are
        // appended after the existing ones, and a timestamp set in other replaces this builder's
        // value.
        if (other == DriveRecord.getDefaultInstance()) return this;
        if (other.hasDriveId()) {
          bitField0_ |= 0x00000001;
          // Takes the stored object as it is, String or ByteString, without converting it.
          driveId_ = other.driveId_;
          onChanged();
        }
        if (gpsDataBuilder_ == null) {
          if (!other.gpsData_.isEmpty()) {
            // When this builder has no points yet, it shares other's list instead of copying it,
            // and clears the ownership bit so a later add makes its own copy first.
            if (gpsData_.isEmpty()) {
              gpsData_ = other.gpsData_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              // Otherwise it copies into an owned list, if it does not own one already, and
              // appends other's points after its own.
              ensureGpsDataIsMutable();
              gpsData_.addAll(other.gpsData_);
            }
            onChanged();
          }
        } else {
          if (!other.gpsData_.isEmpty()) {
            // An empty field builder is dropped so other's list can be shared as in list mode; it
            // is created again at once only if the library flag requires it.
            if (gpsDataBuilder_.isEmpty()) {
              gpsDataBuilder_.dispose();
              gpsDataBuilder_ = null;
              gpsData_ = other.gpsData_;
              bitField0_ = (bitField0_ & ~0x00000002);
              gpsDataBuilder_ =
                  GeneratedMessage.alwaysUseFieldBuilders ?
                      getGpsDataFieldBuilder() : null;
            } else {
              gpsDataBuilder_.addAllMessages(other.gpsData_);
            }
          }
        }
        if (other.hasTimeStamp()) {
          setTimeStamp(other.getTimeStamp());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public DriveRecord.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        DriveRecord parsedMessage = null;
        try {
          // As in GpsPoint.Builder, a partial record is merged in the finally block before a parse
          // failure propagates.
          parsedMessage = DriveRecord.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DriveRecord) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 means driveId is set, 0x2 means gpsData_ is a list this builder owns and may
       * change, and 0x4 means timeStamp is set.
       */
      private int bitField0_;

      private java.lang.Object driveId_ = "";
      /**
       * <pre>
        *驾车的id
        * </pre>
       */
      public String getDriveId() {
        java.lang.Object ref = driveId_;
        // Replaces stored bytes with the decoded string, whatever their UTF-8 validity, so a later
        // build carries the String form.
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          driveId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
        *驾车的id
        * </pre>
       */
      public DriveRecord.Builder setDriveId(
          String value) {
        // A null id is rejected here, before any state changes.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        driveId_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list, which cannot be added to, so every addition goes through
       * ensureGpsDataIsMutable.
       */
      private List<GpsPoint> gpsData_ = Collections.emptyList();
      private void ensureGpsDataIsMutable() {
        // Copies the current list, which may be empty or shared with a built record, into a new
        // ArrayList only when this builder does not already own one; for example, after build,
        // adding a point copies the frozen list first.
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          gpsData_ = new ArrayList<GpsPoint>(gpsData_);
          bitField0_ |= 0x00000002;
        }
      }

      /**
       * Null until getGpsDataFieldBuilder runs; after that, it alone holds the points.
       */
      private RepeatedFieldBuilder<GpsPoint,
          GpsPoint.Builder, MessageOrBuilder> gpsDataBuilder_;

      /**
       * <pre>
        *位置
        * </pre>
       */
      public int getGpsDataCount() {
        if (gpsDataBuilder_ == null) {
          return gpsData_.size();
        } else {
          return gpsDataBuilder_.getCount();
        }
      }

      /**
       * <pre>
        *位置
        * </pre>
       */
      public DriveRecord.Builder addGpsData(GpsPoint value) {
        if (gpsDataBuilder_ == null) {
          // In list mode a null point is refused before the list is copied or changed.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGpsDataIsMutable();
          gpsData_.add(value);
          onChanged();
        } else {
          gpsDataBuilder_.addMessage(value);
        }
        return this;
      }

      /**
       * <pre>
        *位置
        * </pre>
       */
      public DriveRecord.Builder clearGpsData() {
        if (gpsDataBuilder_ == null) {
          // Drops the reference instead of clearing the list, since the list may be shared with a
          // built record.
          gpsData_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          gpsDataBuilder_.clear();
        }
        return this;
      }

      private RepeatedFieldBuilder<GpsPoint, GpsPoint.Builder,
          MessageOrBuilder>
      getGpsDataFieldBuilder() {
        if (gpsDataBuilder_ == null) {
          // Hands over the current list along with whether this builder owns it, so the field
          // builder knows whether it must copy before changing it.
          gpsDataBuilder_ = new RepeatedFieldBuilder<GpsPoint, GpsPoint.Builder,
              MessageOrBuilder>(
              gpsData_,
              ((bitField0_ & 0x00000002) == 0x00000002),
              getParentForChildren(),
              isClean());
          // Nulling the plain list ensures nothing keeps reading stale data once the field builder
          // is in charge.
          gpsData_ = null;
        }
        return gpsDataBuilder_;
      }

      private long timeStamp_ ;
      /**
       * <pre>
        *时间戳
        * </pre>
       */
      public long getTimeStamp() {
        return timeStamp_;
      }
      /**
       * <pre>
        *时间戳
        * </pre>
       */
      public DriveRecord.Builder setTimeStamp(long value) {
        // The timestamp's presence lives in builder bit 0x4; buildPartial moves it to message bit
        // 0x2.
        bitField0_ |= 0x00000004;
        timeStamp_ = value;
        onChanged();
        return this;
      }
    }

  }


  /**
   * These descriptors and accessor tables stay null until the static block below runs its
   * assigner.
   */
  private static Descriptors.Descriptor
      gpsPointDescriptor;
  private static GeneratedMessage.FieldAccessorTable
      gpsPointFieldAccessorTable;
  private static Descriptors.Descriptor
      driveRecordDescriptor;
  private static GeneratedMessage.FieldAccessorTable
      driveRecordFieldAccessorTable;

  private static Descriptors.FileDescriptor
      descriptor;

  static {
    // drive.proto: message DriveRecord { DriveId = 1; repeated GpsPoint GpsData = 2; TimeStamp = 3;
    // message GpsPoint { Lat = 1; Lon = 2; HeadingAngle = 3; Speed = 4; TimeStamp = 5;
    // Accuracy = 6; Altitude = 7; } }, with the wire types the parser and writer above use.
    String[] descriptorData = {
      "\012\013drive.proto\022\016qi.mnav.protoc\042\353\001\012\013DriveRecord\022\017\012\007DriveId\030\001 \001(\011\0225\012\007GpsData\030\002 \003(\0132$.qi.mnav.protoc.DriveRecord.GpsPoint\022\021\012\011TimeStamp\030\003 \001(\003\032\200\001\012\010GpsPoint\022\013\012\003Lat\030\001 \001(\001\022\013\012\003Lon\030\002 \001(\001\022\024\012\014HeadingAngle\030\003 \001(\002\022\015\012\005Speed\030\004 \001(\005\022\021\012\011TimeStamp\030\005 \001(\003\022\020\012\010Accuracy\030\006 \001(\002\022\020\012\010Altitude\030\007 \001(\001B\034\012\016qi.mnav.protocB\012DriveProto"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry
          assignDescriptors(Descriptors.FileDescriptor root) {
            // Has to be stored before the next line, because getDescriptor() reads this field.
            descriptor = root;
            // Index 0 is the file's only top-level message, and GpsPoint is that message's first
            // nested type.
            driveRecordDescriptor =
                getDescriptor().getMessageTypes().get(0);
            // The names follow field-number order and must match the accessor methods, such as
            // getDriveId and getGpsDataCount, that reflection looks up.
            driveRecordFieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(driveRecordDescriptor,
                    new String[] { "DriveId", "GpsData", "TimeStamp", });
            gpsPointDescriptor =
                driveRecordDescriptor.getNestedTypes().get(0);
            gpsPointFieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(gpsPointDescriptor,
                    new String[] { "Lat", "Lon", "HeadingAngle", "Speed", "TimeStamp", "Accuracy", "Altitude", });
            // Returns null because the file declares no extensions to register.
            return null;
          }
        };
    // Builds the file descriptor from the data above, with no dependencies on other files, then
    // hands it to the assigner.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

  /**
   * Returns the descriptor stored by the assigner during static initialization.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }


}
