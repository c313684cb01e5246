/*
 * Top-level holder of a read-only Sku list; each Sku nests Spec, which nests SpecValue.
 */
package com.ch999.baselib.data

data class SpecProductData(var sku: List<Sku>)
