package com.velrivex.collection.widget.view.edit;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Card and id number input shown in groups of four: "6222 0212 3456" while the value read with
 * getTextWithoutSpace() is "622202123456".
 */
public class AutoSpaceEditText extends AppCompatEditText {

    private static final int GROUP = 4;

    public AutoSpaceEditText(Context context) {
        this(context, null);
    }

    public AutoSpaceEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AutoSpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String raw = s.toString();
                String spaced = withSpaces(raw.replace(" ", ""));
                if (spaced.equals(raw)) return;
                // keep the cursor behind the same character
                int cursor = getSelectionStart();
                int charsBefore = cursor < 0 ? 0 : raw.substring(0, Math.min(cursor, raw.length())).replace(" ", "").length();
                // past the field's filters: a number input type's key listener would strip the spaces again
                InputFilter[] filters = s.getFilters();
                s.setFilters(new InputFilter[0]);
                s.replace(0, s.length(), spaced);
                s.setFilters(filters);
                int pos = charsBefore + (charsBefore > 0 ? (charsBefore - 1) / GROUP : 0);
                setSelection(Math.min(pos, spaced.length()));
            }
        });
    }

    /** "12345" gives "1234 5". */
    static String withSpaces(String digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % GROUP == 0) sb.append(' ');
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    public String getTextWithoutSpace() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
