/*
 * Shared in-memory cart state: a ppid-to-count string map plus lists of available and unavailable
 * entries. The list-taking setCart overloads rebuild the map from the available list, while the
 * plain setters replace one piece alone. Getters return the live collections.
 */
package com.ch999.baselib.data

object CommonCart {
    private var cart = mutableMapOf<String, String>()
    private var list = mutableListOf<CartInfoData>()
    private var unableList = mutableListOf<CartInfoData>()
    fun getCart(): MutableMap<String, String> {
        return cart
    }

    fun setCart(cart: MutableMap<String, String>) {
        this.cart = cart
    }

    fun getList(): MutableList<CartInfoData> {
        return list
    }

    fun setList(list: MutableList<CartInfoData>) {
        this.list = list
    }

    fun getUnableList(): MutableList<CartInfoData> {
        return unableList
    }

    fun setUnableList(unableList: MutableList<CartInfoData>) {
        this.unableList = unableList
    }

    /**
     * Only the available list fills the map. A repeated ppid keeps its last count, and a null ppid
     * becomes the key "null".
     */
    fun setCart(list: MutableList<CartInfoData>, unableList: MutableList<CartInfoData>) {
        cart.clear()
        this.list = list
        this.unableList = unableList
        list.forEach {
            cart[it.ppid.toString()] = it.count.toString()
        }
    }

    fun setCart(list: MutableList<CartInfoData>) {
        cart.clear()
        this.list = list
        list.forEach {
            cart[it.ppid.toString()] = it.count.toString()
        }
    }

    fun setCartUnable(list: MutableList<CartInfoData>) {
        unableList = list
    }

    /**
     * Sums the counts across both lists. For example, available counts 2 and 3 plus an unavailable
     * 1 give 6.
     */
    fun getCartSize(): Int {
        var size = 0
        if (list.isNotEmpty()) {
            list.forEach {
                size += it.count
            }
        }

        if (unableList.isNotEmpty()) {
            unableList.forEach {
                size += it.count
            }
        }
        return size
    }

    /**
     * Leaves unableList as it is; clearUnable empties that list.
     */
    fun clear() {
        cart.clear()
        list.clear()
    }

    fun clearUnable() {
        unableList.clear()
    }
}
