/*
 * Supplies a RecyclerView with theme preview cards. Each card shows a clock face over a background
 * taken from one DigitalClockModel. onBindViewHolder takes that background from an asset image, a
 * drawable resource or a plain colour, writes the same five strings from clockValueList on every
 * card, tints the text and marks the card at selectedposition. A tap on a card's image passes its
 * values and position to BgSelectClockListener.
 */
package com.quatadex.displaycl.adapter

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.quatadex.displaycl.R
import com.quatadex.displaycl.databinding.LayoutThemeItemBinding
import com.quatadex.displaycl.model.DigitalClockModel

class ThemesAdapter(
    private var context: Context,
    private var clockDataList:ArrayList<DigitalClockModel>,
    private var clockValueList:ArrayList<String>,
    private var bgSelectClockListener: BgSelectClockListener
) :
    RecyclerView.Adapter<ThemesAdapter.ThemesViewHolder>() {

    /**
     * Time of the last accepted tap. It is shared by all cards, so a tap on any card within a
     * second of the previous one is dropped.
     */
    private var mLastClickTime: Long = 0
    /**
     * Index of the highlighted card, compared with each bound position; while it is 0 the first
     * card is highlighted.
     */
    var selectedposition = 0
    class ThemesViewHolder(itemView: LayoutThemeItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var itemBinding: LayoutThemeItemBinding

        init {
            itemBinding = itemView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemesViewHolder {

        val itemView = LayoutThemeItemBinding.inflate(LayoutInflater.from(context), parent, false)

        return ThemesViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return clockDataList.size
    }

    override fun onBindViewHolder(holder: ThemesViewHolder, position: Int) {

        var model=clockDataList[position]
        // The selected card gets the pressed border and a visible check mark. Every other card is
        // reset to the plain border, so a recycled view does not keep an old highlight.
        if(position==selectedposition)
        {
            holder.itemBinding.border.background= ResourcesCompat.getDrawable(context.resources,R.drawable.selectionborderpress,context.theme)
            holder.itemBinding.borderCheck.visibility=View.VISIBLE
        }
        else
        {
            holder.itemBinding.border.background= ResourcesCompat.getDrawable(context.resources,R.drawable.selectionborder,context.theme)
            holder.itemBinding.borderCheck.visibility=View.GONE
        }
        if(model.bgImg!=null)
        {
            var imgPath = "file:///android_asset/${model.bgImg}"
            Glide.with(context).load(Uri.parse(imgPath)).
            placeholder(R.drawable.bg_gradient_c)
                    .transforms(CenterCrop(),
                        RoundedCorners(20)
                    ).into(holder.itemBinding.imageView)
            // Clears any colour a recycled view kept from the plain-colour branch, so only the
            // loaded image shows; the same is done after the drawable load below.
            holder.itemBinding.imageView.setBackgroundColor(Color.TRANSPARENT)
        }
        else
        {
            if(model.gradient!=0) {
                // From position 26 on, gradient holds a plain colour instead of a drawable resource
                if(position>=26)
                {
                    holder.itemBinding.imageView.setBackgroundColor(model.gradient)
                    Glide.with(context).load(0).transforms(CenterCrop(),
                            RoundedCorners(20)
                        ).into(holder.itemBinding.imageView)

                }
                else {
                    // Below position 26, gradient is loaded as a drawable resource id, and
                    // bg_gradient_c shows until it arrives.
                    Glide.with(context).load(model.gradient).
                    placeholder(R.drawable.bg_gradient_c)
                            .transforms(CenterCrop(),
                                RoundedCorners(20)
                            ).into(holder.itemBinding.imageView)
                    holder.itemBinding.imageView.setBackgroundColor(Color.TRANSPARENT)

                }
            }
        }

        // clockValueList must hold at least five strings: three clock fields, the date and the
        // day.
        holder.itemBinding.digitalclock1.setText(clockValueList[0])
        holder.itemBinding.digitalclock2.setText(clockValueList[1])
        holder.itemBinding.digitalclock3.setText(clockValueList[2])
        holder.itemBinding.txtdate.setText(clockValueList[3])
        holder.itemBinding.txtday.setText(clockValueList[4])
        // A txtColor of 0 leaves all seven text colours, including both dividers, as they were.
        if(model.txtColor!=0) {
            holder.itemBinding.digitalclock1.setTextColor(model.txtColor)
            holder.itemBinding.digitalclock2.setTextColor(model.txtColor)
            holder.itemBinding.digitalclock3.setTextColor(model.txtColor)
            holder.itemBinding.txtdate.setTextColor(model.txtColor)
            holder.itemBinding.txtday.setTextColor(model.txtColor)
            holder.itemBinding.divider.setTextColor(model.txtColor)
            holder.itemBinding.divider2.setTextColor(model.txtColor)
        }

        holder.itemBinding.imageView.setOnClickListener {
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // The model values were captured when the card was bound, while adapterPosition is
            // read when the tap happens.
            bgSelectClockListener.onClockClick(model.bgImg,model.gradient,model.txtColor, holder.adapterPosition)
        }
    }

    /**
     * Receives the tapped card's image name, gradient, text colour and position; the image may be
     * null and the ints 0 when the model lacks them.
     */
    interface BgSelectClockListener {
        fun onClockClick(bgimg:String?,gradient:Int,txtcolor:Int, position: Int)
    }
}
