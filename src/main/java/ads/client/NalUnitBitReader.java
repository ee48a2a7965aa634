/*
 * Bits are read most significant first, and byteOffset and bitOffset together form the cursor.
 * readBits and both Exp-Golomb readers are built on readBit, which advances only through skipBits,
 * so escape bytes are passed over in that one place.
 */
package ads.client;

/**
 * Reads bits from a NAL unit between offset and limit, skipping emulation-prevention bytes (a 0x03
 * after two 0x00 bytes).
 */
public final class NalUnitBitReader {
  private final byte[] data;
  private final int offset;
  private final int limit;
  private int byteOffset;
  private int bitOffset;

  public NalUnitBitReader(byte[] data, int offset, int limit) {
    this.data = data;
    this.offset = offset;
    this.limit = limit;
    this.byteOffset = offset;
  }

  public void skipBits(int count) {
    for (int i = 0; i < count; i++) {
      if (++bitOffset == 8) {
        bitOffset = 0;
        // The next byte is skipped only if it is a 0x03 that follows two zero bytes, all within
        // [offset, limit).
        byteOffset += isEscape(byteOffset + 1) ? 2 : 1;
      }
    }
  }

  public boolean readBit() {
    boolean bit = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
    skipBits(1);
    return bit;
  }

  public int readBits(int count) {
    int value = 0;
    for (int i = 0; i < count; i++) {
      value = (value << 1) | (readBit() ? 1 : 0);
    }
    return value;
  }

  public int readUnsignedExpGolomb() {
    int leadingZeros = 0;
    while (!readBit()) {
      leadingZeros++;
    }
    // For example, the bits 00101 give two zeros and then the stop bit, and readBits(2) returns 1,
    // so the result is 3 + 1 = 4.
    return (1 << leadingZeros) - 1 + readBits(leadingZeros);
  }

  public int readSignedExpGolomb() {
    int codeNum = readUnsignedExpGolomb();
    // Code numbers 0, 1, 2, 3, 4 map to 0, 1, -1, 2, -2: odd codes become positive and even codes
    // negative.
    return (codeNum % 2 == 0 ? -1 : 1) * ((codeNum + 1) / 2);
  }

  private boolean isEscape(int position) {
    return position - 2 >= offset && position < limit && data[position] == 3
        && data[position - 1] == 0 && data[position - 2] == 0;
  }
}
