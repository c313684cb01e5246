/*
 * Holds a product's parameter data as a description string plus an ordered list of titled groups,
 * each with its own list of key, value and link lines. Every class only stores values through
 * getter and setter pairs, setters keep the list passed in, and unset lists read as null.
 */
package com.ch999.product.entity;

import java.util.List;

/**
 * Product parameters (the "introduction" of the product detail page): groups with a title, each
 * holding key/value lines; a line with a link opens it when its value is tapped.
 */
public class ProductDetailDetailEntity {

    /**
     * Kept apart from params; nothing here links this text to the groups.
     */
    private String description;
    private List<ParamsBean> params;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ParamsBean> getParams() {
        return params;
    }

    public void setParams(List<ParamsBean> params) {
        this.params = params;
    }

    public static class ParamsBean {
        private String title;
        private List<ArgumentsBean> arguments;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ArgumentsBean> getArguments() {
            return arguments;
        }

        public void setArguments(List<ArgumentsBean> arguments) {
            this.arguments = arguments;
        }

        public static class ArgumentsBean {
            private String key;
            private String value;
            /**
             * Null when unset, and nothing here checks its form or whether it is empty.
             */
            private String link;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
