/*
 * Shows a two-level list of group headers (SubItem) and file rows (FileInfo) in one flat BRVAH
 * multi-type adapter, where each entity's item type selects a layout. Clicking a header expands it
 * by inserting the group's children right after it in the data list, or collapses it by removing
 * the run of those children that follows. File rows show a name, size, time and a thumbnail or
 * type icon, and open a preview activity when clicked. Their checkbox toggles selection in one
 * list shared by all rows, and that list is passed to the SelectListener after each toggle.
 */
package com.js.filemanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.js.filemanager.R;
import com.js.filemanager.bean.FileInfo;
import com.js.filemanager.bean.SubItem;
import com.js.filemanager.utils.FileUtil;
import com.js.filemanager.view.FilePreviewActivity;
import com.js.filemanager.view.PhotoPreviewActivity;
import com.js.filemanager.weiget.CheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * File描述： 分组适配器
 */
public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Called after every checkbox toggle with the whole current selection.
     */
    private SelectListener mSelectListener;

    public static final int HEAD = 0;
    public static final int CONTENT = 1;
    /**
     * Files in the order they were checked. The listener receives this same list instance, not a
     * copy.
     */
    private List<FileInfo> mSelectList = new ArrayList<>();
    /**
     * Forwarded unchanged to FilePreviewActivity under the FILE_PRODIVER extra.
     */
    private String mFileProdiver;

    public ExpandableItemAdapter(List<MultiItemEntity> data, boolean isPhotoFragment, String fileProdiver) {
        super(data);
        mFileProdiver = fileProdiver;
        // Each entity's item type must be HEAD or CONTENT to match one of these two layouts.
        addItemType(HEAD, R.layout.item_head);
        addItemType(CONTENT, R.layout.item_content);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {
        final Context mContext = getContext();
        switch (helper.getItemViewType()) {
            case HEAD:
                final SubItem subItem = (SubItem) item;
                // The count label shows the number of children, or "0" when the list is null or
                // empty. The number is passed as a String argument to the R.string.count format.
                if (subItem.getSubItems() != null && subItem.getSubItems().size() != 0) {
                    helper.setText(R.id.tv_count, mContext.getString(R.string.count, subItem.getSubItems().size() + ""));
                } else {
                    helper.setText(R.id.tv_count, mContext.getString(R.string.count, "0"));
                }
                helper.setText(R.id.tv_title, subItem.getTitle());
                // The arrow points up while the group is expanded and down while it is collapsed.
                helper.setImageResource(R.id.expanded_menu, subItem.isExpanded() ? R.drawable.ic_arrow_drop_up_grey_700_24dp : R.drawable.ic_arrow_drop_down_grey_700_24dp);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, because rows shift as
                        // other groups expand or collapse.
                        int pos = helper.getAdapterPosition();
                        if (subItem.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case CONTENT:
                final FileInfo f = (FileInfo) item;
                final boolean isPhoto = f.isPhoto;
                helper.setText(R.id.tv_content, f.getFileName())
                        .setText(R.id.tv_size, FileUtil.FormetFileSize(f.getFileSize()))
                        .setText(R.id.tv_time, f.getTime());

                ImageView ivCover = helper.getView(R.id.iv_cover);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
                // Layout params are set in both branches because a recycled row may have last
                // shown the other kind. Photos get a fixed 45dp square loaded by Glide from the
                // file path; other files wrap a type icon.
                if (isPhoto) {
                    layoutParams.width = FileUtil.dip2px(mContext, 45);
                    layoutParams.height = FileUtil.dip2px(mContext, 45);
                    ivCover.setLayoutParams(layoutParams);
                    Glide.with(mContext)
                            .load(f.getFilePath())
                            .into((ImageView) helper.getView(R.id.iv_cover));
                } else {
                    layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    ivCover.setLayoutParams(layoutParams);
                    helper.setImageResource(R.id.iv_cover, FileUtil.getFileTypeImageId(mContext, f.getFilePath()));
                }
                CheckBox checkBox = helper.getView(R.id.cb_file);
                // Applies the stored check state on every bind so a recycled row never keeps the
                // previous item's state.
                checkBox.setChecked(f.getIsCheck(), true);
                helper.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Photos open PhotoPreviewActivity with the path in IMG_PATH; all other
                        // files go through openFile.
                        if (isPhoto) {
                            Intent intent = new Intent(mContext, PhotoPreviewActivity.class);
                            intent.putExtra("IMG_PATH", f.getFilePath());
                            mContext.startActivity(intent);
                        } else {
                            openFile(f.getFilePath(), f.getFileName());
                        }
                    }
                });

                helper.getView(R.id.cb_file).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isPhoto) {
                            // This keeps the item's isPhoto flag as bound on every check change:
                            // true for photos and false for others, matching the captured isPhoto
                            // used for previews.
                            f.setIsPhoto(true);
                        } else {
                            f.setIsPhoto(false);
                        }
                        boolean check = f.getIsCheck();
                        // The flag is flipped first and the branch reads the new value. An
                        // unchecked file becomes true, is added to mSelectList and shows a checked
                        // box; a checked file is removed and unchecked.
                        f.setIsCheck(!check);
                        if (f.getIsCheck()) {
                            mSelectList.add(f);
                            f.setIsCheck(true);
                            CheckBox checkBox = helper.getView(R.id.cb_file);
                            checkBox.setChecked(true, true);
                        } else {
                            // remove uses equals and drops only the first matching entry.
                            mSelectList.remove(f);
                            f.setIsCheck(false);
                            CheckBox checkBox = helper.getView(R.id.cb_file);
                            checkBox.setChecked(false, true);
                        }
                        if (mSelectListener != null) {
                            mSelectListener.select(mSelectList);
                        }
                    }
                });
                break;
        }
    }

    /** Shows the group's files below its header (BRVAH 3 has no expandable items of its own). */
    private void expand(int pos) {
        // pos is an adapter position that includes header layouts, so they are subtracted to get
        // the data index. With one header layout, pos 3 maps to index 2, and the children are
        // inserted from index 3.
        SubItem subItem = (SubItem) getData().get(pos - getHeaderLayoutCount());
        subItem.setExpanded(true);
        // With null children only the flag changes; addData sends the insertion notification
        // itself.
        if (subItem.getSubItems() != null) addData(pos - getHeaderLayoutCount() + 1, subItem.getSubItems());
        // Rebinds the header so its arrow reflects the new state.
        notifyItemChanged(pos);
    }

    /** Hides the group's files again. */
    private void collapse(int pos) {
        int index = pos - getHeaderLayoutCount();
        SubItem subItem = (SubItem) getData().get(index);
        subItem.setExpanded(false);
        int count = 0;
        // Counts the contiguous children that follow the header, stopping at the first item that
        // is not in the group or at the end of the list. A group at index 2 with children at 3 to
        // 5 and another header at 6 gives count 3. contains compares with equals.
        while (subItem.getSubItems() != null && index + 1 + count < getData().size()
                && subItem.getSubItems().contains(getData().get(index + 1 + count))) count++;
        // Clearing the sublist removes those items from the backing data list.
        getData().subList(index + 1, index + 1 + count).clear();
        // pos + 1 is the adapter position of index + 1, so the removed range lines up with the
        // cleared data.
        notifyItemRangeRemoved(pos + 1, count);
        notifyItemChanged(pos);
    }

    public void setSelectListener(SelectListener selectListener) {
        mSelectListener = selectListener;
    }

    public interface SelectListener {
        void select(List<FileInfo> fileInfoList);
    }

    /**
     * Callers pass the file path as webUrl.
     */
    private void openFile(String webUrl, String fileName) {
        Context mContext = getContext();
        Intent intent = new Intent(mContext, FilePreviewActivity.class);
        intent.putExtra("WEB_URL", webUrl);
        intent.putExtra("FILE_NAME", fileName);
        intent.putExtra("FILE_PRODIVER", mFileProdiver);
        mContext.startActivity(intent);
    }

}
