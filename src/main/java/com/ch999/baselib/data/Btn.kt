/*
 * Empty class that serves as the type of BirthdayDialog's btn field.
 */
package com.ch999.baselib.data

class Btn {
    
}
