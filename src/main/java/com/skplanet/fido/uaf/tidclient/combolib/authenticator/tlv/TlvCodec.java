/*
 * Encodes and decodes tag-length-value data in which the tag and the length are each two bytes in
 * a chosen byte order, and the length counts the value bytes that follow. TlvBuilder appends
 * elements to a growing stream. Opening a container writes a zero length placeholder and records
 * its position on a stack, and closing the container patches in the size of everything written
 * since. TlvParser walks a byte array into a flat list of entries, stepping into tags selected by
 * a mask instead of copying their values, so a nested container comes out as its header followed
 * by its children. Every beginContainer must be matched by an endContainer before build is called.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.tlv;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Tag-Length-Value 구조를 parsing하거나 build하는 클래스 모음
 * 
 */
public class TlvCodec {

    /**
     * Tag-Length-Value 타입의 자료구조를 parsing한다.
     * 
     */
    public static class TlvParser {
        /**
         * Byte order used to read every tag and length. It must match the order the data was built
         * with.
         */
        public ByteOrder byteOrder;
        
        /**
         * Header fields filled by readHeader: the unsigned tag and length, and the absolute index
         * in the source array where the value starts.
         */
        public class TlvHeader {
            public int tag;
            public int length;
            public int valueOffset;
            
            public TlvHeader() {
                // 아무것도 하지 않음
                
            }
            
            public int getTag() {
                return tag;
            }
            
            public int getLength() {
                return length;
            }
            
            public int getValueOffset() {
                return valueOffset;
            }
        }
        
        public class TlvEntry extends TlvHeader {
            public byte[] value; 
            
            public TlvEntry() {
                // 아무것도 하지 않음
                
            }
            
            public byte[] getValue() {
                return value;
            }
            
        }
        

        public TlvParser(ByteOrder byteOrder) {
            this.byteOrder = byteOrder;
        }

        /**
         * Returns entries in source order. A tag that shares any bit with excludeLowerMask is
         * treated as a container: its value stays null and its children are parsed as the
         * following entries. Any other tag gets a copy of its value, and the cursor jumps past
         * that value.
         */
        public List<TlvEntry> parseTlvs(int excludeLowerMask, byte[] dataBytes) {

            // A null or empty array is rejected instead of producing an empty list.
            if (dataBytes == null || dataBytes.length == 0) {
                throw new IllegalArgumentException("dataBytes is null");
            }

            List<TlvEntry> tlvs = new ArrayList<TlvEntry>();

            ByteBuffer byteBuf = ByteBuffer.wrap(dataBytes);
            byteBuf.order(byteOrder);

            int limit = dataBytes.length;
            
            TlvEntry entry = null;
            
            while (byteBuf.position() < limit) {
                entry = new TlvEntry();
                
                readHeader(byteBuf, entry);
                
                if ((entry.getTag() & excludeLowerMask) != 0) {
                    // exclude인 경우 (mask되는 경우)
                    tlvs.add(entry);

                    // The cursor is left at the value offset, so the next header read is the
                    // container's first child.
                    continue;

                } else {
                    // value read
                    int valueLength = entry.getLength();
                    
                    byte[] value = new byte[valueLength];
                    // Copies from the original array using the absolute offset rather than through
                    // the buffer, so the buffer position has to be advanced by hand on the next
                    // line.
                    System.arraycopy(dataBytes, entry.getValueOffset(), value, 0, valueLength);
                    entry.value = value;
                    
                    ((Buffer) byteBuf).position(byteBuf.position() + valueLength);
                    
                    tlvs.add(entry);
                }

            }
            
            return tlvs;
        }

        /**
         * Reads two two-byte fields in the buffer's order and widens them as unsigned values. For
         * example, big-endian 00 0A 00 04 gives tag 10 and length 4, with the value offset four
         * bytes past the header start.
         */
        public static void readHeader(ByteBuffer byteBuf, TlvHeader tlv) {
            // tag
            tlv.tag = ByteUtils.unsignedShortToInt(byteBuf.getShort());
            
            // length
            tlv.length = ByteUtils.unsignedShortToInt(byteBuf.getShort());
            
            // value offset
            tlv.valueOffset = byteBuf.position();
        }
    }
    
    
    /**
     * Tag-Length-Value 타입의 자료구조를 build한다.
     * 
     * <pre>
     * 사용법 예 :
        TlvBuilder builder = new TlvBuilder(ByteOrder.BIG_ENDIAN);
        byte[] bytes = builder.beginContainer(0x01)
            .beginContainer(0x03)
                .appendTlv(0x07, new byte[] {1, 2, 3, 4})
                .beginContainer(0x08)
                    .appendTlv(0x09, new byte[] {5, 6, 7, 8})
                .endContainer()
                .appendTlv(0x07, new byte[] {1, 2, 3, 4})
                .appendEmptyTlv(0x0a)
                .appendTlv(0x0b, new byte[] {1})
                .appendTlv(0x0b, new byte[] {1})
                .appendEmptyTlv(0x01)
                .appendEmptyTlv(0x0c)
            .endContainer()
            .appendEmptyTlv(0x04)
            .appendEmptyTlv(0x05)
            .appendTlv(0x06, new byte[] {1, 2, 3, 4})
        .endContainer()
        .build();
        </pre>
     * 이는 아래와 같은 bytes를 생성한다.
     * <pre>
00 01 00 46 00 03 00 32 00 07 00 04 01 02 03 04 00 08 00 08 00 09 00 04 05 06 07 08 00 07 00 04 01 02 03 04 00 0A 00 00 00 0B 00 01 01 00 0B 00 01 01 00 01 00 00 00 0C 00 00 00 04 00 00 00 05 00 00 00 06 00 04 01 02 03 04
     * </pre>
     * 
     * 즉, 위의 예는 아래와 같은 구조이고,
     * <pre>
     01
       03
         07
         08
           09
         07
         0A
         0B
         0B
         01
         0C
       04
       05
       06
     * </pre>
     * 
     */
    public static class TlvBuilder {
        /**
         * Positions of the length fields of containers that are still open, innermost on top.
         * endContainer pops one position and patches the length there.
         */
        public Stack<Integer> offsets;
        /**
         * Accumulates the encoded bytes and allows earlier bytes to be rewritten, which is how
         * container lengths are filled in.
         */
        public PatchableByteStream buffer = new PatchableByteStream();
        /**
         * Two zero bytes written as a container's length until endContainer replaces them.
         */
        public byte[] placeholder = new byte[2];   // mutable
        public ByteOrder byteOrder;
        public byte[] pending = null;

        public TlvBuilder(ByteOrder byteOrder) {
            this.pending = null;
            this.byteOrder = byteOrder;
            this.offsets = new Stack<Integer>();
        }

        private byte[] encodeTag(int tag) {
            return encodeShort(tag);
        }

        private byte[] encodeLength(int length) {
            return encodeShort(length);
        }

        /**
         * Keeps the low 16 bits of the value in the builder's order, e.g. 0x1234 gives 12 34
         * big-endian and 34 12 otherwise.
         */
        private byte[] encodeShort(int shortValue) {
            byte[] theBytes = new byte[2];

            if (ByteOrder.BIG_ENDIAN == byteOrder) {
                theBytes[0] = (byte) (shortValue >> 8);
                theBytes[1] = (byte) shortValue;

            } else {
                theBytes[0] = (byte) shortValue;
                theBytes[1] = (byte) (shortValue >> 8);
            }
            return theBytes;
        }

        /**
         * Opens a container whose length is unknown until endContainer. The offset pushed is the
         * buffer size right after the tag, e.g. 2 when the buffer was empty.
         */
        public TlvBuilder beginContainer(int tag) {
            // validity check
            if (0xFFFF < tag) {
                throw new IllegalArgumentException("invalid parameters");
            }
            
            // Tag를 2bytes로 쓴다
            byte[] tagBytes = encodeTag(tag);
            this.buffer.write(tagBytes, 0, 2);
            
            // push the current offset of length.
            this.offsets.push(buffer.size());
            
            // Length를 2bytes로 쓴다
            this.buffer.write(this.placeholder, 0, 2);
            
            return this;
        }
        
        /**
         * Same as beginContainer but without the tag range check, so a tag above 0xFFFF is written
         * as its low 16 bits only.
         */
        public TlvBuilder beginContainerUnchecked(int tag) {
            
            // Tag를 2bytes로 쓴다
            byte[] tagBytes = encodeTag(tag);
            this.buffer.write(tagBytes, 0, 2);
            
            // push the current offset of length.
            this.offsets.push(buffer.size());
            
            // Length를 2bytes로 쓴다
            this.buffer.write(this.placeholder, 0, 2);
            
            return this;
        }

        public TlvBuilder appendEmptyTlv(int tag) {
            if (0xFFFF < tag) {
                throw new IllegalArgumentException("invalid paramters");
            }

            // Tag 쓰기
            byte[] tagBytes = encodeTag(tag);
            this.buffer.write(tagBytes, 0, 2);
            
            // Length 쓰기
            byte[] lengthBytes = encodeLength(0);
            this.buffer.write(lengthBytes, 0, 2);
            
            return this;
        }

        /**
         * Returns the bytes written so far and resets the builder so it can be reused. It throws
         * IllegalStateException while any container is still open.
         */
        public byte[] build() {
            if (!this.offsets.isEmpty()) {
                // invalid operation
                throw new IllegalStateException();
            }

            byte[] result = this.buffer.toByteArray();

            // reset
            this.buffer = new PatchableByteStream();
            this.pending = null;
            this.offsets = new Stack<Integer>();
            this.placeholder = new byte[2];

            return result;
        }

        /**
         * Closes the innermost container by writing its value size into its placeholder. For
         * example, a container begun on an empty buffer and holding one four-byte TLV ends at size
         * 12, so its length is 12 - 2 - 2 = 8.
         */
        public TlvBuilder endContainer() {
            if (this.offsets.isEmpty()) {
                // invalid operation
                throw new IllegalStateException();
            }

            // pop value offset
            int valueOffset = this.offsets.pop();

            // the field size between the close-offset and the value offset
            int fieldSize = this.buffer.size() - valueOffset - 2;
            // A size above 0xFFFF cannot be held in the two-byte length field, so it is rejected.
            if (0xFFFF < fieldSize) {
                throw new IllegalArgumentException("exceeds max value size");
            }

            // fieldSize를 Length바이트로 변환하여 write
            byte[] lengthBytes = encodeLength(fieldSize);
            this.buffer.overwrite(valueOffset, lengthBytes, 2);

            return this;
        }

        /**
         * Writes a complete element: the tag, the value length and the value. A null value, or one
         * longer than 0xFFFF bytes, is rejected, while an empty array yields the same bytes as
         * appendEmptyTlv.
         */
        public TlvBuilder appendTlv(int tag, byte[] valueBytes) {
            // validity check
            if (0xFFFF < tag || valueBytes == null || 0xFFFF < valueBytes.length) {
                throw new IllegalArgumentException("invalid paramters");
            }
            
            // Tag 쓰기
            byte[] tagBytes = encodeTag(tag);
            this.buffer.write(tagBytes, 0, 2);
            
            // Length 쓰기
            byte[] lengthBytes = encodeLength(valueBytes.length);
            this.buffer.write(lengthBytes, 0, 2);
            
            // Value 쓰기
            this.buffer.write(valueBytes, 0, valueBytes.length);

            return this;
        }
    }
}
