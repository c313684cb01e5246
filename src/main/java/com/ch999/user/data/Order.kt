/*
 * Holds one titled order section: its items, pictures, font colour and a "more" link with its
 * text.
 */
package com.ch999.user.data

data class Order(
	var fontColor: String,
	var hasInterval: Boolean,
	var item: List<Item>,
	var moreLink: String,
	var moreText: String,
	var subjectMorePic: String,
	var subjectPic: String,
	var title: String,
	var type: Int
)
