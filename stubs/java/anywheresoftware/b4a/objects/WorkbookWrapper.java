/* Stand-in for the B4A library's WorkbookWrapper and its writable classes: Excel .xls files read and written with
   jxl (written for this project from the app's calls). */
package anywheresoftware.b4a.objects;

import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;
import jxl.Sheet;
import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCell;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * Wraps jxl workbooks. Initialize reads a workbook from the stream that File.OpenInput gives and
 * closes that stream. WritableWorkbookWrapper creates the file at once and needs Write before
 * Close for the cells to reach it. Cell formats are built from the public constants, and
 * SetRowHeight turns points into the twentieths of a point that jxl takes (12.5 pt gives 250).
 */
public class WorkbookWrapper extends AbsObjectWrapper<Workbook> {
    public void Initialize(String dir, String file) throws Exception {
        try (InputStream in = File.OpenInput(dir, file).getObject()) {
            setObject(Workbook.getWorkbook(in));
        }
    }

    public SheetWrapper GetSheet(int index) {
        return ConvertToWrapper(new SheetWrapper(), getObject().getSheet(index));
    }

    public static class SheetWrapper extends AbsObjectWrapper<Sheet> {
        public int getRowsCount() {
            return getObject().getRows();
        }

        public String GetCellValue(int col, int row) {
            return getObject().getCell(col, row).getContents();
        }
    }

    public static class WritableWorkbookWrapper extends AbsObjectWrapper<WritableWorkbook> {
        public void Initialize(String dir, String file) throws Exception {
            setObject(Workbook.createWorkbook(new java.io.File(dir, file)));
        }

        public WritableSheetWrapper AddSheet(String name, int index) {
            return ConvertToWrapper(new WritableSheetWrapper(), getObject().createSheet(name, index));
        }

        public void Write() throws Exception {
            getObject().write();
        }

        public void Close() throws Exception {
            getObject().close();
        }
    }

    public static class WritableSheetWrapper extends AbsObjectWrapper<WritableSheet> {
        public void AddCell(WritableCell cell) throws Exception {
            getObject().addCell(cell);
        }

        /** Width in characters. */
        public void SetColumnWidth(int col, int width) {
            getObject().setColumnView(col, width);
        }

        /** Height in points. */
        public void SetRowHeight(int row, float height) throws Exception {
            getObject().setRowView(row, Math.round(height * 20));
        }
    }

    public static class WritableCellWrapper extends AbsObjectWrapper<WritableCell> {
        public void InitializeText(int col, int row, String text) {
            setObject(new Label(col, row, text));
        }

        public void InitializeNumber(int col, int row, double value) {
            setObject(new jxl.write.Number(col, row, value));
        }

        public void SetCellFormat(WritableCellFormatWrapper format) {
            getObject().setCellFormat(format.getObject());
        }
    }

    public static class WritableCellFormatWrapper extends AbsObjectWrapper<WritableCellFormat> {
        public static final WritableFont.FontName FONT_ARIAL = WritableFont.ARIAL;
        public static final Colour COLOR_BLACK = Colour.BLACK, COLOR_BLUE = Colour.BLUE,
                COLOR_GREY_25_PERCENT = Colour.GREY_25_PERCENT;
        public static final Alignment HALIGN_CENTRE = Alignment.CENTRE;
        public static final VerticalAlignment VALIGN_CENTRE = VerticalAlignment.CENTRE;
        public static final Border BORDER_ALL = Border.ALL, BORDER_BOTTOM = Border.BOTTOM;
        public static final BorderLineStyle BORDER_STYLE_MEDIUM = BorderLineStyle.MEDIUM,
                BORDER_STYLE_THICK = BorderLineStyle.THICK;

        public void Initialize() {
            setObject(new WritableCellFormat());
        }

        public void Initialize2(WritableFont.FontName font, int size, boolean bold, boolean italic, boolean underline,
                Colour color) throws Exception {
            setObject(new WritableCellFormat(new WritableFont(font, size, bold ? WritableFont.BOLD : WritableFont.NO_BOLD,
                    italic, underline ? UnderlineStyle.SINGLE : UnderlineStyle.NO_UNDERLINE, color)));
        }

        public void setHorizontalAlignment(Alignment a) throws Exception {
            getObject().setAlignment(a);
        }

        public void setVertivalAlignment(VerticalAlignment a) throws Exception {
            getObject().setVerticalAlignment(a);
        }

        public void SetBorder(Border border, BorderLineStyle style, Colour color) throws Exception {
            getObject().setBorder(border, style, color);
        }

        public void setBackgroundColor(Colour color) throws Exception {
            getObject().setBackground(color);
        }
    }
}
