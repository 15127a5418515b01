/*
 * Backs a RecyclerView with a list of strings, showing one row per string in the platform's
 * one-line item layout. The list is held by reference, not copied.
 */
package com.evritro.swk.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * A list of plain texts, one row each (notices, share texts).
 */
public class TextAdapter extends RecyclerView.Adapter<TextAdapter.Holder> {
    private Context mContext;
    private List<String> mDatas;

    public TextAdapter(Context context, List<String> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The built-in simple_list_item_1 layout has a TextView as its root, which is why
        // onBindViewHolder casts itemView.
        return new Holder(LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of throwing.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
