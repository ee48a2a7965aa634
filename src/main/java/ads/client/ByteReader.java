package ads.client;

/** Reads big-endian values from a byte array; reading past the end throws. */
public final class ByteReader {
  public final byte[] data;
  private int position;

  public ByteReader(byte[] data) {
    this.data = data;
  }

  public int getPosition() {
    return position;
  }

  public void skipBytes(int count) {
    position += count;
  }

  public int readUnsignedByte() {
    return data[position++] & 0xFF;
  }

  public int readUnsignedShort() {
    return (readUnsignedByte() << 8) | readUnsignedByte();
  }
}
