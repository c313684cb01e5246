/*
 * Declares NewProduct as an empty class with no fields or behaviour.
 */
package com.ch999.home.data

class NewProduct
