// Stand-in for QRGen's android QRCode (net.glxn.qrgen:android, not served): encodes with zxing core.
package net.glxn.qrgen.android;

import android.graphics.Bitmap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class QRCode {
    private final String text;
    private int width = 125, height = 125;
    private int onColor = 0xFF000000, offColor = 0xFFFFFFFF;

    private QRCode(String text) { this.text = text; }

    public static QRCode from(String text) { return new QRCode(text); }

    public QRCode withSize(int width, int height) { this.width = width; this.height = height; return this; }

    public QRCode withColor(int onColor, int offColor) { this.onColor = onColor; this.offColor = offColor; return this; }

    public Bitmap bitmap() {
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        } catch (WriterException e) {
            // A WriterException reaches callers here as a plain RuntimeException, whereas QRGen
            // wraps it in its own QRGenerationException, a RuntimeException subclass.
            throw new RuntimeException("Failed to create QR image from text", e);
        }
        int w = m.getWidth(), h = m.getHeight();
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) px[y * w + x] = m.get(x, y) ? onColor : offColor;
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.setPixels(px, 0, w, 0, 0, w, h);
        return b;
    }
}
