/*
 * Holds stock that is fetched apart from the cached product data, in two parts: a list of the
 * user's addresses with a stock state for each, and one block of store stock for a city with its
 * store list. Each class only keeps private fields behind getter and setter pairs, with nothing
 * computed or checked. Setters keep the reference passed in, so a list given to setAddressStock or
 * setShopList is the same object the getter later returns, and changes to it show through both.
 * Unset references read as null, unset ints as 0 and unset booleans as false.
 */
package com.ch999.product.entity;

import java.util.List;

/**
 * Stock that is not cached with the product: the stock at the user's addresses (AddressStockBean,
 * also the element of the user's address list) and the stock of the stores of a city
 * (ShopStockBean). A store has stock to sell when available is set, and a demo unit on show when
 * realMachine is set.
 */
public class DetailNoCacheEntity {

    /**
     * Null until setAddressStock is called, so a reader has to handle null as well as an empty
     * list.
     */
    private List<AddressStockBean> addressStock;
    /**
     * A single block rather than a list: one title, one count and one store list for the city.
     */
    private ShopStockBean shopStock;

    public List<AddressStockBean> getAddressStock() {
        return addressStock;
    }

    public void setAddressStock(List<AddressStockBean> addressStock) {
        this.addressStock = addressStock;
    }

    public ShopStockBean getShopStock() {
        return shopStock;
    }

    public void setShopStock(ShopStockBean shopStock) {
        this.shopStock = shopStock;
    }

    /**
     * One address of the user with the stock state at it; status and statusText are set
     * separately, so nothing here keeps the number and its text in agreement.
     */
    public static class AddressStockBean {
        private int id;
        private int cityId;
        private String cityName;
        private String address;
        private String name;
        private String phone;
        /**
         * The field is named isDefault but the accessors are isDefault() and setDefault(), so a
         * tool that reads accessors by JavaBeans naming sees a property called default, while one
         * that reads fields sees isDefault.
         */
        private boolean isDefault;
        private String statusText;
        /**
         * Reads 0 when never set, which cannot be told apart from a real status of 0.
         */
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * title and total are kept as given and are not derived from shopList, so total need not equal
     * shopList.size().
     */
    public static class ShopStockBean {
        private String title;
        private int total;
        private List<ShopListBean> shopList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public void setShopList(List<ShopListBean> shopList) {
            this.shopList = shopList;
        }

        /**
         * One store of the city; distance and stockText are ready-made strings, so no numeric
         * distance or stock count is held here.
         */
        public static class ShopListBean {
            private int id;
            private String name;
            private String address;
            private String distance;
            private String stockText;
            /**
             * False by default, so a store whose flag was never set reads as having nothing to
             * sell.
             */
            private boolean available;
            /**
             * Also false by default, so an unset store reads as having no demo unit on show.
             */
            private boolean realMachine;
            private String tagIcon;
            private String url;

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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getStockText() {
                return stockText;
            }

            public void setStockText(String stockText) {
                this.stockText = stockText;
            }

            public boolean isAvailable() {
                return available;
            }

            public void setAvailable(boolean available) {
                this.available = available;
            }

            public boolean isRealMachine() {
                return realMachine;
            }

            public void setRealMachine(boolean realMachine) {
                this.realMachine = realMachine;
            }

            public String getTagIcon() {
                return tagIcon;
            }

            public void setTagIcon(String tagIcon) {
                this.tagIcon = tagIcon;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
