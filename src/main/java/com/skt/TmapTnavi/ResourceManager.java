/*
 * Caches map tile bitmaps in memory and as PNG files under a per-app folder, and passes misses to
 * a MapTileDownloader. Lookups go through getOrLoadTile. A memory hit comes back at once;
 * otherwise a request is built and either fetched on the calling thread or queued. A name already
 * listed in cachedFileNames is queued as a file load instead of a download. Disk writes run on
 * their own thread and keep cachedFileNames as the index of saved files, guarded by that list's
 * own monitor.
 */
package com.skt.TmapTnavi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

public class ResourceManager {
	public String appId = "";
	/**
	 * Memory tile cache keyed by makeTileKey strings; it is created in the constructor before
	 * resetDiskCache runs, because resetDiskCache empties it.
	 */
	public LruCacheSave<String, Bitmap> bitmapCache = null;
	public String cacheDir = null;
	
	/**
	 * Names of files saved in cacheDir, in write order; saveTileToDisk trims from the front, so
	 * index 0 is the oldest.
	 */
	public ArrayList<String> cachedFileNames = new ArrayList<String>();
	public int pendingCount;
	public int retryCount = 4;
	public String dataRoot = "/data/data/";
	/**
	 * Shared by every makeTileKey call, which is why that method is synchronized.
	 */
	public StringBuilder keyBuilder = new StringBuilder(40);
	public MapTileDownloader downloader = null;
	
	public ResourceManager(Context ctx, String appId, MapTileDownloader downloader) {
		this.downloader = downloader;
		
		this.appId = appId;
	    this.cacheDir = this.dataRoot + this.appId + "/skttiles_hd";
	    
	    WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
	    int screenW, screenH;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			Point _size = new Point();
			windowManager.getDefaultDisplay().getSize(_size);
			screenW = _size.x;
			screenH = _size.y;
		}
		else {
			screenW = windowManager.getDefaultDisplay().getWidth();
			screenH = windowManager.getDefaultDisplay().getHeight();
		}
		
		// Cache size follows the larger screen side, counted in 1024-pixel blocks
		double maxSide = (screenW < screenH ? screenH : screenW) / 1024.0;
		maxSide = Math.ceil(maxSide);
		// Example: a 1080x1920 screen gives 1920/1024 = 1.875, rounded up to 2, so span =
		// (2+2+1)*4 = 20 and the cache is built with 1024*20*20 = 409600.
		double span = (maxSide + maxSide + 1.0) * 4.0;
		
		bitmapCache = new LruCacheSave<String, Bitmap>((int) (1024.0 * span * span)) {};

	    // Runs last because it needs bitmapCache to exist; it also deletes any files already in
	    // cacheDir and empties the index.
	    this.resetDiskCache();
	}

	/**
	 * Keys are zoom_x_y plus the origin's image extension, or .jpg with no origin; z=15, x=27941,
	 * y=12700 with no origin gives 15_27941_12700.jpg.
	 */
	public synchronized String makeTileKey(ITileOrigin origin, int x, int y, int z) {
		this.keyBuilder.setLength(0);
		this.keyBuilder.append(z).append('_').append(x).append('_').append(y).append(origin == null ? ".jpg" : origin.getImageExtension());

		return this.keyBuilder.toString();
	}

	public void resetDiskCache(){   //clear image cache and memory cache
	      
	       this.clearMemoryCache();
	       File folder = new File(this.cacheDir);
           if (folder.isDirectory()) {
               if (folder.listFiles() != null && folder.listFiles().length > 0){
                       for (File file : folder.listFiles()) {
                               file.delete();
                       }
               }
           }
	       this.cachedFileNames.clear();
	}

	/**
	 * A null key is built from origin and coordinates. On a miss, the request carries the key and,
	 * only when needType is set, the origin's tile URL, so origin must be non-null then. loadSync
	 * picks between fetching on this thread and queuing.
	 */
	public synchronized Bitmap getOrLoadTile(String cacheKey, ITileOrigin origin, int x, int y, int z, boolean needType, boolean loadSync, boolean cachync, boolean disk) {
		if (cacheKey == null)
			cacheKey = this.makeTileKey(origin, x, y, z);

		if (this.bitmapCache.get(cacheKey) == null) {
			String resourcePath = null;
			if (needType)
				resourcePath = origin.getTileUrl(x, y, z);
				
			MapTileDownloader.TileLoadDownloadRequest tileLoadRequest = this.downloader.new TileLoadDownloadRequest(null, resourcePath, null, cacheKey, origin, x, y, z, 0);
			if (loadSync) {
				return this.loadTileSync(tileLoadRequest);
			}
			return this.requestTile(tileLoadRequest);
		} else {
			return this.bitmapCache.get(cacheKey);
		}
	}

	public Bitmap getTile(String cacheKey, ITileOrigin origin, int x, int y, int z, boolean needTypeURL, boolean syncMode, boolean cachync) {
		return this.getOrLoadTile(cacheKey, origin, x, y, z, needTypeURL, syncMode, cachync, false);
	}

	public Bitmap getTileAsync(String cacheKey, ITileOrigin origin, int x, int y, int z, boolean needType) {
		return this.getTile(cacheKey, origin, x, y, z, needType, false, true);
	}

	public Bitmap getTileSync(String cacheKey, ITileOrigin origin, int x, int y, int z, boolean needTypeURL) {
		return this.getTile(cacheKey, origin, x, y, z, needTypeURL, true, true);
	}

	/**
	 * Always returns null because the request is only queued. A name found in cachedFileNames is
	 * loaded from cacheDir. Otherwise a download is queued only while the key is still missing
	 * from memory and a URL was given.
	 */
	public final Bitmap requestTile(MapTileDownloader.TileLoadDownloadRequest req) {
		if (req.cachePath == null)
			return null;

		boolean cached;
		synchronized (this.cachedFileNames) {
			cached = this.cachedFileNames.contains(req.cachePath);
		}
		if (cached) {
			req.filePath = this.cacheDir + "/" + req.cachePath;
			this.downloader.queueFileLoad(req);

			return null; 
		}

		if (this.bitmapCache.get(req.cachePath) == null && req.url != null) {
			this.downloader.queueMapDownload(req);
		}

		return null;
	}

	/**
	 * Looks in memory only; an exception from the cache is turned into null.
	 */
	public Bitmap getCachedBitmap(String cacheKey) {
		Bitmap result = null;
		try {
			result = this.bitmapCache.get(cacheKey);

			if (result == null)
				return null;

		} catch (Exception e) {

			return null;
		}

		return result;
	}

	/**
	 * Shares requestTile's disk branch, so a tile saved on disk still returns null and is queued.
	 * Otherwise the URL is read and decoded as RGB_565 on the calling thread, which blocks it. The
	 * bitmap is returned but not put into bitmapCache, and IO or security failures give null.
	 */
	public final Bitmap loadTileSync(MapTileDownloader.TileLoadDownloadRequest req) {
		Bitmap result = null;
		InputStream is = null;

		if (req.cachePath == null)
			return null;

		boolean cached;
		synchronized (this.cachedFileNames) {
			cached = this.cachedFileNames.contains(req.cachePath);
		}
		if (cached) {
			req.filePath = this.cacheDir + "/" + req.cachePath;
			this.downloader.queueFileLoad(req);

			return null;
		}

		if (this.bitmapCache.get(req.cachePath) == null && req.url != null) {
			try {
				is = new URL(req.url).openStream();
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inPreferredConfig = Bitmap.Config.RGB_565;
				Bitmap bmp = BitmapFactory.decodeStream(new MapTileDownloader.FlushedInputStream(is), null, options);
				result = bmp;

				if (is != null)
					MapUtils.closeQuietly(is);
			} catch (IOException e) {
				;
			} catch (SecurityException e) {
				;
			}
		}

		return result;
	}

	/**
	 * Each call starts a new thread, but writes are serialized by the cachedFileNames monitor,
	 * which the lookup paths also take.
	 */
	public void saveTileToDisk(final String filename, final Bitmap bmp) {
		Thread bgThread = new Thread() {

			@Override
			public void run() {
				synchronized (cachedFileNames) {
					// Past 30 saved names, the 10 oldest files and their names are dropped, so 31
					// entries go down to 21.
					if (cachedFileNames.size() > 3 * 10) {
						try {
							for (int i = 0; i < 10; i++) {
								File targetFile = new File(cacheDir + "/" + cachedFileNames.get(0));
								targetFile.delete();
								cachedFileNames.remove(0);
							}
						} catch (Exception e) {
							;
						}
					}
					// An indexed name is not rewritten. A name is added only after its PNG has
					// been written and closed, so an IOException leaves it out of the index;
					// runtime exceptions are rethrown and end the thread.
					if (cachedFileNames.contains(filename) == false) {
						try {
							FileOutputStream out = new FileOutputStream(cacheDir + "/" + filename);
							bmp.compress(Bitmap.CompressFormat.PNG, 60, out);
							out.close();
							cachedFileNames.add(filename);
						} catch (RuntimeException e) {
							throw e;
						} catch (Exception e) {
							;
						}
					}
				}
			}

		};
		bgThread.start();
	}

	public void clearMemoryCache() {
		if (this.bitmapCache.size() > 0)
			this.bitmapCache.evictAll();
	}

	public void refreshFileIndex(int tileSize) {
		// Deletes the cached files, then rebuilds the cachedFileNames index
		// from whatever is left in the folder
		this.cachedFileNames.clear();

		File folder = new File(this.cacheDir);
		if (folder.isDirectory()) {
			if (folder.listFiles() != null && folder.listFiles().length > 0){
				for (File file : folder.listFiles()) {
					file.delete();
				}
			}
		}

		// Creates cacheDir when it is missing so later saves have a folder; only an existing
		// folder is scanned into the index.
		folder = new File(this.cacheDir);
		if (!folder.isDirectory())
			folder.mkdirs();
		else {
			if (folder.listFiles() != null && folder.listFiles().length > 0)
				for (File file : folder.listFiles()) {

					this.cachedFileNames.add(file.getName());
				}
		}
	}

	/**
	 * Before inserting, trims the cache down to MapUtils.tileSize entries, removing keys in the
	 * order the snapshot yields them. With 105 entries and a limit of 100, five are removed. An id
	 * already present keeps its old bitmap.
	 */
	public void putBitmap(String id, Bitmap bitmap) {
		try {
			if (this.bitmapCache.snapshot().entrySet().size() > MapUtils.tileSize) {
				int halfSize = this.bitmapCache.snapshot().entrySet().size() - MapUtils.tileSize;
				Iterator<String> keyIter = this.bitmapCache.snapshot().keySet().iterator();
				while (halfSize > 0) {
					if (keyIter.hasNext())
						this.bitmapCache.remove(keyIter.next());
					halfSize--;
				}
			}
		} catch (Exception e) {
		}
		try {
			synchronized (this.bitmapCache) {
				if (this.bitmapCache.get(id) == null) {
					this.bitmapCache.put(id, bitmap);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public class Traffice {

	}
}
