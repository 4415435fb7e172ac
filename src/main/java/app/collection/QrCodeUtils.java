/*
 * Builds QR code bitmaps with ZXing and can overlay a centred logo. createQrCodeDefault and
 * createQrCode feed createQrCodeWithLogo, which encodes the content, crops the matrix and adds an
 * 8-cell margin with addQuietZone, paints one black or white pixel per cell, then passes the
 * result to addLogo when a logo is given.
 */
package app.collection;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {

    /**
     * Returns null when the QR bitmap is missing or has a zero side, and the QR bitmap unchanged
     * when the logo is missing or has a zero side.
     */
    public static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        if (qrBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrBitmap;
        }

        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoBitmapWidth = logoBitmap.getWidth();
        int logoBitmapHeight = logoBitmap.getHeight();

        if (qrBitmapWidth == 0 || qrBitmapHeight == 0) {
            AppLog.logError("addLogo width or height ==0 ");
            return null;
        }

        if (logoBitmapWidth == 0 || logoBitmapHeight == 0) {
            return qrBitmap;
        }
        // The logo is scaled to a quarter of the QR width: a 200-pixel-wide code and a 100-pixel
        // logo give 200 / 4 / 100 = 0.5, so the logo is drawn 50 pixels wide.
        float scaleFactor = 1f * qrBitmapWidth / 4 /logoBitmapWidth; //缩放倍数
        Bitmap bitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling about the centre and then drawing the logo where it would be centred
            // unscaled keeps the scaled logo centred as well.
            canvas.scale(scaleFactor, scaleFactor, qrBitmapWidth / 2f, qrBitmapHeight / 2f);
            canvas.drawBitmap(logoBitmap, (qrBitmapWidth - logoBitmapWidth) / 2f, (qrBitmapHeight - logoBitmapHeight) / 2f, null);
        } catch (Exception e) {
            e.getStackTrace();
            // Any drawing failure falls back to the plain QR bitmap.
            return qrBitmap;
        }

        return bitmap;
    }

    public static Bitmap createQrCodeDefault(String content) {
        return createQrCode(content, 300, 300);
    }

    public static Bitmap createQrCode(String content, int width, int height) {
        return createQrCodeWithLogo(content, width, height, null);
    }

    /**
     * Null when WriterException is thrown. The bitmap has one pixel per matrix cell, so its size follows the
     * trimmed matrix rather than width and height.
     */
    public static Bitmap createQrCodeWithLogo(String content, int width, int height, @Nullable Bitmap logoBitmap) {
        Bitmap bitmap = null;
        Map hintMap = new HashMap();
        hintMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H gives the most redundancy, leaving room for a logo over the centre; the margin
        // of 1 is discarded later when addQuietZone crops the matrix.
        hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hintMap.put(EncodeHintType.MARGIN, 1);

        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            // Width and height are only size hints to ZXing, since the matrix is cropped right
            // after.
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hintMap);
            bitMatrix = addQuietZone(bitMatrix, 8);
            int bitWidth = bitMatrix.getWidth();
            int bitHeight = bitMatrix.getHeight();
            int[] data = new int[bitWidth * bitHeight];
            for (int y = 0; y < bitHeight; y++) {
                int offset = y * bitWidth;
                for (int x = 0; x < bitWidth; x++) {
                    // Dark cells become opaque black, light cells opaque white.
                    data[offset + x] = bitMatrix.get(x, y) ? 0xff000000 : 0xffFFFFFF;
                }
            }

            bitmap = Bitmap.createBitmap(bitWidth, bitHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(data, 0, bitWidth, 0, 0, bitWidth, bitHeight);
            if (logoBitmap != null) {
                bitmap = addLogo(bitmap, logoBitmap);
            }
        } catch (WriterException e) {
            AppLog.logErrorTagged("WriterException", e.getMessage());
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Crops to the rectangle of set cells and pads it with quietZone unset cells. From
     * getEnclosingRectangle's left, top, width and height, the output is width + 1 + 2 × quietZone
     * wide, e.g. 25 + 1 + 16 = 42 for quietZone 8, and the loops copy the first width + 1 columns
     * and rows from left and top. The matrix needs at least one set cell, as getEnclosingRectangle
     * returns null otherwise.
     */
    public static BitMatrix addQuietZone(BitMatrix matrix, int quietZone) {
        int[] rec = matrix.getEnclosingRectangle();
        int left = rec[0];
        int top = rec[1];
        int width = rec[2] + 1 + 2 * quietZone;
        int height = rec[3] + 1 + 2 * quietZone;
        BitMatrix outputMatrix = new BitMatrix(width, height);
        outputMatrix.clear();
        for (int i = 0; i < width - 2 * quietZone; i++) {
            for (int j = 0; j < height - 2 * quietZone; j++) {
                if (matrix.get(left + i, top + j)) {
                    outputMatrix.set(i + quietZone, j + quietZone);
                }
            }
        }
        return outputMatrix;
    }
}
