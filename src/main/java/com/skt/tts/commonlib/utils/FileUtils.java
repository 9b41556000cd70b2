package com.skt.tts.commonlib.utils;

import android.util.Log;

import com.skt.tts.commonlib.BuildConfig;

import java.io.File;

/**
 * tag stays "" in release builds, so log lines carry an empty tag.
 */
public class FileUtils {

	public static final boolean debug = BuildConfig.DEBUG;
	public static String tag = "";
	static {
		if (debug) {
			tag = FileUtils.class.getSimpleName();
		}
	}
	
	
	/**
	 * 파일 또는 폴더를 삭제한다.
	 *
	 * @param file 폴더이면 내부 폴더와 파일을 재귀적으로 지운다.
	 * @return 모든 파일(폴더)을 성공적으로 지웠으면 true, 그렇지 않으면 false
	 */
	public static boolean deleteRecursively(File file, boolean deleteEmptyDir) {
		// With olderThan 0, only files last modified strictly in the past are deleted. A timestamp
		// equal to now or in the future is kept.
		return deleteFileOlderThan(file, deleteEmptyDir, 0L);
	}
	
	/**
	 * 파일 또는 폴더를 삭제한다.
	 *
	 * @param file 폴더이면 내부 폴더와 파일을 재귀적으로 지운다.
	 * @param olderThan 해당 시간(millisec) 이상 지난것들만 지운다.
	 * @return 모든 파일(폴더)을 성공적으로 지웠으면 true, 그렇지 않으면 false
	 */
	public static boolean deleteFileOlderThan(File file, boolean deleteEmptyDir, long olderThan) {
		if (file == null || !file.exists()) {
			if (file == null) {
				Log.e(tag, "file null");
			}
			else {
				Log.e(tag, "file not exists");
			}
			return false;
		}
		
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			if (files != null) {
				for (File f: files) {
					// Each child's result is ignored. The return value depends only on whether
					// this path still exists at the end.
					deleteFileOlderThan(f, deleteEmptyDir, olderThan);
		        }
			}
			
			// listFiles is read again after the loop, so a directory emptied by the loop can be
			// removed in the same call. Without deleteEmptyDir, directories are never removed and
			// the result is false.
			if (deleteEmptyDir && ((file.listFiles() == null) || (file.listFiles().length == 0))) {
				// 빈 디렉토리는 지정 시간이 지난 경우에만 삭제
				long passTime = System.currentTimeMillis() - file.lastModified();
				if (passTime > olderThan) {
					file.delete();
				}
			}
		}
		else {
			long passTime = System.currentTimeMillis() - file.lastModified();
			if (passTime > olderThan) {
				file.delete();
			}
		}

		// Returns true only when the path is gone. A file that is still too young, or a non-empty
		// directory, gives false.
		if (!file.exists()) {
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * 주어진 경로에 있는 파일 또는 폴더를 삭제한다.
	 *
	 * @param path 지울 파일 또는 폴더 경로
	 * @return 모든 파일(폴더)을 성공적으로 지웠으면 true, 그렇지 않으면 false
	 */
	public static boolean deletePath(String path, boolean deleteEmptyDir) {
		return deletePathOlderThan(path, deleteEmptyDir, 0L);
	}

	/**
	 * 해당 시간(millisec) 이상 지난 파일 또는 폴더를 삭제한다.
	 * 주어진 경로에 있는 파일 또는 폴더를 삭제한다.
	 *
	 * @param path 지울 파일 또는 폴더 경로
	 * @param olderThan 해당 시간(millisec) 이상 지난것들만 지운다.
	 * @return 모든 파일(폴더)을 성공적으로 지웠으면 true, 그렇지 않으면 false
	 */
	public static boolean deletePathOlderThan(String path, boolean deleteEmptyDir, long olderThan) {
		if (ValidationUtils.isEmpty(path)) {
			Log.e(tag, "invalid path.. path : " + path);
			return false;
		}

		return deleteFileOlderThan(new File(path), deleteEmptyDir, olderThan);
	}
	
	/**
	 * 주어진 경로의 파일이 존재하는지 확인한다.
	 * @param path 확인할 파일 경로
	 * @return 경로에 파일이 존재하는경우 true, 그렇지 않으면 false
	 */
	public static boolean pathExists(String path) {
		if (ValidationUtils.isBlank(path)) {
			return false;
		}
		
		File file = new File(path);
		if (file.exists()) {
			return true;
		}
		else {
			return false;
		}
	}
	
	
	/**
	 * 디렉토리를 생성한다.
	 *
	 * @param dirPath 절대경로로 된 폴더 이름
	 * @return 폴더를 생성을 성공하거나 이미 존재하면 true, 그렇지않으면 false
	 */
	public static boolean makeDirectory(String dirPath) {
		File dir = new File(dirPath);
		if (dir.isDirectory()) {
			return true;
		}
	
		// mkdirs also creates missing parents. It returns false when the path already exists as a
		// file. A null dirPath throws NullPointerException from the File constructor.
		return dir.mkdirs();
	}

	public interface FileWriteController {
	}
	
	
}
