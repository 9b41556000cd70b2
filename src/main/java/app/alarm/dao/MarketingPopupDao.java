package app.alarm.dao;

import app.transit.entity.MarketingPopupEntity;

import e.x.a.a;
import e.x.a.e_2;

import java.util.List;

public abstract class MarketingPopupDao {
    public MarketingPopupDao() {

    }

    public abstract void insertPopup(MarketingPopupEntity marketingPopupEntity);

    public abstract List<MarketingPopupEntity> findPopups(int type, long time);

    public abstract List<MarketingPopupEntity> getAllPopups();

    public abstract int getCount();

    public abstract int executeQuery(e_2 supportSQLquery);

    public abstract void updatePopup(int value, long popupId);

    public void deleteAll() {
        // Clears every popup through raw SQL. The affected-row count from executeQuery is
        // discarded.
        this.executeQuery(new a("DELETE FROM tb_marketing_popup"));
    }

    public abstract void insertPopups(List<MarketingPopupEntity> marketingPopupEntities);
}
