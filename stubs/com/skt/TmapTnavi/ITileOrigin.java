// Stands in for the map SDK's tile-source interface (not in the tree), with the members that
// TileSourceManager.TileOriginTemplate implements.
package com.skt.TmapTnavi;

public interface ITileOrigin {
	int getDirection();

	int getMinZoom();

	void setMinZoom(int minZoom);

	int getMaxZoom();

	MapUtils getMapUtils();

	String getTileUrl(int x, int y, int zoom);

	int getTileSize();

	String getExtension();
}
