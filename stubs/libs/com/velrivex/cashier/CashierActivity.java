// Stand-in for the payment module's cashier screen (com.velrivex.cashier), which is not served:
// a plain screen showing the order's pay page (extra "orderJson") with one pay button. Paying
// goes to PaymentStandIn, so it finishes RESULT_OK with isSuccess=true only when a test has set
// the payment paid; otherwise, and on back, it finishes RESULT_CANCELED.
package com.velrivex.cashier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CashierActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String order = getIntent().getStringExtra("orderJson");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView page = new TextView(this);
        page.setText(order == null ? "" : order);
        root.addView(page);
        Button pay = new Button(this);
        pay.setText("支付");
        pay.setOnClickListener(v -> {
            if (PaymentStandIn.pay(order)) {
                setResult(RESULT_OK, new Intent().putExtra("isSuccess", true));
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        });
        root.addView(pay);
        setContentView(root);
        setResult(RESULT_CANCELED);
    }
}
