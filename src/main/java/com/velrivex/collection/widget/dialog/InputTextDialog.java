/*
 * A bottom-anchored text input sheet that opens with the soft keyboard up and prefilled text, and
 * hands the typed text to a TextSendListener. It can be closed in three ways: the send button, the
 * editor's done or enter action, and a layout listener that watches the keyboard height. Every
 * close goes through the overridden dismiss, which resets the stored keyboard height and passes
 * the current field text to onTextCancel. The inner listeners reach the dialog's fields through
 * the static getters. The constructor assigns context before building the views, because
 * setUpViews reads it for the input method service.
 */
package com.velrivex.collection.widget.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.velrivex.collection.R;
import com.velrivex.collection.app.BaseApplication;

public class InputTextDialog extends AppCompatDialog {
    public EditText editText;
    public Context context;
    public TextSendListener textSendListener;
    public InputMethodManager inputMethodManager;

    /**
     * The last measured keyboard height in pixels: 0 when the keyboard is hidden, positive while
     * it covers part of the window.
     */
    public int heightDifference = 0;
    /**
     * The limit is checked by both the send button and the editor action. The field itself still
     * accepts longer text.
     */
    public int maxLength = 100;

    public InputTextDialog(@NonNull Context context, int themeResId, String s) {
        super(context, themeResId);
        this.context = context;
        setUpViews(s);
        setUpWindow();
    }

    public static EditText getEditText(InputTextDialog dialog) {
        return dialog.editText;
    }

    public static int getMaxLength(InputTextDialog dialog) {
        return dialog.maxLength;
    }

    public static Context getHostContext(InputTextDialog dialog) {
        return dialog.context;
    }

    public static TextSendListener getTextSendListener(InputTextDialog dialog) {
        return dialog.textSendListener;
    }

    public static InputMethodManager getInputMethodManager(InputTextDialog dialog) {
        return dialog.inputMethodManager;
    }

    public static int getHeightDifference(InputTextDialog dialog) {
        return dialog.heightDifference;
    }

    public static int setHeightDifference(InputTextDialog dialog, int heightDifference) {
        dialog.heightDifference = heightDifference;
        return heightDifference;
    }


    /**
     * content must be non-null, since its length is used to place the cursor at the end of the
     * prefilled text.
     */
    public final void setUpViews(String content) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(R.layout.dialog_input_text);
        editText = findViewById(R.id.input_text);
        LinearLayout parentView = findViewById(R.id.root);
        editText.requestFocus();
        editText.setText(content);
        editText.setSelection(content.length());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        ImageView iv_send_text = findViewById(R.id.send_text);
        iv_send_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trims before checking, so leading and trailing spaces count neither toward the
                // limit nor as input.
                String content = getEditText(InputTextDialog.this).getText().toString().trim();
                if (content.length() > getMaxLength(InputTextDialog.this)) {
                    Toast.makeText(getHostContext(InputTextDialog.this), "超过最大字数限制" + getMaxLength(InputTextDialog.this), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    if (!TextUtils.isEmpty(content)) {
                        // A listener must be set before the user sends, because it is called here
                        // without a null check.
                        getTextSendListener(InputTextDialog.this).onTextSend(content);
                        getInputMethodManager(InputTextDialog.this).showSoftInput(getEditText(InputTextDialog.this), InputMethodManager.SHOW_FORCED);
                        getInputMethodManager(InputTextDialog.this).hideSoftInputFromWindow(getEditText(InputTextDialog.this).getWindowToken(), 0);
                        // The field is cleared before dismiss, so onTextCancel, which dismiss
                        // calls, receives an empty string after a successful send.
                        getEditText(InputTextDialog.this).setText("");
                        dismiss();
                    } else {
                        Toast.makeText(BaseApplication.context, "请输入文字", Toast.LENGTH_LONG).show();
                    }
                }
                // Runs on every path except the over-limit return, so an empty or whitespace-only
                // entry also clears the field.
                getEditText(InputTextDialog.this).setText(null);
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A key event carrying the enter key is mapped to KEYCODE_ENTER so it shares the
                // done branch. Otherwise the IME action id selects the case.
                switch (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER ? KeyEvent.KEYCODE_ENTER : actionId) {
                    case EditorInfo.IME_ACTION_DONE:    //软键盘的回车键
                    case KeyEvent.KEYCODE_ENTER:
                        // Unlike the send button, this counts untrimmed text and never calls
                        // onTextSend. Closing goes through dismiss, so the text reaches only
                        // onTextCancel.
                        if (getEditText(InputTextDialog.this).getText().length() > getMaxLength(InputTextDialog.this)) {
                            Toast.makeText(getHostContext(InputTextDialog.this), "超过最大字数限制", Toast.LENGTH_LONG).show();
                        } else {
                            if (getEditText(InputTextDialog.this).getText().length() > 0) {
                                getInputMethodManager(InputTextDialog.this).hideSoftInputFromWindow(getEditText(InputTextDialog.this).getWindowToken(), 0);
                                dismiss();
                            } else {
                                Toast.makeText(getHostContext(InputTextDialog.this), "请输入文字", Toast.LENGTH_LONG).show();
                            }
                        }
                        return true;
                    case EditorInfo.IME_ACTION_SEND:
                        dismiss();
                        break;
                    default:
                        break;
                }


                return false;
            }
        });
        editText.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.d("My test", "onKey " + event.getCharacters());
                return false;
            }
        });
        parentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() { //输入监听键盘显示状态
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();

                // The visible frame shrinks when the keyboard opens, so screen height minus the
                // frame bottom gives the keyboard height. For example, with a 2000-pixel root and
                // the frame ending at 1200, the difference is 800.
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);//获取当前界面可视部分
                //获取屏幕的高度
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int currentHeightDiffer = screenHeight - r.bottom;
                Log.e("heightDifference", "screenHeight=" + screenHeight + "r.bottom=" + r.bottom);
                // Dismisses only on a change from shown to hidden: a stored positive height
                // followed by one of 0 or less. Closing the keyboard therefore closes the sheet,
                // but the first layouts before the keyboard opens do not.
                if (currentHeightDiffer <= 0 && getHeightDifference(InputTextDialog.this) > 0) {
                    dismiss();
                }
                setHeightDifference(InputTextDialog.this, currentHeightDiffer);

            }
        });

    }


    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public final void setUpWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.05f;
        getWindow().setAttributes(lp);
        setCancelable(true);
        // Asks for the keyboard to be shown when the window gets focus; the layout listener then
        // measures it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reset so that a later show of the same dialog starts as if the keyboard were hidden, and
        // the first layout does not close it.
        heightDifference = 0;
        if (textSendListener != null) {
            textSendListener.onTextCancel(editText.getText().toString());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {//监听返回键
        // Acts on the first back press only. Repeats from a held key are ignored here and passed
        // on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Log.e("heightDifference", "KEYCODE_BACK=");
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setmOnTextSendListener(TextSendListener textSendListener) {
        this.textSendListener = textSendListener;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface TextSendListener {
        void onTextSend(String msg);

        void onTextCancel(String curStr);
    }
}
