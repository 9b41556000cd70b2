/*
 * Gives java.net.HttpCookie Java serialization through a custom writeObject and readObject. Both
 * fields are transient. writeObject writes the wrapped cookie's attributes in a fixed order, and
 * readObject reads them back in the same order into a new cookie. Any change to that order or to
 * the types breaks previously stored data.
 */
package com.skt.tts.commonlib.transport.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpCookie;

/**
 * 세션유지를 위한 클래스.
 */
public class HttpCookieSerializable implements Serializable {

    /**
     * Being final and filled only by the constructor, this is null on an instance built by
     * deserialization.
     */
    public transient final HttpCookie mCookie;
    /**
     * Set only by readObject, so only deserialized instances hold it.
     */
    public transient HttpCookie mClientCookie;

    public HttpCookieSerializable(HttpCookie cookie) {
        mCookie = cookie;
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        String name = (String) stream.readObject();
        String value = (String) stream.readObject();
        mClientCookie = new HttpCookie(name, value);
        mClientCookie.setComment((String) stream.readObject());
        mClientCookie.setCommentURL((String) stream.readObject());
        mClientCookie.setDomain((String) stream.readObject());
        mClientCookie.setMaxAge(stream.readLong());
        mClientCookie.setPath((String) stream.readObject());
        mClientCookie.setPortlist((String) stream.readObject());
        mClientCookie.setVersion(stream.readInt());
        mClientCookie.setSecure(stream.readBoolean());
        mClientCookie.setDiscard(stream.readBoolean());
    }

    /**
     * Requires mCookie to be non-null, so it works only on instances built by the constructor.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.writeObject(mCookie.getName());
        stream.writeObject(mCookie.getValue());
        stream.writeObject(mCookie.getComment());
        stream.writeObject(mCookie.getCommentURL());
        stream.writeObject(mCookie.getDomain());
        stream.writeLong(mCookie.getMaxAge());
        stream.writeObject(mCookie.getPath());
        stream.writeObject(mCookie.getPortlist());
        stream.writeInt(mCookie.getVersion());
        stream.writeBoolean(mCookie.getSecure());
        stream.writeBoolean(mCookie.getDiscard());
    }

    /**
     * Returns the deserialized copy when one exists, otherwise the cookie given to the
     * constructor.
     */
    public HttpCookie getCookie() {
        HttpCookie cookie = mCookie;
        if (mClientCookie != null) {
            cookie = mClientCookie;
        }
        return cookie;
    }
}
