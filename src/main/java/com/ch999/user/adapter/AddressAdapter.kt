/*
 * Binds address rows in one of two layouts, one for choosing an address and one for editing,
 * picked by the item's view type. Both layouts show the name, the phone, and the city name joined
 * straight onto the street address. Both mark the default address with a tab and a check icon. The
 * choose layout also compares each row with selectmAddressId, which setSelectmAddressId stores, to
 * mark the current choice; "-1" means nothing is chosen. The setter only assigns the field, so
 * rows already on screen change only when they are bound again.
 */
package com.ch999.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ch999.user.R
import com.ch999.user.data.MultiAddressData
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddressAdapter(data:MutableList<MultiAddressData>):BaseMultiItemQuickAdapter<MultiAddressData, BaseViewHolder>(data) {

    /**
     * Id of the chosen address; the "-1" sentinel makes convert skip the current-address check
     * entirely.
     */
    private var selectmAddressId:String="-1"


    /**
     * Maps the CHOOSE_ADDRESS and EDIT_ADDRESS view types to their row layouts; convert switches
     * on the same two constants.
     */
    init {
        addItemType(MultiAddressData.CHOOSE_ADDRESS, R.layout.item_address_info)
        addItemType(MultiAddressData.EDIT_ADDRESS, R.layout.item_address_info_edit)
    }
    override fun convert(holder: BaseViewHolder, item: MultiAddressData) {
        val data=item.getData
        when(holder.itemViewType){
            MultiAddressData.CHOOSE_ADDRESS->{
                // cityName and address are joined with no separator, e.g. "CityA" + "Road 1" shows
                // "CityARoad 1".
                holder
                        .setText(R.id.item_address_text_nickContact,data.name)
                        .setText(R.id.item_address_text_mobile,data.phone)
                        .setText(R.id.item_address_text_address,data.cityName+data.address)

                val checkBox=holder.getView<ImageView>(R.id.cart_check_box)
                val itemTab=holder.getView<TextView>(R.id.item_address_text_tab)
                val itemCurrentTab=holder.getView<TextView>(R.id.item_current_address_text_tab)
                data.apply {
                    when{
                        // When isDefault is null neither branch runs, so the icon and tab keep
                        // whatever the recycled view showed last.
                        isDefault != null->{
                            if (data.isDefault == true){
                                checkBox.setImageResource(R.mipmap.ic_check_blue)
                                itemTab.visibility=View.VISIBLE
                            }else{
                                checkBox.setImageResource(R.mipmap.iv_none_check)
                                itemTab.visibility=View.GONE
                            }
                        }
                    }
                    when{
                        // Runs after the default check, so once a selection is set it decides the
                        // check icon. A default address that is not the chosen one ends up
                        // unchecked but keeps its default tab.
                        id != null && !selectmAddressId.equals("-1")->{
                            if(data.id.equals(selectmAddressId)){
                                checkBox.setImageResource(R.mipmap.ic_check_blue)
                                itemCurrentTab.visibility=View.VISIBLE
                            }else{
                                checkBox.setImageResource(R.mipmap.iv_none_check)
                                itemCurrentTab.visibility=View.GONE
                            }
                        }
                    }

                }

            }

            // Edit rows ignore selectmAddressId; their check icon follows isDefault only.
            MultiAddressData.EDIT_ADDRESS->{
                holder
                        .setText(R.id.item_address_text_nickContact,data.name)
                        .setText(R.id.item_address_text_mobile,data.phone)
                        .setText(R.id.item_address_text_address,data.cityName+data.address)
                val itemTab=holder.getView<TextView>(R.id.item_address_text_tab)
                val checkBox=holder.getView<ImageView>(R.id.check_box)
                data.apply {
                    when{
                        // A null isDefault leaves the recycled tab and icon unchanged, as in the
                        // choose layout.
                        isDefault != null->{
                            if (data.isDefault == true){
                                itemTab.visibility=View.VISIBLE
                                checkBox.setImageResource(R.mipmap.ic_check_blue)
                            }else{
                                itemTab.visibility=View.GONE
                                checkBox.setImageResource(R.mipmap.iv_none_check)
                            }
                        }
                    }
                }

            }

        }
        }

    /**
     * Pass "-1" to clear the choice; the new value shows only when rows are next bound.
     */
    fun setSelectmAddressId(id:String){
        this.selectmAddressId=id
    }

}
