package com.ch999.marketing.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.ch999.baselib.core.BusAction
import com.ch999.baselib.data.CommonCart
import com.ch999.baselib.entity.CustomTabBean
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.cart.view.cart.CartFragment
import com.ch999.classify.view.classsify.ClassifyFragment
import com.ch999.home.view.home.HomeFragment
import com.ch999.marketing.R
import com.ch999.marketing.adapter.ViewPagerAdapter
import com.ch999.upgrade.UpgradeUtil
import com.ch999.user.view.user.UserFragment
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.squareup.otto.Subscribe

/**
 * The main screen (app/native/main), opened after login: home, categories, cart and mine as pages
 * of a ViewPager under a bottom tab bar. At start it loads the cart and the user's info (search
 * hint) into the shared holders and checks for a new version. The cart tab shows the number of
 * items in the cart.
 *
 * Bus events it answers: 399 (place an order) shows the categories, 400 (the cart page loaded)
 * and 402 (a quantity changed by the given amount) update the cart number, 401 reloads the cart,
 * and the logout event (object true) closes this screen.
 */
class MainActivity : BaseAACActivity<MainViewModel>() {

    private lateinit var mViewPager: ViewPager
    private lateinit var mTabLayout: CommonTabLayout
    private val mFragments = ArrayList<Fragment>()
    private var mCartCount = 0

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        mViewPager = findViewById(R.id.main_view_pager)
        mTabLayout = findViewById(R.id.main_tab_layout)
        initPages()
        // Registered only after initPages, because the handlers use mTabLayout and mViewPager, and
        // a lateinit field read before it is set throws.
        BusProvider.getInstance().register(this)

        mViewModel?.initViewModel(this)
        mViewModel?.getCartList()
        // The user info request is keyed by the device's ukey (also sent as the ukey cookie).
        mViewModel?.getUserInfos(SPStaticUtils.getString("userId"))
        UpgradeUtil.homeStartCheck(this)
    }

    private fun initPages() {
        mFragments.add(HomeFragment())
        mFragments.add(ClassifyFragment())
        mFragments.add(CartFragment(isMain = true))
        mFragments.add(UserFragment())
        val tabs = arrayListOf<CustomTabEntity>(
            CustomTabBean("首页"),
            CustomTabBean("分类"),
            CustomTabBean("购物车"),
            CustomTabBean("我的")
        )
        // Page positions follow the order of mFragments, which must match the tab order and the
        // TAB_ constants below.
        mViewPager.adapter = ViewPagerAdapter(supportFragmentManager, mFragments)
        // Every page stays loaded, so the cart page loads (and reports its count) at start.
        mViewPager.offscreenPageLimit = mFragments.size
        mTabLayout.setTabData(tabs)
        mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // false switches pages without the scroll animation.
                mViewPager.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // Keeps the tab bar in step when the user swipes between pages.
        mViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mTabLayout.currentTab = position
            }
        })
    }

    /**
     * position is one of the TAB_ constants (0 to 3); both the tab bar and the pager are set, so
     * they agree even when no listener fires.
     */
    fun selectTab(position: Int) {
        mTabLayout.currentTab = position
        mViewPager.setCurrentItem(position, false)
    }

    private fun setCartCount(count: Int) {
        // Negative totals clamp to 0, which hides the badge. For example, count 1 plus a change of
        // -3 gives -2 and is stored as 0.
        mCartCount = if (count < 0) 0 else count
        if (mCartCount > 0) {
            mTabLayout.showMsg(TAB_CART, mCartCount)
        } else {
            mTabLayout.hideMsg(TAB_CART)
        }
    }

    override fun onResume() {
        super.onResume()
        // The cart may have changed on another screen.
        setCartCount(CommonCart.getCartSize())
    }

    @Subscribe
    fun onBusEvent(event: BusEvent) {
        // Checked before the action, so any event whose object is true closes this screen,
        // whatever its action.
        if (event.`object` == true) {
            // Logged out: the login screen has been opened.
            finish()
            return
        }
        when (event.action) {
            BusAction.PLACE_AN_ORDER -> {
                // Back to this screen, on the categories.
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
                selectTab(TAB_CLASSIFY)
            }
            // The cart page has just stored its list in CommonCart.
            BusAction.MAIN_MESSAGE -> setCartCount(CommonCart.getCartSize())
            // The content is read as a signed change. Missing or non-numeric content adds 0. For
            // example, 3 with "2" gives 5, and 3 with "-1" gives 2.
            BusAction.MAIN_MESSAGE_ONE -> setCartCount(mCartCount + (event.content?.toString()?.toIntOrNull() ?: 0))
            BusAction.CART_REFRESH -> mViewModel?.getCartList()
        }
    }

    override fun onDestroy() {
        // Pairs with the register in onCreate; without it the bus keeps this finished activity and
        // still calls its handler.
        BusProvider.getInstance().unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Must match the order in which initPages adds the pages.
         */
        const val TAB_HOME = 0
        const val TAB_CLASSIFY = 1
        const val TAB_CART = 2
        const val TAB_MINE = 3
    }
}
