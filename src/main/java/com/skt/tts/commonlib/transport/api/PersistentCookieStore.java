/*
 * Keeps cookies in memory and in the SharedPreferences file "cookie_preferences". In memory,
 * cookies are keyed by host and then by cookie name plus domain. The file holds two kinds of
 * entries: a host entry whose value is a comma-joined list of cookie keys, and an entry
 * "http_cookie_" plus a key whose value is the hex form of a serialized HttpCookieSerializable.
 * The constructor rebuilds the map from the file. add and remove update the map first and then
 * write both kinds of entries. Every public CookieStore method is synchronized on the instance.
 */
package com.skt.tts.commonlib.transport.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.report.LogEx;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 쿠키를 Persistant 하게 관리하기 위한 저장소입니다.
 */
public class PersistentCookieStore implements CookieStore {

    public final SharedPreferences preferences;
    /**
     * The outer HashMap is touched only in the constructor and synchronized methods; the inner
     * maps are concurrent.
     */
    public final HashMap<String, ConcurrentHashMap<String, HttpCookie>> cookieMap;

    public PersistentCookieStore() {
        preferences = BaseApplication.getInstance().getSharedPreferences("cookie_preferences", Context.MODE_PRIVATE);
        cookieMap = new HashMap<>();

        Map<String, ?> prefsMap = preferences.getAll();
        for (Map.Entry<String, ?> entry : prefsMap.entrySet()) {
            // The test is on the value, so a serialized-cookie entry also passes. Splitting its
            // hex value yields one name whose "http_cookie_" lookup finds nothing, so decodeCookie
            // gets null and nothing is added.
            if (entry.getValue() != null && !((String) entry.getValue()).startsWith("http_cookie_")) {
                String[] sCookieNames = TextUtils.split((String) entry.getValue(), ",");
                for (String sCookieName : sCookieNames) {
                    HttpCookie cookie = decodeCookie(preferences.getString("http_cookie_" + sCookieName, null));
                    if (cookie != null) {
                        // A host's inner map is created only once one of its cookies decodes, so
                        // hosts with no readable cookies are left out.
                        if (!cookieMap.containsKey(entry.getKey())) {
                            cookieMap.put(entry.getKey(), new ConcurrentHashMap<String, HttpCookie>());
                        }
                        cookieMap.get(entry.getKey()).put(sCookieName, cookie);
                    }
                }
            }
        }
    }

    /**
     * Writes two uppercase hex digits per byte. Example: byte -1 becomes "FF" and byte 10 becomes
     * "0A".
     */
    public final String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking turns the signed byte into 0–255 before formatting.
            int iByte = (int) b & 0xff;
            if (iByte < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(iByte));
        }
        return sb.toString().toUpperCase(Locale.US);
    }

    /**
     * 쿠키를 이용해서 저장소에 쿠키를 추가합니다.(Create, Update 둘다 사용합니다.)
     * @param uri  쿠키를 저장하는 key
     * @param cookie 쿠키객체
     */
    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        // A null uri or cookie is ignored without writing anything.
        if (cookie != null && uri != null) {
            // Example: name "sid" with domain ".example.com" gives "sid.example.com"; a null
            // domain gives "sidnull".
            String cookieKey = getCookieKey(cookie);
            String domainKey = getDomainKey(uri);
            ConcurrentHashMap<String, HttpCookie> subCookieMap = null;

            // An unexpired cookie is inserted or replaced. An expired one is removed only when its
            // host is already known.
            if (!cookie.hasExpired()) {
                if (!cookieMap.containsKey(domainKey)) {
                    cookieMap.put(domainKey, new ConcurrentHashMap<String, HttpCookie>());
                }
                subCookieMap = cookieMap.get(domainKey);
                if (subCookieMap != null) {
                    subCookieMap.put(cookieKey, cookie);
                }
            } else if (cookieMap.containsKey(domainKey)) {
                subCookieMap = cookieMap.get(domainKey);
                if (subCookieMap != null) {
                    subCookieMap.remove(cookieKey);
                }
            }

            Editor editor = preferences.edit();

            // subCookieMap stays null for an expired cookie on an unknown host, and then the host
            // entry is not touched. Otherwise the key list is rebuilt from the map, and it becomes
            // an empty string when the map is empty.
            if (subCookieMap != null) {
                Enumeration<String> keys = subCookieMap.keys();
                Set<String> names = new HashSet<>();
                while (keys.hasMoreElements()) {
                    names.add(keys.nextElement());
                }
                editor.putString(domainKey, TextUtils.join(",", names));
            }

            // The serialized cookie is written when it is added and removed when it has expired.
            if (cookie.hasExpired()) {
                editor.remove("http_cookie_" + cookieKey);
            } else {
                editor.putString("http_cookie_" + cookieKey, encodeCookie(new HttpCookieSerializable(cookie)));
            }
            // apply writes in the background; the in-memory map has already changed, so get sees
            // the update at once.
            editor.apply();
        }
    }

    /**
     * Turns hex into bytes and deserializes them, then returns the read-back copy. Returns null on
     * null input or a logged read error.
     */
    public final HttpCookie decodeCookie(String cookieString) {
        if (cookieString == null) {
            return null;
        }

        byte[] bytes = hexToBytes(cookieString);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        HttpCookie cookie = null;

        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            cookie = ((HttpCookieSerializable) objectInputStream.readObject()).getCookie();
        } catch (IOException e) {
            LogEx.errorWithThrowable("PersistentCookieStore", "decodeCookie IOException ", e);
        } catch (ClassNotFoundException e) {
            LogEx.errorWithThrowable("PersistentCookieStore", "decodeCookie ClassNotFoundException ", e);
        }

        return cookie;
    }

    /**
     * Returns null on a logged write error; otherwise returns the serialized bytes as hex.
     */
    public final String encodeCookie(HttpCookieSerializable cookie) {
        if (cookie == null) {
            return null;
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream();

        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(os);
            objectOutputStream.writeObject(cookie);
        } catch (IOException e) {
            LogEx.errorWithThrowable("PersistentCookieStore", "encodeCookie exception ", e);
            return null;
        }

        return toHexString(os.toByteArray());
    }

    public final String getCookieKey(HttpCookie cookie) {
        return cookie.getName() + cookie.getDomain();
    }

    public final String getDomainKey(URI uri) {
        String domain = uri.getHost();

        if (domain == null) {

            String url = uri.toString();
            int domainStart = url.indexOf("://");

            if (domainStart > 0) {
                domainStart += 3;
            } else {
                domainStart = 0;
            }
            int domainEnd = url.indexOf(":", domainStart);

            if (domainEnd == -1) {
                domain = url.substring(domainStart);
            } else {
                domain = url.substring(domainStart, domainEnd);
            }
        }
        return domain;
    }

    /**
     * Expects an even length; each pair of characters becomes one byte. Example: "0AFF" gives
     * {0x0A, 0xFF}.
     */
    public final byte[] hexToBytes(String hexString){
        int len = hexString.length();
        byte[] bytes = new byte[len / 2];

        for (int i = 0; i < len; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i+1), 16));
        }

        return bytes;
    }

    /**
     * 쿠키 Key로 쿠키 객체를 얻어냅니다.
     * @param uri 쿠키 KEY
     * @return java.net.HttpCookie List
     */
    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        // Matches by host key only, not by path, and returns a new list.
        List<HttpCookie> cookies = new ArrayList<>();
        String domainKey = getDomainKey(uri);
        if (cookieMap.containsKey(domainKey)) {
            cookies.addAll(cookieMap.get(domainKey).values());
        }

        return cookies;
    }

    /**
     * Flattens the cookies of every host into a new list.
     */
    @Override
    public synchronized List<HttpCookie> getCookies() {
        List<HttpCookie> cookies = new ArrayList<>();
        Set<String> uris = cookieMap.keySet();
        for (String domainKey : uris) {
            cookies.addAll(cookieMap.get(domainKey).values());
        }
        return cookies;
    }

    /**
     * Each host key becomes a URI without a scheme; a key that does not parse is logged and
     * skipped.
     */
    @Override
    public synchronized List<URI> getURIs() {
        List<URI> uris = new ArrayList<>();
        Set<String> keys = cookieMap.keySet();
        for (String domainKey : keys) {
            try {
                uris.add(new URI(domainKey));
            } catch (URISyntaxException e) {
                LogEx.errorWithThrowable("PersistentCookieStore", "getURIs exception ", e);
            }
        }
        return uris;
    }

    /**
     * The cookie must be non-null. Returns true only when the key was in memory, and then deletes
     * its serialized entry and rewrites the host's key list.
     */
    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        String cookieKey = getCookieKey(cookie);
        String domainKey = getDomainKey(uri);
        boolean ret = false;

        if (cookieMap.containsKey(domainKey) && cookieMap.get(domainKey).containsKey(cookieKey)) {
            cookieMap.get(domainKey).remove(cookieKey);
            Editor editor = preferences.edit();

            if (preferences.contains("http_cookie_" + cookieKey)) {
                editor.remove("http_cookie_" + cookieKey);
            }

            editor.putString(domainKey, TextUtils.join(",", cookieMap.get(domainKey).keySet()));
            editor.apply();
            ret = true;
        }

        return ret;
    }

    /**
     * 저장소에 저장된 정보 가운데 모든 쿠키를 삭제합니다.
     */
    @Override
    public synchronized boolean removeAll() {
        // Clears the whole preferences file, both kinds of entries, then the map, and always
        // returns true.
        Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
        cookieMap.clear();
        return true;
    }

}
