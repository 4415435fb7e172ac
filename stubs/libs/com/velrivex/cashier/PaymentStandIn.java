// Stand-in for the payment provider behind the app's cashier and Alipay-style recharge: payment
// is a service that is not rebuilt here. It answers unpaid, unless a test's own call has set
// nextPaid, which the next payment consumes.
package com.velrivex.cashier;

public final class PaymentStandIn {

    /** Set only by a test: the next payment is answered paid. */
    public static volatile boolean nextPaid;

    private PaymentStandIn() {
    }

    /** Pays order (a pay page or order string): true when paid. */
    public static synchronized boolean pay(String order) {
        boolean paid = nextPaid;
        nextPaid = false;
        return paid;
    }
}
