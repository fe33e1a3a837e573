/* Stand-in for the B4A runtime's EditTextWrapper: an EditText with the events <event>_textchanged(old, new),
   _focuschanged(hasFocus) and _enterpressed (written for this project from the app's calls). */
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import anywheresoftware.b4a.BA;

/**
 * Each listener is hooked only when has() reports its event. textchanged raises the text saved
 * before each change together with the new text. enterpressed returns false, so the EditText still
 * handles the action itself.
 */
public class EditTextWrapper extends TextViewWrapper<EditText> {
    public static final int INPUT_TYPE_NONE = InputType.TYPE_NULL, INPUT_TYPE_TEXT = InputType.TYPE_CLASS_TEXT,
            INPUT_TYPE_NUMBERS = InputType.TYPE_CLASS_NUMBER, INPUT_TYPE_PHONE = InputType.TYPE_CLASS_PHONE,
            INPUT_TYPE_DECIMAL_NUMBERS = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                    | InputType.TYPE_NUMBER_FLAG_SIGNED;

    @Override
    protected EditText createView(BA ba) {
        return new EditText(ba.context);
    }

    @Override
    protected void hookEvents(EditText v) {
        super.hookEvents(v);
        if (has("textchanged"))
            v.addTextChangedListener(new TextWatcher() {
                private String old = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    raise(v, "textchanged", old, s.toString());
                }
            });
        if (has("focuschanged"))
            v.setOnFocusChangeListener((x, hasFocus) -> raise(x, "focuschanged", hasFocus));
        if (has("enterpressed"))
            v.setOnEditorActionListener((x, action, e) -> {
                raise(x, "enterpressed");
                return false;
            });
    }

    public int getInputType() {
        return getObject().getInputType();
    }

    public void setInputType(int type) {
        getObject().setInputType(type);
    }
}
