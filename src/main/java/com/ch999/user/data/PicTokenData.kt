/*
 * Pairs a numeric app id with a token string.
 */
package com.ch999.user.data

data class PicTokenData(
	var appId: Int,
	var token: String
)
