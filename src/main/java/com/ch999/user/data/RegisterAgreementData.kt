/*
 * Carries a registration agreement's title and content plus a PrivacyPolicyDialog value.
 */
package com.ch999.user.data

data class RegisterAgreementData(
    var content: String,
    var privacyPolicyDialog: PrivacyPolicyDialog,
    var title: String
)
