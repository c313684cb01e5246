/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.ch999.baselib.utils

class DBManager {
}
