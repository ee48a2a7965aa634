/*
 * Parses an AVC decoder configuration record into its SPS and PPS NAL units, the NAL length-field
 * size, and the picture width, height and pixel aspect ratio read from the first sequence
 * parameter set. parse reads the header and parameter-set counts from a ByteReader, collects each
 * set through readNalUnit, then walks the first SPS bit by bit with a NalUnitBitReader, skipping
 * fields it does not need. A 3-byte length field is rejected, and an
 * ArrayIndexOutOfBoundsException raised while reading is rethrown as a ParsingException.
 */
package ads.client;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {
  /**
   * SPS units first, then PPS units, in record order.
   */
  public final List<byte[]> nalUnits;
  /**
   * Size in bytes of the length prefix before each NAL unit in samples: 1, 2 or 4.
   */
  public final int nalUnitLengthFieldLength;
  /**
   * Stays 1.0 unless the SPS carries aspect-ratio information.
   */
  public final float pixelWidthHeightRatio;
  /**
   * Width and height stay -1 when the record contains no SPS.
   */
  public final int width;
  public final int height;

  public AvcConfig(List<byte[]> nalUnits, int nalUnitLengthFieldLength, int width, int height, float pixelWidthHeightRatio) {
    this.nalUnits = nalUnits;
    this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
    this.width = width;
    this.height = height;
    this.pixelWidthHeightRatio = pixelWidthHeightRatio;
  }

  public static AvcConfig parse(ByteReader data) throws ParsingException {
    try {
      // Skips the configuration version, profile, profile-compatibility and level bytes.
      data.skipBytes(4);
      // The low two bits store the size minus one, so a byte of 0xFF gives 3 + 1 = 4.
      int nalUnitLengthFieldLength = (data.readUnsignedByte() & 3) + 1;
      if (nalUnitLengthFieldLength != 3) {
        List<byte[]> initializationData = new ArrayList<>();
        // Only the low five bits hold the SPS count; the upper bits are reserved.
        int numSequenceParameterSets = data.readUnsignedByte() & 31;
        for (int i = 0; i < numSequenceParameterSets; i++) {
          initializationData.add(readNalUnit(data));
        }
        // The PPS count uses the whole byte.
        int numPictureParameterSets = data.readUnsignedByte();
        for (int i = 0; i < numPictureParameterSets; i++) {
          initializationData.add(readNalUnit(data));
        }
        float pixelWidthHeightRatio = 1.0f;
        int width = -1;
        int height = -1;
        if (numSequenceParameterSets > 0) {
          // Only the first SPS is decoded for dimensions; any further ones are stored but not
          // parsed.
          byte[] sps = initializationData.get(0);
          // Each stored NAL unit begins with the 4-byte start code, whatever the length field's size.
          NalUnitBitReader bitArray = new NalUnitBitReader(sps, 4, sps.length);
          // Skips the NAL header byte that precedes profile_idc.
          bitArray.skipBits(8);
          int profileIdc = bitArray.readBits(8);
          // Skips the constraint flags and level_idc.
          bitArray.skipBits(16);
          bitArray.readUnsignedExpGolomb();
          int chromaFormatIdc = 1;
          // These high profiles carry chroma format, bit depths and scaling matrices; all others
          // keep the 4:2:0 default of 1.
          if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244 || profileIdc == 44 || profileIdc == 83 || profileIdc == 86 || profileIdc == 118 || profileIdc == 128 || profileIdc == 138) {
            chromaFormatIdc = bitArray.readUnsignedExpGolomb();
            if (chromaFormatIdc == 3) {
              bitArray.readBit();
            }
            // Luma and chroma bit depths, both unused here.
            bitArray.readUnsignedExpGolomb();
            bitArray.readUnsignedExpGolomb();
            bitArray.skipBits(1);
            boolean seqScalingMatrixPresentFlag = bitArray.readBit();
            if (seqScalingMatrixPresentFlag) {
              // Chroma format 3 adds four 8x8 lists, giving 12 instead of 8.
              int scalingListCount = chromaFormatIdc != 3 ? 8 : 12;
              for (int listIndex = 0; listIndex < scalingListCount; listIndex++) {
                boolean seqScalingListPresentFlag = bitArray.readBit();
                if (seqScalingListPresentFlag) {
                  // Skips the scaling list.
                  int sizeOfScalingList = listIndex < 6 ? 16 : 64;
                  int nextScale = 8;
                  int lastScale = 8;
                  for (int j = 0; j < sizeOfScalingList; j++) {
                    if (nextScale != 0) {
                      // Deltas wrap modulo 256; once nextScale reaches 0, the remaining entries of
                      // this list read no more bits.
                      nextScale = (bitArray.readSignedExpGolomb() + lastScale + 256) % 256;
                    }
                    if (nextScale != 0) {
                      lastScale = nextScale;
                    }
                  }
                }
              }
            }
          }
          // Skips log2_max_frame_num_minus4 before the picture order count type.
          bitArray.readUnsignedExpGolomb();
          int picOrderCntType = bitArray.readUnsignedExpGolomb();
          if (picOrderCntType == 0) {
            bitArray.readUnsignedExpGolomb();
          } else if (picOrderCntType == 1) {
            bitArray.readBit();
            bitArray.readSignedExpGolomb();
            bitArray.readSignedExpGolomb();
            long numRefFramesInPicOrderCntCycle = bitArray.readUnsignedExpGolomb();
            for (int j = 0; j < numRefFramesInPicOrderCntCycle; j++) {
              bitArray.readUnsignedExpGolomb();
            }
          }
          // Skips max_num_ref_frames, then the gaps-in-frame-num flag.
          bitArray.readUnsignedExpGolomb();
          bitArray.skipBits(1);
          int picWidthInMbs = bitArray.readUnsignedExpGolomb() + 1;
          int picHeightInMapUnits = bitArray.readUnsignedExpGolomb() + 1;
          boolean frameMbsOnlyFlag = bitArray.readBit();
          // Field-coded streams count map units of two macroblock rows, so 34 map units give 68
          // macroblock rows.
          int frameHeightInMbs
              = (2 - (frameMbsOnlyFlag ? 1 : 0)) * picHeightInMapUnits;
          if (!frameMbsOnlyFlag) {
            bitArray.skipBits(1);
          }
          bitArray.skipBits(1);
          // Each macroblock is 16 pixels square, so 120 macroblocks wide gives 1920.
          width = picWidthInMbs * 16;
          height = frameHeightInMbs * 16;
          boolean frameCroppingFlag = bitArray.readBit();
          if (frameCroppingFlag) {
            int frameCropLeftOffset = bitArray.readUnsignedExpGolomb();
            int frameCropRightOffset = bitArray.readUnsignedExpGolomb();
            int frameCropTopOffset = bitArray.readUnsignedExpGolomb();
            int frameCropBottomOffset = bitArray.readUnsignedExpGolomb();
            int cropUnitX = 1;
            // For 4:2:0 progressive video cropUnitY becomes 1 * 2 = 2, so a bottom offset of 4
            // turns a 1088 height into 1080.
            int cropUnitY = 2 - (frameMbsOnlyFlag ? 1 : 0);
            if (chromaFormatIdc != 0) {
              cropUnitX = (chromaFormatIdc == 3) ? 1 : 2;
              cropUnitY *= (chromaFormatIdc == 1) ? 2 : 1;
            }
            width -= (frameCropLeftOffset + frameCropRightOffset) * cropUnitX;
            height -= (frameCropTopOffset + frameCropBottomOffset) * cropUnitY;
          }
          boolean vuiParametersPresentFlag = bitArray.readBit();
          if (vuiParametersPresentFlag) {
            boolean aspectRatioInfoPresentFlag = bitArray.readBit();
            if (aspectRatioInfoPresentFlag) {
              int aspectRatioIdc = bitArray.readBits(8);
              // 255 means an explicit ratio follows, e.g. 4 and 3 give about 1.333; a zero in
              // either keeps 1.0.
              if (aspectRatioIdc == 255) {
                int sarWidth = bitArray.readBits(16);
                int sarHeight = bitArray.readBits(16);
                if (sarWidth != 0 && sarHeight != 0) {
                  pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                }
              } else if (aspectRatioIdc < 17) {
                // Predefined indices 0 to 16 map through the table.
                pixelWidthHeightRatio = NalUnitTables.aspectRatios[aspectRatioIdc];
              } else {
                // Other indices keep the ratio at 1.0 and only log a warning.
                Log.w("NalUnitUtil", "Unexpected aspect_ratio_idc value: " + aspectRatioIdc);
              }
            }
          }
        }
        return new AvcConfig(initializationData, nalUnitLengthFieldLength, width, height, pixelWidthHeightRatio);
      }
      // Reached only when the length field is 3 bytes.
      throw new IllegalStateException();
    } catch (ArrayIndexOutOfBoundsException e) {
      throw new ParsingException("Error parsing AVC config", e);
    }
  }

  /**
   * Reads a 16-bit length, advances the reader past that many bytes, and lets CodecData build the
   * unit from the backing array at the original offset.
   */
  public static byte[] readNalUnit(ByteReader data) {
    int length = data.readUnsignedShort();
    int offset = data.getPosition();
    data.skipBytes(length);
    return CodecData.buildNalUnit(data.data, offset, length);
  }
}
