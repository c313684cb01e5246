/*
 * Empty class with no members, so two instances are never equal.
 */
package com.ch999.baselib.data

class Tip
