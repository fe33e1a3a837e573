/* Stand-in for the B4A library's InputDialog and FileDialog: modal dialogs asking for a text or for a file of a
   folder; Show returns, with the DialogResponse of the button, only once the dialog is closed (written for this
   project from the app's calls). */
package anywheresoftware.b4a.agraham.dialogs2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

import java.util.Arrays;
import java.util.function.Consumer;

public class InputDialog {
    private String input = "";
    private int inputType = android.text.InputType.TYPE_CLASS_TEXT;
    private int response = DialogResponse.CANCEL;

    /** Buttons with empty text are left out; closing without a button gives CANCEL. */
    static int showModal(AlertDialog.Builder b, String positive, String cancel, String negative, Bitmap icon,
            Consumer<AlertDialog> prepare) {
        int[] result = {DialogResponse.CANCEL};
        boolean[] closed = {false};
        DialogInterface.OnClickListener l = (d, which) -> result[0] = which;
        if (!positive.isEmpty())
            b.setPositiveButton(positive, l);
        if (!cancel.isEmpty())
            b.setNeutralButton(cancel, l);
        if (!negative.isEmpty())
            b.setNegativeButton(negative, l);
        if (icon != null)
            b.setIcon(new BitmapDrawable(b.getContext().getResources(), icon));
        AlertDialog d = b.create();
        prepare.accept(d);
        d.setOnDismissListener(x -> closed[0] = true);
        anywheresoftware.b4a.Msgbox.current = d;
        d.show();
        Common.modalLoop(() -> closed[0]);
        if (anywheresoftware.b4a.Msgbox.current == d)
            anywheresoftware.b4a.Msgbox.current = null;
        return result[0];
    }

    static Context context(BA ba) {
        return ba.findActivity() != null ? ba.findActivity() : ba.context;
    }

    public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
        Context c = context(ba);
        EditText edit = new EditText(c);
        edit.setInputType(inputType);
        edit.setText(input);
        AlertDialog.Builder b = new AlertDialog.Builder(c).setTitle(title).setMessage(message).setView(edit);
        response = showModal(b, positive, cancel, negative, icon, d -> {
        });
        input = edit.getText().toString();
        return response;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String text) {
        input = text;
    }

    public void setInputType(int type) {
        inputType = type;
    }

    public int getResponse() {
        return response;
    }

    /** Lists the files of FilePath; a tap on one chooses it. */
    public static class FileDialog {
        private String filePath = "", chosenName = "";
        private boolean fastScroll;

        public void setFilePath(String path) {
            filePath = path;
        }

        public void setFastScroll(boolean value) {
            fastScroll = value;
        }

        public String getChosenName() {
            return chosenName;
        }

        public int Show(CharSequence title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            // Folders are listed as plain names, and tapping one just chooses its name; nothing
            // moves into that folder. The library's FileDialog, by contrast, lets the user browse
            // into folders.
            String[] items = new java.io.File(filePath).list();
            Arrays.sort(items);
            chosenName = "";
            AlertDialog.Builder b = new AlertDialog.Builder(context(ba)).setTitle(title)
                    .setSingleChoiceItems(items, -1, (d, which) -> chosenName = items[which]);
            return showModal(b, positive, cancel, negative, icon, d -> d.getListView().setFastScrollEnabled(fastScroll));
        }
    }
}
