/*
 * Wraps one mutable String, tail; as a plain class, instances compare by identity.
 */
package com.ch999.baselib.data

class Progress (var tail: String)
