/*
 * Shows a list of records together with total and valid counts: onCreate binds the views and
 * builds an empty list adapter, then init creates a DescInfoPresent, attaches this activity as its
 * view and requests the data. The presenter calls back showDescInfo, which refills the shared list
 * and sets the two count labels.
 */
package com.evritro.swk.qxz.desc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.evritro.swk.R;
import com.evritro.swk.base.BaseActivity;
import com.evritro.swk.entity.been.DescInfoItemBeen;
import com.evritro.swk.entity.request.BaseRequest;
import com.evritro.swk.entity.result.DescInfoResult;
import com.evritro.swk.utils.ResultUtil;

import java.util.ArrayList;
import java.util.List;

public class DescInfoActivity extends BaseActivity implements IDescInfoView
{

    @BindView(R.id.tv_activity_title)
    TextView mtvTitle;

    @BindView(R.id.tv_total_desc_count)
    TextView mtvTotalDescCount;

    @BindView(R.id.tv_valid_desc_count)
    TextView mtvValidDescCount;

    @BindView(R.id.recy_record)
    RecyclerView mRecy;

    /**
     * mDatas is the same list instance the adapter reads, so it must be changed in place and
     * followed by notifyDataSetChanged, never replaced.
     */
    DescInfoPresent mPresent;
    DescInfoRecordAdapter mAdapter;
    List<DescInfoItemBeen> mDatas;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desc_info);
        // Binding has to come before init, which uses mtvTitle and mRecy.
        ButterKnife.bind(this);
        init();
    }

    private void init()
    {
        mtvTitle.setText("徒弟详情");
        mDatas = new ArrayList<>();
        mAdapter = new DescInfoRecordAdapter(this, mDatas);
        mRecy.setLayoutManager(new LinearLayoutManager(this));
        mRecy.setAdapter(mAdapter);
        mPresent = new DescInfoPresent();
        // attachView must come before getDescInfo, which calls getView() straight away to show the
        // loading view.
        mPresent.attachView(this);
        // An empty BaseRequest is serialized to JSON; the presenter parses that JSON back into the
        // request parameter map.
        BaseRequest request = new BaseRequest();
        mPresent.getDescInfo(JSON.toJSONString(request));
    }

    @Override
    public void showDescInfo(DescInfoResult resultEntity)
    {
        // Nothing on screen changes unless ResultUtil.checkCode accepts the result.
        if (ResultUtil.checkCode(this, resultEntity))
        {
            mDatas.clear();
            List<DescInfoItemBeen> infoItemBeenList = resultEntity.getData().getItems();
            // A null item list leaves the cleared list empty, so the old rows disappear.
            if (infoItemBeenList!=null)
                mDatas.addAll(infoItemBeenList);
            mAdapter.notifyDataSetChanged();

            // Appending "" turns the value into a String, so setText shows it as text.
            mtvTotalDescCount.setText(resultEntity.getData().getTotalDesc() + "");
            mtvValidDescCount.setText(resultEntity.getData().getValidDesc() + "");
        }
    }

    /**
     * Launches this screen from any Context.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,DescInfoActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    void back(){
        finish();
    }
}
