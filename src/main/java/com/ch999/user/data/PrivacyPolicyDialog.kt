/*
 * Holds dialog text, namely the title, message and message items, plus confirm and cancel button
 * labels and links; showCancelBtn toggles the cancel button.
 */
package com.ch999.user.data

data class PrivacyPolicyDialog(
	var cancelBtnText: String,
	var cancelLink: String,
	var confirmBtnText: String,
	var confirmLink: String,
	var message: String,
	var messageItems: List<MessageItem>,
	var showCancelBtn: Boolean,
	var title: String
)
