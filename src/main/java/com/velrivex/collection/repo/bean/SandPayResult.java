package com.velrivex.collection.repo.bean;

public class SandPayResult {

    private String trade_no;
    private String page_params;

    public String getTrade_no() {
        return trade_no;
    }

    /**
     * The pay-page accessors read and write the field page_params, so the getter and setter names
     * do not match the field name.
     */
    public String getPay_page() {
        return page_params;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public void setPay_page(String pay_page) {
        this.page_params = pay_page;
    }
}
