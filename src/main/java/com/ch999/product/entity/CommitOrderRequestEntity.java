package com.ch999.product.entity;

/**
 * Answer to submitting an order (the "data" of order/submitOrder): the submission id, the total and
 * the created order, whose id and total the pay result page shows.
 */
public class CommitOrderRequestEntity {

    /**
     * The field names are the keys read from the answer; renaming one leaves it null after
     * parsing.
     */
    private String id;
    /**
     * The total is kept as text, just as it comes, and is not parsed into a number.
     */
    private String totalPrice;
    private OrderBean order;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * The order has its own id and total, apart from the submission's fields above.
     */
    public static class OrderBean {
        private String id;
        private String totalPrice;
        private String payStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }
    }
}
