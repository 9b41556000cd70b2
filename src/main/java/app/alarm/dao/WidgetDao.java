/*
 * Declares the widget favorite storage contract: insert rows, read one widget's favorites, delete
 * one widget or everything.
 */
package app.alarm.dao;

import app.transit.entity.FavoriteDataEntity;

import java.util.List;

public abstract class WidgetDao {
  public abstract void insertWidgets(final List<FavoriteDataEntity> widgets);

  public abstract List<FavoriteDataEntity> getWidgetFavorites(final int appWidgetId);

  public abstract int deleteWidget(final int appWidgetId);

  public abstract int deleteAll();
}
