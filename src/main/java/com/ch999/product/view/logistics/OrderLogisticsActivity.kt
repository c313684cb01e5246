/*
 * Hosts an OrderStateFragment and passes it the order id from the launching intent, plus the
 * serializable data extra when the intent has one.
 */
package com.ch999.product.view.logistics

import android.os.Bundle
import android.view.KeyEvent
import com.blankj.utilcode.util.FragmentUtils
import com.ch999.baselib.view.BaseActivity
import com.ch999.product.R

class OrderLogisticsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_logistics)
        var fragment = OrderStateFragment()
        var bundle = Bundle()
        var orderSn:String? = intent.getStringExtra("orderid")
        // A null or empty id is passed on unchanged; an id containing "&orderId=" keeps only the
        // text before it, so "123&orderId=456" becomes "123".
        if(orderSn.isNullOrEmpty()){
            bundle.putString("orderid", orderSn)
        }else if( orderSn.contains("&orderId=")){
            bundle.putString("orderid", orderSn.split("&orderId=".toRegex())[0])
        }else{
            bundle.putString("orderid", orderSn)
        }
        if (intent.hasExtra("data")){
            bundle.putSerializable("data", intent.getSerializableExtra("data"))
        }

        fragment.arguments = bundle
        val fm = supportFragmentManager
        FragmentUtils.replace(fm, fragment,R.id.content)
        val transaction = fm.beginTransaction()
        transaction.replace(R.id.content, fragment).commit()
    }

    /**
     * A back key press closes the activity on key-down; other keys fall through to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if(keyCode==KeyEvent.KEYCODE_BACK&&event.action == KeyEvent.ACTION_DOWN){
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
