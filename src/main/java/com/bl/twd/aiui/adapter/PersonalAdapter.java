/*
 * Lists personal-centre rows by name. Outside mode 1, a row can expand to show details from the
 * matching PersonalInfo plus a link whose destination depends on that info's look value. Expansion
 * is tracked per position in a map. A tap on a row header rewrites the map and redraws the list.
 * Callers set names, infos and mode. infos is read by row position, so it must be at least as long
 * as names once a row can expand.
 */
package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.twd.R;
import com.bl.twd.aiui.activity.MainActivity;
import com.bl.twd.aiui.activity.mine.BillsActivity;
import com.bl.twd.aiui.activity.mine.UserInfoActivity;
import com.bl.twd.aiui.activity.personal.HistoryActivity;
import com.bl.twd.network.bean.PersonalInfo;

import java.util.HashMap;
import java.util.List;

public class PersonalAdapter extends BaseAdapter {
    Context context;
    String[] names;
    /**
     * Maps row position to expanded. A missing key counts as collapsed, and the tap handler keeps
     * at most one true entry.
     */
    HashMap<Integer, Boolean> expandedStates = new HashMap<>();
    List<PersonalInfo> personalInfos;
    /**
     * When 1, every row stays collapsed and no expand handler is attached. Any other value,
     * including the default 0, allows expansion.
     */
    int mode;

    public PersonalAdapter(Context context) {
        this.context = context;
    }

    public void setNames(String[] names) {
        this.names = names;
    }

    @Override
    public int getCount() {
        // With no names set the list is empty instead of failing.
        return names == null ? 0 : names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Rows are inflated once and reused; the holder kept in the tag avoids repeated view
            // lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_personal, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mNameTv.setText(names[position]);
        if (mode == 1) {
            holder.layout.setVisibility(View.GONE);
        } else {
            // The null check is needed because unboxing a missing Boolean would throw.
            if (expandedStates.get(position) != null && expandedStates.get(position)) {
                holder.layout.setVisibility(View.VISIBLE);
                holder.mArrowIv.setImageResource(R.mipmap.icon_arrow_down_gray);
                // Reads the PersonalInfo at the same index as the name, so both lists must line
                // up.
                holder.mObjectiveTv.setText(personalInfos.get(position).objective);
                holder.mSceneTv.setText(personalInfos.get(position).scene);
                // Rows whose look is peiyin or consume hide the count. look must not be null,
                // since equals is called on it.
                if (personalInfos.get(position).look.equals("peiyin") || personalInfos.get(position).look.equals("consume")) {
                    holder.mCollectNumTv.setVisibility(View.GONE);
                } else {
                    holder.mCollectNumTv.setVisibility(View.VISIBLE);
                    holder.mCollectNumTv.setText(personalInfos.get(position).collectNum);
                }
                // Set on each bind so the listener captures this row's current position.
                holder.mLookTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        if (personalInfos.get(position).look.equals("userinfo_phone") || personalInfos.get(position).look.equals("userinfo_third")) { // 跳转至个人信息
                            intent.setClass(context, UserInfoActivity.class);
                            context.startActivity(intent);
                        } else if (personalInfos.get(position).look.equals("peiyin")) {
                            intent.setClass(context, MainActivity.class);
                            // The peiyin case opens MainActivity with extra index 0.
                            intent.putExtra("index", 0);
                            context.startActivity(intent);
                        } else if (personalInfos.get(position).look.equals("consume")) { // 跳转至账单
                            intent.setClass(context, BillsActivity.class);
                            context.startActivity(intent);
                        } else if (personalInfos.get(position).look.equals("history")) {// 跳转至历史记录
                            intent.setClass(context, HistoryActivity.class);
                            intent.putExtra("key", personalInfos.get(position).key);
                            context.startActivity(intent);
                        }
                        // Runs for every click, including look values that match no branch and
                        // open nothing.
                        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");

                    }
                });
            } else {
                holder.layout.setVisibility(View.GONE);
                holder.mArrowIv.setImageResource(R.mipmap.icon_arrow_right_gray);
            }
            holder.mInfoLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: row 2 is expanded. Tapping row 2 stores false and collapses it.
                    // Tapping row 4 instead clears the map and stores 4 -> true, so row 2 closes
                    // as row 4 opens.
                    if (expandedStates.get(position) != null && expandedStates.get(position)) {
                        expandedStates.put(position, false);
                    } else {
                        expandedStates.clear();
                        expandedStates.put(position, true);
                    }
                    // Redraws all rows so that a previously expanded row collapses as well.
                    notifyDataSetChanged();
                    GravityEngineAutoTrackHelper.trackViewOnClick(v, "");

                }
            });
        }
        return convertView;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPersonalInfos(List<PersonalInfo> personalInfos) {
        this.personalInfos = personalInfos;
    }

    /**
     * Fields are assigned by ButterKnife.bind from the ids in their BindView annotations, so they
     * must not be private.
     */
    static class ViewHolder {
        @BindView(R.id.m_name_tv)
        TextView mNameTv;
        @BindView(R.id.m_arrow_iv)
        ImageView mArrowIv;
        @BindView(R.id.m_info_ll)
        LinearLayout mInfoLl;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.m_objective_tv)
        TextView mObjectiveTv;
        @BindView(R.id.m_scene_tv)
        TextView mSceneTv;
        @BindView(R.id.m_collect_num_tv)
        TextView mCollectNumTv;
        @BindView(R.id.m_look_tv)
        TextView mLookTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
