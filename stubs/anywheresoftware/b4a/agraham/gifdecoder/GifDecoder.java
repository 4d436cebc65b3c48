/*
 * Stand-in for the GifDecoder library, written from the GIF89a format: decodes every frame of a GIF
 * (LZW, local and global colour tables, transparency, interlacing, disposal) into full-size bitmaps,
 * with each frame's delay in milliseconds.
 */
package anywheresoftware.b4a.agraham.gifdecoder;

import android.graphics.Bitmap;

import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Load reads the whole file into memory, and decode walks its blocks in order. A graphic-control
 * extension sets the disposal, transparent index and delay for the next image only, turning
 * hundredths of a second into milliseconds. Each image is LZW-decoded and drawn over one shared
 * canvas the size of the logical screen, and a bitmap of that canvas is added as a frame. After
 * that, disposal 2 clears the image's rectangle to transparent and disposal 3 puts back the canvas
 * as it was before the image. Frames from an earlier Load stay until DisposeFrames empties both
 * lists. SaveFrame writes into the app's files folder when given the assets folder, and a
 * malformed stream throws IOException.
 */
public class GifDecoder {
    private final ArrayList<Bitmap> frames = new ArrayList<Bitmap>();
    private final ArrayList<Integer> delays = new ArrayList<Integer>();
    private byte[] data;
    private int pos;

    public int getFrameCount() {
        return frames.size();
    }

    public Bitmap Frame(int index) {
        return frames.get(index);
    }

    /** The frame's delay in milliseconds. */
    public int Delay(int index) {
        return delays.get(index);
    }

    public void DisposeFrames() {
        frames.clear();
        delays.clear();
    }

    /** Saves a frame as PNG ("P") or JPEG ("J"). */
    public void SaveFrame(int index, String dir, String fileName, String format, int quality) throws IOException {
        FileOutputStream out = new FileOutputStream(new java.io.File(File.getDirAssets().equals(dir)
                ? anywheresoftware.b4a.BA.applicationContext.getFilesDir().getAbsolutePath() : dir, fileName));
        try {
            frames.get(index).compress("J".equals(format) ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, quality, out);
        } finally {
            out.close();
        }
    }

    public void Load(String dir, String fileName) throws IOException {
        InputStream in = File.open(dir, fileName);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; )
                bytes.write(buf, 0, n);
        } finally {
            in.close();
        }
        data = bytes.toByteArray();
        pos = 0;
        decode();
    }

    private int u8() throws IOException {
        if (pos >= data.length)
            throw new IOException("truncated GIF");
        return data[pos++] & 0xFF;
    }

    private int u16() throws IOException {
        return u8() | (u8() << 8);
    }

    private int[] colorTable(int size) throws IOException {
        int[] table = new int[size];
        for (int i = 0; i < size; i++)
            table[i] = 0xFF000000 | (u8() << 16) | (u8() << 8) | u8();
        return table;
    }

    private byte[] subBlocks() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int n; (n = u8()) > 0; pos += n) {
            if (pos + n > data.length)
                throw new IOException("truncated GIF");
            out.write(data, pos, n);
        }
        return out.toByteArray();
    }

    private void decode() throws IOException {
        String header = new String(data, 0, Math.min(6, data.length), "US-ASCII");
        if (!header.startsWith("GIF"))
            throw new IOException("not a GIF file");
        pos = 6;
        int width = u16(), height = u16(), packed = u8();
        u8();
        u8();
        int[] global = (packed & 0x80) != 0 ? colorTable(2 << (packed & 7)) : null;
        int[] canvas = new int[width * height];
        int delay = 0, transparent = -1, disposal = 0;
        for (int block; (block = u8()) != 0x3B; ) {
            if (block == 0x21) {
                int label = u8();
                byte[] ext = subBlocks();
                if (label == 0xF9 && ext.length >= 4) {
                    disposal = (ext[0] >> 2) & 7;
                    transparent = (ext[0] & 1) != 0 ? ext[3] & 0xFF : -1;
                    delay = ((ext[1] & 0xFF) | ((ext[2] & 0xFF) << 8)) * 10;
                }
            } else if (block == 0x2C) {
                int left = u16(), top = u16(), w = u16(), h = u16(), p = u8();
                int[] table = (p & 0x80) != 0 ? colorTable(2 << (p & 7)) : global;
                if (table == null)
                    throw new IOException("GIF frame without colour table");
                int minCodeSize = u8();
                int[] pixels = lzw(subBlocks(), minCodeSize, w * h);
                int[] before = disposal == 3 ? canvas.clone() : null;
                for (int y = 0; y < h; y++) {
                    int row = (p & 0x40) != 0 ? interlacedRow(y, h) : y;
                    for (int x = 0; x < w; x++) {
                        int index = pixels[y * w + x];
                        int cx = left + x, cy = top + row;
                        if (index != transparent && index < table.length && cx < width && cy < height)
                            canvas[cy * width + cx] = table[index];
                    }
                }
                frames.add(Bitmap.createBitmap(canvas, width, height, Bitmap.Config.ARGB_8888));
                delays.add(delay);
                if (disposal == 2) {
                    for (int y = top; y < Math.min(height, top + h); y++)
                        Arrays.fill(canvas, y * width + left, y * width + Math.min(width, left + w), 0);
                } else if (disposal == 3) {
                    canvas = before;
                }
                delay = 0;
                transparent = -1;
                disposal = 0;
            } else {
                throw new IOException("bad GIF block " + block);
            }
        }
    }

    /** The image row that the y-th stored row of an interlaced image is. */
    private static int interlacedRow(int y, int h) {
        int[] start = {0, 4, 2, 1}, step = {8, 8, 4, 2};
        for (int pass = 0; pass < 4; pass++) {
            int rows = (h - start[pass] + step[pass] - 1) / step[pass];
            if (y < rows)
                return start[pass] + y * step[pass];
            y -= rows;
        }
        return y;
    }

    /** Decodes GIF LZW data into count colour indices. */
    private static int[] lzw(byte[] in, int minCodeSize, int count) {
        int clear = 1 << minCodeSize, end = clear + 1;
        int[] prefix = new int[4096];
        byte[] suffix = new byte[4096];
        byte[] stack = new byte[4097];
        for (int i = 0; i < clear; i++)
            suffix[i] = (byte) i;
        int[] out = new int[count];
        int n = 0, codeSize = minCodeSize + 1, next = clear + 2, old = -1, first = 0;
        int bits = 0, bitCount = 0, bytePos = 0;
        while (n < count) {
            while (bitCount < codeSize && bytePos < in.length) {
                bits |= (in[bytePos++] & 0xFF) << bitCount;
                bitCount += 8;
            }
            if (bitCount < codeSize)
                break;
            int code = bits & ((1 << codeSize) - 1);
            bits >>>= codeSize;
            bitCount -= codeSize;
            if (code == clear) {
                codeSize = minCodeSize + 1;
                next = clear + 2;
                old = -1;
                continue;
            }
            if (code == end)
                break;
            if (old == -1) {
                out[n++] = suffix[code] & 0xFF;
                old = first = code;
                continue;
            }
            int in0 = code, top = 0;
            if (code >= next) {
                stack[top++] = (byte) first;
                code = old;
            }
            while (code >= clear) {
                stack[top++] = suffix[code];
                code = prefix[code];
            }
            first = suffix[code] & 0xFF;
            stack[top++] = (byte) first;
            while (top > 0 && n < count)
                out[n++] = stack[--top] & 0xFF;
            if (next < 4096) {
                prefix[next] = old;
                suffix[next] = (byte) first;
                next++;
                if (next == (1 << codeSize) && codeSize < 12)
                    codeSize++;
            }
            old = in0;
        }
        return out;
    }
}
