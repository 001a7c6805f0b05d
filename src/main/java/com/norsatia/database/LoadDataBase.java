/*
 * Maps a CSV file onto objects by reflection. The header names pick public fields, each later
 * non-blank line becomes one new instance, and each cell is parsed according to its field's type.
 * Any failure, such as a missing field, a short row or a bad number, is rethrown unchecked with
 * the table index.
 */
package com.norsatia.database;

import java.lang.reflect.Field;
import java.util.ArrayList;

import com.badlogic.gdx.Gdx;
import com.selrelio.pak.PAK_ASSETS;

/**
 * Reads a data table: data/&lt;DATA_NAME[index]&gt;.csv, whose first line names the entity's public
 * fields and each further line is one row, comma separated (ints, floats, booleans, Strings).
 */
public class LoadDataBase {

	public static <T> ArrayList<T> getData(Class<T> type, int index) {
		// Splits on both LF and CRLF line ends.
		String[] lines = Gdx.files.internal("data/" + PAK_ASSETS.DATA_NAME[index] + ".csv").readString("UTF-8")
				.split("\r?\n");
		String[] names = lines[0].trim().split(",");
		ArrayList<T> rows = new ArrayList<T>();
		try {
			Field[] fields = new Field[names.length];
			for (int i = 0; i < names.length; i++) {
				// getField finds only public fields, inherited ones included; a header name with
				// no such field throws here.
				fields[i] = type.getField(names[i]);
			}
			for (int r = 1; r < lines.length; r++) {
				if (lines[r].trim().length() == 0) {
					continue;
				}
				// The limit -1 keeps trailing empty cells, so "3,," gives three cells rather than
				// one.
				String[] cells = lines[r].trim().split(",", -1);
				// Needs an accessible no-argument constructor on the entity class.
				T row = type.newInstance();
				for (int i = 0; i < fields.length; i++) {
					Class<?> t = fields[i].getType();
					String v = cells[i];
					if (t == int.class) {
						fields[i].setInt(row, Integer.parseInt(v));
					} else if (t == float.class) {
						fields[i].setFloat(row, Float.parseFloat(v));
					} else if (t == boolean.class) {
						fields[i].setBoolean(row, Boolean.parseBoolean(v));
					} else {
						// Any other field type gets the raw cell text, so such a column must be a
						// String field.
						fields[i].set(row, v);
					}
				}
				rows.add(row);
			}
		} catch (Exception e) {
			throw new RuntimeException("table " + index + ": " + e, e);
		}
		return rows;
	}
}
