/*
 * Fills a list of membership plan rows from a list of VipProducts. getView reuses a holder per row
 * and styles the row as selected or normal by comparing its position with selectedIndex. It then
 * fills the labels: the tier, description, suitability and period texts depend on whether the
 * product name contains "life" and otherwise on the row's position, while the price line depends
 * on subscription status. A struck-through price line is shown only when the original price is
 * above the real price.
 */
package com.bl.twd.aiui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.twd.R;
import com.bl.twd.network.bean.VipProducts;
import com.bl.twd.utils.Utils;

import java.util.List;

public class VipProductAdapter extends BaseAdapter {
    Context context;
    List<VipProducts> products;
    /**
     * getView compares each position with this value, so a change shows only once the rows are
     * drawn again.
     */
    public int selectedIndex = 0;

    public VipProductAdapter(Context context) {
        this.context = context;
    }

    public void setProducts(List<VipProducts> products) {
        this.products = products;
    }

    @Override
    public int getCount() {
        if (products == null) {
            return 0;
        }
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VipProductViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_vip, null);
            holder = new VipProductViewHolder();
            holder.layout = convertView.findViewById(R.id.layout);
            holder.timeView = convertView.findViewById(R.id.m_time_tv);
            holder.priceView = convertView.findViewById(R.id.m_price_tv);
            holder.oldPriceView = convertView.findViewById(R.id.m_old_price_tv);
            holder.unitView = convertView.findViewById(R.id.m_unit_tv);
            holder.sceneView = convertView.findViewById(R.id.m_scene_tv);
            holder.periodView = convertView.findViewById(R.id.m_period_tv);
            holder.tipView = convertView.findViewById(R.id.m_tip_tv);
            holder.discountView = convertView.findViewById(R.id.discounts_iv);
            convertView.setTag(holder);
        } else {
            holder = (VipProductViewHolder) convertView.getTag();
        }


        // Both branches set every color used here, so a recycled row never keeps the colors of its
        // previous position. Only the background and the main price color differ between the two
        // states.
        if (selectedIndex == position) {
            holder.layout.setBackgroundResource(R.drawable.bg_mjfish_member_option_selected);
            holder.priceView.setTextColor(context.getResources().getColor(R.color.mjfish_nav_selected));
            holder.unitView.setTextColor(context.getResources().getColor(R.color.mjfish_nav_selected));
            holder.timeView.setTextColor(context.getResources().getColor(R.color.mjfish_primary_text));
            holder.tipView.setTextColor(context.getResources().getColor(R.color.mjfish_secondary_text));
            holder.oldPriceView.setTextColor(context.getResources().getColor(R.color.mjfish_secondary_text));

        } else {
            holder.layout.setBackgroundResource(R.drawable.bg_mjfish_member_option_normal);

            holder.priceView.setTextColor(context.getResources().getColor(R.color.mjfish_primary_text));
            holder.unitView.setTextColor(context.getResources().getColor(R.color.mjfish_nav_selected));
            holder.timeView.setTextColor(context.getResources().getColor(R.color.mjfish_primary_text));
            holder.tipView.setTextColor(context.getResources().getColor(R.color.mjfish_secondary_text));
            holder.oldPriceView.setTextColor(context.getResources().getColor(R.color.mjfish_secondary_text));
        }
        VipProducts product = products.get(position);
        // A name containing "life" sends every label builder to its long-term text, whatever the
        // row's position.
        boolean isLongTerm = product.getProductname() != null && product.getProductname().contains("life");
        holder.timeView.setText(buildArchiveLabel(product, position));
        holder.tipView.setText(buildDescriptionText(product, position, isLongTerm));
        holder.sceneView.setText(buildSuitableText(product, position, isLongTerm));
        holder.periodView.setText(buildPeriodText(product, isLongTerm));
        Integer issubscribe = products.get(position).getIssubscribe();
        // When issubscribe is 1, the large price shows firstpromoteprice while the struck line
        // still shows the real price through buildPriceText. Otherwise both show the real price.
        if (issubscribe != null && issubscribe == 1) {
            holder.priceView.setText(Utils.setFormat("#.##", products.get(position).getFirstpromoteprice()));
            holder.oldPriceView.setText(buildPriceText(product, isLongTerm));
        } else {
            holder.priceView.setText(Utils.setFormat("#.##", products.get(position).getRealprice()));
            holder.oldPriceView.setText(buildPriceText(product, isLongTerm));
        }
        // setFlags replaces all paint flags, which also clears anti-aliasing, so anti-aliasing is
        // turned back on right after.
        holder.oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.oldPriceView.getPaint().setAntiAlias(true);
        Integer orginalprice = products.get(position).getOrginalprice();
        // Example: orginalprice 30 and realprice "19.9" give 30 > 19.9, so the struck line is
        // visible. INVISIBLE rather than GONE keeps its space in the row when it is hidden.
        boolean showDiscount = orginalprice != null && orginalprice > Double.parseDouble(products.get(position).getRealprice());
        holder.oldPriceView.setVisibility(showDiscount ? View.VISIBLE : View.INVISIBLE);
        if (isLongTerm) {
            holder.discountView.setVisibility(View.VISIBLE);
        } else {
            holder.discountView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Outside the "life" case, the first two positions each get their own label and every later
     * row shares the last one. The name check is repeated here instead of taking isLongTerm.
     */
    private String buildArchiveLabel(VipProducts product, int position) {
        if (product.getProductname() != null && product.getProductname().contains("life")) {
            return "长期创作档";
        }
        if (position == 0) {
            return "连续创作档";
        }
        if (position == 1) {
            return "高频更新档";
        }
        return "灵活体验档";
    }

    private String buildSuitableText(VipProducts product, int position, boolean isLongTerm) {
        if (isLongTerm) return "适合长期储备";
        if (position == 0) return "适合日更连载";
        if (position == 1) return "适合爆点冲刺";
        return "适合阶段试水";
    }

    private String buildDescriptionText(VipProducts product, int position, boolean isLongTerm) {
        if (isLongTerm) {
            return "适合长期储备模板、持续扩展高清成片与项目能力";
        }
        if (position == 0) {
            return "适合稳定更新、持续推进项目与日更连载";
        }
        if (position == 1) {
            return "适合高频短篇、热点题材和集中出片";
        }
        return "适合阶段性创作、题材试水和轻量更新";
    }

    private String buildPeriodText(VipProducts product, boolean isLongTerm) {
        if (isLongTerm) {
            return "长期保留路径";
        }
        // Example: a duration of 30 gives "30天能力周期"; a duration of zero or less falls back to the
        // fixed text.
        int duration = product.getDuration();
        if (duration > 0) {
            return duration + "天能力周期";
        }
        return "按当前档位周期生效";
    }

    private String buildPriceText(VipProducts product, boolean isLongTerm) {
        // The real price is formatted by Utils.setFormat with the pattern "#.##" and is shared by
        // all three returns.
        String price = Utils.setFormat("#.##", product.getRealprice());
        if (isLongTerm) {
            return "长期保留  费用" + price;
        }
        // A positive duration is put before the price text; otherwise only the fixed plan prefix
        // and the price remain.
        int duration = product.getDuration();
        if (duration > 0) {
            return duration + "天创作周期  费用" + price;
        }
        return "方案费用" + price;
    }

    private static class VipProductViewHolder {
        LinearLayout layout;
        TextView tipView;
        TextView timeView;
        TextView priceView;
        TextView oldPriceView;
        TextView unitView;
        TextView sceneView;
        TextView periodView;
        View discountView;
    }
}
