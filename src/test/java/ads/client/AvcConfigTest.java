/*
 * Tests AvcConfig.parse against an avcC record built bit by bit. Bits writes an H.264 SPS with
 * Exp-Golomb fields and emulation prevention. sps fixes the picture at 1920 by 1080 and varies
 * only the aspect ratio. avcC wraps one SPS and one PPS behind a chosen length-size byte, and
 * withStartCode gives the form the parser is expected to return for each NAL unit.
 */
package ads.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.junit.Test;

public class AvcConfigTest {
  /** Writes bits MSB first and inserts emulation-prevention bytes like an encoder. */
  private static final class Bits {
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * current collects the bits of the byte being built, count says how many it holds, and zeros
     * counts zero bytes written in a row since the last nonzero byte or escape.
     */
    int current, count, zeros;

    Bits put(int value, int bits) {
      for (int i = bits - 1; i >= 0; i--) {
        current = current << 1 | (value >> i & 1);
        if (++count == 8) {
          // Two zero bytes followed by a byte of 0 to 3 would look like a start code, so 03 is
          // written first and the zero run starts over; for example, 00 00 01 goes out as 00 00 03
          // 01.
          if (zeros >= 2 && current <= 3) {
            out.write(3);
            zeros = 0;
          }
          out.write(current);
          zeros = current == 0 ? zeros + 1 : 0;
          current = count = 0;
        }
      }
      return this;
    }

    Bits ue(int value) {
      // Exp-Golomb code: value + 1 in binary, preceded by one zero fewer than its bit length. For
      // ue(4), 5 is 101 with length 3, so the bits are 00101; ue(0) is the single bit 1.
      int length = 32 - Integer.numberOfLeadingZeros(value + 1);
      return put(0, length - 1).put(value + 1, length);
    }

    byte[] bytes() {
      // Adds the stop bit 1, then zero-pads to a byte boundary; the modulo makes the pad 0 when
      // the stop bit filled the byte.
      put(1, 1).put(0, (8 - count) % 8);
      return out.toByteArray();
    }
  }

  /** Baseline SPS of 120 x 68 macroblocks, bottom crop 4, with the given aspect ratio fields. */
  private static byte[] sps(int idc, int sarWidth, int sarHeight) {
    // NAL header 0x67 (SPS type), profile 66, constraint byte 0xC0 and level 40, the same values
    // avcC repeats in its header.
    Bits bits = new Bits().put(0x67, 8).put(66, 8).put(0xC0, 8).put(40, 8);
    // Width field 119 means 120 macroblocks, and 120 x 16 = 1920. Height field 67 means 68 map
    // units, and frame_mbs_only set to 1 makes that 68 x 16 = 1088 rows before cropping.
    bits.ue(0).ue(0).ue(0).ue(0).ue(1).put(0, 1).ue(119).ue(67).put(1, 1).put(1, 1);
    // Frame cropping is on, with left, right and top 0 and bottom 4. In 4:2:0 each crop unit is
    // two rows, so 1088 - 8 = 1080.
    bits.put(1, 1).ue(0).ue(0).ue(0).ue(4);
    // VUI present and aspect ratio info present, then the 8-bit aspect_ratio_idc; only 255 carries
    // an explicit sample width and height.
    bits.put(1, 1).put(1, 1).put(idc, 8);
    if (idc == 255) {
      bits.put(sarWidth, 16).put(sarHeight, 16);
    }
    return bits.bytes();
  }

  private static byte[] avcC(int lengthSizeByte, byte[] sps, byte[] pps) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(1); out.write(66); out.write(0xC0); out.write(40);
    // The low two bits hold the NAL length size minus one: 0xFF gives 4, 0xFD gives 2, and 0xFE
    // gives 3, which parse rejects.
    out.write(lengthSizeByte);
    // The upper three bits are reserved and the low five bits give the SPS count, here 1.
    out.write(0xE1);
    // ByteArrayOutputStream.write keeps only the low 8 bits, so these two calls write the length
    // big-endian.
    out.write(sps.length >> 8); out.write(sps.length);
    out.write(sps, 0, sps.length);
    out.write(1);
    out.write(pps.length >> 8); out.write(pps.length);
    out.write(pps, 0, pps.length);
    return out.toByteArray();
  }

  private static byte[] withStartCode(byte[] payload) {
    byte[] nalUnit = new byte[payload.length + 4];
    // A new array is all zero, so setting the fourth byte alone makes the 00 00 00 01 start code.
    nalUnit[3] = 1;
    System.arraycopy(payload, 0, nalUnit, 4, payload.length);
    return nalUnit;
  }

  @Test
  public void parsesAvcRecord() throws Exception {
    // 0x8000:0x0100 puts a long zero run in the SPS, so the writer escapes it with 00 00 03.
    byte[] sps = sps(255, 0x8000, 0x0100);
    byte[] pps = {0x68, (byte) 0xCE, 0x3C, (byte) 0x80};
    AvcConfig config = AvcConfig.parse(new ByteReader(avcC(0xFF, sps, pps)));
    assertEquals(4, config.nalUnitLengthFieldLength);
    assertEquals(2, config.nalUnits.size());
    // The SPS comes back with its 03 escape still in place. The ratio below only comes out as 128
    // if the parser drops that escape while reading the fields.
    assertArrayEquals(withStartCode(sps), config.nalUnits.get(0));
    assertArrayEquals(withStartCode(pps), config.nalUnits.get(1));
    assertEquals(1920, config.width);
    assertEquals(1080, config.height);
    // 0x8000 / 0x0100 = 32768 / 256 = 128.
    assertEquals(128f, config.pixelWidthHeightRatio, 0f);

    // A 2-byte length field: the SPS is still read after the 4-byte start code.
    config = AvcConfig.parse(new ByteReader(avcC(0xFD, sps, pps)));
    assertEquals(2, config.nalUnitLengthFieldLength);
    assertEquals(1920, config.width);
    assertEquals(1080, config.height);

    // aspect_ratio_idc 14 is 4:3 in table E-1.
    config = AvcConfig.parse(new ByteReader(avcC(0xFF, sps(14, 0, 0), pps)));
    assertEquals(4f / 3f, config.pixelWidthHeightRatio, 0f);

    // 0xFE asks for a 3-byte length field.
    assertThrows(IllegalStateException.class, () -> AvcConfig.parse(new ByteReader(avcC(0xFE, sps, pps))));
    // The first 20 bytes cover the 8 bytes of header and SPS length but cut off the SPS, which is
    // at least 15 bytes long.
    byte[] truncated = Arrays.copyOf(avcC(0xFF, sps, pps), 20);
    assertThrows(ParsingException.class, () -> AvcConfig.parse(new ByteReader(truncated)));
  }
}
