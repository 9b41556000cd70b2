/*
 * Holds one process-wide set of five legacy table accessors, built against the application context
 * and prepared before any caller can see them. getInstance creates the set lazily: it runs
 * initAccessors, then prepareAccessors, and only then publishes the object. resetAccessors drops
 * the favorite, history, commute and bus-arrival data, then repeats the same init-then-prepare
 * sequence. prepareAccessors must follow initAccessors, because it works on the objects that call
 * creates.
 */
package com.skt.tts.mobility.repository.database;

import android.content.Context;

import com.skt.tts.mobility.repository.database.legacy.BusArrivalDatabaseAccessor;
import com.skt.tts.mobility.repository.database.legacy.CommuteDatabaseAccessor;
import com.skt.tts.mobility.repository.database.legacy.FavoriteDatabaseAccessor;
import com.skt.tts.mobility.repository.database.legacy.HistoryDatabaseAccessor;
import com.skt.tts.mobility.repository.database.legacy.WidgetDatabaseAccessor;

public class LegacyDatabaseAccessor {
    public FavoriteDatabaseAccessor favoriteAccessor = null;
    public HistoryDatabaseAccessor historyAccessor = null;
    public BusArrivalDatabaseAccessor busArrivalAccessor = null;
    public CommuteDatabaseAccessor commuteAccessor = null;
    public WidgetDatabaseAccessor widgetAccessor = null;

    /**
     * Volatile, so threads that read this field without taking the lock see the fully prepared
     * object assigned inside it.
     */
    public volatile static LegacyDatabaseAccessor instance = null;

    public static LegacyDatabaseAccessor getInstance(Context context) {
        // A null context gives null even when an instance already exists.
        if(context == null) {
            return null;
        }

        if (instance == null) {
            synchronized (LegacyDatabaseAccessor.class) {
                // This second check, made inside the lock, stops two threads that both saw null
                // from building two instances.
                if(instance == null) {
                    LegacyDatabaseAccessor created = new LegacyDatabaseAccessor();
                    created.initAccessors(context.getApplicationContext());
                    created.prepareAccessors();
                    // Assigned only after initialisation and preparation, so other threads never
                    // receive a half-built accessor set.
                    instance = created;
                }
            }
        }
        return instance;
    }

    public BusArrivalDatabaseAccessor getBusArrivalAccessor() {
        return busArrivalAccessor;
    }

    public final void initAccessors(Context context) {
        if(context == null) {
            return;
        }

        favoriteAccessor    = new FavoriteDatabaseAccessor(context, true);
        historyAccessor     = new HistoryDatabaseAccessor(context, true);
        busArrivalAccessor  = new BusArrivalDatabaseAccessor(context, true);
        commuteAccessor     = new CommuteDatabaseAccessor(context, true);
        widgetAccessor      = new WidgetDatabaseAccessor(context, true);
    }

    public void resetAccessors(Context context) {
        // Any exception stops the sequence at the failing step and is swallowed, so the remaining
        // drops and the rebuild are skipped without notice to the caller.
        try {
            if (favoriteAccessor != null) {
                favoriteAccessor.clearFavorites();
            }
            if (historyAccessor != null) {
                historyAccessor.dropHistoryTable();
            }
            if (commuteAccessor != null) {
                commuteAccessor.dropAllTables();
            }
            if (busArrivalAccessor != null) {
                busArrivalAccessor.dropTable();
            }
            // Replaces all five accessors with new objects before their tables are recreated.
            initAccessors(context);
            prepareAccessors();
        } catch (Exception e) {
        }
    }

    /**
     * Prepares the accessors in a fixed order and returns false at the first null one, which
     * leaves the accessors after it unprepared; true means all five steps ran.
     */
    public final boolean prepareAccessors(){
        if(favoriteAccessor == null) {
            return false;
        } else {
            favoriteAccessor.createTables();
        }

        if(historyAccessor == null) {
            return false;
        } else {
            historyAccessor.createHistoryTable();
        }

        if(commuteAccessor == null) {
            return false;
        } else {
            commuteAccessor.createTables();
        }

        if(busArrivalAccessor == null) {
            return false;
        } else {
            busArrivalAccessor.createTable();
        }

        if(widgetAccessor == null) {
            return false;
        } else {
            widgetAccessor.openDatabase();
        }

        return true;
    }
}
