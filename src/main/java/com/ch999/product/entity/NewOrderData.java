/*
 * Carries one order's detail as a tree of nested holder classes. The top level has the order's own
 * fields, and below it sit the status with its label lines, the address split into a delivery part
 * and a store pick-up part, the order record, the product lines with a stock state per unit, the
 * pay amounts and the cancel reasons. Each class only stores and returns values through getter and
 * setter pairs, with no checks or derived values, and setters keep the reference passed in, so
 * lists are shared with whoever set them. Nearly every value is text, dates and amounts included,
 * so they are shown as they arrive.
 */
package com.ch999.product.entity;

import java.util.List;

/**
 * Detail of one order (order/shopDetail): its id and trend text, the status with its labels, the
 * delivery or pick-up address, the order record (dates, delivery method, remark), the products,
 * the pay amounts, the action buttons and the reasons offered when cancelling.
 */
public class NewOrderData {

    /**
     * An int here, while the pay-state and invoice entities of this package hold orderId as a
     * String, so passing it to them takes a conversion, e.g. 12345 becomes "12345"; reads 0 when
     * unset.
     */
    private int orderId;
    private String trend;
    /**
     * A holder rather than a number: the numeric code is reached as getStatus().getStatus(), which
     * throws a NullPointerException if this holder was never set.
     */
    private StatusBean status;
    /**
     * Both the delivery and the pick-up part sit under this one holder, and nothing here requires
     * exactly one of them to be set, so each has to be checked for null.
     */
    private AddressBean address;
    private OrderRecordBean orderRecord;
    private List<ProductListBean> productList;
    private PayInfoBean payInfo;
    private List<ButtonsBean> buttons;
    /**
     * Its element class is the only Serializable class in this file, so each reason can be written
     * out with Java serialization although NewOrderData itself cannot.
     */
    private List<OrderCancerReasonsBean> orderCancerReasons;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getTrend() {
        return trend;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public OrderRecordBean getOrderRecord() {
        return orderRecord;
    }

    public void setOrderRecord(OrderRecordBean orderRecord) {
        this.orderRecord = orderRecord;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public PayInfoBean getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfoBean payInfo) {
        this.payInfo = payInfo;
    }

    public List<ButtonsBean> getButtons() {
        return buttons;
    }

    public void setButtons(List<ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    public List<OrderCancerReasonsBean> getOrderCancerReasons() {
        return orderCancerReasons;
    }

    public void setOrderCancerReasons(List<OrderCancerReasonsBean> orderCancerReasons) {
        this.orderCancerReasons = orderCancerReasons;
    }

    /**
     * Pairs the numeric code with its description and a list of title and content lines; code and
     * text are set separately, and nothing ties one to the other.
     */
    public static class StatusBean {
        /**
         * Reads 0 when never set, which cannot be told apart from a real code of 0.
         */
        private int status;
        private String statusDes;
        private List<LabelsBean> labels;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusDes() {
            return statusDes;
        }

        public void setStatusDes(String statusDes) {
            this.statusDes = statusDes;
        }

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public void setLabels(List<LabelsBean> labels) {
            this.labels = labels;
        }

        /**
         * One line shown under the status, as a title with its content, both plain strings.
         */
        public static class LabelsBean {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }

    /**
     * Where the order goes: express holds the consignee's address for delivery, shop the store
     * for pick-up (with the pick-up person's name and phone).
     */
    public static class AddressBean {
        private ExpressBean express;
        private ShopBean shop;

        public ExpressBean getExpress() {
            return express;
        }

        public void setExpress(ExpressBean express) {
            this.express = express;
        }

        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        /**
         * Delivery person and place; the address is a single string and is not split into parts.
         */
        public static class ExpressBean {
            private String consignee;
            private String phone;
            private String address;

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * Uses the same consignee and phone names as ExpressBean, here for the person picking up,
         * and nests the store itself in area.
         */
        public static class ShopBean {
            private String consignee;
            private String phone;
            private AreaBean area;

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public AreaBean getArea() {
                return area;
            }

            public void setArea(AreaBean area) {
                this.area = area;
            }

            /**
             * The pick-up store with its own id, name, address and phone, apart from the pick-up
             * person's phone one level up.
             */
            public static class AreaBean {
                /**
                 * Reads 0 when unset, which cannot be told apart from a real id of 0.
                 */
                private int areaId;
                private String areaName;
                private String areaAddress;
                private String areaPhone;

                public int getAreaId() {
                    return areaId;
                }

                public void setAreaId(int areaId) {
                    this.areaId = areaId;
                }

                public String getAreaName() {
                    return areaName;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public String getAreaAddress() {
                    return areaAddress;
                }

                public void setAreaAddress(String areaAddress) {
                    this.areaAddress = areaAddress;
                }

                public String getAreaPhone() {
                    return areaPhone;
                }

                public void setAreaPhone(String areaPhone) {
                    this.areaPhone = areaPhone;
                }
            }
        }
    }

    /**
     * All five values are strings, dates included, so they cannot be compared or sorted as dates
     * without parsing them first.
     */
    public static class OrderRecordBean {
        private String orderDate;
        private String deliveryTime;
        private String delivery;
        private String payType;
        private String remark;

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getDelivery() {
            return delivery;
        }

        public void setDelivery(String delivery) {
            this.delivery = delivery;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * One product line of the order; the price comes only as priceText, so with count 2 no line
     * total can be worked out here without parsing that text.
     */
    public static class ProductListBean {
        private int ppid;
        private int basketId;
        private String name;
        private String image;
        private String priceText;
        private int count;
        /**
         * Nothing here ties the size of this list to count, so a line with count 2 may carry any
         * number of entries, or null.
         */
        private List<MkcInfoBean> mkcInfo;

        public int getPpid() {
            return ppid;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public int getBasketId() {
            return basketId;
        }

        public void setBasketId(int basketId) {
            this.basketId = basketId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPriceText() {
            return priceText;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<MkcInfoBean> getMkcInfo() {
            return mkcInfo;
        }

        public void setMkcInfo(List<MkcInfoBean> mkcInfo) {
            this.mkcInfo = mkcInfo;
        }

        /**
         * Stock state of one unit of the product, with its expected arrival at the store.
         */
        public static class MkcInfoBean {
            /**
             * Text here, unlike the int status of StatusBean at the order level.
             */
            private String status;
            /**
             * A string, kept and shown as received.
             */
            private String expectTimeToShop;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getExpectTimeToShop() {
                return expectTimeToShop;
            }

            public void setExpectTimeToShop(String expectTimeToShop) {
                this.expectTimeToShop = expectTimeToShop;
            }
        }
    }

    /**
     * Amounts as text for display; discountPrice is the plain number of the discount.
     */
    public static class PayInfoBean {
        private String totalPriceText;
        /**
         * Held as a String although it is the plain number, so using it as a value means parsing:
         * new BigDecimal("5.00") gives 5.00, text that is not a number throws
         * NumberFormatException, and a null value throws NullPointerException.
         */
        private String discountPrice;
        /**
         * The display form of the same discount, set separately, so nothing keeps it in step with
         * discountPrice.
         */
        private String discountPriceText;
        private String paidText;

        public String getTotalPriceText() {
            return totalPriceText;
        }

        public void setTotalPriceText(String totalPriceText) {
            this.totalPriceText = totalPriceText;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getDiscountPriceText() {
            return discountPriceText;
        }

        public void setDiscountPriceText(String discountPriceText) {
            this.discountPriceText = discountPriceText;
        }

        public String getPaidText() {
            return paidText;
        }

        public void setPaidText(String paidText) {
            this.paidText = paidText;
        }
    }

    /**
     * A reason a user may give for cancelling: label is shown, value is sent.
     */
    public static class OrderCancerReasonsBean implements java.io.Serializable {
        /**
         * No serialVersionUID is declared, so Java serialization derives one from this class's
         * shape; adding, removing or renaming a field changes it, and forms written before the
         * change then fail to read back.
         */
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
