/* Stand-in for the B4A library's PdfDocumentWrapper (PDF export of the ephemerides). Not done yet: every member
   throws (written for this project from the app's calls). */
package anywheresoftware.b4a.objects;

import java.io.OutputStream;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class PdfDocumentWrapper {
    private static UnsupportedOperationException todo() {
        return new UnsupportedOperationException("PDF export (issue 4)");
    }

    public void Initialize() {
        throw todo();
    }

    public void StartPage(int width, int height) {
        throw todo();
    }

    public CanvasWrapper getCanvas() {
        throw todo();
    }

    public void FinishPage() {
        throw todo();
    }

    public void WriteToStream(OutputStream out) {
        throw todo();
    }

    public void Close() {
        throw todo();
    }
}
