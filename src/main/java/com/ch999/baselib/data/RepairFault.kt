/*
 * Declares an empty class with no properties, so instances compare only by identity.
 */
package com.ch999.baselib.data

class RepairFault
