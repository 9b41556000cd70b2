/*
 * Static helpers that convert between byte arrays and integer values, mostly little-endian, and
 * that read signed Java bytes, shorts and ints as unsigned wider values.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.tlv;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteUtils {
    
    
    /**
     * 주어진 데이터 중 처음 1바이트를 short로 반환한다.
     * 
     * @return short 값으로 변환된 결과
     */
    public static short readFirstByteAsShort(byte[] bytes) {
        // With a single byte the byte order has no effect. The value is sign-extended, so 0xFF
        // gives -1, unlike unsignedByteToShort, which gives 255.
        ByteBuffer buf = ByteBuffer.wrap(bytes);
        buf.order(ByteOrder.LITTLE_ENDIAN);

        return (short) buf.get();

    }
    

    
    public static int bytesToIntLe(byte[] data) {
        int result = 0;

        for (int i = 0; i < data.length; i++) {
            // Byte i lands at bit 8*i, so {0x01, 0x02, 0x03, 0x04} gives 0x04030201.
            result = result | ((data[i] & 0xFF) << (8 * i));
        }
        return result;
    }
    
    public static long bytesToLongLe(byte[] data) {
        long result = 0;

        for (int i = 0; i < data.length; i++) {
            result = result | (((long) (data[i] & 0xFF)) << (8 * i));
        }
        return result;
    }
    
    /**
     * little endian을 big endian으로 변경하기 위해 int를 byte 형태로 만들어서 다시 지정하여 long값을 반환한다.
     */
    public static long swapIntBytesToLong(int data) {
        // Splitting most-significant byte first and reading back little-endian reverses the byte
        // order: 0x01020304 becomes 0x04030201. The result always lies between 0 and 0xFFFFFFFF.
        byte input[] = { (byte) (data >> 24), (byte) (data >> 16), (byte) (data >> 8), (byte) data };
        
        return bytesToLongLe(input);
    }
    
    public static int unsignedShortToInt(short value) {
        return value & 0xFFFF;
    }
    
    public static long unsignedIntToLong(int value) {
        return value & 0xFFFFFFFFL;
    }

    public static short unsignedByteToShort(byte b) {
        return (short) (b & 0xFF);
    }
    
    /**
     * Writes only the low 32 bits as four little-endian bytes, and higher bits are dropped.
     */
    public static byte[] longToBytesLe(long data) {
        byte[] value = new byte[4];

        value[0] = (byte) (data & 0xFF);
        value[1] = (byte) ((data >> 8) & 0xFF);
        value[2] = (byte) ((data >> 16) & 0xFF);
        value[3] = (byte) ((data >> 24) & 0xFF);

        return value;

    }

    public static short byteToUnsignedShort(byte b) {
        short result = 0;
        result = (short) (result | (b & 0xFF));

        return result;
    }

    /**
     * Writes only the low 16 bits as two little-endian bytes, e.g. 0x1234 gives {0x34, 0x12}.
     */
    public static byte[] intToBytesLe(int data) {
        byte[] value = new byte[2];
        value[0] = (byte) (data & 0xFF);
        value[1] = (byte) ((data >> 8) & 0xFF);

        return value;

    }

    public static byte[] shortToByte(short data) {
        return new byte[] { (byte) (data & 0xFF) };
    }
    
}
