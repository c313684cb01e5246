/*
 * An empty class with no members, so instances compare by identity.
 */
package com.ch999.home.data

class Monopoly
