/*
 * Maps one payment invoice from JSON through Gson, linking a post id to the amount charged, its
 * currency, a status code, due and expiry dates, gateway transaction identifiers and an invoice
 * URL. Numeric fields use boxed Integer rather than int, so a key missing from the JSON leaves
 * null rather than 0. Dates stay as strings exactly as received. Each field has a getter and
 * setter. Unlike the post models, the class does not implement Serializable and has no equals or
 * hashCode.
 */
package com.hi5.motor.model.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Invoice {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("post_id")
    @Expose
    private Integer postId;
    /**
     * Being an Integer, this holds whole numbers only; a fractional amount in the JSON cannot be
     * read into it.
     */
    @SerializedName("amount_charge")
    @Expose
    private Integer amountCharge;
    @SerializedName("payment_currency")
    @Expose
    private String paymentCurrency;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Both dates stay as unparsed text, so comparing or formatting them needs a parser outside
     * this class.
     */
    @SerializedName("invoice_due_date")
    @Expose
    private String invoiceDueDate;
    @SerializedName("expiry_due_date")
    @Expose
    private String expiryDueDate;
    @SerializedName("payment_trx_id")
    @Expose
    private Integer paymentTrxId;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    @SerializedName("payment_gate_way_id")
    @Expose
    private String paymentGateWayId;
    @SerializedName("transaction_status")
    @Expose
    private String transactionStatus;
    @SerializedName("invoice_url")
    @Expose
    private String invoiceUrl;

    /**
     * Returns null when the id key was absent; assigning the result to an int unboxes it and
     * throws NullPointerException in that case.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPostId() {
        return postId;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    public Integer getAmountCharge() {
        return amountCharge;
    }

    public void setAmountCharge(Integer amountCharge) {
        this.amountCharge = amountCharge;
    }

    public String getPaymentCurrency() {
        return paymentCurrency;
    }

    public void setPaymentCurrency(String paymentCurrency) {
        this.paymentCurrency = paymentCurrency;
    }

    /**
     * status is a numeric code while transactionStatus is a string, and nothing here attaches a
     * meaning to either value.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getInvoiceDueDate() {
        return invoiceDueDate;
    }

    public void setInvoiceDueDate(String invoiceDueDate) {
        this.invoiceDueDate = invoiceDueDate;
    }

    public String getExpiryDueDate() {
        return expiryDueDate;
    }

    public void setExpiryDueDate(String expiryDueDate) {
        this.expiryDueDate = expiryDueDate;
    }

    public Integer getPaymentTrxId() {
        return paymentTrxId;
    }

    public void setPaymentTrxId(Integer paymentTrxId) {
        this.paymentTrxId = paymentTrxId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPaymentGateWayId() {
        return paymentGateWayId;
    }

    public void setPaymentGateWayId(String paymentGateWayId) {
        this.paymentGateWayId = paymentGateWayId;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    /**
     * Returned as received; nothing here checks that it is a well-formed URL.
     */
    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

}
