package blur;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap with two passes of a box blur (rows, then columns) of the given radius in pixels.
 */
public class BlurUtils {

    private static final BlurUtils INSTANCE = new BlurUtils();

    public static BlurUtils getInstance() {
        return INSTANCE;
    }

    public Bitmap blur(Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        if (radius > 0) {
            int[] tmp = new int[w * h];
            boxBlur(pixels, tmp, w, h, radius, 1, w);
            boxBlur(tmp, pixels, h, w, radius, w, 1);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Averages each pixel with its neighbours within radius along one direction: len pixels per
     * line, lines lines; step moves along a line, lineStep to the next line. Edges are clamped.
     */
    static void boxBlur(int[] in, int[] out, int len, int lines, int radius, int step, int lineStep) {
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[base + clamp(i, len) * step];
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                out[base + i * step] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                int add = in[base + clamp(i + radius + 1, len) * step];
                int drop = in[base + clamp(i - radius, len) * step];
                a += (add >>> 24) - (drop >>> 24);
                r += ((add >> 16) & 0xff) - ((drop >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((drop >> 8) & 0xff);
                b += (add & 0xff) - (drop & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : Math.min(i, len - 1);
    }
}
