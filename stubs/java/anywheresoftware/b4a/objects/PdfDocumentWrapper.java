/* Stand-in for the B4A library's PdfDocumentWrapper: each page is drawn on a bitmap canvas in page points (at twice
   the resolution) and the document is written with PDFBox, one image per page (written for this project from the
   app's calls). */
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;

public class PdfDocumentWrapper {
    private static final int K = 2;
    private final List<Bitmap> pages = new ArrayList<>();
    private CanvasWrapper canvas;

    public void Initialize() {
        pages.clear();
    }

    /** A white page of width x height points. */
    public void StartPage(int width, int height) {
        Bitmap b = Bitmap.createBitmap(width * K, height * K, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFFFFFFFF);
        canvas = new CanvasWrapper();
        canvas.Initialize2(b);
        canvas.canvas().scale(K, K);
    }

    public CanvasWrapper getCanvas() {
        return canvas;
    }

    public void FinishPage() {
        pages.add(canvas.getBitmap().getObject());
        canvas = null;
    }

    public void WriteToStream(OutputStream out) throws IOException {
        try (PDDocument doc = new PDDocument()) {
            for (Bitmap b : pages) {
                int w = b.getWidth(), h = b.getHeight();
                int[] px = new int[w * h];
                b.getPixels(px, 0, w, 0, 0, w, h);
                BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
                img.setRGB(0, 0, w, h, px, 0, w);
                PDPage page = new PDPage(new PDRectangle(w / K, h / K));
                doc.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.drawImage(LosslessFactory.createFromImage(doc, img), 0, 0, w / K, h / K);
                }
            }
            doc.save(out);
        }
    }

    public void Close() {
        pages.clear();
    }
}
