/*
 * Declares CartDbHelper as an empty class with no members.
 */
package com.ch999.baselib.db

class CartDbHelper
