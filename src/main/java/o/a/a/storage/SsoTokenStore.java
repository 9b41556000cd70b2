/*
 * Keeps login session tokens, access tokens, package names with versions and a device id in a
 * local SQLite database, encrypting user ids, session ids, tokens and package names with a cipher
 * keyed from the device before storing them and decrypting them on read. Each public operation
 * builds a cipher, takes the static dbLock, opens the database through a fresh DbHelper into the
 * shared static db, runs its query, replace or delete, and closes it again. Exceptions are logged
 * and swallowed, so callers get null, false, zero or an empty result instead. Lookups bind the
 * encrypted userID or package name as a query argument, so they match only when the cipher turns
 * equal input into equal text. checkUpgradeDB lets DbHelper upgrade the schema and then, if
 * onUpgrade set the upgrade flag, runs migrateLegacyData to re-save rows read with the deriveDbKey
 * cipher under the createCryptoHelper cipher.
 */
package o.a.a.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import app.dialog.AesCipher;
import tid.sktelecom.ssolib.common.DeviceUtils2;
import tid.sktelecom.ssolib.common.SsoLogger;
import tid.sktelecom.ssolib.model.AccessTokenSet;
import tid.sktelecom.ssolib.model.SSOToken;

/**
 * Every method that touches db does so inside synchronized(dbLock); the instance-level
 * synchronized modifier alone would not stop two instances from racing on the static handle.
 */
public class SsoTokenStore {

  private static final String SSO_DATABASE_FILE_NAME = "_SSO.db";
  /**
   * Passed to DbHelper; when the file on disk holds a lower version, SQLiteOpenHelper calls
   * onUpgrade with the stored value as oldVersion, and onUpgrade acts on only two specific old
   * values.
   */
  private static final int SSO_DATABASE_VERSION = 20190630;

  private static final String TBL_TOKEN = "TokenTank";
  private static final String TBL_LOCAL_TOKEN = "LocalTokenTank";
  private static final String TBL_PACKAGE_VER = "Packages";
  /**
   * Created by onCreate but never by onUpgrade, which is why getAccessTokenSet and saveAccessToken
   * create it if it is absent.
   */
  private static final String TBL_ACCESS_TOKEN = "AccessTokenTank";
  /**
   * DbHelper.onCreate does not create this table; saveUnifiedDeviceId and getUnifiedDeviceId
   * create it on demand.
   */
  private static final String TBL_UNIFIED_DEVICE_ID = "UnifiedDeviceTank";

  /**
   * Only checkUpgradeDB takes this lock, so upgrade checks and migrations run one at a time across
   * all instances; it is taken before dbLock there.
   */
  public static Object upgradeLock = new Object();
  /**
   * Static monitor guarding the open, use and close cycle on the shared db; every method shown
   * calls openDatabase while holding it.
   */
  public static Object dbLock = new Object();

  /**
   * Shared by all instances: each openDatabase overwrites it and each closeDatabase closes
   * whatever it refers to at that moment, so an open and its close must stay paired inside one
   * dbLock section.
   */
  public static SQLiteDatabase db;

  /**
   * Used to build DbHelper, to derive both cipher keys and to reach PrefsStore.
   */
  public Context context;
  /**
   * Replaced by a new helper on every openDatabase call.
   */
  public DbHelper dbHelper;

  /**
   * Only stores the context; no database work happens until a method runs.
   */
  public SsoTokenStore(Context context) {
    this.context = context;
  }

  /**
   * getWritableDatabase is where SQLiteOpenHelper runs onCreate for a new file or onUpgrade for an
   * older version, so the first open after an install or version change can alter the schema.
   * Returns this for chaining; callers must hold dbLock and follow with closeDatabase.
   */
  public final SsoTokenStore openDatabase() {
    dbHelper = new DbHelper(context, SSO_DATABASE_FILE_NAME, null,
        SSO_DATABASE_VERSION);
    db = dbHelper.getWritableDatabase();
    return this;
  }

  public final void closeDatabase() {
    // db is null until openDatabase has run, so calling this first throws; callers wrap it in a
    // try block.
    db.close();
  }

  /**
   * The key comes from DeviceUtils2.getDerivedKey, unlike the deriveDbKey cipher that
   * readPackageRecords, readTokenRecords, deletePackage and deleteUserTokens build. A
   * NoSuchAlgorithmException yields null, and most callers then skip the database work and return
   * their default.
   */
  public final AesCipher createCryptoHelper() {
    AesCipher aes = null;
    try {
      aes = new AesCipher(DeviceUtils2.getDerivedKey(context));
    } catch (NoSuchAlgorithmException e) {
      SsoLogger.logError(e.getMessage());
    }
    return aes;
  }

  /**
   * Reads one row by userID from the local or shared token table. The userID is trimmed and
   * encrypted before binding, the same way saveToken stores it. The encrypted columns are
   * decrypted back, while realYn, createDate and the two verified flags are read as stored.
   * Returns null when no row matches, the cipher is missing or any step throws; localAutoLoginYn
   * stays unset here, unlike in getAllTokens and getLocalTokens.
   */
  public synchronized SSOToken getSsoToken(String userID, boolean local) {
    String tableName;
    if (local) {
      tableName = TBL_LOCAL_TOKEN;
    } else {
      tableName = TBL_TOKEN;
    }

    SSOToken ssoToken = null;

    AesCipher aes = createCryptoHelper();

    synchronized (dbLock) {
      try {
        openDatabase();
        if (aes != null) {
          try {
            Cursor cursor = db.query(tableName, new String[]{"userID",
                    "sessionID", "token", "realYn", "createDate", "ssoMdnId",
                    "mdnVerifiedYn", "emailVerifiedYn"}, "userID=?",
                new String[]{aes.encrypt(userID.trim())}, null, null, null);
            try {
            // userID is UNIQUE in both token tables, so at most one row can match and only the
            // first is read.
            if (cursor.moveToFirst()) {
              ssoToken = new SSOToken();
              ssoToken.setLoginID(aes.decrypt(cursor.getString(cursor
                  .getColumnIndex("userID"))));
              ssoToken.setSessionID(aes.decrypt(cursor.getString(cursor
                  .getColumnIndex("sessionID"))));
              ssoToken
                  .setSSOToken(aes.decrypt(cursor.getString(cursor.getColumnIndex("token"))));
              ssoToken.setRealYN(cursor.getString(cursor.getColumnIndex("realYn")));
              ssoToken.setCreateDate(cursor.getString(cursor.getColumnIndex("createDate")));
              ssoToken.setSsoMdnId(aes.decrypt(cursor.getString(cursor.getColumnIndex("ssoMdnId"))));
              ssoToken.setMdnVerifiedYn(cursor.getString(cursor.getColumnIndex("mdnVerifiedYn")));
              ssoToken.setEmailVerifiedYn(cursor.getString(cursor
                  .getColumnIndex("emailVerifiedYn")));
            }
            } finally {
              // Closing in finally releases the cursor even when a decrypt throws partway through
              // the row.
              cursor.close();
            }
          } catch (Exception e) {
            SsoLogger.logError(e.getMessage());
          }
        }
        // Reached after the inner catch, so a failed query or decrypt still closes the shared db.
        closeDatabase();
      } catch (Exception e) {
        SsoLogger.logError(e.getMessage());
      }
    }

    return ssoToken;
  }

  /**
   * Reads every row of the shared table newest first and decrypts each into an SSOToken. A row
   * that fails to decrypt is logged and left out, so the list can be shorter than the table; with
   * no rows, no cipher or an error the result is an empty list, not null.
   */
  public synchronized ArrayList<SSOToken> getAllTokens() {
    ArrayList<SSOToken> tokenList = new ArrayList<SSOToken>();

    AesCipher aes = createCryptoHelper();

    synchronized (dbLock) {
      try {
        openDatabase();

        try {
        if (aes != null) {
          Cursor cursor = db.query(TBL_TOKEN, new String[]{"userID",
                  "sessionID", "token", "realYn", "createDate", "ssoMdnId",
                  "mdnVerifiedYn", "emailVerifiedYn"}, null, null, null, null,
              "createDate DESC");
          if (cursor.moveToFirst()) {
            do {
              try {
                SSOToken ssoToken = new SSOToken();
                ssoToken.setLoginID(aes.decrypt(cursor.getString(cursor
                    .getColumnIndex("userID"))));
                ssoToken.setSessionID(aes.decrypt(cursor.getString(cursor
                    .getColumnIndex("sessionID"))));
                ssoToken
                    .setSSOToken(aes.decrypt(cursor.getString(cursor.getColumnIndex("token"))));
                ssoToken.setRealYN(cursor.getString(cursor.getColumnIndex("realYn")));
                // Fixed to N because these rows come from TokenTank; getLocalTokens marks
                // LocalTokenTank rows Y.
                ssoToken.setLocalAutoLoginYn("N");
                ssoToken.setCreateDate(cursor.getString(cursor.getColumnIndex("createDate")));
                ssoToken.setSsoMdnId(aes.decrypt(cursor.getString(cursor.getColumnIndex("ssoMdnId"))));
                ssoToken.setMdnVerifiedYn(cursor.getString(cursor.getColumnIndex("mdnVerifiedYn")));
                ssoToken.setEmailVerifiedYn(cursor.getString(cursor
                    .getColumnIndex("emailVerifiedYn")));
                tokenList.add(ssoToken);
              } catch (Exception ex) {
                // Catching per row keeps one unreadable row from ending the whole walk.
                SsoLogger.logError(ex.getMessage());
              }
            } while (cursor.moveToNext());
          }
          cursor.close();
        }
        } finally {
          // finally closes the database even when the query itself throws; the outer catch then
          // logs the error.
          closeDatabase();
        }
      } catch (Exception ex) {
        SsoLogger.logError(ex.getMessage());
      }
    }
    return tokenList;
  }

  /**
   * Same walk over LocalTokenTank, but only the first five columns are read, so ssoMdnId and the
   * two verified flags stay unset on these tokens.
   */
  public synchronized ArrayList<SSOToken> getLocalTokens() {
    ArrayList<SSOToken> tokenList = new ArrayList<SSOToken>();

    AesCipher aes = createCryptoHelper();

    synchronized (dbLock) {
      try {
        openDatabase();

        if (aes != null) {
          Cursor cursor = db.query(
              TBL_LOCAL_TOKEN,
              new String[]{"userID", "sessionID", "token", "realYn",
                  "createDate"}, null, null, null, null, "createDate DESC");
          if (cursor.moveToFirst()) {
            do {
              try {
                SSOToken ssoToken = new SSOToken();
                ssoToken.setLoginID(aes.decrypt(cursor.getString(cursor
                    .getColumnIndex("userID"))));
                ssoToken.setSessionID(aes.decrypt(cursor.getString(cursor
                    .getColumnIndex("sessionID"))));
                ssoToken
                    .setSSOToken(aes.decrypt(cursor.getString(cursor.getColumnIndex("token"))));
                ssoToken.setRealYN(cursor.getString(cursor.getColumnIndex("realYn")));
                // Marks tokens that came from the local table.
                ssoToken.setLocalAutoLoginYn("Y");
                ssoToken.setCreateDate(cursor.getString(cursor.getColumnIndex("createDate")));
                tokenList.add(ssoToken);
              } catch (Exception ex) {
                SsoLogger.logError(ex.getMessage());
              }
            } while (cursor.moveToNext());
          }
          cursor.close();
        }
        closeDatabase();
      } catch (Exception ex) {
        SsoLogger.logError(ex.getMessage());
      }
    }
    return tokenList;
  }

  /**
   * Counts only the shared table, reading the single COUNT(*) result by column index 0. Returns 0
   * both for an empty table and on any failure, so the value alone does not tell them apart.
   */
  public synchronized int countTokens() {
    int tokenCount = 0;
    synchronized (dbLock) {
      try {
        openDatabase();
        Cursor cursor = db.query(TBL_TOKEN, new String[]{"COUNT(*)"}, null,
            null, null, null, null);
        if (cursor.moveToFirst())
          tokenCount = cursor.getInt(0);
        cursor.close();
        closeDatabase();
      } catch (Exception ex) {
        SsoLogger.logError(ex.getMessage());
      }
    }
    return tokenCount;
  }

  /**
   * Writes or replaces the token row for userID, but first keeps a newer stored entry: if the
   * stored createDate is later than the given one it returns true without writing. With a stored
   * 2000 and an incoming 1500 nothing changes and true comes back; an incoming 2000 or 2500
   * replaces the row. Every string argument is trimmed, so a null in any of them throws inside the
   * try and the result is false.
   */
  public synchronized boolean saveToken(String userID, String sessionID,
      String token, String realYn, long createDate, boolean isLocalAutoLogin,
      String ssoMdnId, String emailVerifiedYn, String mdnVerifiedYn) {
    boolean returnVal = false;

    // The ternary covers everything after isLocalAutoLogin, so local saves log only Y and omit
    // ssoMdnId and the flags; session id and token are masked in both cases.
    SsoLogger.logDebug("_DASTI_TOKEN_, userID=" + userID + ", sessionID=***"
        + ", token=***, realYn=" + realYn
        + ", createDate=" + createDate + ", isLocalAutoLogin="
        + (isLocalAutoLogin ? "Y" : "N, ssoMdnId=" + ssoMdnId //
        + ", emailVerifiedYn=" + emailVerifiedYn //
        + ", mdnVerifiedYn=" + mdnVerifiedYn));

    String tableName;
    if (isLocalAutoLogin) {
      tableName = TBL_LOCAL_TOKEN;
    } else {
      tableName = TBL_TOKEN;
    }

    try {
      // Called before this method takes dbLock because getSsoToken opens and closes the shared db
      // itself; calling it between openDatabase and replace below would leave replace working on a
      // closed handle.
      SSOToken savedToken = getSsoToken(userID, isLocalAutoLogin);
      if (savedToken != null //
          && savedToken.getCreateDate() != null //
          && Long.parseLong(savedToken.getCreateDate()) > createDate) {
        returnVal = true;
        return returnVal;
      }
    } catch (Exception ex) {
      SsoLogger.logDebug(ex.getMessage());
    }

    AesCipher aes = createCryptoHelper();

    synchronized (dbLock) {
      try {
        openDatabase();
        if (aes != null) {
          ContentValues values;
          try {
            values = new ContentValues();
            values.put("userID", aes.encrypt(userID.trim()));
            values.put("sessionID", aes.encrypt(sessionID.trim()));
            values.put("token", aes.encrypt(token.trim()));
            values.put("realYn", realYn.trim());
            values.put("createDate", createDate);
            // The same encryptedType value that savePackages, savePackageVersion and insertTokens
            // store.
            values.put("encryptedType", Integer.valueOf(1001));
            values.put("ssoMdnId", aes.encrypt(ssoMdnId.trim()));
            values.put("emailVerifiedYn", emailVerifiedYn.trim());
            values.put("mdnVerifiedYn", mdnVerifiedYn.trim());
            // replace inserts or replaces: because userID is UNIQUE, an existing row with the same
            // encrypted userID is removed and a new row with a new _ID is inserted. It returns -1
            // only on failure.
            if (db.replace(tableName, null, values) > -1) {
              returnVal = true;
            }
            values.clear();
          } catch (Exception e) {
            SsoLogger.logError(e.getMessage());
          }
        }
        closeDatabase();
      } catch (Exception e) {
        SsoLogger.logError(e.getMessage());
      }

    }
    return returnVal;
  }

  /**
   * Stores the device id encrypted, with the current time as createDate. Setting _ID to 1 makes
   * replace overwrite the same row each time, so the table keeps one entry rather than a history.
   */
  public synchronized boolean saveUnifiedDeviceId(String unifiedDeviceId) {
    SsoLogger.logDebug("_DASTI_TOKEN_, unifiedDeviceId=" + unifiedDeviceId);
    boolean returnVal = false;

    AesCipher aes = createCryptoHelper();

    synchronized (dbLock) {
      try {
        openDatabase();
        // IF NOT EXISTS makes repeating this on every call a no-op once the table exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TBL_UNIFIED_DEVICE_ID
            + " (_ID INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "unifiedDeviceId VARCHAR(50) NOT NULL, createDate INTEGER);");
        ContentValues values;
        if (aes != null) {
          try {
            values = new ContentValues();
            values.put("_ID", "1");
            values.put("unifiedDeviceId", aes.encrypt(unifiedDeviceId.trim()));
            values.put("createDate", System.currentTimeMillis());
            if (db.replace(TBL_UNIFIED_DEVICE_ID, null, values) > -1) {
              returnVal = true;
            }
            values.clear();
          } catch (Exception e) {
            SsoLogger.logError(e.getMessage());
          }
        }
        closeDatabase();
      } catch (Exception e) {
        SsoLogger.logError(e.getMessage());
      }
    }
    return returnVal;
  }

  /**
   * Returns the decrypted id from the newest row, or null when the table is empty, the cipher is
   * missing or the read fails. Creating the table first keeps the query from failing on a database
   * where no id was ever saved.
   */
  public synchronized String getUnifiedDeviceId() {
    String unifiedDeviceId = null;

    AesCipher aes = createCryptoHelper();

    synchronized (dbLock) {
      try {
        openDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TBL_UNIFIED_DEVICE_ID
            + " (_ID INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "unifiedDeviceId VARCHAR(50) NOT NULL, createDate INTEGER);");
        if (aes != null) {
          try {
            Cursor cursor = db.query(TBL_UNIFIED_DEVICE_ID,
                new String[]{"unifiedDeviceId"}, null, null, null, null,
                "createDate DESC", "1");
            try {
            if (cursor.moveToFirst()) {
              unifiedDeviceId = aes.decrypt(cursor.getString(cursor.getColumnIndex("unifiedDeviceId")));
            }
            } finally {
              cursor.close();
            }
          } catch (Exception e) {
            SsoLogger.logError(e.getMessage());
          }
        }
        closeDatabase();
      } catch (Exception e) {
        SsoLogger.logError(e.getMessage());
      }
    }

    return unifiedDeviceId;
  }

  /**
   * Deletes every stored device id and reports whether any row went. Exceptions are swallowed
   * without logging, so a table that was never created simply yields false.
   */
  public synchronized boolean clearUnifiedDeviceId() {
    int delCount = 0;
    synchronized (dbLock) {
      try {
        openDatabase();
        try {
          delCount = db.delete(TBL_UNIFIED_DEVICE_ID, null, null);
        } catch (Exception ex) {
        }
        try {
          closeDatabase();
        } catch (Exception ex) {
        }
      } catch (Exception ex) {
      }
    }
    return delCount > 0;
  }

  /**
   * Removes one user's row from the local or shared table. The userID is encrypted as given,
   * without the trim saveToken applies, so callers must pass the trimmed form for the ciphertext
   * to match. When the cipher is missing nothing is opened, and the result is false then as well
   * as when no row matched.
   */
  public synchronized boolean deleteToken(String userID, boolean local) {
    String tableName;
    if (local) {
      tableName = TBL_LOCAL_TOKEN;
    } else {
      tableName = TBL_TOKEN;
    }

    int delCount = 0;

    AesCipher aes = createCryptoHelper();
    if (aes != null) {
      synchronized (dbLock) {
        try {
          openDatabase();
          try {
            delCount = db.delete(tableName, "userID=?",
                new String[]{aes.encrypt(userID)});
          } catch (Exception e) {
            SsoLogger.logError(e.getMessage());
          }
          closeDatabase();
        } catch (Exception e) {
          SsoLogger.logError(e.getMessage());
        }
      }
    }
    return delCount > 0;
  }

  /**
   * Deletes all rows with no where clause; delete returns how many it removed, so false means the
   * table was already empty or the delete failed.
   */
  public synchronized boolean clearTokens(boolean local) {
    String tableName;
    if (local) {
      tableName = TBL_LOCAL_TOKEN;
    } else {
      tableName = TBL_TOKEN;
    }
    int delCount = 0;
    synchronized (dbLock) {
      try {
        openDatabase();
        try {
          delCount = db.delete(tableName, null, null);
        } catch (Exception e) {
          SsoLogger.logError(e.getMessage());
        }
        closeDatabase();
      } catch (Exception e) {
        SsoLogger.logError(e.getMessage());
      }
    }
    return delCount > 0;
  }

  /**
   * 모든 토큰을 userID:sessionID:token:realYn:createDate:ssoMdnId:emailVerifiedYn:mdnVerifiedYn
   * 형식으로 '|' 로 이어 붙여 반환
   */
  public synchronized String exportTokens() {
    // Each record is followed by '|', so two tokens give A|B| and an empty table gives an empty
    // string. Field order matches what insertTokens splits back, with ssoMdnId, emailVerifiedYn
    // and mdnVerifiedYn at positions 5 to 7.
    StringBuilder resultBuilder = new StringBuilder();

    AesCipher aes = createCryptoHelper();

    synchronized (dbLock) {
      try {
        openDatabase();
        try {
        if (aes != null) {
          Cursor cursor = db.query(TBL_TOKEN, new String[]{"userID",
                  "sessionID", "token", "realYn", "encryptedType", "createDate",
                  "ssoMdnId", "emailVerifiedYn", "mdnVerifiedYn"}, null, null, null,
              null, "createDate DESC");
          if (cursor.moveToFirst()) {
            do {
              // A row that fails to decrypt is logged and omitted instead of ending the export.
              try {
                String userID = aes.decrypt(cursor.getString(cursor
                    .getColumnIndex("userID")));
                String sessionID = aes.decrypt(cursor.getString(cursor
                    .getColumnIndex("sessionID")));
                String token = aes.decrypt(cursor.getString(cursor
                    .getColumnIndex("token")));
                String realYn = cursor.getString(cursor
                    .getColumnIndex("realYn"));
                String createDate = cursor.getString(cursor
                    .getColumnIndex("createDate"));
                String ssoMdnId = aes.decrypt(cursor.getString(cursor
                    .getColumnIndex("ssoMdnId")));
                String emailVerified = cursor.getString(cursor
                    .getColumnIndex("emailVerifiedYn"));
                String mdnVerified = cursor.getString(cursor
                    .getColumnIndex("mdnVerifiedYn"));
                // Fields are joined with ':' as they are, so values must not contain ':' or '|'
                // for insertTokens to split them back into the same positions; a null column is
                // written as the text null.
                resultBuilder.append(userID + ":" + sessionID + ":" + token
                    + ":" + realYn + ":" + createDate + ":" + ssoMdnId + ":"
                    + emailVerified + ":" + mdnVerified);
                resultBuilder.append("|");
              } catch (Exception ex) {
                SsoLogger.logError(ex.getMessage());
              }
            } while (cursor.moveToNext());
          }
          cursor.close();
        }
        } finally {
          // finally closes the database even if the query throws.
          closeDatabase();
        }
      } catch (Exception ex) {
        SsoLogger.logError(ex.getMessage());
      }
    }

    return resultBuilder.toString();

  }

  /**
   * DB에서 읽은 패키지이름:버전의 조합을 문자열로 반환
   *
   * @return String : "PackageName1:Version1|PackageName2:Version2|"
   */
  public final synchronized String readPackageRecords() {
    // Uses the deriveDbKey cipher rather than createCryptoHelper, so it reads names written under
    // that key; migrateLegacyData relies on this. Version is stored in plain text and copied as
    // is, and a name that fails to decrypt is skipped.
    StringBuilder resultBuilder = new StringBuilder();

    AesCipher aes = null;
    try {
      aes = new AesCipher(deriveDbKey(context));
    } catch (NoSuchAlgorithmException e) {
      SsoLogger.logError(e.getMessage());
    }

    synchronized (dbLock) {
      try {
        openDatabase();
        if (aes != null) {
          try {
            Cursor cursor = db.query(TBL_PACKAGE_VER, new String[]{"name",
                    "version"}, null, null, null, null, null);
            // The first row is handled here and the rest by the while loop below; together they
            // visit every row, as a do-while would.
            if (cursor.moveToFirst()) {
              try {
                resultBuilder.append(aes.decrypt(cursor.getString(cursor.getColumnIndex("name")))
                    + ":" + cursor.getString(cursor.getColumnIndex("version")));
                resultBuilder.append("|");
                // Logs the whole string built so far after each row.
                SsoLogger.logDebug("_SSO_MIG_, result=" + resultBuilder);
              } catch (Exception ex) {
                SsoLogger.logError(ex.getMessage());
                SsoLogger.logDebug("_SSO_MIG_, exception=" + ex.getMessage());
              }
              while (cursor.moveToNext()) {
                try {
                  resultBuilder.append(aes.decrypt(cursor.getString(cursor.getColumnIndex("name")))
                      + ":"
                      + cursor.getString(cursor.getColumnIndex("version")));
                  resultBuilder.append("|");
                  SsoLogger.logDebug("_SSO_MIG_, result=" + resultBuilder);
                } catch (Exception ex) {
                  SsoLogger.logError(ex.getMessage());
                  SsoLogger.logDebug("_SSO_MIG_, exception=" + ex.getMessage());
                }
              }
            }
            cursor.close();
          } catch (Exception e) {
            SsoLogger.logError(e.getMessage());
          }
        }
        closeDatabase();
      } catch (Exception e) {
        SsoLogger.logError(e.getMessage());
      }
    }
    return resultBuilder.toString();
  }

  /**
   * DB에서 읽은 userID:sessionID:token:realYn:createDate의 조합을 문자열로 반환
   *
   * @return String : "userId1:sessionId1:token1:realYn1:createDate1|userId1:sessionId2:token2:realYn2:createDate2"
   */
  public final synchronized String readTokenRecords() {
    // Reads the shared table with the deriveDbKey cipher and emits five-field records, newest
    // first, each followed by '|'. Rows that fail to decrypt are logged and skipped. Five fields
    // send these records down the else branch of migrateLegacyData, which re-saves them with empty
    // ssoMdnId and flags.
    StringBuilder resultBuilder = new StringBuilder();

    AesCipher aes = null;
    try {
      aes = new AesCipher(deriveDbKey(context));
    } catch (NoSuchAlgorithmException e) {
      SsoLogger.logError(e.getMessage());
    }

    synchronized (dbLock) {
      try {
        openDatabase();
        if (aes != null) {
          Cursor cursor = db.query(TBL_TOKEN, new String[]{"userID",
                  "sessionID", "token", "realYn", "createDate"}, null, null,
              null, null, "createDate DESC");
          if (cursor.moveToFirst()) {
            do {
              try {
                String userID = aes.decrypt(cursor.getString(cursor
                    .getColumnIndex("userID")));
                String sessionID = aes.decrypt(cursor.getString(cursor
                    .getColumnIndex("sessionID")));
                String token = aes.decrypt(cursor.getString(cursor
                    .getColumnIndex("token")));
                String realYn = cursor.getString(cursor
                    .getColumnIndex("realYn"));
                String createDate = cursor.getString(cursor
                    .getColumnIndex("createDate"));
                resultBuilder.append(userID + ":" + sessionID + ":" + token
                    + ":" + realYn + ":" + createDate);
                resultBuilder.append("|");
                // Only the user id is logged, not the session id or token.
                SsoLogger.logDebug("_SSO_MIG_, result=" + userID);
              } catch (Exception ex) {
                SsoLogger.logError(ex.getMessage());
                SsoLogger.logDebug("_SSO_MIG_, excption=" + ex.getMessage());
              }
            } while (cursor.moveToNext());
          }
          cursor.close();
        }
        closeDatabase();
      } catch (Exception e) {
        SsoLogger.logError(e.getMessage());
      }
    }
    return resultBuilder.toString();
  }

  /**
   * Stores each non-empty package name, trimmed and encrypted, with the same trimmed version. The
   * first failed replace or exception closes the database and returns false; rows written before
   * it stay, since no transaction wraps the loop. A null array or a missing cipher writes nothing
   * and still returns true, and a null version fails as soon as a name is written.
   */
  public synchronized boolean savePackages(String version, String[] packages) {
    synchronized (dbLock) {
      try {
        openDatabase();
        AesCipher aes = createCryptoHelper();
        if (packages != null && aes != null) {
          for (int i = 0; i < packages.length; i++) {
            // Null and empty names are skipped without affecting the result.
            if (packages[i] != null && packages[i].length() > 0) {
              try {
                ContentValues values = new ContentValues();
                values.put("version", version.trim());
                values.put("name", aes.encrypt(packages[i].trim()));
                values.put("encryptedType", Integer.valueOf(1001));
                // primary_key 를 설정하고 같은 row 가 있으면 update,
                // 없으면 insert
                if (db.replace(TBL_PACKAGE_VER, null, values) == -1) {
                  closeDatabase();
                  return false;
                }
                values.clear();
              } catch (Exception ex) {
                SsoLogger.logError(ex.getMessage());
                closeDatabase();
                return false;
              }
            }
          }
        }
        closeDatabase();
        return true;
      } catch (Exception e) {
        SsoLogger.logError(e.getMessage());
        return false;
      }
    }
  }

  /**
   * Returns the decrypted names in an array sized to the row count, or null when the table is
   * empty, the cipher is missing or the query fails. A name that throws or decrypts to null does
   * not advance index, so the array can end in null slots: three rows with one bad name give a, b,
   * null.
   */
  public synchronized String[] getPackageNames() {
    String[] packages = null;
    synchronized (dbLock) {
      try {
        openDatabase();
        AesCipher aes = createCryptoHelper();
        if (aes != null) {
          Cursor cursor = db.query(TBL_PACKAGE_VER, new String[]{"name"},
              null, null, null, null, null);
          if (cursor.moveToFirst()) {
            packages = new String[cursor.getCount()];
            int index = 0;
            do {
              String encryptedPackageName = null;
              try {
                encryptedPackageName = cursor.getString(cursor
                    .getColumnIndex("name"));
                String packageName = aes
                    .decrypt(encryptedPackageName);
                if (packageName != null) {
                  packages[index++] = packageName;
                }
              } catch (Exception ex) {
                SsoLogger.logError("encryptedPackageName="
                    + encryptedPackageName + ":" + ex.getMessage());
              }

            } while (cursor.moveToNext());
          }
          cursor.close();
        }
        closeDatabase();
      } catch (Exception ex) {
        SsoLogger.logError(ex.getMessage());
      }
    }
    return packages;
  }

  /**
   * Inner, not static, so onUpgrade can reach the outer context for PrefsStore. SQLiteOpenHelper
   * calls onCreate for a new file and onUpgrade when the file's version is lower than the one
   * passed in.
   */
  public class DbHelper extends SQLiteOpenHelper {

    public DbHelper(//
        Context context, //
        String name, //
        SQLiteDatabase.CursorFactory factory, //
        int version) {
      super(context, name, factory, version);
    }

    /**
     * Creates the token, local token, package and access token tables. userID in the token tables
     * and name in the package table are UNIQUE, which is what lets the replace calls in this class
     * overwrite by key.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
      SsoLogger.logDebug("_SSO_MIG_, DB Create");
      db.execSQL("CREATE TABLE "
          + TBL_TOKEN
          + " (_ID INTEGER PRIMARY KEY AUTOINCREMENT, userID VARCHAR(200) NOT NULL UNIQUE, sessionID VARCHAR(100) NOT NULL, token VARCHAR(300) NOT NULL, " //
          + "realYn VARCHAR(5) NOT NULL, encryptedType INTEGER DEFAULT 0, createDate INTEGER" //
          + ", ssoMdnId VARCHAR(20), mdnVerifiedYn VARCHAR(1), emailVerifiedYn VARCHAR(1));");

      db.execSQL("CREATE TABLE "
          + TBL_LOCAL_TOKEN
          + " (_ID INTEGER PRIMARY KEY AUTOINCREMENT, userID VARCHAR(200) NOT NULL UNIQUE, sessionID VARCHAR(100) NOT NULL, token VARCHAR(300) NOT NULL, " //
          + "realYn VARCHAR(5) NOT NULL, encryptedType INTEGER DEFAULT 0, createDate INTEGER" //
          + ", ssoMdnId VARCHAR(20), mdnVerifiedYn VARCHAR(1), emailVerifiedYn VARCHAR(1));");

      db.execSQL("CREATE TABLE "
          + TBL_PACKAGE_VER
          + " (_ID INTEGER PRIMARY KEY AUTOINCREMENT, version VARCHAR(20), encryptedType INTEGER DEFAULT 0, name VARCHAR(100) NOT NULL UNIQUE);");

      db.execSQL("CREATE TABLE "
          + TBL_ACCESS_TOKEN
          + " (_ID INTEGER PRIMARY KEY AUTOINCREMENT, userID VARCHAR(200) NOT NULL UNIQUE, "
          + "accessToken VARCHAR(300) NOT NULL, createDate INTEGER" //
          + " );");
    }

    /**
     * Acts on two specific prior versions; any other oldVersion only gets the
     * PREF_IS_FIRST_TIME_V4 flag. The first branch adds columns, creates LocalTokenTank and, if
     * the column changes succeed, commits and sets PREF_IS_DB_UPGRADE to true, which later makes
     * checkUpgradeDB run migrateLegacyData. The second branch adds the phone id and verified
     * columns to both token tables and sets the flag to false.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      SsoLogger.logDebug("_SSO_MIG_, DB Upgrade, old=" + oldVersion + ", new="
          + newVersion);
      if (oldVersion == 20150912) {
        try {
          // Without setTransactionSuccessful, endTransaction rolls the ALTER statements back, so a
          // half-added column set is not kept.
          db.beginTransaction();
          boolean isSuccess = true;
          try {
            db.execSQL("ALTER TABLE " + TBL_TOKEN
                + " ADD COLUMN encryptedType INTEGER DEFAULT 0;");
            db.execSQL("ALTER TABLE " + TBL_TOKEN
                + " ADD COLUMN ssoMdnId VARCHAR(20); ");
            db.execSQL("ALTER TABLE " + TBL_TOKEN
                + " ADD COLUMN mdnVerifiedYn VARCHAR(1); ");
            db.execSQL("ALTER TABLE " + TBL_TOKEN
                + " ADD COLUMN emailVerifiedYn VARCHAR(1); ");
          } catch (Exception e) {
            isSuccess = false;
            SsoLogger.logWarn(e.getMessage());
          }

          // Tracked apart from the token table changes; both must succeed for the commit below.
          boolean packageTableAltered = true;
          try {
            db.execSQL("ALTER TABLE " + TBL_PACKAGE_VER
                + " ADD COLUMN encryptedType INTEGER DEFAULT 0;");
          } catch (Exception e) {
            packageTableAltered = false;
            SsoLogger.logWarn(e.getMessage());
          }

          // A failure here is only logged and does not block the commit below.
          try {
            db.execSQL("CREATE TABLE "
                + TBL_LOCAL_TOKEN
                + " (_ID INTEGER PRIMARY KEY AUTOINCREMENT, userID VARCHAR(200) NOT NULL UNIQUE, sessionID VARCHAR(100) NOT NULL, token VARCHAR(300) NOT NULL, " //
                + "realYn VARCHAR(5) NOT NULL, encryptedType INTEGER DEFAULT 0, createDate INTEGER" //
                + ", ssoMdnId VARCHAR(20), mdnVerifiedYn VARCHAR(1), emailVerifiedYn VARCHAR(1));");
          } catch (Exception e) {
            SsoLogger.logWarn(e.getMessage());
          }

          // The flag is set only after a committed schema change, so migration runs only on a
          // schema that has the new columns.
          if (isSuccess && packageTableAltered) {
            db.setTransactionSuccessful();
            new PrefsStore(SsoTokenStore.this.context).putPlain("PREF_IS_DB_UPGRADE", "true");
            SsoLogger.logDebug("_SSO_MIG_, upgradeDB");
          }
          db.endTransaction();
          SsoLogger.logDebug("_SSO_MIG_, ALTER Table OK");
        } catch (Exception e) {
          SsoLogger.logWarn(e.getMessage());
          SsoLogger.logDebug("_SSO_MIG_, " + e.getMessage());
        }
      }

      try {
        // Runs for every upgrade, whichever branch applied.
        new PrefsStore(SsoTokenStore.this.context).putPlain("PREF_IS_FIRST_TIME_V4", "true");
      } catch (Exception e) {
        SsoLogger.logWarn(e.getMessage());
      }

      if (oldVersion == 20160130) {
        try {
          db.beginTransaction();
          boolean isSuccess = true;
          try {
            db.execSQL("ALTER TABLE " + TBL_TOKEN
                + " ADD COLUMN ssoMdnId VARCHAR(20); ");
            db.execSQL("ALTER TABLE " + TBL_TOKEN
                + " ADD COLUMN mdnVerifiedYn VARCHAR(1); ");
            db.execSQL("ALTER TABLE " + TBL_TOKEN
                + " ADD COLUMN emailVerifiedYn VARCHAR(1); ");
          } catch (Exception e) {
            isSuccess = false;
            SsoLogger.logWarn(e.getMessage());
          }

          // Both token tables must take all three columns for this branch to commit.
          boolean localTokenTableAltered = true;
          try {
            db.execSQL("ALTER TABLE " + TBL_LOCAL_TOKEN
                + " ADD COLUMN ssoMdnId VARCHAR(20); ");
            db.execSQL("ALTER TABLE " + TBL_LOCAL_TOKEN
                + " ADD COLUMN mdnVerifiedYn VARCHAR(1); ");
            db.execSQL("ALTER TABLE " + TBL_LOCAL_TOKEN
                + " ADD COLUMN emailVerifiedYn VARCHAR(1); ");
          } catch (Exception e) {
            localTokenTableAltered = false;
            SsoLogger.logWarn(e.getMessage());
          }

          if (isSuccess && localTokenTableAltered) {
            db.setTransactionSuccessful();
            // Unlike the first branch, this one sets the migration flag to false.
            new PrefsStore(SsoTokenStore.this.context).putPlain("PREF_IS_DB_UPGRADE", "false");
            SsoLogger.logDebug("_SSO_MIG_2, upgradeDB");
          }
          db.endTransaction();
          SsoLogger.logDebug("_SSO_MIG_2, ALTER Table OK");
        } catch (Exception e) {
          SsoLogger.logWarn(e.getMessage());
          SsoLogger.logDebug("_SSO_MIG_2, " + e.getMessage());
        }
      }

    }
  }

  /**
   * DB 업그레이드 후 기존 키로 암호화된 패키지와 토큰을 새 키로 다시 저장
   *
   * @return 0: 완료, -1: 전화 권한 없음, -2: IMEI 없음
   */
  public final int migrateLegacyData() {

    SsoLogger.logDebug("_SSO_MIG_");

    // The IMEI checks come first because deriveDbKey builds its key from the IMEI, and
    // readPackageRecords, readTokenRecords and both deletes below depend on that key.
    if (DeviceUtils2.isReadPhoneStateDenied(context)) {
      // 전화 권한 없음
      SsoLogger.logDebug("_SSO_MIG_, needReadPhoneStatePermission");
      return -1;
    }

    if (DeviceUtils2.getImei(context) == null) {
      // IMEI값 못얻어옴
      SsoLogger.logDebug("_SSO_MIG_, imei is null");
      return -2;
    }

    String[] strPackages = null;
    String[] arrTokens = null;
    String[] arrOneToken = null;

    String packagesRecord = readPackageRecords();
    if (packagesRecord != null && packagesRecord.length() > 0) {
      // String.split drops trailing empty strings, so the final '|' adds no empty entry:
      // p1:3|p2:5| gives two.
      strPackages = packagesRecord.split("\\|");
    }

    if (strPackages != null) {

      // PackageName1:Version1|PackageName2:Version2|
      for (String onePackage : strPackages) {
        String[] oneArr = onePackage.split(":");
        // A piece without ':' cannot supply both a name and a version and is skipped.
        if (oneArr.length >= 2) {

          // 기존 패키지 삭제
          SsoLogger.logDebug("_SSO_MIG_, delete old=" + oneArr[0]);
          // Deleting before saving means that if both ciphers produce the same text, the delete
          // cannot remove the freshly saved row; savePackageVersion writes under the
          // createCryptoHelper key.
          deletePackage(oneArr[0]);

          // 신규 패키지 저장
          SsoLogger.logDebug("_SSO_MIG_, put=" + oneArr[0] + ", " + oneArr[1]);
          savePackageVersion(oneArr[0], oneArr[1]);
        }
      }
    }

    String tokenRecord = readTokenRecords();
    if (tokenRecord != null && tokenRecord.length() > 0) {
      arrTokens = tokenRecord.split("\\|");
    }

    if (arrTokens != null) {
      // userId1:sessionId1:token1:realYn1:createDate1|userId1:sessionId2:token2:realYn2:createDate2
      for (String oneToken : arrTokens) {

        try {
          // Five-field records from readTokenRecords take the else branch; an eight-field record
          // also carries ssoMdnId and the two flags.
          arrOneToken = oneToken.split(":");
          if (arrOneToken == null) {
            continue;
          }

          if (arrOneToken.length <= 0) {
            continue;
          }

          boolean saved;
          // false sends each record to the shared token table.
          if (arrOneToken.length == 8) {
            // 추가 컬럼이 존재하는 경우
            saved = saveToken(//
                arrOneToken[0], //
                arrOneToken[1], arrOneToken[2], arrOneToken[3], //
                Long.parseLong(arrOneToken[4]), false //
                , arrOneToken[5]//
                , arrOneToken[6]//
                , arrOneToken[7]//
            );
            SsoLogger.logDebug("_SSO_MIG_, put new=" + //
                arrOneToken[0] + ", " + //
                "***" + ", " + //
                "***" + ", " + //
                arrOneToken[3] + ", " + //
                arrOneToken[4] + ", " + //
                arrOneToken[5] + ", " + //
                arrOneToken[6] + ", " + //
                arrOneToken[7]//
            );
          } else {
            // Empty strings stand in for the three extra fields because saveToken trims every
            // argument and would throw on null. A record with fewer than five fields throws on the
            // index and is skipped by the catch.
            saved = saveToken(//
                arrOneToken[0], //
                arrOneToken[1], arrOneToken[2], arrOneToken[3], //
                Long.parseLong(arrOneToken[4]), false //
                , "", "", ""//
            );
            SsoLogger.logDebug("_SSO_MIG_, put new=" + //
                arrOneToken[0] + ", " + //
                "***" + ", " + //
                "***" + ", " + //
                arrOneToken[3] + ", " + //
                arrOneToken[4]//
            );
          }

          // The old row is removed only after the new one is written, so a failed save leaves it
          // for a later run. saveToken also returns true without writing when a newer row under
          // the new key already exists, and the old row is removed then too.
          if (saved) {
            // 기존 토큰 삭제
            deleteUserTokens(arrOneToken[0]);
            SsoLogger.logDebug(//
                "_SSO_MIG_, delete old=" + arrOneToken[0]//
            );
          }

        } catch (Exception ex) {
          SsoLogger.logError(ex.getMessage());
        }
      }
    }

    // Cleared even when some records failed, so checkUpgradeDB will not run the migration again.
    new PrefsStore(context).putPlain("PREF_IS_DB_UPGRADE", "false");
    return 0;
  }

  /**
   * Opening and closing once makes SQLiteOpenHelper run onCreate or onUpgrade, which can set
   * PREF_IS_DB_UPGRADE; only then is the flag read. Returns 0 when no migration is due or on
   * error, otherwise the code from migrateLegacyData: 0, -1 or -2.
   */
  public int checkUpgradeDB() {
    int result = 0;
    SsoLogger.logDebug("_SSO_MIG_, checkUpgradeDB()");
    synchronized (upgradeLock) {
      try {
        synchronized (dbLock) {
          openDatabase();
          closeDatabase();
        }
        // A missing preference defaults to false and counts as no migration due.
        boolean isDbUpgrade = "true".equalsIgnoreCase(new PrefsStore(context)
            .getPlain("PREF_IS_DB_UPGRADE", "false"));
        SsoLogger.logDebug("_SSO_MIG_, mUpgradeDB=" + isDbUpgrade);
        if (!isDbUpgrade) {
          return result;
        }
        // Runs while holding upgradeLock but not dbLock; each store method that migrateLegacyData
        // calls takes dbLock for itself.
        result = migrateLegacyData();
      } catch (Exception e) {
        SsoLogger.logError(e.getMessage());
      }
    }
    return result;
  }

  /**
   * Appends a fixed run of 30 digits to the IMEI, keeps the first 32 characters and Base64-encodes
   * their bytes. For a 15-digit IMEI, 15 + 30 = 45 characters are cut to 32, keeping the first 17
   * padding digits, and 32 bytes encode to 44 Base64 characters. A null IMEI becomes the text null
   * in the concatenation; an IMEI shorter than two characters makes substring throw.
   */
  public final String deriveDbKey(Context context) {
    String imei = DeviceUtils2.getImei(context);
    // 숫자를 덧붙인 뒤 32자리로 잘라냄
    String paddedKey = (imei + "123456789012345678901234567890").substring(0, 32);

    byte[] bb = paddedKey.getBytes();

    return new String(org.apache.commons.codec.binary.Base64.encodeBase64(bb));
  }

  /**
   * Writes one package name, trimmed and encrypted with the createCryptoHelper key, with its
   * trimmed version; the UNIQUE name column lets replace update an existing entry. Any exception,
   * including a null name or version, gives false.
   */
  public synchronized boolean savePackageVersion(//
      String packageName, //
      String packageVersion) {
    boolean ret = false;
    synchronized (dbLock) {
      AesCipher aes = createCryptoHelper();

      try {
        String encryptedPackageName = aes.encrypt(packageName.trim());
        openDatabase();
        if (aes != null) {
          ContentValues values = new ContentValues();
          values.put("name", encryptedPackageName);
          values.put("version", packageVersion.trim());
          values.put("encryptedType", Integer.valueOf(1001));
          // primary_key 를 설정하고 같은 row 가 있으면 update, 없으면 insert
          if (db.replace(TBL_PACKAGE_VER, null, values) > -1) {
            ret = true;
          }
        }
        closeDatabase();
      } catch (Exception e) {
        SsoLogger.logError(e.getMessage());
      }

      return ret;
    }
  }

  /**
   * Deletes by the deriveDbKey ciphertext of the untrimmed name, so it removes entries written
   * under that key; migrateLegacyData calls it before re-saving each package.
   */
  public final synchronized boolean deletePackage(String packageName) {

    AesCipher aes = null;
    try {
      aes = new AesCipher(deriveDbKey(context));
    } catch (NoSuchAlgorithmException e1) {
      SsoLogger.logError(e1.getMessage());
    }

    int delCount = 0;

    if (aes != null) {
      synchronized (dbLock) {
        try {
          openDatabase();
          try {
            String encryptedPackageName = aes.encrypt(packageName);
            String whereClause = "name=?";
            delCount = db.delete(TBL_PACKAGE_VER, whereClause,
                new String[]{encryptedPackageName});
          } catch (Exception e) {
            SsoLogger.logError(e.getMessage());
          }
          closeDatabase();
        } catch (Exception e) {
          SsoLogger.logError(e.getMessage());
        }
      }
    }

    return delCount > 0;
  }

  /**
   * Deletes from the shared table only, matching the deriveDbKey ciphertext of the untrimmed
   * userID, so it removes rows stored under that key and leaves rows written by saveToken alone
   * unless both ciphers agree.
   */
  public final synchronized boolean deleteUserTokens(String userID) {
    int delCount = 0;
    AesCipher aes = null;
    try {
      aes = new AesCipher(deriveDbKey(context));
    } catch (NoSuchAlgorithmException e1) {
      SsoLogger.logError(e1.getMessage());
    }

    if (aes != null) {
      synchronized (dbLock) {
        try {
          openDatabase();
          try {
            String encryptedUserID = aes.encrypt(userID);
            String whereClause = "userID=?";
            delCount = db.delete(TBL_TOKEN, whereClause, new String[]{encryptedUserID});
          } catch (Exception e) {
            SsoLogger.logError(e.getMessage());
          }
          closeDatabase();
        } catch (Exception e) {
          SsoLogger.logError(e.getMessage());
        }
      }
    }
    return delCount > 0;
  }

  /**
   * No order is given, so SQLite returns whichever row it reads first; saveAccessToken pins _ID to
   * 1, so its writes leave at most one row. This method doesn't create the table, so a missing
   * table ends in the catch and null.
   */
  public synchronized String getFirstAccessToken() {
    String accessToken = null;

    AesCipher aes = createCryptoHelper();

    synchronized (dbLock) {
      try {
        openDatabase();
        if (aes != null) {
          try {
            Cursor cursor = db.query(TBL_ACCESS_TOKEN, new String[]{"accessToken"}, null, null,
                null, null, null, "1");
            try {
            if (cursor.moveToFirst()) {
              String encryptedToken = cursor.getString(cursor.getColumnIndex("accessToken"));
              accessToken = aes.decrypt(encryptedToken);
            }
            } finally {
              cursor.close();
            }
          } catch (Exception e) {
            SsoLogger.logError(e.getMessage());
          }
        }
        closeDatabase();
      } catch (Exception e) {
        SsoLogger.logError(e.getMessage());
      }
    }

    return accessToken;
  }

  /**
   * Matches on the trimmed, encrypted userID; since userID is UNIQUE, at most one row can match
   * and the ordering and limit change nothing.
   */
  public synchronized String getAccessToken(String userID) {
    String accessToken = null;

    AesCipher aes = createCryptoHelper();

    synchronized (dbLock) {
      try {
        openDatabase();
        if (aes != null) {
          try {
            Cursor cursor = db.query(TBL_ACCESS_TOKEN, new String[]{"accessToken"}, "userID=?",
                new String[]{aes.encrypt(userID.trim())}, null, null, "createDate DESC", "1");
            try {
            if (cursor.moveToFirst()) {
              String encryptedToken = cursor.getString(cursor.getColumnIndex("accessToken"));
              accessToken = aes.decrypt(encryptedToken);
            }
            } finally {
              cursor.close();
            }
          } catch (Exception e) {
            SsoLogger.logError(e.getMessage());
          }
        }
        closeDatabase();
      } catch (Exception e) {
        SsoLogger.logError(e.getMessage());
      }
    }

    return accessToken;
  }

  /**
   * Returns only the decrypted token column from the shared table for the trimmed userID, or null
   * when there is no row, no cipher or an error.
   */
  public synchronized String getTokenByUser(String userID) {

    String token = null;

    AesCipher aes = createCryptoHelper();

    synchronized (dbLock) {
      try {
        openDatabase();
        if (aes != null) {
          try {
            Cursor cursor = db.query(TBL_TOKEN, new String[]{"token"}, "userID=?",
                new String[]{aes.encrypt(userID.trim())}, null, null, null);
            try {
            if (cursor.moveToFirst()) {
              String encryptedToken = cursor.getString(cursor.getColumnIndex("token"));
              token = aes.decrypt(encryptedToken);
            }
            } finally {
              cursor.close();
            }
          } catch (Exception e) {
            SsoLogger.logError(e.getMessage());
          }
        }
        closeDatabase();
      } catch (Exception e) {
        SsoLogger.logError(e.getMessage());
      }
    }

    return token;
  }

  /**
   * onUpgrade never creates AccessTokenTank, so the table is created here first to keep the query
   * from failing on an upgraded database. Returns the one row decrypted into an AccessTokenSet,
   * with createDate kept as text, or null when the table is empty.
   */
  public synchronized AccessTokenSet getAccessTokenSet() {
    AesCipher aes = createCryptoHelper();

    AccessTokenSet accessTokenSet = null;
    synchronized (dbLock) {

      try {
        openDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TBL_ACCESS_TOKEN
            + " (_ID INTEGER PRIMARY KEY AUTOINCREMENT, " //
            + "userID VARCHAR(200) NOT NULL UNIQUE, "//
            + "accessToken VARCHAR(300) NOT NULL, createDate INTEGER" //
            + " );");
        if (aes != null) {
          Cursor cursor;
          try {
            cursor = db.query(
                TBL_ACCESS_TOKEN, new String[]{"accessToken", "userID", "createDate"},
                null, null, null, null, null, "1");
            try {
            if (cursor.moveToFirst()) {
              accessTokenSet = new AccessTokenSet();
              String encryptedToken = cursor.getString(cursor.getColumnIndex("accessToken"));
              String accessToken = aes.decrypt(encryptedToken);

              String loginId = aes.decrypt(cursor.getString(cursor.getColumnIndex("userID")));
              String createDate = cursor.getString(cursor.getColumnIndex("createDate"));

              accessTokenSet.setAccessToken(accessToken);
              accessTokenSet.setLoginId(loginId);
              accessTokenSet.setCreateDate(createDate);
            }
            } finally {
              cursor.close();
            }
          } catch (Exception e) {
            SsoLogger.logError(e.getMessage());
          }
        }
        closeDatabase();
      } catch (Exception e) {
        SsoLogger.logError(e.getMessage());
      }
    }

    return accessTokenSet;
  }

  /**
   * Pinning _ID to 1 makes replace remove the previous row whatever its userID, so only the latest
   * access token is kept: saving for user A and then user B leaves only B.
   */
  public synchronized boolean saveAccessToken(//
      String userID, //
      String accessToken) {
    SsoLogger.logDebug("_DASTI_TOKEN_, userID=" + userID
        + ", accessToken=***");

    boolean returnVal = false;

    AesCipher aes = createCryptoHelper();

    synchronized (dbLock) {
      try {
        openDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TBL_ACCESS_TOKEN
            + " (_ID INTEGER PRIMARY KEY AUTOINCREMENT, " //
            + "userID VARCHAR(200) NOT NULL UNIQUE, "//
            + "accessToken VARCHAR(300) NOT NULL, createDate INTEGER" //
            + " );");
        ContentValues values;
        if (aes != null) {
          try {
            values = new ContentValues();
            values.put("userID", aes.encrypt(userID.trim()));
            values.put("_ID", "1");
            values.put("accessToken", aes.encrypt(accessToken.trim()));
            // Stored as epoch milliseconds, which is what getAccessToken orders by.
            values.put("createDate", System.currentTimeMillis());
            if (db.replace(TBL_ACCESS_TOKEN, null, values) > -1) {
              returnVal = true;
            }
            values.clear();
          } catch (Exception e) {
            SsoLogger.logError(e.getMessage());
          }
        }
        closeDatabase();
      } catch (Exception e) {
        SsoLogger.logError(e.getMessage());
      }
    }
    return returnVal;
  }

  /**
   * The userID is encrypted without trimming, while saveAccessToken trims it, so callers must pass
   * the trimmed form for a match.
   */
  public synchronized boolean deleteAccessToken(String userID) {
    int deleteResult = 0;
    AesCipher aes = createCryptoHelper();
    if (aes != null) {
      synchronized (dbLock) {
        try {
          openDatabase();
          try {
            deleteResult = db.delete(TBL_ACCESS_TOKEN, "userID=?",
                new String[]{aes.encrypt(userID)});
          } catch (Exception e) {
            SsoLogger.logError(e.getMessage());
          }
          closeDatabase();
        } catch (Exception e) {
          SsoLogger.logError(e.getMessage());
        }
      }
    }
    return deleteResult > 0;
  }

  /**
   * Empties the access token table; true only when at least one row was removed.
   */
  public synchronized boolean clearAccessTokens() {
    int deleteResult = 0;
    synchronized (dbLock) {
      try {
        openDatabase();
        try {
          deleteResult = db.delete(TBL_ACCESS_TOKEN, null, null);
        } catch (Exception e) {
          SsoLogger.logError(e.getMessage());
        }
        closeDatabase();
      } catch (Exception e) {
        SsoLogger.logError(e.getMessage());
      }
    }
    return deleteResult > 0;
  }

  /**
   * Imports records in the exportTokens field order, each already separated from its '|' list by
   * the caller. Unlike saveToken there is no newer-date check: each record replaces any row with
   * the same encrypted userID. Returns how many replaces succeeded, and a null array ends in the
   * outer catch with 0.
   */
  public synchronized int insertTokens(String[] arrTokens) {

    int insertResult = 0;

    AesCipher aes = createCryptoHelper();
    synchronized (dbLock) {
      try {
        openDatabase();
        if (aes != null) {
          for (String oneToken : arrTokens) {
            try {
              // Fewer than five fields makes one of the index reads below throw, and the catch
              // skips just that record.
              String[] ssoToken = oneToken.split(":");

              ContentValues values = new ContentValues();

              // SSO 세션아이디 암호화 처리
              values.put("userID", aes.encrypt(ssoToken[0]
                  .trim()));
              values.put("sessionID", aes
                  .encrypt(ssoToken[1].trim()));
              values.put("token", aes.encrypt(ssoToken[2]
                  .trim()));
              values.put("realYn", ssoToken[3].trim());
              // Stored as the split text without trimming; the INTEGER affinity of createDate
              // turns numeric text into an integer, so the createDate DESC queries compare
              // numbers.
              values.put("createDate", ssoToken[4]);
              values.put("encryptedType", Integer.valueOf(1001));

              // Exactly eight fields adds the three extra columns; any other count of five or more
              // stores only the first five.
              if (ssoToken.length == 8) {
                values.put("ssoMdnId", aes.encrypt(ssoToken[5]
                    .trim()));
                values.put("emailVerifiedYn", ssoToken[6].trim());
                values.put("mdnVerifiedYn", ssoToken[7].trim());
              }

              // primary_key 를 설정하고 같은 row 가 있으면 update,
              // 없으면 insert
              if (db.replace(TBL_TOKEN, null, values) > -1) {
                insertResult++;
              }
            } catch (Exception ex) {
              SsoLogger.logError(ex.getMessage());
            }

          }
        }
        closeDatabase();
      } catch (Exception e) {
        SsoLogger.logError(e.getMessage());
      }
    }
    return insertResult;

  }
}
