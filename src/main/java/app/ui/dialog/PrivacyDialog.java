/*
 * Agreement dialog with a fixed title and notice, in which the bracketed agreement title is
 * colored and opens the agreement page when tapped. It reports the user's choice through
 * PrivacyClickListener: 1 for agree, 0 for disagree. Every constructor passes through the
 * (context, resId) one, which sizes the window and builds the content. The listener is set
 * afterwards and is read only when a button is clicked.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import app.util.DimenUtil;

import com.velrivex.collection.R;
import com.velrivex.collection.ui.other.PrivacyAgreementActivity;

public class PrivacyDialog extends Dialog {

    public PrivacyClickListener clickListener;

    public PrivacyDialog(@NonNull Context context) {
        this(context, R.style.privacy);
    }

    public PrivacyDialog(Context context, PrivacyClickListener clickListener) {
        this(context);
        this.clickListener = clickListener;
    }

    public PrivacyDialog(@NonNull Context context, @StyleRes int resId) {
        super(context, resId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null));
        //处理宽度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is the screen width less 40 dp, and the height wraps the content.
        params.width = DimenUtil.screenWidth() - DimenUtil.dp2px(40);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        String title = "注册协议及隐私政策";
        String content = "为了更好的保障您的个人权益，请您充分阅读并理解《示例应用-用户服务协议》，点击\"同意\"开始接受我们的服务。";
        // 23 and 36 are character offsets in content: 23 is the opening bracket of the agreement
        // title and 36 is just past its closing bracket, so the 13-character bracketed title
        // becomes the link.
        setContent(title, content, 23, 36);
    }

    public void setContent(String title, String content, int start, int end) {
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        ((TextView) findViewById(R.id.dialog_content)).setText(Html.fromHtml(content));
        ((TextView) findViewById(R.id.dialog_content)).setGravity(Gravity.LEFT);
        // The span text is built from the plain content string and replaces the text set above, so
        // start (inclusive) and end (exclusive) count characters of content as given.
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        ssb.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FB0D6C)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new PrivacyLinkSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.dialog_content)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) findViewById(R.id.dialog_content)).setText(ssb);
        findViewById(R.id.dialog_agree).setOnClickListener(this::onAgreeClick);
        findViewById(R.id.dialog_disagree).setOnClickListener(this::onDisagreeClick);
    }

    private void onAgreeClick(View v) {
        // clickListener must be set, through the two-argument constructor or the field, before a
        // button is tapped.
        clickListener.onResult(1);
        dismiss();
        cancel();
    }

    private void onDisagreeClick(View v) {
        clickListener.onResult(0);
        dismiss();
        cancel();
    }

    public interface PrivacyClickListener {

        void onResult(int result);
    }

    /**
     * Inner class whose click opens the agreement page activity with the page address and the
     * bracketed title.
     */
    public class PrivacyLinkSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            PrivacyAgreementActivity.Companion.start(widget.getContext(), "https://h5.portal.example/pages/agreement/index", "《示例应用-用户服务协议》");
        }

        /**
         * Left empty so the span adds no underline or link color of its own, leaving the
         * ForegroundColorSpan color in place.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {

        }
    }
}
