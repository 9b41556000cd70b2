/*
 * Draws a tiled map onto an Android Canvas in one of two ways: it composes cached tiles around the
 * view centre directly, or it crops prebuilt boards into the view. A board is a large bitmap
 * stitched from tiles around one location. setLocation starts a background board thread that
 * builds the main board and, at quality 4, boards for neighbouring zoom levels; drawMap then
 * chooses a board or falls back to direct tiles and starts a prefetching cache thread. Tiles that
 * cannot be obtained are recorded in pendingTileKeys and requested from the resource manager, and
 * the download callback caches arrivals, retries failures and triggers redraws. setTileOrigin must
 * supply mapUtils and the tile origin, and setViewSize the view size, before drawing or moving the
 * location. The UI and worker threads share the board references, the static quality and the
 * static byte counter.
 */
package com.skt.TmapTnavi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Date;

public class TMapRenderer {
	public TMapView mapView = null;
	public MapTileDownloader tileDownloader = null;
	public ResourceManager resourceManager = null;
	public MapUtils mapUtils = null;
	public ITileOrigin tileOrigin = null;
	/**
	 * Keys of tiles that were asked for but not yet available; buildBoard, cacheTiles and
	 * drawTiles add to it without duplicates, and a successful download at the current zoom
	 * removes the key.
	 */
	public ArrayList<String> pendingTileKeys = new ArrayList();
	/**
	 * When true, drawMap draws tiles directly and setLocation builds no board; boards are used
	 * only while this is false.
	 */
	public boolean boardEnabled = true;
	/**
	 * Rewritten on every drawPlaceholderTile call: 4 cells per side in display mode 1, otherwise
	 * 8.
	 */
	public int tileGridSize = 8;
	/**
	 * Display mode 1 selects 256-pixel source tiles and the coarser placeholder grid; any other
	 * value uses 512-pixel tiles.
	 */
	public int displayMode = 2;
	public int zoomLevel = 15;
	public float bearing = 0.0F;
	public double latitude = 37.566474D;
	public double longitude = 126.985022D;
	/**
	 * The board shown at the current zoom; upperBoard and lowerBoard hold boards built one zoom
	 * level above and below, and drawMap swaps to them when the requested zoom differs.
	 */
	public MapTileBoardInfo currentBoard = null;
	public MapTileBoardInfo lowerBoard = null;
	public MapTileBoardInfo upperBoard = null;
	/**
	 * Boards built four zoom levels lower, oldest first; the board thread caps it at six entries,
	 * and findBoardContaining searches it after lowerBoard.
	 */
	public ArrayList<MapTileBoardInfo> boardHistory = new ArrayList();
	/**
	 * Static, so every renderer instance shares one quality: below 3 boards shrink to a single
	 * tile, 3 enables extended caching, 4 also builds neighbour boards and caches one zoom lower.
	 */
	public static int renderQuality = 1;
	public static boolean drawing = false;
	/**
	 * Static sum of byte counts of tile bitmaps touched since drawMap last reset it; the board and
	 * cache threads add to it as well.
	 */
	public static int totalBitmapBytes = 0;
	/**
	 * Only the latest worker of each kind is kept; setLocation and drawMap cancel the previous one
	 * before replacing it.
	 */
	public TMapRenderer.MakeTileBoardThread boardThread = null;
	public TMapRenderer.MakeTileCacheThread cacheThread = null;
	/**
	 * True from the constructor, so placeholders show the empty-tile image grid; setSolidColor
	 * switches to a plain fill.
	 */
	public boolean solidBackground = false;
	public Bitmap emptyTileBitmap = null;
	public Paint fillPaint = null;
	public Paint blackFillPaint = null;
	public Paint borderPaint = null;
	public Paint bitmapPaint = null;
	public int viewWidth = 0;
	public int viewHeight = 0;
	
	/**
	 * tileDownloader must be non-null, because registerDownloadCallback dereferences it here;
	 * mapUtils stays null until setTileOrigin is called.
	 */
	public TMapRenderer(Context context, TMapView mapView, MapTileDownloader tileDownloader, ResourceManager resourceManager) {
		this.mapView = mapView;
		this.tileDownloader = tileDownloader;
		this.resourceManager = resourceManager;
		this.solidBackground = true;
		this.fillPaint = new Paint();
		this.fillPaint.setStyle(Paint.Style.FILL);
		this.fillPaint.setAntiAlias(true);
		// -1 is opaque white as a packed ARGB int, used for placeholder cells and as the fill
		// beneath freshly drawn tiles.
		this.fillPaint.setColor(-1);
		this.blackFillPaint = new Paint();
        this.blackFillPaint.setColor(-16777216);
        this.blackFillPaint.setStyle(Paint.Style.FILL);
        this.blackFillPaint.setAntiAlias(true);
		this.borderPaint = new Paint();
		this.borderPaint.setStyle(Paint.Style.STROKE);
		this.borderPaint.setColor(Color.rgb(60, 60, 60));
		this.borderPaint.setStrokeWidth(2.0F);
		this.borderPaint.setAntiAlias(true);
		this.bitmapPaint = new Paint();
		// Filtering smooths tiles and board crops when they are scaled to tileScale or to the view
		// size.
		this.bitmapPaint.setFilterBitmap(true);
		this.registerDownloadCallback();
		this.emptyTileBitmap = mapView.loadAssetBitmap("empty.png", true);
	}
	
	/**
	 * Works on rects whose top holds the larger value, as the latitude-based geoBounds do, so it
	 * checks bottom <= bottom and top >= top; equal edges count as contained, and a zero-size
	 * point rect can be tested.
	 */
	public boolean containsRect(RectF outerRect, RectF innerRect) {
		return outerRect.left <= innerRect.left 
				&& outerRect.right >= innerRect.right 
				&& outerRect.bottom <= innerRect.bottom 
				&& outerRect.top >= innerRect.top;
	}
	
	/**
	 * Crops the part of a board's bitmap that matches the view's map area and stretches it over
	 * the whole view, rotated about the centre. It positions by this.zoomLevel rather than
	 * drawParams.zoom. Nothing is drawn if the board, its bitmap or the canvas is null.
	 */
	public void drawBoard(Canvas canvas, TMapRenderer.DrawParams drawParams, TMapRenderer.MapTileBoardInfo boardInfo) {
		if (boardInfo != null && boardInfo.bitmap != null && canvas != null) {
			double lon = drawParams.longitude;
			double lat = drawParams.latitude;
			int zoom = this.zoomLevel;
			float centerPxX = (float) this.mapUtils.longitudeToPixelX(zoom, lon, lat);
			float centerPxY = (float) this.mapUtils.latitudeToPixelY(zoom, lon, lat);
			float centerX = drawParams.centerX;
			float centerY = drawParams.centerY;
			Rect drawBounds = new Rect();
			drawBounds.set(0, 0, this.viewWidth, this.viewHeight);
			canvas.save();
			drawing = true;
			canvas.rotate(drawParams.rotation, centerX, centerY);
			RectF geoBounds = new RectF();
			// Fills geoBounds with the map coordinates covered by the view at this zoom; its
			// corners are then converted to longitude and latitude so they can be compared with
			// the board's geoBounds.
			this.mapView.computeTileRect(drawBounds, centerX, centerY, centerPxX, centerPxY, geoBounds);
			RectF geoRect = new RectF();
			geoRect.top = (float) this.mapUtils.pixelYToLatitude(zoom, geoBounds.left, geoBounds.top);
			geoRect.left = (float) this.mapUtils.pixelXToLongitude(zoom, geoBounds.left, geoBounds.top);
			geoRect.bottom = (float) this.mapUtils.pixelYToLatitude(zoom, geoBounds.right, geoBounds.bottom);
			geoRect.right = (float) this.mapUtils.pixelXToLongitude(zoom, geoBounds.right, geoBounds.bottom);
			Rect srcRect = new Rect(0, 0, this.viewWidth, this.viewHeight);
			Rect dstRect = new Rect(0, 0, this.viewWidth, this.viewHeight);
			// Linear interpolation from longitude to bitmap column: with board width 3584,
			// geoBounds.left 126.9, width 0.1 and a view left of 126.95, the crop starts at 3584 *
			// 0.05 / 0.1 = 1792.
			srcRect.left = (int) ((float) boardInfo.width * (geoRect.left - boardInfo.geoBounds.left) / boardInfo.geoBounds.width());
			// geoBounds.height() is bottom minus top and is negative because top holds the
			// northern latitude, so the extra minus keeps the rows positive.
			srcRect.top = (int) ((float) boardInfo.height * (boardInfo.geoBounds.top - geoRect.top) / -boardInfo.geoBounds.height());
			srcRect.right = (int) ((float) boardInfo.width * (geoRect.right - boardInfo.geoBounds.left) / boardInfo.geoBounds.width());
			srcRect.bottom = (int) ((float) boardInfo.height * (boardInfo.geoBounds.top - geoRect.bottom) / -boardInfo.geoBounds.height());
			// Where the crop runs past the bitmap, the destination edge moves inward by the same
			// amount at the current scale, so the visible part keeps its proportions; with
			// srcRect.left -100 and equal source and destination widths, dstRect.left becomes 100.
			// The ratio is read before srcRect is clamped.
			if (srcRect.left < 0) {
				float ratio = (float) dstRect.width() / (float) srcRect.width();
				dstRect.left = (int) ((float) Math.abs(srcRect.left) * ratio);
				srcRect.left = 0;
			}
			if (srcRect.top < 0) {
				float ratio = (float) dstRect.height() / (float) srcRect.height();
				dstRect.top = (int) ((float) Math.abs(srcRect.top) * ratio);
				srcRect.top = 0;
			}
			if (srcRect.right > boardInfo.width) {
				float ratio = (float) dstRect.width() / (float) srcRect.width();
				// The overhang past the right edge is converted to view pixels and taken off the
				// far side of the destination.
				dstRect.right = this.viewWidth - (int) ((float) (srcRect.right - boardInfo.width) * ratio);
				srcRect.right = boardInfo.width;
			}
			if (srcRect.bottom > boardInfo.height) {
				float ratio = (float) dstRect.height() / (float) srcRect.height();
				dstRect.bottom = this.viewHeight - (int) ((float) (srcRect.bottom - boardInfo.height) * ratio);
				srcRect.bottom = boardInfo.height;
			}
			canvas.drawBitmap(boardInfo.bitmap, srcRect, dstRect, bitmapPaint);
			canvas.restore();
		}
	}
	
	/**
	 * A stitched bitmap of tiles around one location at one zoom, with its map and tile extents;
	 * instances come from setLocation and the board thread.
	 */
	public class MapTileBoardInfo {
		public boolean building;
		public Bitmap bitmap = null;
		/**
		 * left and right are longitudes and top and bottom are latitudes, with top greater than
		 * bottom; buildBoard fills it and drawBoard, needsRebuild and findBoardContaining read it.
		 */
		public RectF geoBounds = new RectF();
		/**
		 * Tile columns left to right and rows in the flipped numbering, so top is greater than
		 * bottom.
		 */
		public RectF tileBounds = new RectF();
		public float zoom = 0.0F;
		public int width = 0;
		public int height = 0;
		public boolean buildNeighbors = true;
		/**
		 * 0 publishes the board as currentBoard with a redraw; 1 and -1 store it as the upper or
		 * lower board.
		 */
		public int zoomDirection = 0;
		
		private MapTileBoardInfo() {
			new TMapPoint(0.0D, 0.0D);
		}
		
		/**
		 * Returns false only when the point lies inside geoBounds and near its centre; a point
		 * outside the board, or near its edge on either axis, asks for a new board.
		 */
		public boolean needsRebuild(double lat, double lon) {
			float x = (float) lon;
			float y = (float) lat;
			boolean rebuild = true;
			if (containsRect(this.geoBounds, new RectF(x, y, x, y))) {
				float dx = this.geoBounds.centerX() - x;
				float dy = this.geoBounds.centerY() - y;
				// the board is kept while the point stays close to its center
				if (!(Math.abs(this.geoBounds.width() / dx) < 3.0F) && !(Math.abs(this.geoBounds.height() / dy) < 3.0F)) {
					rebuild = false;
				}
			}
			
			return rebuild;
		}
	}

	/**
	 * Background worker that fills one board and publishes it to the renderer, then, at quality 4,
	 * builds boards at neighbouring zoom levels. The isCancelled flag is only polled between
	 * builds, so a running buildBoard call always finishes.
	 */
	public class MakeTileBoardThread implements Runnable {
		public volatile Thread t = null;
		public TMapRenderer renderer = null;
		public TMapRenderer.MapTileBoardInfo boardInfo = null;
		public double lat = 0.0D;
		public double lon = 0.0D;
		public int zoom = 0;
		public volatile boolean isCancelled;
		
		public MakeTileBoardThread(TMapRenderer renderer, TMapRenderer.MapTileBoardInfo boardInfo, double lat, double lon, int zoom) {
			new Date();
			this.renderer = renderer;
			this.boardInfo = boardInfo;
			this.lat = lat;
			this.lon = lon;
			this.zoom = zoom;
		}
		
		/**
		 * Starts a new thread only while t is null; t is assigned inside run, so it tells whether
		 * this worker is still running.
		 */
		public void start2() {
			if (t == null) {
				Thread thread = new Thread(this);
				thread.start();
			}
		}
		
		public void cancel() {
			isCancelled = true;
		}
		
		@Override
		public void run() {
			t = Thread.currentThread();
			try {
				renderer.buildBoard(lon, lat, zoom, boardInfo, true);
				// The main board is published before the redraw request so that the redraw finds
				// it. Zoom direction 1 or -1 stores it as the upper or lower board without a
				// redraw. A thread cancelled by a newer location change publishes no main board,
				// so its stale board cannot replace the newer one.
				if (!isCancelled && boardInfo.zoomDirection == 0) {
					setCurrentBoard(TMapRenderer.this, boardInfo);
					requestRedraw(TMapRenderer.this);
				}
				else if (boardInfo.zoomDirection == 1) {
					setUpperBoard(TMapRenderer.this, boardInfo);
				}
				else if (boardInfo.zoomDirection == -1) {
					setLowerBoard(TMapRenderer.this, boardInfo);
				}
				
				// Neighbour boards are built unextended and at most one level apart, except the
				// zoom-4 board, which goes into the history used by findBoardContaining.
				if (boardInfo.buildNeighbors) {
					if (TMapRenderer.getRenderQuality() == 4) {
						TMapRenderer.MapTileBoardInfo neighborBoard;
						if (!isCancelled) {
							neighborBoard = new MapTileBoardInfo();
							renderer.buildBoard(lon, lat, zoom - 1, neighborBoard, false);
							setLowerBoard(TMapRenderer.this, neighborBoard);
						}
						if (!isCancelled) {
							neighborBoard = new MapTileBoardInfo();
							renderer.buildBoard(lon, lat, zoom + 1, neighborBoard, false);
							setUpperBoard(TMapRenderer.this, neighborBoard);
						}
						if (!isCancelled) {
							neighborBoard = new MapTileBoardInfo();
							renderer.buildBoard(lon, lat, zoom - 4, neighborBoard, false);
							// Removing the oldest entry only when more than five are stored before
							// adding keeps the history at six boards at most.
							if (TMapRenderer.getBoardHistory(TMapRenderer.this).size() > 5) {
								TMapRenderer.getBoardHistory(TMapRenderer.this).remove(0);
							}
							TMapRenderer.getBoardHistory(TMapRenderer.this).add(neighborBoard);
						}
					}
				}
			}
			catch (Exception e) {}
			// Reached also after a swallowed exception, so start2 can run the worker again.
			t = null;
		}
	}

	/**
	 * Background worker that warms the tile cache around a location without drawing, so later
	 * direct tile drawing finds bitmaps cached.
	 */
	public class MakeTileCacheThread implements Runnable {
		public volatile Thread t = null;
		public double lat = 0.0D;
		public double lon = 0.0D;
		public int zoom = 0;
		public volatile boolean isCancelled;
		
		public MakeTileCacheThread(double lat, double lon, int zoom) {
			new Date();
			this.lat = lat;
			this.lon = lon;
			this.zoom = zoom;
		}
		
		public static boolean isCancelled(MakeTileCacheThread thread) {
			return thread.isCancelled;
		}
		
		public void start3() {
			if (this.t == null) {
				Thread thread = new Thread(this);
				thread.start();
			}

		}

		public void cancel() {
			this.isCancelled = true;
		}

		@Override
		public void run() {
			this.t = Thread.currentThread();
			// Quality 4 caches the extended area at the current zoom and then the unextended area
			// one level lower; quality 3 caches only the first; any other quality does nothing.
			if (TMapRenderer.getRenderQuality() == 4) {
				if (!this.isCancelled) {
					TMapRenderer.this.cacheTiles(this.lon, this.lat, this.zoom, this, true);
				}

				if (!this.isCancelled) {
					TMapRenderer.this.cacheTiles(this.lon, this.lat, this.zoom - 1, this, false);
				}
			} else if (TMapRenderer.getRenderQuality() == 3 && !this.isCancelled) {
				TMapRenderer.this.cacheTiles(this.lon, this.lat, this.zoom, this, true);
			}

		}
	}
	
	public class Tile {
		public Tile() {}
	}
	
	/**
	 * Per-frame inputs to drawMap, drawBoard and drawTiles; tileScale is the on-screen size of one
	 * tile in pixels, and centerX and centerY are the view point the map position is drawn at.
	 */
	public static class DrawParams {
		public boolean suppressDownload;
		public int zoom;
		public int drawMode;
		public float rotation;
		public float targetZoom;
		public float centerX;
		public float centerY;
		public double latitude;
		public double longitude;
		public float tileScale;
		public int level;
		public boolean debugDraw;
	}
	
	/**
	 * Fills boardInfo.bitmap with tiles around the location and returns the same object. The
	 * mapUtils pixel results are truncated to tile indices. Tiles that are neither cached nor
	 * available synchronously leave white squares and are added to pendingTileKeys. It clears the
	 * downloader queue first.
	 */
	public TMapRenderer.MapTileBoardInfo buildBoard(double lon, double lat, int zoom, TMapRenderer.MapTileBoardInfo boardInfo, boolean extended) {
		if (this.tileDownloader != null) {
			this.tileDownloader.clearQueue();
		}

		float zoomValue = zoom;
		float mapPixelX = (float) this.mapUtils.longitudeToPixelX(zoomValue, lon, lat);
		float mapPixelY = (float) this.mapUtils.latitudeToPixelY(zoomValue, lon, lat);
		boardInfo.building = true;
		boardInfo.zoom = zoomValue;
		float viewWidthValue = this.viewWidth;
		float boardTileSize = 512;
		// Half-extents in tiles: a 1080 by 1920 view gives round(2.11) = 2 columns and round(3.75)
		// = 4 rows each side; extended adds half again, giving 3 and 6, for a 7 by 13 tile bitmap
		// of 3584 by 6656 pixels.
		int halfColumns = Math.round(viewWidthValue / boardTileSize);
		int halfRows = Math.round(this.viewHeight / boardTileSize);
		int extendedColumns = (int) ((double) halfColumns * 0.5D) + halfColumns;
		int extendedRows = (int) ((double) halfRows * 0.5D) + halfRows;
		
		if (extended) {
			halfRows = extendedRows;
			halfColumns = extendedColumns;
		}

		// Below quality 3 the board is just the single centre tile, 512 by 512.
		if (renderQuality < 3) {
			halfColumns = 0;
			halfRows = 0;
		}

		// A board's bitmap is allocated only once and reused on later builds, so its size stays as
		// first computed even if the view size or quality changes.
		if (boardInfo.bitmap == null) {
			boardInfo.width = (halfColumns * 2 + 1) * 512;
			boardInfo.height = (halfRows * 2 + 1) * 512;
			boardInfo.bitmap = Bitmap.createBitmap(boardInfo.width, boardInfo.height, Bitmap.Config.RGB_565);
		}

		Canvas boardCanvas = new Canvas(boardInfo.bitmap);
		boardCanvas.drawColor(Color.WHITE);
		RectF dstRect = new RectF();
		Rect srcRect = new Rect();

		try {
			if (this.tileOrigin == null || this.tileOrigin.getSourceCount() > 0) {
				// Highest tile index at this zoom; subtracting from it flips the row numbering,
				// for example row 10 becomes 32757 at zoom 15.
				int maxTileIndex = (int) (Math.pow(2.0D, zoom) - 1.0D);
				int centerTileX = (int) mapPixelX;
				int left = centerTileX - halfColumns;
				int centerTileY = (int) mapPixelY;
				int top = centerTileY - halfRows;
				int right = centerTileX + halfColumns;
				int bottom = centerTileY + halfRows;
				// tile rows are numbered from the bottom of the map
				boardInfo.tileBounds.set(left, maxTileIndex - top, right, maxTileIndex - bottom);
				// The far corner uses right + 1 and bottom + 1 so geoBounds reaches the outer
				// edges of the last column and row, not their starting edges.
				boardInfo.geoBounds.top = (float) this.mapUtils.pixelYToLatitude(zoomValue, (double) left, (double) top);
				boardInfo.geoBounds.left = (float) this.mapUtils.pixelXToLongitude(zoomValue, (double) left, (double) top);
				boardInfo.geoBounds.bottom = (float) this.mapUtils.pixelYToLatitude(zoomValue, (double) (right + 1), (double) (bottom + 1));
				boardInfo.geoBounds.right = (float) this.mapUtils.pixelXToLongitude(zoomValue, (double) (right + 1), (double) (bottom + 1));
				int firstTileX = (int) boardInfo.tileBounds.left;
				int firstTileY = (int) boardInfo.tileBounds.top;
				int columns = (int) boardInfo.tileBounds.right - (int) boardInfo.tileBounds.left + 1;
				// In the flipped numbering top minus bottom equals the unflipped span, so rows is
				// 2 * halfRows + 1, matching the bitmap height.
				int rows = (int) boardInfo.tileBounds.top - (int) boardInfo.tileBounds.bottom + 1;
				if (this.tileOrigin != null) {
					this.tileOrigin.getMaxZoom();

					for (int i = 0; i < columns; ++i) {
						for (int j = 0; j < rows; ++j) {
							int tileX = firstTileX + i;
							// Flipped row numbers fall as j moves down the bitmap, so row j of the
							// grid is drawn at j * 512 from the top.
							int tileY = firstTileY - j;
							float drawX = (float) (i * 512);
							float drawY = (float) (j * 512);
							String tileKey = this.resourceManager.makeTileKey(this.tileOrigin, tileX, tileY, zoom);
							Bitmap tileBitmap = this.resourceManager.getCachedBitmap(tileKey);
							if (tileBitmap == null) {
								tileBitmap = this.resourceManager.getTileSync(null, this.tileOrigin, tileX, tileY, zoom, true);
								if (tileBitmap == null && !this.pendingTileKeys.contains(tileKey)) {
									this.pendingTileKeys.add(tileKey);
								}
							}

							if (tileBitmap != null) {
								srcRect.set(0, 0, 512, 512);
								dstRect.set(drawX, drawY, drawX + boardTileSize, drawY + boardTileSize);
								boardCanvas.drawBitmap(tileBitmap, srcRect, dstRect, this.bitmapPaint);
								totalBitmapBytes += tileBitmap.getByteCount();
							}
						}
					}
				}
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
		} finally {
			// Cleared however the build ends, including on a rethrown runtime exception.
			boardInfo.building = false;
		}

		return boardInfo;
	}
	
	/**
	 * Walks the same tile grid as buildBoard but only requests tiles asynchronously and counts
	 * bytes, drawing nothing; it returns as soon as the given worker is cancelled.
	 */
	public void cacheTiles(double lon, double lat, int zoom, TMapRenderer.MakeTileCacheThread cacheThread, boolean extended) {
		if (this.tileDownloader != null) {
			this.tileDownloader.clearQueue();
		}

		float zoomValue = zoom;
		float mapPixelX = (float) this.mapUtils.longitudeToPixelX(zoomValue, lon, lat);
		float mapPixelY = (float) this.mapUtils.latitudeToPixelY(zoomValue, lon, lat);
		float viewWidthValue = this.viewWidth;
		float boardTileSize = 512;
		int halfColumns = Math.round(viewWidthValue / boardTileSize);
		int halfRows = Math.round(this.viewHeight / boardTileSize);
		int extendedColumns = (int) ((double) halfColumns * 0.5D) + halfColumns;
		int extendedRows = (int) ((double) halfRows * 0.5D) + halfRows;
		if (extended) {
			halfColumns = extendedColumns;
			halfRows = extendedRows;
		}

		if (renderQuality < 3) {
			halfColumns = 0;
			halfRows = 0;
		}

		RectF tileBounds = new RectF();

		try {
			if (this.tileOrigin == null || this.tileOrigin.getSourceCount() > 0) {
				int maxTileIndex = (int) (Math.pow(2.0D, zoom) - 1.0D);
				int centerTileX = (int) mapPixelX;
				int centerTileY = (int) mapPixelY;
				tileBounds.set(centerTileX - halfColumns, maxTileIndex - (centerTileY - halfRows), centerTileX + halfColumns, maxTileIndex - (centerTileY + halfRows));
				int firstTileX = (int) tileBounds.left;
				int firstTileY = (int) tileBounds.top;
				int columns = (int) tileBounds.right - (int) tileBounds.left + 1;
				int rows = (int) tileBounds.top - (int) tileBounds.bottom + 1;
				if (this.tileOrigin != null) {
					this.tileOrigin.getMaxZoom();

					for (int i = 0; i < columns; ++i) {
						for (int j = 0; j < rows; ++j) {
							// Checked before every tile so a cancelled prefetch stops within one
							// tile request.
							if (MakeTileCacheThread.isCancelled(cacheThread)) {
								return;
							}

							int tileX = firstTileX + i;
							int tileY = firstTileY - j;
							String tileKey = this.resourceManager.makeTileKey(this.tileOrigin, tileX, tileY, zoom);
							Bitmap tileBitmap = this.resourceManager.getCachedBitmap(tileKey);
							if (tileBitmap == null) {
								Bitmap loadedBitmap = this.resourceManager.getTileAsync(null, this.tileOrigin, tileX, tileY, zoom, true);
								if (loadedBitmap == null) {
									if (!this.pendingTileKeys.contains(tileKey)) {
										this.pendingTileKeys.add(tileKey);
									}
								} else {
									totalBitmapBytes += loadedBitmap.getByteCount();
								}
							} else {
								totalBitmapBytes += tileBitmap.getByteCount();
							}
						}
					}

				}
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
		}

	}
	
	public int getQualityLevel() {
		return renderQuality;
	}
	
	public int getTotalBitmapBytes() {
		return totalBitmapBytes;
	}
	
	/**
	 * Looks in lowerBoard first, then the history from oldest to newest, and returns the first
	 * whose geoBounds fully contain rect, or null.
	 */
	public final MapTileBoardInfo findBoardContaining(RectF rect) {
		MapTileBoardInfo board = this.lowerBoard;
		if (board == null || !this.containsRect(board.geoBounds, rect)) {
			for (int i = 0; i < this.boardHistory.size(); i++) {
				if (this.containsRect(this.boardHistory.get(i).geoBounds, rect)) {
					return this.boardHistory.get(i);
				}
			}
			return null;
		}

		return this.lowerBoard;
	}
	
	/**
	 * Paints the background, then draws either a board or direct tiles, and returns the view's
	 * area as longitude and latitude bounds. It uses the renderer's stored location for those
	 * bounds, and records drawParams.zoom as zoomLevel only after drawing.
	 */
	public RectF drawMap(Canvas canvas, TMapRenderer.DrawParams drawParams) {
		canvas.drawColor(Color.rgb(236, 235, 233));
		// Reset each frame so the counter reflects only bitmaps touched from here on.
		totalBitmapBytes = 0;
		float mapPixelX = (float) this.mapUtils.longitudeToPixelX(drawParams.zoom, this.longitude, this.latitude);
		float mapPixelY = (float) this.mapUtils.latitudeToPixelY(drawParams.zoom, this.longitude, this.latitude);
		float centerX = drawParams.centerX;
		float centerY = drawParams.centerY;
		Rect viewRect = new Rect();
		viewRect.set(0, 0, this.viewWidth, this.viewHeight);
		RectF pixelRect = new RectF();
		this.mapView.computeTileRect(viewRect, centerX, centerY, mapPixelX, mapPixelY, pixelRect);
		RectF geoRect = new RectF();
		geoRect.top = (float) this.mapUtils.pixelYToLatitude(drawParams.zoom, pixelRect.left, pixelRect.top);
		geoRect.left = (float) this.mapUtils.pixelXToLongitude(drawParams.zoom, pixelRect.left, pixelRect.top);
		geoRect.bottom = (float) this.mapUtils.pixelYToLatitude(drawParams.zoom, pixelRect.right, pixelRect.bottom);
		geoRect.right = (float) this.mapUtils.pixelXToLongitude(drawParams.zoom, pixelRect.right, pixelRect.bottom);
		MapTileBoardInfo board;
		// A current board at another zoom is replaced by upperBoard when zooming in or lowerBoard
		// when zooming out, if one exists.
		if (!this.boardEnabled && (board = this.currentBoard) != null) {
			// prefer a board prepared for the requested zoom level
			MapTileBoardInfo zoomBoard;
			if (board.zoom < drawParams.zoom) {
				zoomBoard = this.upperBoard;
				if (zoomBoard != null) {
					board = zoomBoard;
				}
			} else if (board.zoom > drawParams.zoom) {
				zoomBoard = this.lowerBoard;
				if (zoomBoard != null) {
					board = zoomBoard;
				}
			}

			// When the chosen board does not cover the whole view, a covering lower-zoom board is
			// drawn first as an underlay, and the chosen board is then drawn over it.
			if (!this.containsRect(board.geoBounds, geoRect)) {
				MapTileBoardInfo coveringBoard = this.findBoardContaining(geoRect);
				if (coveringBoard != null) {
					this.drawBoard(canvas, drawParams, coveringBoard);
				}
			}

			this.drawBoard(canvas, drawParams, board);
		} else {
			// Each direct-tile frame cancels the previous prefetch and starts a new one around the
			// stored location.
			this.drawTiles(canvas, drawParams);
			if (this.cacheThread != null) {
				this.cacheThread.cancel();
			}

			this.cacheThread = this.new MakeTileCacheThread(this.latitude, this.longitude, this.zoomLevel);
			this.cacheThread.start3();
		}

		this.zoomLevel = drawParams.zoom;
		return geoRect;
	}
	
	/**
	 * postInvalidate may be called from a non-UI thread, which the board thread relies on through
	 * requestRedraw.
	 */
	public final void invalidateView() {
		this.mapView.postInvalidate();
	}
		
	public void registerDownloadCallback() {
		this.tileDownloader.addCallback(new MapTileDownloader.IMapDownloaderCallback() {
			@Override
			public void onTileLoaded(MapTileDownloader.DownloadRequest request) {
				TMapRenderer.this.onTileDownloaded(request);
			}
		});
	}
	
	public void setTileOrigin(ITileOrigin tileOrigin, MapUtils mapUtils) {
		this.tileOrigin = tileOrigin;
		this.mapUtils = mapUtils;
	}
	
	/**
	 * Ignores calls that change nothing. With boards in use it keeps the current board while
	 * needsRebuild says it still fits; otherwise it cancels the running board thread and starts a
	 * new one with a fresh board, whose zoomDirection of 0 makes it the next currentBoard.
	 */
	public void setLocation(double lon, double lat, int zoom) {
		if (this.latitude != lat || this.longitude != lon || this.zoomLevel != zoom) {
			this.latitude = lat;
			this.longitude = lon;
			this.zoomLevel = zoom;
			if (!this.boardEnabled) {
				MapTileBoardInfo board = this.currentBoard;
				if (board != null && !board.needsRebuild(lat, lon)) {
					return;
				}

				if (this.boardThread != null) {
					this.boardThread.cancel();
					this.boardThread = null;
				}
				
				TMapRenderer.MapTileBoardInfo boardInfo = new TMapRenderer.MapTileBoardInfo();
				this.boardThread = new TMapRenderer.MakeTileBoardThread(this, boardInfo, this.latitude, this.longitude, this.zoomLevel);
				this.boardThread.start2();
			}

		}
	}
	
	public void setRenderQuality(int quality) {
		renderQuality = quality;
	}
	
	public void setViewSize(int width, int height) {
		this.viewWidth = width;
		this.viewHeight = height;
	}
	
	/**
	 * Clearing solidBackground makes placeholders a plain rectangle in this colour instead of the
	 * image grid.
	 */
	public void setSolidColor(int color) {
		this.solidBackground = false;
		this.fillPaint.setColor(color);
	}
	
	/**
	 * Fills one tile-sized square either with fillPaint or with a grid of cells, each filled and
	 * overlaid with the empty-tile image at its natural size from the cell's top-left.
	 */
	public void drawPlaceholderTile(Canvas canvas, float left, float top, float tileSize, boolean useImagePlaceholder) {
		if (this.displayMode == 1) {
			this.tileGridSize = 4;
		}
		else {
			this.tileGridSize = 8;
		}
		
		if (!this.solidBackground) {
			canvas.drawRect(left, top, left + tileSize, top + tileSize, fillPaint);
		}
		else {
			// With a 512-pixel tile and the 8-cell grid each cell is 64 pixels; display mode 1
			// gives 4 cells of 128.
			float gridSize = tileSize / this.tileGridSize;
			for (int i = 0; i < this.tileGridSize; i++) {
				for (int j = 0; j < this.tileGridSize; j++) {
					float x = left + i * gridSize;
					float y = top + j * gridSize;
					canvas.drawRect(x, y, x + gridSize, y + gridSize, this.fillPaint);
					canvas.drawBitmap(this.emptyTileBitmap, x, y, null);
				}
			}
		}
	}
	
	/**
	 * Draws the cached tiles that cover the rotated view. Missing tiles get a placeholder and a
	 * download request, then a fallback from a neighbouring zoom level. Without a tile origin,
	 * only placeholders are drawn. It clears the downloader queue each frame and does nothing
	 * until MapUtils.keyReady is set.
	 */
	public void drawTiles(Canvas canvas, TMapRenderer.DrawParams drawParams) {
		if (!MapUtils.keyReady) {
			return;
		}
		
		if (this.tileDownloader != null) {
			this.tileDownloader.clearQueue();
		}
		
		float tileScale = drawParams.tileScale;
		// Size of the source bitmaps in pixels; each tile is scaled from this to tileScale on
		// screen.
		int tileSize = this.displayMode == 1 ? 256 : 512;
		double lon = drawParams.longitude;
		double lat = drawParams.latitude;
		int zoom = drawParams.zoom;
		float zoomValue = zoom;
		float mapPixelX = (float) this.mapUtils.longitudeToPixelX(zoomValue, lon, lat);
		float mapPixelY = (float) this.mapUtils.latitudeToPixelY(zoomValue, lon, lat);
		float centerX = drawParams.centerX;
		float centerY = drawParams.centerY;
		
		// Both early returns come before canvas.save, so no restore is owed; later returns sit
		// inside the try and are restored by the finally block.
		if (canvas == null) {
			return;
		}
		
		canvas.save();
		drawing = true;
		Rect clipRect = new Rect();
		clipRect.set(0, 0, this.viewWidth, this.viewHeight);
		canvas.rotate(drawParams.rotation, centerX, centerY);
		
		try {
			RectF tilePixelRectF = new RectF();
			this.mapView.computeTileRect(clipRect, centerX, centerY, mapPixelX, mapPixelY, tilePixelRectF);
			if (this.tileOrigin != null && this.tileOrigin.getSourceCount() <= 0) {
				return;
			}
			
			// Flooring the left and top edges and rounding up the spans covers partly visible
			// tiles on every side.
			int firstTileX = (int) Math.floor(tilePixelRectF.left);
			int firstTileY = (int) Math.floor(tilePixelRectF.top);
			int columns = (int) Math.ceil(tilePixelRectF.right - firstTileX);
			int rows = (int) Math.ceil(tilePixelRectF.bottom - firstTileY);
			RectF geoRect = new RectF();
			geoRect.top = (float) this.mapUtils.pixelYToLatitude(zoomValue, tilePixelRectF.left, tilePixelRectF.top);
			geoRect.left = (float) this.mapUtils.pixelXToLongitude(zoomValue, tilePixelRectF.left, tilePixelRectF.top);
			geoRect.bottom = (float) this.mapUtils.pixelYToLatitude(zoomValue, tilePixelRectF.right, tilePixelRectF.bottom);
			geoRect.right = (float) this.mapUtils.pixelXToLongitude(zoomValue, tilePixelRectF.right, tilePixelRectF.bottom);
			Rect srcTileRect = new Rect();
			RectF dstTileRect = new RectF();
			
			if (this.tileOrigin != null) {
				int maxZoom = this.tileOrigin.getMaxZoom();
				int visibleColumns = this.viewWidth / tileSize;
				int visibleRows = this.viewHeight / tileSize;
				// Integer halves are subtracted before conversion: 6 columns with a 1080-pixel
				// view and 512-pixel tiles give 3 - 1 = 2, so draw mode 0 skips only column 0,
				// since the upper limit 6 - 2 + 1 = 5 leaves no column above it.
				float extraColumns = columns / 2 - visibleColumns / 2;
				float extraRows = rows / 2 - visibleRows / 2;
				int xPadding = (int) Math.ceil(extraColumns);
				int yPadding = (int) Math.ceil(extraRows);
				for (int i = 0; i < columns; ++i) {
					// in draw mode 0 only the tiles around the visible area are drawn
					if (drawParams.drawMode == 0 && (i < xPadding - 1 || i > columns - xPadding + 1)) {
						continue;
					}
					
					// Rows are visited from the bottom up, so upper rows are drawn last and lie on
					// top where tiles overlap.
					for (int j = rows - 1; j > -1; --j) {
						if (drawParams.drawMode == 0 && (j < yPadding - 1 || j > rows - yPadding + 1)) {
							continue;
						}
						
						int tileX = firstTileX + i;
						int tileY = firstTileY + j;
						// Offset in tiles from the centre, scaled to pixels: tileX 100 with
						// mapPixelX 99.5, scale 512 and centerX 540 puts the tile at 540 + 256 =
						// 796.
						float drawX = (tileX - mapPixelX) * tileScale + centerX;
						float drawY = (tileY - mapPixelY) * tileScale + centerY;
						// tile rows are numbered from the bottom of the map
						int adjustedTileY = (int) (Math.pow(2.0D, zoom) - 1.0D) - tileY;
						String tileKey = this.resourceManager.makeTileKey(this.tileOrigin, tileX, adjustedTileY, zoom);
						boolean hasLowerDetail = zoom <= maxZoom;
						Bitmap tileBitmap = this.resourceManager.getCachedBitmap(tileKey);
						if (tileBitmap == null) {
							this.drawPlaceholderTile(canvas, drawX, drawY, tileScale, false);
							if (!drawParams.suppressDownload) {
								// For an unrotated view, the resource manager's retryCount is
								// raised to at least the number of visible tiles, and pendingCount
								// is half of that in display mode 1. For a rotated view,
								// retryCount is replaced only while it equals 2.
								if (drawParams.rotation == 0.0F) {
									int tileCount = columns * rows;
									if (this.resourceManager.retryCount < tileCount) {
										this.resourceManager.retryCount = tileCount;
									}
									
									if (this.displayMode == 1) {
										this.resourceManager.pendingCount = this.resourceManager.retryCount / 2;
									} else {
										this.resourceManager.pendingCount = this.resourceManager.retryCount;
									}
								} else {
									if (this.resourceManager.retryCount == 2) {
										this.resourceManager.retryCount = columns * rows;
									}
									
									this.resourceManager.pendingCount = this.resourceManager.retryCount;
								}
								
								if (zoomValue == drawParams.zoom) {
									tileBitmap = this.resourceManager.getTileAsync(null, this.tileOrigin, tileX, adjustedTileY, zoom, true);
									tileKey = this.resourceManager.makeTileKey(this.tileOrigin, tileX, adjustedTileY, zoom);
									if (tileBitmap == null && !this.pendingTileKeys.contains(tileKey)) {
										this.pendingTileKeys.add(tileKey);
									}
								}
							}
							
							if (tileBitmap == null) {
								// fall back to a tile of the neighbouring zoom level
								String cachedTileKey;
								// Zooming in borrows a child tile from zoom + 1 at (2x + 1, 2y +
								// 1); otherwise it borrows the parent from zoom - 1 at (x / 2, y /
								// 2). Either is looked up only while zoom does not exceed the
								// origin's maximum.
								if (drawParams.targetZoom > this.zoomLevel) {
									cachedTileKey = this.resourceManager.makeTileKey(this.tileOrigin,
								  ((tileX * 2 + 1)), ((adjustedTileY * 2 + 1)), (zoom + 1));
								} else {
									cachedTileKey = this.resourceManager.makeTileKey(this.tileOrigin,
								  tileX / 2, adjustedTileY / 2, (zoom - 1));
								}
								
								if (hasLowerDetail && cachedTileKey != null) {
									tileBitmap = this.resourceManager.getCachedBitmap(cachedTileKey);
								}
								
								if (tileBitmap == null) {
									continue;
								}
								
								if (drawParams.targetZoom <= this.zoomLevel) {
									// The parent covers four tiles, so the parity of tileX and
									// tileY picks the quadrant: with 512-pixel tiles an odd column
									// starts at 256, and the 256-pixel quarter is scaled up to the
									// full tile.
									int leftOffset = tileSize * (tileX % 2) / 2;
									int topOffset = tileSize * (tileY % 2) / 2;
									srcTileRect.set(leftOffset, topOffset, leftOffset + tileSize / 2, topOffset + tileSize / 2);
									dstTileRect.set(drawX, drawY, drawX + tileScale, drawY + tileScale);
									canvas.drawRect(dstTileRect, fillPaint);
									canvas.drawBitmap(tileBitmap, srcTileRect, dstTileRect, bitmapPaint);
								} else if (drawParams.drawMode == -1) {
									this.drawPlaceholderTile(canvas, drawX, drawY, tileScale, false);
								}
								
								totalBitmapBytes += tileBitmap.getByteCount();
							} else {
								// A tile fetched this frame is drawn over a white rectangle so the
								// placeholder grid beneath does not show through transparent
								// areas.
								srcTileRect.set(0, 0, tileSize, tileSize);
								dstTileRect.set(drawX, drawY, drawX + tileScale, drawY + tileScale);
								canvas.drawRect(dstTileRect, fillPaint);
								canvas.drawBitmap(tileBitmap, srcTileRect, dstTileRect, bitmapPaint);
								totalBitmapBytes += tileBitmap.getByteCount();
							}
						} else {
							srcTileRect.set(0, 0, tileSize, tileSize);
							dstTileRect.set(drawX, drawY, drawX + tileScale, drawY + tileScale);
							canvas.drawBitmap(tileBitmap, srcTileRect, dstTileRect, bitmapPaint);
							totalBitmapBytes += tileBitmap.getByteCount();
						}
					}
				}
				return;
			}
			
			// Without a tile origin there is nothing to fetch, so every grid cell gets a
			// placeholder.
			for (int i = 0; i < columns; ++i) {
				for (int j = 0; j < rows; ++j) {
					float tileDrawX = (i + firstTileX - mapPixelX) * tileScale + centerX;
					float tileDrawY = (j + firstTileY - mapPixelY) * tileScale + centerY;
					this.drawPlaceholderTile(canvas, tileDrawX, tileDrawY, tileScale, false);
				}
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
		} finally {
			canvas.restore();
		}
	}
	
	/**
	 * Download callback. An out-of-memory result clears the memory cache and drops the request,
	 * and a failure is requeued until retryCount reaches 5, giving five retries. Successful tiles
	 * are keyed as zoom_x_y.png. Only source type 0 bitmaps are cached.
	 */
	public void onTileDownloaded(MapTileDownloader.DownloadRequest request) {
		if (request != null) {
			String tileKey = request.zoom + "_" + request.tileX + "_" + request.tileY + ".png";
			if (request.outOfMemory) {
				if (this.resourceManager != null) {
					this.resourceManager.clearMemoryCache();
				}

			} else if (request.failed) {
				if (request.retryCount < 5) {
					++request.retryCount;
					this.resourceManager.downloader.queueMapDownload(request);
				}

			} else {
				// With a non-zero bearing the tile is cached at any zoom and a redraw follows only
				// at the current zoom; the pending key is not removed and nothing is saved to
				// disk.
				if (this.bearing != 0.0F) {
					if (request.bitmap != null && request.sourceType == 0) {
						this.resourceManager.putBitmap(tileKey, request.bitmap);
					}

					if (request.zoom == this.zoomLevel) {
						this.invalidateView();
					}

				} else if (request.zoom != this.zoomLevel) {
					// With no bearing, a tile for another zoom level is discarded.
					;
				} else {
					// An empty result at the current zoom is retried like a failure.
					if (request.bitmap == null) {
						if (request.retryCount < 5) {
							++request.retryCount;
							this.resourceManager.downloader.queueMapDownload(request);
						}
					} else {
						if (request.sourceType == 0) {
							this.resourceManager.putBitmap(tileKey, request.bitmap);
						}

						if (this.pendingTileKeys.size() > 0 && this.pendingTileKeys.contains(tileKey)) {
							this.pendingTileKeys.remove(tileKey);
						}
						
						if (request.sourceType == 0) {
							this.resourceManager.saveTileToDisk(tileKey, request.bitmap);
						}
						
						if (request.zoom == this.zoomLevel) {
							this.invalidateView();
						}
					}
					
				}
			}
		}
	}
	
	/**
	 * Static accessors used by the inner worker threads to redraw, publish boards and read the
	 * quality and board history.
	 */
	public static void requestRedraw(TMapRenderer renderer) {
		renderer.invalidateView();
	}

	public static TMapRenderer.MapTileBoardInfo setCurrentBoard(TMapRenderer renderer, TMapRenderer.MapTileBoardInfo board) {
		return renderer.currentBoard = board;
	}

	public static int getRenderQuality() {
		return renderQuality;
	}

	public static MapTileBoardInfo setUpperBoard(TMapRenderer renderer, MapTileBoardInfo board) {
		return renderer.upperBoard = board;
	}

	public static MapTileBoardInfo setLowerBoard(TMapRenderer renderer, MapTileBoardInfo board) {
		return renderer.lowerBoard = board;
	}

	public static ArrayList getBoardHistory(TMapRenderer renderer) {
		return renderer.boardHistory;
	}
}
