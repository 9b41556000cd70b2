package com.skplanet.fido.uaf.tidclient.combolib.authenticator.tlv;

import java.io.ByteArrayOutputStream;

/**
 * ByteArrayOutputStream을 상속받아 이미 write한 binary에 대해   
 * 특정 위치에 있는 byte array를 patch하는 메서드를 추가하여 확장한 클래스.
 * 
 */
public class PatchableByteStream extends ByteArrayOutputStream {

    /**
     * 지정된 offset에 해당하는 위치에 대해 지정된 길이만큼 해당 byte[]를 입력한다
     */
    public void overwrite(int offset, byte[] patch, int len) {
        // A patch may only replace bytes already written and never grows the stream. Passing len
        // larger than patch.length makes arraycopy throw.
        if (offset < 0 || offset > count || offset + len > count) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return;
        }

        // Writes straight into the inherited buf. The bound check above guarantees this range is
        // below count.
        System.arraycopy(patch, 0, buf, offset, len);
    }

    /**
     * This method returns the current size of the buffer.
     * 
     * @return the value of the <code>count</code> field, which is the number
     *         of valid bytes in this output stream.
     * @see java.io.ByteArrayOutputStream#count
     */
    @Override
    public final int size() {
        // Reads count directly without locking. TlvBuilder uses this to record where each length
        // field sits.
        return count;
    }
    
 }
