/*
 * Builds the tile source that describes where map tiles are fetched from and how they are sized
 * and zoomed. setBaseUrl must be called before createTmapTemplate, because the base URL is joined
 * into the URL pattern when the template is made. Templates already built keep the old text. Each
 * template fills its pattern with zoom, x and y per tile request.
 */
package com.skt.TmapTnavi;

import java.text.MessageFormat;

public class TileSourceManager
{
  public static String baseUrl;
  
  public static TileOriginTemplate createTmapTemplate()
  {
    return new TileOriginTemplate("Tmap", baseUrl + "1.0.0/hd_tile/{0}/{1}/{2}.png", ".png", 19, 3, 512, 8, 18000);
  }
  
  public static void setBaseUrl(String url)
  {
    baseUrl = url + "/tms/";
  }
  
  public static class TileOriginTemplate
    implements ITileOrigin
  {
    public int direction = 0;
    public String extension = "";
    public int maxZoom = 0;
    public MapUtils mapUtils = null;
    public int minZoom = 0;
    public String name = "";
    public int tileSize = 0;
    public String urlPattern = "";
    
    public TileOriginTemplate(String name, String urlPattern, String extension, int maxZoom, int minZoom, int tileSize, int paramInt4, int paramInt5)
    {
      this(name, urlPattern, extension, maxZoom, minZoom, tileSize, paramInt4, paramInt5, 0, true);
    }
    
    public TileOriginTemplate(String name, String urlPattern, String extension, int maxZoom, int minZoom, int tileSize, int paramInt4, int paramInt5, int direction, boolean paramBoolean)
    {
      this.maxZoom = maxZoom;
      this.tileSize = tileSize;
      this.minZoom = minZoom;
      // Direction 0 maps to 1 and any other value to -1; the shorter constructor passes 0, so its
      // templates report 1.
      this.direction = direction == 0 ? 1 : -1;
      this.urlPattern = urlPattern;
      this.extension = extension;
      this.mapUtils = new MapUtils();
      this.name = name;
    }
    
    @Override
    public int getDirection()
    {
      return this.direction;
    }
    
    @Override
    public int getMinZoom()
    {
      return this.minZoom;
    }
    
    @Override
    public void setMinZoom(int minZoom)
    {
      this.minZoom = minZoom;
    }
    
    @Override
    public int getMaxZoom()
    {
      return this.maxZoom;
    }
    
    @Override
    public MapUtils getMapUtils()
    {
      return this.mapUtils;
    }
    
    @Override
    public boolean equals(Object other)
    {
      if (this == other) {
        return true;
      }
      if (other == null) {
        return false;
      }
      if (TileOriginTemplate.class != other.getClass()) {
        return false;
      }
      // Equality and hashCode both use only the name, so two templates named Tmap are equal even
      // with different URL patterns.
      TileOriginTemplate template = (TileOriginTemplate)other;
      if (this.name == null)
      {
        if (template.name != null) {
          return false;
        }
      }
      else if (!this.name.equals(template.name)) {
        return false;
      }
      return true;
    }
    
    @Override
    public String getTileUrl(int x, int y, int zoom)
    {
      if (this.urlPattern == null) {
        return null;
      }
      // Numbers are turned into strings first so MessageFormat inserts them without digit
      // grouping: zoom 15, x 27940, y 12700 gives .../hd_tile/15/27940/12700.png rather than
      // 27,940.
      return MessageFormat.format(this.urlPattern, new Object[] { zoom + "", x + "", y + "" });
    }
    
    @Override
    public int getTileSize()
    {
      return this.tileSize;
    }
    
    @Override
    public String getExtension()
    {
      return this.extension;
    }
    
    @Override
    public int hashCode()
    {
      return 31 + (this.name == null ? 0 : this.name.hashCode());
    }
  }
}
