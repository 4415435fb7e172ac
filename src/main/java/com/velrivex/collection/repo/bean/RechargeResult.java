package com.velrivex.collection.repo.bean;

/**
 * Holds the result of a recharge request: a trade number, a subject, a signature string, an extra
 * string and a nested WxPayment object. Each field has a plain getter and setter. The payment
 * object is null until setPayment is called.
 */
public class RechargeResult {

    private String trade_no;
    private String subject;
    private String sign;
    private String extra;
    private WxPayment payment;

    public String getTrade_no() {
        return trade_no;
    }

    public String getSubject() {
        return subject;
    }

    public String getSign() {
        return sign;
    }

    public String getExtra() {
        return extra;
    }

    public WxPayment getPayment() {
        return payment;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setPayment(WxPayment payment) {
        this.payment = payment;
    }

    /**
     * The nested payment has its own trade_no and extra, which are separate from the outer fields
     * of the same names. Nothing here copies values between them or keeps them in sync.
     */
    public static class WxPayment {

        private String trade_no;
        private String extra;

        public String getTrade_no() {
            return trade_no;
        }

        public String getExtra() {
            return extra;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }
}
