/*
 * Holds the authentication listener that TMapTapi$1 notifies when a key-check result arrives.
 */
package com.skt.TmapTnavi;

public class TMapTapi
{
  public OnAuthenticationListenerCallback listener;
  
  public static abstract interface OnAuthenticationListenerCallback
  {
    public abstract void onFailure(String paramString);
    
    public abstract void onSuccess();
  }
}
