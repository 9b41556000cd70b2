/*
 * Copies subway data bundled in the app's assets into the subway database directory.
 * copySubwayData deletes that directory and recreates it. It then streams a database file and
 * several PNG images from the subway_data asset folder one at a time through copyAssetToFile. Copy
 * failures are logged only while StatusRepository reports active, and they surface as a false
 * return.
 */
package app.data;

import android.content.res.AssetManager;

import com.skt.tts.bigmac.repository.database.SubwayDatabase;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.utils.FileUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.repository.memory.StatusRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * asset 데이터 베이스를 복사한다
 */
public class AssetDbCopier {
    public static final String LOG_TAG = "c";

    /**
     * Deletes the directory only if it exists. Returns false only when an exception is thrown, so
     * it returns true when there was nothing to delete.
     */
    public static boolean deleteSubwayDatabase() {
        try {
            String databaseDirectory = SubwayDatabase.getDataDirectory(BaseApplication.getInstance());
            if (FileUtils.pathExists(databaseDirectory)) {
                FileUtils.deletePath(databaseDirectory, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Asset을 Internal Storage 로 복사한다
     */
    public static boolean copyAssetToFile(String assetFileName, String localFileName) {
        // A null or empty name on either side returns false before any file is opened.
        if (ValidationUtils.isEmpty(assetFileName) || ValidationUtils.isEmpty(localFileName)) {
            return false;
        }

        try {
            AssetManager assetManager = BaseApplication.getInstance().getAssets();
            File localFile = new File(localFileName);

            try (InputStream in = assetManager.open(assetFileName);
                 FileOutputStream out = new FileOutputStream(localFile)) {
                // Copies in 8192-byte chunks until read returns -1; try-with-resources closes both
                // streams, even when a read or write throws.
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            }

            return true;

        } catch (Exception e) {
            if (StatusRepository.isActive()) {
                LogEx.errorWithThrowable(LOG_TAG, "fileCopy exception", e);
            }
            return false;
        } catch (Error e) {
            if (StatusRepository.isActive()) {
                LogEx.errorWithThrowable(LOG_TAG, "fileCopy error", e);
            }
            return false;
        }
    }

    /**
     * Asset DB 조작
     */
    public static boolean copySubwayData() {
        // If the delete fails, the method returns false before anything is copied.
        if (!deleteSubwayDatabase()) {
            return false;
        }

        String subwayDatabaseDirectory = SubwayDatabase.getDataDirectory(BaseApplication.getInstance());
        FileUtils.makeDirectory(subwayDatabaseDirectory);

        String[] targetFiles = {
                "database-subway.db",
                "seoul.png",
                "seoul_express.png",
                "busan.png",
                "daejeon.png",
                "daegu.png",
                "gwangju.png"
        };

        // Each copy's result is ignored, so the method returns true once the delete succeeded,
        // even if some files were not copied.
        for (String fileName : targetFiles) {
            copyAssetToFile("subway_data/" + fileName
                    , subwayDatabaseDirectory + "/" + fileName);
        }
        return true;
    }
}
