/*
 * Holds two lists of StoreBean, allStore and nearStore, with no logic; each is null until set, and
 * the getters return the stored list itself, not a copy.
 */
package com.ch999.product.entity;

import com.ch999.baselib.entity.StoreBean;

import java.util.List;

public class StoryInfoEntity {

    private List<StoreBean> allStore;
    private List<StoreBean> nearStore;

    public List<StoreBean> getAllStore() {
        return allStore;
    }

    public void setAllStore(List<StoreBean> allStore) {
        this.allStore = allStore;
    }

    public List<StoreBean> getNearStore() {
        return nearStore;
    }

    public void setNearStore(List<StoreBean> nearStore) {
        this.nearStore = nearStore;
    }

}
