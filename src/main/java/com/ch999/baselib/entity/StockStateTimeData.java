package com.ch999.baselib.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stock and delivery times for the order confirm page (order/confirm/asyncData): where the stock
 * ships from, the delivery fee, each product's stock text and the express options. The appointable
 * arrival times are grouped by day (AppointToShopTimeBean); each slot (ItemBeanX) has a label to
 * show and a value that is itself a JSON string (ValueBean) sent back as the appointed time.
 */
public class StockStateTimeData {

    /**
     * Where the stock ships from, kept as text to show.
     */
    private String stockPosition;
    private ExpressFeeBean expressFee;
    /**
     * One entry per product, matched to the order's products by ppid. Null when the response
     * leaves it out.
     */
    private List<StockBean> stock;
    private ExpressBean express;

    public String getStockPosition() {
        return stockPosition;
    }

    public void setStockPosition(String stockPosition) {
        this.stockPosition = stockPosition;
    }

    public ExpressFeeBean getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(ExpressFeeBean expressFee) {
        this.expressFee = expressFee;
    }

    public List<StockBean> getStock() {
        return stock;
    }

    public void setStock(List<StockBean> stock) {
        this.stock = stock;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public void setExpress(ExpressBean express) {
        this.express = express;
    }

    public static class ExpressFeeBean {
        /**
         * Both fees are text, as the response gives them. Parse them before comparing or adding.
         */
        private String fee;
        private String actualFee;

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getActualFee() {
            return actualFee;
        }

        public void setActualFee(String actualFee) {
            this.actualFee = actualFee;
        }
    }

    /**
     * Stock text of one product, matched to the order's products by ppid.
     */
    public static class StockBean {
        /**
         * The key matched against OrderProductBean.ProductBean ppid.
         */
        private int ppid;
        private String stockText;

        public int getPpid() {
            return ppid;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public String getStockText() {
            return stockText;
        }

        public void setStockText(String stockText) {
            this.stockText = stockText;
        }
    }

    /**
     * Express delivery: the latest arrival text, shown when no slot can be chosen, and the store's
     * own delivery with its appointable times.
     */
    public static class ExpressBean {
        /**
         * The text shown when no slot can be chosen.
         */
        private String latestTimeStr;
        private JiujiExpressBean jiujiExpress;

        public String getLatestTimeStr() {
            return latestTimeStr;
        }

        public void setLatestTimeStr(String latestTimeStr) {
            this.latestTimeStr = latestTimeStr;
        }

        public JiujiExpressBean getJiujiExpress() {
            return jiujiExpress;
        }

        public void setJiujiExpress(JiujiExpressBean jiujiExpress) {
            this.jiujiExpress = jiujiExpress;
        }

        public static class JiujiExpressBean {
            /**
             * Whether the store's own delivery can be chosen. It is false unless the response sets
             * it.
             */
            private boolean enable;
            /**
             * Days in the order the response lists them. Null when there are no appointable times.
             */
            private ArrayList<AppointToShopTimeBean> appointTime;

            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public ArrayList<AppointToShopTimeBean> getAppointTime() {
                return appointTime;
            }

            public void setAppointTime(ArrayList<AppointToShopTimeBean> appointTime) {
                this.appointTime = appointTime;
            }
        }
    }

    /**
     * One day of appointable times: its label (e.g. "今天 12-01") and its slots.
     */
    public static class AppointToShopTimeBean {
        /**
         * label is the text shown for the day, such as "今天 12-01". date is a separate field.
         */
        private String label;
        private String date;
        private List<ItemBeanX> item;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<ItemBeanX> getItem() {
            return item;
        }

        public void setItem(List<ItemBeanX> item) {
            this.item = item;
        }

        public static class ItemBeanX {
            private String label;
            /**
             * Itself a JSON string. Parse it into ValueBean to read the day and time range, and
             * send it back unchanged as the appointed time.
             */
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

            /**
             * The parsed form of value: the day and the time range of the slot.
             */
            public static class ValueBean {
                /**
                 * All three fields are text, as the slot's JSON carries them.
                 */
                private String dateStr;
                private String startTime;
                private String endTime;

                public String getDateStr() {
                    return dateStr;
                }

                public void setDateStr(String dateStr) {
                    this.dateStr = dateStr;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }
            }
        }
    }
}
