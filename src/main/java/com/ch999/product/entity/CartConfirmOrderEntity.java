/*
 * Groups coupon, store, appointed person, integral, balance and jiujiCorn figures, freight, the
 * distribution, address and pay option lists, the products and trade-in details into one object.
 * Every field is plain, with a getter and setter and no logic or validation, so unset objects and
 * lists stay null and unset numbers and flags stay 0 or false. List getters return the stored list
 * itself, so adding to or clearing it changes this entity. The nested static classes give the
 * shape of each section.
 */
package com.ch999.product.entity;

import com.ch999.baselib.entity.AddressBean;
import com.ch999.baselib.entity.CouponBean;
import com.ch999.baselib.entity.OrderProductBean;
import com.ch999.baselib.entity.StoreBean;

import java.util.List;

public class CartConfirmOrderEntity {

    private CouponBean coupon;
    private AppointPersonBean appointPerson;
    private StoreBean store;
    private IntegralBean integral;
    /**
     * freight is kept as a String, not a number, so any arithmetic on it needs parsing by the
     * caller.
     */
    private String freight;
    private BalanceBean balance;
    private JiujiCornBean jiujiCorn;
    private boolean showGuide;
    /**
     * Each DistributionBean carries its own selected and enable flags; nothing here stops several
     * entries being selected at once, so any single-choice rule must be kept by the caller.
     */
    private List<DistributionBean> distribution;
    private List<AddressBean> address;
    /**
     * Same as distribution: selected is a per-PayBean flag with no check that only one is set.
     */
    private List<PayBean> pay;
    private List<OrderProductBean> product;
    private boolean selectRecover;
    private TradeInBean tradeIn;

    public boolean isSelectRecover() {
        return selectRecover;
    }

    public void setSelectRecover(boolean selectRecover) {
        this.selectRecover = selectRecover;
    }

    public TradeInBean getTradeIn() {
        return tradeIn;
    }

    public void setTradeIn(TradeInBean tradeIn) {
        this.tradeIn = tradeIn;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public AppointPersonBean getAppointPerson() {
        return appointPerson;
    }

    public void setAppointPerson(AppointPersonBean appointPerson) {
        this.appointPerson = appointPerson;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public IntegralBean getIntegral() {
        return integral;
    }

    public void setIntegral(IntegralBean integral) {
        this.integral = integral;
    }

    public BalanceBean getBalance() {
        return balance;
    }

    public void setBalance(BalanceBean balance) {
        this.balance = balance;
    }

    public JiujiCornBean getJiujiCorn() {
        return jiujiCorn;
    }

    public void setJiujiCorn(JiujiCornBean jiujiCorn) {
        this.jiujiCorn = jiujiCorn;
    }

    public List<DistributionBean> getDistribution() {
        return distribution;
    }

    public void setDistribution(List<DistributionBean> distribution) {
        this.distribution = distribution;
    }

    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    public List<PayBean> getPay() {
        return pay;
    }

    public void setPay(List<PayBean> pay) {
        this.pay = pay;
    }

    public List<OrderProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<OrderProductBean> product) {
        this.product = product;
    }

    /**
     * Trade-in section: subsidyMoney as a double plus title and content text, all 0 or null until
     * set.
     */
    public static class TradeInBean {
        private double subsidyMoney;
        private String title;
        private String content;

        public double getSubsidyMoney() {
            return subsidyMoney;
        }

        public void setSubsidyMoney(double subsidyMoney) {
            this.subsidyMoney = subsidyMoney;
        }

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

    /**
     * name and phone are plain strings with no format check.
     */
    public static class AppointPersonBean {
        private String name;
        private String phone;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Holds total, enable, enableDeduction, use and deduction as doubles plus an autoUse flag and
     * an enableItems list. BalanceBean and JiujiCornBean repeat most of these fields without a
     * shared type, so code handling them must treat each class separately.
     */
    public static class IntegralBean {
        private double total;
        private double enable;
        private double enableDeduction;
        private boolean autoUse;
        private double use;
        private double deduction;
        private List<Integer> enableItems;

        public double getTotal() {
            return total;
        }

        /**
         * Takes an int though total is a double, so only whole numbers can be set here;
         * setTotal(150) stores 150.0 and getTotal returns 150.0.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        public double getEnable() {
            return enable;
        }

        public void setEnable(double enable) {
            this.enable = enable;
        }

        public double getEnableDeduction() {
            return enableDeduction;
        }

        public void setEnableDeduction(double enableDeduction) {
            this.enableDeduction = enableDeduction;
        }

        public boolean isAutoUse() {
            return autoUse;
        }

        public void setAutoUse(boolean autoUse) {
            this.autoUse = autoUse;
        }

        public double getUse() {
            return use;
        }

        public void setUse(double use) {
            this.use = use;
        }

        public double getDeduction() {
            return deduction;
        }

        /**
         * Same int-to-double widening as setTotal, while setEnableDeduction and setUse take
         * doubles.
         */
        public void setDeduction(int deduction) {
            this.deduction = deduction;
        }

        /**
         * Returns the stored list itself, null until set.
         */
        public List<Integer> getEnableItems() {
            return enableItems;
        }

        public void setEnableItems(List<Integer> enableItems) {
            this.enableItems = enableItems;
        }
    }

    /**
     * Same fields as IntegralBean minus enableItems.
     */
    public static class BalanceBean {
        private double total;
        private double enable;
        private double enableDeduction;
        private boolean autoUse;
        private double use;
        private double deduction;

        public double getTotal() {
            return total;
        }

        /**
         * Every numeric setter here except setEnable takes int, so total, enableDeduction, use and
         * deduction can only be set to whole values while their getters return doubles.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        public double getEnable() {
            return enable;
        }

        public void setEnable(double enable) {
            this.enable = enable;
        }

        public double getEnableDeduction() {
            return enableDeduction;
        }

        public void setEnableDeduction(int enableDeduction) {
            this.enableDeduction = enableDeduction;
        }

        public boolean isAutoUse() {
            return autoUse;
        }

        public void setAutoUse(boolean autoUse) {
            this.autoUse = autoUse;
        }

        public double getUse() {
            return use;
        }

        public void setUse(int use) {
            this.use = use;
        }

        public double getDeduction() {
            return deduction;
        }

        public void setDeduction(int deduction) {
            this.deduction = deduction;
        }
    }

    /**
     * Repeats the BalanceBean fields, with double setters in most places.
     */
    public static class JiujiCornBean {
        private double total;
        private double enable;
        private double enableDeduction;
        private boolean autoUse;
        private double use;
        private double deduction;

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public double getEnable() {
            return enable;
        }

        public void setEnable(double enable) {
            this.enable = enable;
        }

        public double getEnableDeduction() {
            return enableDeduction;
        }

        /**
         * The one int setter in this class; every other numeric setter here takes a double.
         */
        public void setEnableDeduction(int enableDeduction) {
            this.enableDeduction = enableDeduction;
        }

        public boolean isAutoUse() {
            return autoUse;
        }

        public void setAutoUse(boolean autoUse) {
            this.autoUse = autoUse;
        }

        public double getUse() {
            return use;
        }

        public void setUse(double use) {
            this.use = use;
        }

        public double getDeduction() {
            return deduction;
        }

        public void setDeduction(double deduction) {
            this.deduction = deduction;
        }
    }

    /**
     * One delivery option: an int id, name and descrip text, selected and enable flags, and payId,
     * a list of Integer values that is null until set.
     */
    public static class DistributionBean {
        private int id;
        private String name;
        private String descrip;
        private boolean selected;
        /**
         * Elements are boxed Integers, so comparing one to an int unboxes it, and a null element
         * would throw NullPointerException there.
         */
        private List<Integer> payId;
        private boolean enable;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescrip() {
            return descrip;
        }

        public void setDescrip(String descrip) {
            this.descrip = descrip;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public List<Integer> getPayId() {
            return payId;
        }

        public void setPayId(List<Integer> payId) {
            this.payId = payId;
        }
    }


    /**
     * One payment option: int id, name, selected and enable flags, and help with helpLink text,
     * defaulting to 0, null or false.
     */
    public static class PayBean {
        private int id;
        private String name;
        private boolean selected;
        private boolean enable;
        private String help;
        private String helpLink;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHelp() {
            return help;
        }

        public void setHelp(String help) {
            this.help = help;
        }

        public String getHelpLink() {
            return helpLink;
        }

        public void setHelpLink(String helpLink) {
            this.helpLink = helpLink;
        }
    }


    /**
     * Accessors for showGuide, declared apart from the other top-level accessors.
     */
    public boolean isShowGuide() {
        return showGuide;
    }

    public void setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
    }
}
