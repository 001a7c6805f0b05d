/*
 * Copies every file entry of the internal archive res.zip into local storage under its entry path.
 * The given version is recorded in the "unzip" preferences only after all entries are written, so
 * a failed copy is tried again on the next call.
 */
package com.selrelio.GameEntry;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Unpacks the bundled resource archive (asset res.zip, when the build has one) to local storage. */
public class Util {

	/** Once per version of the game. */
	public static void unzipToLocal(String version) {
		Preferences unzip = Gdx.app.getPreferences("unzip");
		FileHandle zip = Gdx.files.internal("res.zip");
		if (version.equals(unzip.getString("version")) || !zip.exists()) {
			return;
		}
		try (ZipInputStream in = new ZipInputStream(zip.read())) {
			for (ZipEntry entry; (entry = in.getNextEntry()) != null;) {
				if (!entry.isDirectory()) {
					OutputStream out = Gdx.files.local(entry.getName()).write(false);
					// copyStream stops at the end of the current entry, because ZipInputStream
					// reports end of stream per entry.
					StreamUtils.copyStream(in, out);
					out.close();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		unzip.putString("version", version).flush();
	}
}
