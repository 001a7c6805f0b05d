/*
 * Reads and writes a binary save record kept in local storage under the name sg_game_sc_ followed
 * by a slot index, so slot 1 is the file sg_game_sc_1. readRecord sets dis and calls the read
 * hook, and writeRecord sets dos and calls the save hook. Subclasses override those two empty
 * hooks and use the typed helpers, which work only while the matching stream is set. A read must
 * take fields in the same order and types that the save wrote them, because nothing in the file
 * marks where one field ends.
 */
package com.selrelio.GameRecord;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

public class GameRecord {
    protected DataInputStream dis;
    protected DataOutputStream dos;
    private static final String RECORD_NAME = "sg_game_sc_";

    protected void read() throws IOException {
    }


    protected boolean readBoolean() throws IOException {
        return this.dis.readBoolean();
    }


    protected int readInt() throws IOException {
        return this.dis.readInt();
    }


    /**
     * Fills the given array in place, reading exactly array.length four-byte ints, and returns the
     * same array so the caller can assign it back. The array's current size decides how much of
     * the file is consumed, and an empty array reads nothing.
     */
    protected int[] readIntArray(int[] array) throws IOException {
        for (int i = 0; i < array.length; i++)
            array[i] = this.dis.readInt();

        return array;
    }

    /**
     * 读二维数组
     *
     * @param array
     * @throws IOException
     */
    protected int[][] readIntArray2(int[][] array) throws IOException {
        // Rows may differ in length and are filled row by row, so rows of 3 and 2 consume 5 ints,
        // which is 20 bytes.
        for (int i = 0; i < array.length; i++)
            for (int j = 0; j < array[i].length; j++)
                array[i][j] = this.dis.readInt();

        return array;
    }


    protected void readRecord(int index) {
        String fileName = RECORD_NAME + index;
        FileHandle handle = Gdx.files.local(fileName);
        // When this slot has no file, nothing is read, and every value the subclass loads keeps
        // what it already held.
        if (handle.exists()) {
            this.dis = new DataInputStream(handle.read());
            try {
                read();
            } catch (IOException e) {
                System.out.println("read record: " + index + " error !");
                e.printStackTrace();
            } finally {
                StreamUtils.closeQuietly(this.dis);
            }
        } else {
            File externalFile = new File(Gdx.files.getLocalStoragePath(), fileName);
            FileHandle exf = new FileHandle(externalFile);
        }
    }


    protected String readUTF() throws IOException {
        return this.dis.readUTF();
    }


    protected void save() throws IOException {
    }


    /**
     * The Boolean is unboxed here, so a null value throws NullPointerException.
     */
    protected void writeBoolean(Boolean value) throws IOException {
        this.dos.writeBoolean(value.booleanValue());
    }


    protected void writeInt(int i) throws IOException {
        this.dos.writeInt(i);
    }


    protected void writeIntArray(int[] array) throws IOException {
        for (int i = 0; i < array.length; i++)
            this.dos.writeInt(array[i]);

    }

    /**
     * 存二维数组
     *
     * @param array
     * @throws IOException
     */
    protected void writeIntArray2(int[][] array) throws IOException {
        for (int i = 0; i < array.length; i++)
            for (int j = 0; j < array[i].length; j++)
                this.dos.writeInt(array[i][j]);

    }


    public void writeRecord(int index) {
        String name = RECORD_NAME + index;
        FileHandle fileHandle = Gdx.files.local(name);
        // The save is written whole beside the record and only then takes its place, so a save
        // that fails leaves the old record as it was.
        FileHandle temp = Gdx.files.local(name + ".tmp");
        // Passing false truncates any earlier temp file instead of appending to it.
        this.dos = new DataOutputStream(temp.write(false));
        try {
            save();
            // Closing flushes the buffered bytes before the rename, so the file that takes the
            // record's place is complete.
            this.dos.close();
            if (!temp.file().renameTo(fileHandle.file())) {
                throw new IOException("cannot replace " + name);
            }
        } catch (IOException e) {
            System.out.println("write record: " + index + " error !");
            e.printStackTrace();
        } finally {
            StreamUtils.closeQuietly(this.dos);
        }
    }


    /**
     * writeUTF stores a two-byte length and then modified UTF-8, so a string whose encoding passes
     * 65535 bytes throws UTFDataFormatException.
     */
    protected void writeUTF(String string) throws IOException {
        this.dos.writeUTF(string);
    }
}
