/*
 * Plain holder for one product group, read and written through getters and setters with no checks
 * or defaults: unset strings and the list stay null, and ints stay 0. Money values are kept as
 * text, so any sum or comparison needs parsing first. The getter hands out the stored list itself,
 * so changes made through it show in the bean.
 */
package com.ch999.baselib.entity;

import java.util.List;

/**
 * One group of products on the order confirm page: the group's total (text, e.g. "12.50") and its
 * product lines. Each line carries its cart line id (basketId), ppid, count and the price of one
 * item within the group.
 */
public class OrderProductBean {

    private String title;
    private String totalPrice;
    private List<ProductBean> product;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    public static class ProductBean {
        /**
         * Cart line id, distinct from ppid, which names the product and is how stock text is
         * matched to a line.
         */
        private int basketId;
        private int ppid;
        private String name;
        private String imagePath;
        private String specs;
        /**
         * Number of items on the line, 0 when unset.
         */
        private int count;
        private String price;
        /**
         * One item's price within the group, as text, beside the plain price field.
         */
        private String groupItemPrice;

        public int getBasketId() {
            return basketId;
        }

        public void setBasketId(int basketId) {
            this.basketId = basketId;
        }

        public int getPpid() {
            return ppid;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGroupItemPrice() {
            return groupItemPrice;
        }

        public void setGroupItemPrice(String groupItemPrice) {
            this.groupItemPrice = groupItemPrice;
        }
    }
}
