package com.airbnb.epoxy;

import androidx.recyclerview.widget.DiffUtil;

import com.tordenix.mellevo.data.model.Artist;
import com.tordenix.mellevo.data.model.Painting;

/**
 * The app's list diff callback, shared by its ListAdapters; kind selects the item type:
 * 1 artists, 2 and 3 paintings (same item when the ids match); other kinds compare by equals.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 1:
                return ((Artist) oldItem).getId().equals(((Artist) newItem).getId());
            case 2:
            case 3:
                return ((Painting) oldItem).getId().equals(((Painting) newItem).getId());
            default:
                return oldItem.equals(newItem);
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
