/*
 * Holds the URL, HTTP method name, headers and body of one server request, with setters and a
 * helper that fills path placeholders in the URL.
 */
package com.skplanet.fido.uaf.tidclient.network.request;

import java.util.HashMap;

public class ServerRequester {
	public String url;
    public String methodType;
    public HashMap<String, String> header = new HashMap<String, String>();
    public String body;

    public void addPathParameter(String key, String value)
    {
        // Replaces every occurrence of key, so the URL must be set first; e.g. "/users/{id}" with
        // ("{id}", "42") becomes "/users/42".
        url = url.replace(key, value);
    }

    public void addQueryParameter(String key, String value)
    {
    }

    public String getBody()
    {
        return body;
    }

    public void setBody(String body)
    {
        this.body = body;
    }

    public HashMap<String, String> getHeader()
    {
        return header;
    }

    public void setHeader(HashMap<String, String> header)
    {
        this.header = header;
    }

    public String getMethodType()
    {
        return methodType;
    }

    public void setMethodType(String methodType)
    {
        this.methodType = methodType;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

}
