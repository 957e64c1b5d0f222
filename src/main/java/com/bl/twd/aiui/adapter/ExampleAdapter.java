/*
 * Feeds a RecyclerView of examples, each row showing a subtitle and, unless mode is 1, a title.
 * setExamples supplies the list and setMode picks the variant. setListener receives the tapped
 * row's position, and every tap is also reported to the Gravity tracking helper.
 */
package com.bl.twd.aiui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bl.baseutils.widget.GradientView;
import com.bl.twd.R;
import com.bl.twd.callback.OnItemsClickListener;
import com.bl.twd.network.bean.ExampleBean;

import java.util.List;

public class ExampleAdapter extends RecyclerView.Adapter<ExampleAdapter.ExampleViewHolder> {

    Context context;

    public ExampleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    OnItemsClickListener listener;

    public void setListener(OnItemsClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    /**
     * Defaults to 0; only the value 1 is handled specially, hiding both the title and the label
     * view.
     */
    int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(@NonNull ExampleViewHolder holder, int position) {
        // Mode is read at bind time, so changing it affects only rows bound afterwards.
        if (mode == 1) {
            holder.titleTv.setVisibility(View.GONE);
            holder.labelView.setVisibility(View.GONE);
        } else {
            holder.titleTv.setText(examples.get(position).title);
        }
        holder.subtitleTv.setText(examples.get(position).subtitle);
        // The handler captures the bind-time position and hands it to listener.onItemsClick.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemsClick(position);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return examples == null ? 0 : examples.size();
    }

    /**
     * Null until setExamples runs, in which case getItemCount reports 0; setting it does not
     * notify the RecyclerView.
     */
    List<ExampleBean> examples;

    public void setExamples(List<ExampleBean> examples) {
        this.examples = examples;
    }

    @Override
    public ExampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params resolve against it.
        return new ExampleViewHolder(LayoutInflater.from(context).
                inflate(R.layout.adapter_example, parent, false));
    }

    class ExampleViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleTv;
        private final TextView subtitleTv;
        GradientView labelView;
        ConstraintLayout rootLayout;

        public ExampleViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.m_title_tv);
            subtitleTv = itemView.findViewById(R.id.m_subtitle_tv);
            labelView = itemView.findViewById(R.id.m_label_tv);
            rootLayout = itemView.findViewById(R.id.layout);
        }
    }
}
