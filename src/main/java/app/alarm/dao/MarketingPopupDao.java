/*
 * Declares storage for marketing popup entities; subclasses supply the queries, inserts, updates
 * and a raw-query executor. deleteAll builds on that executor with a fixed DELETE that empties
 * tb_marketing_popup.
 */
package app.alarm.dao;

import app.transit.entity.MarketingPopupEntity;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

public abstract class MarketingPopupDao {
    public MarketingPopupDao() {

    }

    public abstract void insertPopup(MarketingPopupEntity marketingPopupEntity);

    public abstract List<MarketingPopupEntity> findPopups(int type, long time);

    public abstract List<MarketingPopupEntity> getAllPopups();

    public abstract int getCount();

    public abstract int executeQuery(SupportSQLiteQuery supportSQLquery);

    public abstract void updatePopup(int value, long popupId);

    public void deleteAll() {
        // The row count that executeQuery returns is discarded.
        this.executeQuery(new SimpleSQLiteQuery("DELETE FROM tb_marketing_popup"));
    }

    public abstract void insertPopups(List<MarketingPopupEntity> marketingPopupEntities);
}
