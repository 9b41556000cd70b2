/*
 * Turns a key-check result into authentication callbacks: exactly "OK" calls onSuccess, and any
 * other text goes to onFailure. The listener is read when the result arrives, and a null listener
 * means no call.
 */
package com.skt.TmapTnavi;

public class TMapTapi$1
  implements TMapData.CheckKeyResultListenerCallback
{
  public TMapTapi tapi;
  
  @Override
  public void onCheckKeyResult(String paramString)
  {
    if (paramString.equals("OK"))
    {
      TMapTapi.OnAuthenticationListenerCallback localListener = this.tapi.listener;
      if (localListener != null) {
        localListener.onSuccess();
      }
      return;
    }
    TMapTapi.OnAuthenticationListenerCallback localListener = this.tapi.listener;
    if (localListener != null) {
      localListener.onFailure(paramString);
    }
  }
}
