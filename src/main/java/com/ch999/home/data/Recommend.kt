/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package com.ch999.home.data

class Recommend
