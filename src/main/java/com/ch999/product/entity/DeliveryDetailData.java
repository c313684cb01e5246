/*
 * Holds the answer as plain fields behind getters and setters, with no checks or defaults. The top
 * object links to the step list, the carrier block and the map tab, and each nested class is
 * reached only through its parent. Setters store what they are given as is, so a list set here is
 * the same list the getter returns, and changes the caller makes to it show through. Any part the
 * answer leaves out stays null, and the two int fields stay 0, so readers must check before
 * walking a list or a nested block.
 */
package com.ch999.product.entity;

import java.util.List;

/**
 * Logistics of an order (order/logistics): the order number and count labels, the delivery steps
 * with their logs (OrderLogistics, Log), the carrier of a third-party delivery with its action links
 * (LogisticCompanyInfo, Link) and the map tab (LogisticsTab). LogisticsTab.status is 1 for the
 * store's own courier, 2 for pick-up at a store, 3 for a third-party carrier and 4 for no map;
 * positions are "lng,lat" text (WGS-84).
 */
public class DeliveryDetailData {

    private String subIdLabel;
    private String subCountLabel;
    /**
     * Steps are kept in the order they were set; this class neither sorts nor filters them.
     */
    private List<OrderLogistics> orderLogistics;
    /**
     * The field, getter and setter are all named logisticsInfo, not after the type. A reader that
     * fills fields by name has to use that key.
     */
    private LogisticCompanyInfo logisticsInfo;
    /**
     * Can stay null. That case is separate from a tab whose status is 4.
     */
    private LogisticsTab logisticsTab;

    public String getSubIdLabel() {
        return subIdLabel;
    }

    public void setSubIdLabel(String subIdLabel) {
        this.subIdLabel = subIdLabel;
    }

    public String getSubCountLabel() {
        return subCountLabel;
    }

    public void setSubCountLabel(String subCountLabel) {
        this.subCountLabel = subCountLabel;
    }

    public List<OrderLogistics> getOrderLogistics() {
        return orderLogistics;
    }

    public void setOrderLogistics(List<OrderLogistics> orderLogistics) {
        this.orderLogistics = orderLogistics;
    }

    public LogisticCompanyInfo getLogisticsInfo() {
        return logisticsInfo;
    }

    public void setLogisticsInfo(LogisticCompanyInfo logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }

    public LogisticsTab getLogisticsTab() {
        return logisticsTab;
    }

    public void setLogisticsTab(LogisticsTab logisticsTab) {
        this.logisticsTab = logisticsTab;
    }

    /**
     * One delivery step: its title and the logs under it.
     */
    public static class OrderLogistics {
        private String label;
        /**
         * Each step owns its own log list. A step with no logs can hold null here rather than an
         * empty list.
         */
        private List<Log> logs;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public List<Log> getLogs() {
            return logs;
        }

        public void setLogs(List<Log> logs) {
            this.logs = logs;
        }
    }

    /**
     * One log line with its time; logisticsDetailLink is set when the line has a carrier's
     * tracking number to look up.
     */
    public static class Log {
        private String label;
        private String time;
        /**
         * Null on lines with nothing to look up, so check it before reading company or
         * logisticsNo.
         */
        private LogisticsDetailLink logisticsDetailLink;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public LogisticsDetailLink getLogisticsDetailLink() {
            return logisticsDetailLink;
        }

        public void setLogisticsDetailLink(LogisticsDetailLink logisticsDetailLink) {
            this.logisticsDetailLink = logisticsDetailLink;
        }

        public static class LogisticsDetailLink {
            private String company;
            /**
             * This is the same company and number pair as in LogisticCompanyInfo, but given per
             * log line, so different lines can name different tracking numbers.
             */
            private String logisticsNo;

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getLogisticsNo() {
                return logisticsNo;
            }

            public void setLogisticsNo(String logisticsNo) {
                this.logisticsNo = logisticsNo;
            }
        }
    }

    /**
     * The carrier of a third-party delivery: name, tracking number, phone and action links.
     */
    public static class LogisticCompanyInfo {
        private String company;
        private String logisticsNo;
        private String phone;
        /**
         * The buttons for this carrier. Each Link's type decides which of its other fields are
         * read.
         */
        private List<Link> links;

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<Link> getLinks() {
            return links;
        }

        public void setLinks(List<Link> links) {
            this.links = links;
        }
    }

    /**
     * An action button under a delivery. type "1" dials phone, "2" copies orderNo and opens link,
     * "3" copies orderNo.
     */
    public static class Link {
        private String icon;
        private String label;
        /**
         * The type is text, so compare it with "1", "2" or "3" as strings. Integer 1 never equals
         * a String.
         */
        private String type;
        private String phone;
        private String orderNo;
        private String link;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    public static class LogisticsTab {
        /**
         * This is 0 when never set, which is none of the four listed values.
         */
        private int status;
        private String label;
        private String subStatusLabel;
        /**
         * The time is kept as text, exactly as sent; this class does not parse times.
         */
        private String estimatedArrivalTime;
        private String sender;
        private String senderImg;
        private String senderPhone;
        private String senderSatisfaction;
        /**
         * senderGps, areaGps and addressGps each hold one "lng,lat" text. Splitting "104.06,30.67"
         * at the comma gives longitude 104.06, then latitude 30.67.
         */
        private String senderGps;
        private String areaName;
        private String areaAddress;
        private String areaPhone;
        private String areaGps;
        private String addressGps;
        private int planWay;
        /**
         * Picture addresses as plain strings. The list is null when the answer has none.
         */
        private List<String> productImgs;
        /**
         * Points are kept in the order they were set; nothing here sorts them by time.
         */
        private List<LogisticsTraces> logisticsTraces;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getSubStatusLabel() {
            return subStatusLabel;
        }

        public void setSubStatusLabel(String subStatusLabel) {
            this.subStatusLabel = subStatusLabel;
        }

        public String getEstimatedArrivalTime() {
            return estimatedArrivalTime;
        }

        public void setEstimatedArrivalTime(String estimatedArrivalTime) {
            this.estimatedArrivalTime = estimatedArrivalTime;
        }

        public String getSender() {
            return sender;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public String getSenderImg() {
            return senderImg;
        }

        public void setSenderImg(String senderImg) {
            this.senderImg = senderImg;
        }

        public String getSenderPhone() {
            return senderPhone;
        }

        public void setSenderPhone(String senderPhone) {
            this.senderPhone = senderPhone;
        }

        public String getSenderSatisfaction() {
            return senderSatisfaction;
        }

        public void setSenderSatisfaction(String senderSatisfaction) {
            this.senderSatisfaction = senderSatisfaction;
        }

        public String getSenderGps() {
            return senderGps;
        }

        public void setSenderGps(String senderGps) {
            this.senderGps = senderGps;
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

        public String getAreaGps() {
            return areaGps;
        }

        public void setAreaGps(String areaGps) {
            this.areaGps = areaGps;
        }

        public String getAddressGps() {
            return addressGps;
        }

        public void setAddressGps(String addressGps) {
            this.addressGps = addressGps;
        }

        public int getPlanWay() {
            return planWay;
        }

        public void setPlanWay(int planWay) {
            this.planWay = planWay;
        }

        public List<String> getProductImgs() {
            return productImgs;
        }

        public void setProductImgs(List<String> productImgs) {
            this.productImgs = productImgs;
        }

        public List<LogisticsTraces> getLogisticsTraces() {
            return logisticsTraces;
        }

        public void setLogisticsTraces(List<LogisticsTraces> logisticsTraces) {
            this.logisticsTraces = logisticsTraces;
        }

        /**
         * A point the courier passed: its position ("lng,lat") and the tip shown there.
         */
        public static class LogisticsTraces {
            /**
             * The position uses the same "lng,lat" text as the gps fields of LogisticsTab.
             */
            private String pos;
            private String tip;
            /**
             * The time is plain text, so ordering points by it needs parsing outside this class.
             */
            private String time;

            public String getPos() {
                return pos;
            }

            public void setPos(String pos) {
                this.pos = pos;
            }

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
