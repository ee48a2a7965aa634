package ads.client;

public final class CodecData {
  /** Returns the start code 00 00 00 01 followed by the given payload bytes. */
  public static byte[] buildNalUnit(byte[] data, int offset, int length) {
    byte[] nalUnit = new byte[4 + length];
    nalUnit[3] = 1;
    System.arraycopy(data, offset, nalUnit, 4, length);
    return nalUnit;
  }
}
