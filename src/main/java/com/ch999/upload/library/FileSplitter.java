package com.ch999.upload.library;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;

/**
 * Splits a file into fixed-size chunks for the chunked video upload and counts the chunks already
 * on the server. Chunks are read on demand; the last one holds the remainder.
 */
public class FileSplitter {
    /**
     * Chunk size used when the constructor gets 0 or less: 2 MB.
     */
    public static final long DEFAULT_CHUNK_SIZE = 2L * 1024 * 1024;

    private final File file;
    private final long chunkSize;
    private final int chunks;
    private int chunksUploaded = 0;

    /**
     * @param path      the file to split
     * @param chunkSize bytes per chunk; 0 or less takes DEFAULT_CHUNK_SIZE
     * @throws IOException when the file is missing, unreadable or empty
     */
    public FileSplitter(String path, long chunkSize) throws IOException {
        this.file = new File(path);
        if (!file.isFile() || !file.canRead()) {
            throw new IOException("文件不存在或无法读取: " + path);
        }
        long length = file.length();
        if (length <= 0) {
            throw new IOException("文件为空: " + path);
        }
        this.chunkSize = chunkSize > 0 ? chunkSize : DEFAULT_CHUNK_SIZE;
        // This is ceiling division. A 5 MB file in 2 MB chunks gives (5 + 2 - 1) / 2 = 3 chunks,
        // the last holding 1 MB. The empty-file check above keeps this at 1 or more.
        this.chunks = (int) ((length + this.chunkSize - 1) / this.chunkSize);
    }

    /**
     * Number of chunks of the file (at least 1).
     */
    public int getChunks() {
        return chunks;
    }

    /**
     * Number of chunks counted as uploaded, which is also the index of the next chunk to send.
     */
    public int getChunksUploaded() {
        return chunksUploaded;
    }

    /**
     * Counts one more chunk as uploaded.
     *
     * @return true when every chunk is now uploaded
     */
    public boolean addChunkUploaded() {
        // The count never passes chunks, so extra calls keep returning true without overcounting.
        if (chunksUploaded < chunks) {
            chunksUploaded++;
        }
        return chunksUploaded >= chunks;
    }

    /**
     * Reads chunk number {@code chunk} (0-based). An index out of range, or a read error, gives
     * a Detail of length 0.
     */
    public Detail getContent(int chunk) {
        if (chunk < 0 || chunk >= chunks) {
            return new Detail(new byte[0], 0);
        }
        // Multiplying by the long chunkSize widens chunk to long. Offsets beyond 2 GB therefore do
        // not overflow int.
        long start = chunk * chunkSize;
        // Every chunk but the last is chunkSize bytes. The last takes the rest, e.g. index 2 of a
        // 5 MB file at 2 MB is 1 MB.
        int size = (int) Math.min(chunkSize, file.length() - start);
        byte[] data = new byte[size];
        int read = 0;
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            raf.seek(start);
            // read() may return fewer bytes than asked, so this loops. At end of file it stops,
            // and the Detail reports only the bytes actually read.
            while (read < size) {
                int n = raf.read(data, read, size - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return new Detail(new byte[0], 0);
        }
        return new Detail(data, read);
    }

    /**
     * MD5 of the whole file as 32 lowercase hex digits, or "" when it cannot be read.
     */
    public static String getFileMD5(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // "& 0xff" stops negative bytes from sign-extending, so each byte becomes exactly
                // two hex digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * One chunk: the bytes in data[0, length).
     */
    public static class Detail {
        public final byte[] data;
        public final int length;

        public Detail(byte[] data, int length) {
            this.data = data;
            this.length = length;
        }
    }
}
