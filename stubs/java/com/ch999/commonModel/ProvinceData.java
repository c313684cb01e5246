/**
 * Stand-in for the maker's model library (not served): a province of the area tree
 * (allAreaTree): id, name, hasShop and children (cities, ChildrenBeanX), whose children are the
 * counties (ChildrenBean). Read by fastjson/gson through the no-arg constructors and setters.
 */
package com.ch999.commonModel;

import java.util.List;

public class ProvinceData {

    private int id;
    private String name;
    private boolean hasShop;
    private List<ChildrenBeanX> children;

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

    public boolean isHasShop() {
        return hasShop;
    }

    public void setHasShop(boolean hasShop) {
        this.hasShop = hasShop;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBeanX> children) {
        this.children = children;
    }

    public static class ChildrenBeanX {
        private int id;
        private String name;
        private boolean hasShop;
        private List<ChildrenBean> children;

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

        public boolean isHasShop() {
            return hasShop;
        }

        public void setHasShop(boolean hasShop) {
            this.hasShop = hasShop;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {
            private int id;
            private String name;
            private boolean hasShop;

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

            public boolean isHasShop() {
                return hasShop;
            }

            public void setHasShop(boolean hasShop) {
                this.hasShop = hasShop;
            }
        }
    }
}
