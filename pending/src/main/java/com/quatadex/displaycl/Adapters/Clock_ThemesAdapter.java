/*
 * Shows a list of clock theme tiles, each with a background from an asset image or a gradient
 * value, and the same clock texts drawn over every tile. The caller passes the model list, a list
 * of display strings and the selected position. The selected position only decides which tile gets
 * the pressed border and check mark, and the adapter never changes it after construction. Taps are
 * limited to one per second across all tiles. Each accepted tap sends the tile's background image,
 * gradient, text colour and position to the listener, then sets CommonUtils.flag_experience to 1.
 */
package com.quatadex.displaycl.Adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.quatadex.displaycl.Interface.C_BgSelectClockListener;
import com.quatadex.displaycl.Models.Model_digitalclock;
import com.quatadex.displaycl.R;
import com.quatadex.displaycl.Utils.CommonUtils;

import java.util.ArrayList;

public class Clock_ThemesAdapter extends RecyclerView.Adapter<Clock_ThemesAdapter.ViewHolder> {

    private static final String TAG = "Clock_ThemesAdapter";
    /**
     * One entry per tile; its size is the item count.
     */
    private ArrayList<Model_digitalclock> clockdata;
    /**
     * Shared by every row: indexes 0 to 2 fill the three clock fields, 3 the date and 4 the day,
     * so a list with fewer than five entries throws IndexOutOfBoundsException on bind.
     */
    private ArrayList<String> clockvalues;

    public C_BgSelectClockListener cBgSelectClockListener;
    Context context;
    /**
     * Uptime in milliseconds of the last accepted tap. It is one field for the whole adapter, so a
     * tap on one tile also blocks taps on every other tile for a second.
     */
    private long mLastClickTime = 0;
    /**
     * The default of -1 matches no adapter position, so no tile gets the pressed border.
     */
    private int selectedposition = -1;
    public Clock_ThemesAdapter( Context applicationContext, int selectedposition,  ArrayList<Model_digitalclock> clockdata, ArrayList<String> clockvalues, C_BgSelectClockListener cBgSelectClockListener) {
       this.clockdata=clockdata;
       this.clockvalues=clockvalues;
       this.context=applicationContext;
       this.selectedposition = selectedposition;
       this.cBgSelectClockListener = cBgSelectClockListener;
    }

    @Override
    public Clock_ThemesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_clocks_layout, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Clock_ThemesAdapter.ViewHolder holder, final int position) {
        final Model_digitalclock clocklistdata=clockdata.get(position);

        // Both branches set the background and the check visibility, so a recycled holder never
        // keeps the selection look of the tile it showed before.
        if (selectedposition == position){
            holder.border.setBackground(context.getResources().getDrawable(R.drawable.selectionborderpress));
            holder.border_check.setVisibility(View.VISIBLE);
        }else{
            holder.border.setBackground(context.getResources().getDrawable(R.drawable.selectionborder));
            holder.border_check.setVisibility(View.GONE);
        }
        // An asset image takes priority over a gradient. When the image is null and the gradient
        // is 0, neither the image nor the background colour is set here.
        if (clocklistdata.getBg_img()!=null){
            String img = "file:///android_asset/"+clocklistdata.getBg_img();
            Glide.with(context)
                    .load(Uri.parse(img))
                    .placeholder(R.drawable.bg_gradient_c)
                    .transforms(new CenterCrop(), new RoundedCorners(20))
                    .into(holder.imageView);
            // Clears a colour that a recycled tile from position 26 on may have set.
            holder.imageView.setBackgroundColor(0);
        }
        else if (clocklistdata.getGradient()!=0){
            // From position 26 on, the gradient value is applied as a plain colour int on the view
            // background and Glide is given 0. Below 26 it is passed to Glide, which treats an int
            // as a drawable resource id.
            if (position>=26){
                Log.e("hello check", "onBindViewHolder: "+ clocklistdata.getGradient() );
                holder.imageView.setBackgroundColor(clocklistdata.getGradient());
                Glide.with(context)
                        .load(0)
                        .transforms(new CenterCrop(), new RoundedCorners(20))
                        .into(holder.imageView);
            }else {
                Log.e("hello check", "onBindViewHolder: "+ clocklistdata.getGradient() );
                Glide.with(context)
                        .load( clocklistdata.getGradient())
                        .placeholder(R.drawable.bg_gradient_c)
                        .transforms(new CenterCrop(), new RoundedCorners(20))
                        .into(holder.imageView);
                // Clears any colour left by a recycled tile from position 26 on, as in the asset
                // branch.
                holder.imageView.setBackgroundColor(0);
            }

        }

        // The same strings go into every tile; only colours, fonts and backgrounds differ between
        // tiles.
        holder.digitalclock1.setText(clockvalues.get(0));holder.digitalclock2.setText(clockvalues.get(1));holder.digitalclock3.setText(clockvalues.get(2));
        holder.txtdate.setText(clockvalues.get(3));
        holder.txtday.setText(clockvalues.get(4));
        // A reused holder gets the layout's colour and font back first. A colour of 0 then keeps
        // them, so fully transparent black can never be chosen as a text colour.
        for (TextView t : new TextView[] {holder.digitalclock1, holder.digitalclock2, holder.digitalclock3, holder.txtdate, holder.txtday, holder.divider, holder.divider2}) {
            t.setTextColor(holder.defaultColor);
            t.setTypeface(holder.defaultFont);
        }
        if (clocklistdata.getTxt_color()!=0){
            holder.digitalclock1.setTextColor(clocklistdata.getTxt_color());holder.digitalclock2.setTextColor(clocklistdata.getTxt_color());holder.digitalclock3.setTextColor(clocklistdata.getTxt_color());
            holder.txtdate.setTextColor(clocklistdata.getTxt_color());
            holder.txtday.setTextColor(clocklistdata.getTxt_color());
            holder.divider.setTextColor(clocklistdata.getTxt_color());holder.divider2.setTextColor(clocklistdata.getTxt_color());
        }
        // A null font leaves the layout typeface restored above, and the two dividers are styled
        // along with the clock texts.
        if (clocklistdata.getTxt_font()!=null){
            holder.digitalclock1.setTypeface(clocklistdata.getTxt_font());holder.digitalclock2.setTypeface(clocklistdata.getTxt_font());holder.digitalclock3.setTypeface(clocklistdata.getTxt_font());
            holder.txtdate.setTypeface(clocklistdata.getTxt_font());
            holder.txtday.setTypeface(clocklistdata.getTxt_font());
            holder.divider.setTypeface(clocklistdata.getTxt_font());holder.divider2.setTypeface(clocklistdata.getTxt_font());
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored taps do not move mLastClickTime. For example, a tap at 5000 ms is
                // accepted, one at 5800 ms is dropped (800 < 1000), and one at 6000 ms is
                // accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // With no listener the tap is still counted for throttling, but flag_experience
                // stays unchanged.
                if (cBgSelectClockListener != null){
                    // The position is the one captured when this row was last bound.
                    cBgSelectClockListener.onClockClick(clocklistdata.getBg_img(), clocklistdata.getGradient(),clocklistdata.getTxt_color(),position);
                    CommonUtils.flag_experience =1;
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return clockdata.size();
    }

    /**
     * Holds the tile's views plus the text colour and font the layout gave it, so onBindViewHolder
     * can reset them before applying a theme.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView divider,divider2;
        public TextView digitalclock1,digitalclock2,digitalclock3,txtdate,txtday;
        public ImageView border,border_check;
        public ColorStateList defaultColor;
        public Typeface defaultFont;

        public ViewHolder(View v) {
            super(v);
            imageView = (ImageView) v.findViewById(R.id.imageView);
            border = (ImageView) v.findViewById(R.id.border);
            border_check = (ImageView) v.findViewById(R.id.border_check);
            divider = (TextView) v.findViewById(R.id.divider);divider2 = (TextView) v.findViewById(R.id.divider2);
            digitalclock1 = (TextView) v.findViewById(R.id.textClock1);digitalclock2 = (TextView) v.findViewById(R.id.textClock2);digitalclock3 = (TextView) v.findViewById(R.id.textClock3);
            txtdate = (TextView) v.findViewById(R.id.txtdate);
            txtday = (TextView) v.findViewById(R.id.txtday);
            // These are read before any bind, so they are the layout values. The first clock
            // field's values are used for all seven text views when they are reset.
            defaultColor = digitalclock1.getTextColors();
            defaultFont = digitalclock1.getTypeface();
        }
    }

}
