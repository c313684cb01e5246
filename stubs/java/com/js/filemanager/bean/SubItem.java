/**
 * Stand-in for the file-manager module's beans (not in the tree): a collapsible group header of
 * the file picker list (item type 0, HEAD) holding its files.
 */
package com.js.filemanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class SubItem implements MultiItemEntity {

    /** Item type of a group header in ExpandableItemAdapter (HEAD). */
    public static final int ITEM_TYPE = 0;

    private final String title;
    private final List<FileInfo> subItems;
    private boolean expanded;

    public SubItem(String title, List<FileInfo> subItems) {
        this.title = title;
        this.subItems = subItems == null ? new ArrayList<>() : subItems;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }

    public String getTitle() {
        return title;
    }

    public List<FileInfo> getSubItems() {
        return subItems;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
