/*
 * Keeps the map centered on the current location by raising a shared refresh flag about every two
 * seconds and acting on it in a polling loop. start launches a thread that executes run, and run
 * starts a SubThread. The SubThread sleeps one second at a time and sets refreshRequested once two
 * whole seconds have passed since lastUpdate. The run loop then recenters the map and clears the
 * flag, and stop ends both loops by setting their stop flags.
 */
package com.skt.TmapTnavi;

import java.util.Date;

public class TrackingThread
  implements Runnable
{
  /**
   * Static, so it is shared by every TrackingThread instance.
   */
  public static volatile boolean refreshRequested;
  public volatile Thread thread = null;
  public volatile boolean stopped;
  public TMapView mapView = null;
  public Date lastUpdate = new Date();
  public SubThread subThread;
  
  public TrackingThread(TMapView mapView)
  {
    this.mapView = mapView;
    refreshRequested = false;
  }
  
  public void stop()
  {
    this.stopped = true;
    if (this.subThread != null)
    {
      this.subThread.requestStop();
      this.subThread = null;
    }
    this.thread = null;
  }
  
  public boolean isRunning()
  {
    boolean running = false;
    if (!this.stopped) {
      running = true;
    }
    return running;
  }
  
  public void start()
  {
    // Stopping first sends any earlier sub-thread a stop request before a new thread starts, and
    // the earlier run loop is awaited so that it sees stopped before the flag is cleared again.
    Thread running = this.thread;
    stop();
    if (running != null)
    {
      try
      {
        running.join();
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
    }
    this.stopped = false;
    if (this.thread == null) {
      // The new thread records itself in this.thread only once run begins, so thread stays null
      // until then.
      new Thread(this).start();
    }
  }
  
  public void halt()
  {
    stop();
  }
  
  @Override
  public void run()
  {
    this.thread = Thread.currentThread();
    try
    {
      this.subThread = new SubThread();
      this.subThread.start();
      while (!this.stopped)
      {
        if (refreshRequested)
        {
          this.mapView.setCenterPoint(this.mapView.getLocationPoint().getLongitude(), this.mapView.getLocationPoint().getLatitude());
          refreshRequested = false;
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      stop();
    }
    this.thread = null;
  }
  
  public class SubThread
    extends Thread
  {
    public volatile boolean stopRequested = false;
    
    public SubThread()
    {
      this.stopRequested = false;
    }
    
    public void requestStop()
    {
      this.stopRequested = true;
      TrackingThread.this.subThread = null;
    }
    
    @Override
    public void run()
    {
      // Thread.run does nothing here because this thread was created without a Runnable.
      super.run();
      while (!this.stopRequested) {
        try
        {
          Thread.sleep(1000L);
          // Integer division truncates: 1999 ms since lastUpdate counts as 1 second, so the flag
          // is first set on the wake-up after two full seconds.
          if ((new Date().getTime() - TrackingThread.this.lastUpdate.getTime()) / 1000L >= 2L)
          {
            TrackingThread.refreshRequested = true;
            TrackingThread.this.lastUpdate = new Date();
          }
        }
        catch (InterruptedException e)
        {
          // An interrupt does not end this loop; only requestStop does.
          e.printStackTrace();
        }
      }
    }
  }
}
