/*
 * Shows shop products as two-line rows of name and price, and hands a product's link to whatever
 * app handles it when its row is tapped. Each row is a String array of name, price and link, in
 * the order ShopActivity.parseProducts builds them.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.billing.AppUtils;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<String[]> products;

    public ProductAdapter(Activity activity, ArrayList<String[]> products) {
        this.activity = activity;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String[] product = products.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(product[0]);
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(product[1]);
        // Set on each bind because row views are recycled, so a tap always opens the link of the
        // product now shown in that row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.openUrl(activity, product[2]);
            }
        });
    }
}
