/*
 * Binds each DescInfoItemBeen in the held list to one inflated item_desc_record row, filling the
 * four TextViews that Holder finds once per inflated view. The constructor keeps a reference to
 * the list and does not copy it, so getItemCount and onBindViewHolder always read its current
 * contents. After changing the list, the caller must notify the adapter before the rows change.
 */
package com.evritro.swk.qxz.desc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritro.swk.R;
import com.evritro.swk.entity.been.DescInfoItemBeen;

import java.util.List;

/**
 * One row an apprentice record: nick, time, whether valid, and the income from that apprentice.
 * It shows the list it is given, as the caller changes it.
 */
public class DescInfoRecordAdapter extends RecyclerView.Adapter<DescInfoRecordAdapter.Holder> {
    private Context mContext;
    /**
     * Must not be null, since getItemCount calls size on it.
     */
    private List<DescInfoItemBeen> mDatas;

    public DescInfoRecordAdapter(Context context, List<DescInfoItemBeen> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_desc_record, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DescInfoItemBeen item = mDatas.get(position);
        holder.mtvNick.setText(item.getNick());
        holder.mtvTime.setText(item.getTime());
        // The flag picks one of two fixed labels, and a valid record gets the first.
        holder.mtvValid.setText(item.isValid() ? "有效" : "未激活");
        holder.mtvIncome.setText(item.getIncome());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView mtvNick, mtvTime, mtvValid, mtvIncome;

        Holder(View itemView) {
            super(itemView);
            // The lookups happen once here, so binding a recycled row needs no view search.
            mtvNick = itemView.findViewById(R.id.tv_nick);
            mtvTime = itemView.findViewById(R.id.tv_time);
            mtvValid = itemView.findViewById(R.id.tv_valid);
            mtvIncome = itemView.findViewById(R.id.tv_income);
        }
    }
}
