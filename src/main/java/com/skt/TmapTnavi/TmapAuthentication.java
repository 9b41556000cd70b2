/*
 * Keeps one process-wide authentication state, a token and an authenticated flag, created on the
 * first getInstance call. Later calls return that same instance whatever context they pass; the
 * token and flag are plain values with no checks of their own.
 */
package com.skt.TmapTnavi;

import android.content.Context;

public class TmapAuthentication
{
  public static TmapAuthentication _instace = null;
  public boolean authenticated = false;
  public String token = "";
  
  public TmapAuthentication(Context paramContext) {}
  
  public static TmapAuthentication getInstance(Context paramContext)
  {
    if (_instace == null) {
      _instace = new TmapAuthentication(paramContext.getApplicationContext());
    }
    return _instace;
  }
  
  public String getToken()
  {
    return this.token;
  }
  
  public boolean isAuthenticated()
  {
    return this.authenticated;
  }
  
  public void setToken(String paramString)
  {
    this.token = paramString;
  }
  
  public void setAuthenticated(boolean paramBoolean)
  {
    this.authenticated = paramBoolean;
  }
}
