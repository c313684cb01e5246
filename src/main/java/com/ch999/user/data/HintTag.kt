/*
 * Declares an empty class with no members; Item holds one as hintTag.
 */
package com.ch999.user.data

class HintTag
