/*
 * Generic holder that pairs an Int stats value with a data payload of any type.
 */
package com.ch999.baselib.data

class CSharpData<T>(var stats: Int,var data :T)
