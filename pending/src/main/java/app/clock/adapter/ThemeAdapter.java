/*
 * Shows clock theme previews. Each row draws its background from an asset file, a drawable
 * resource or a plain colour, then lays the same five clock strings over it, tinted with the theme
 * colour. The row at selectedPosition gets a pressed border and a visible check mark, and the
 * other rows get a plain border with the check hidden. On each bind a ClockClickListener is
 * attached to the preview image. That listener uses this adapter's lastClickTime to drop rapid
 * repeat taps and passes the chosen theme to the listener. The adapter only reads
 * selectedPosition. Because it starts at 0, the first theme is highlighted until the field is set
 * from outside.
 */
package app.clock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.m_2;
import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.ThemeActivity;
import com.quatadex.displaycl.databinding.LayoutThemeItemBinding;

import java.util.ArrayList;

import app.ui.ThemeSaveCallback;
import kotlin.jvm.internal.Intrinsics;
import model.ClockData;

import y2.w_2;

public final class ThemeAdapter extends RecyclerView.Adapter {
  public final Context context;
  /**
   * Provides one preview row per entry and sets the item count.
   */
  public final ArrayList<ClockData> clockDataList;
  /**
   * Must hold at least five strings. Indexes 0 to 2 fill the three clock views, 3 fills the date
   * and 4 fills the day, and every row shows the same values.
   */
  public final ArrayList<String> clockValueList;
  /**
   * Holds the elapsedRealtime value in milliseconds of the last accepted tap, starting at 0.
   * ClockClickListener reads and writes it.
   */
  public long lastClickTime;
  public final ThemeSelectionListener listener;
  public int selectedPosition;

  /**
   * The activity is stored as the context used for inflating views, loading images and getting
   * resources. The callback is stored as the ThemeSelectionListener that receives taps.
   */
  public ThemeAdapter(ThemeActivity themeActivity,
                      ArrayList<ClockData> clockDataList, ArrayList<String> clockValueList,
                      ThemeSaveCallback themeSaveCallback) {
    super();
    Intrinsics.checkNotNullParameter(clockDataList, "clockDataList");
    Intrinsics.checkNotNullParameter(clockValueList, "clockValueList");
    this.context = themeActivity;
    this.clockDataList = clockDataList;
    this.clockValueList = clockValueList;
    this.listener = themeSaveCallback;
  }

  @Override
  public final int getItemCount() {
    return this.clockDataList.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ThemeViewHolder themeViewHolder = (ThemeViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(themeViewHolder, "holder");
    Object object = this.clockDataList.get(position);
    Intrinsics.checkNotNullExpressionValue(object, "get(...)");
    ClockData clockData = (ClockData) object;
    int selected = this.selectedPosition;
    Context context = this.context;
    LayoutThemeItemBinding binding = themeViewHolder.binding;
    // Only one position gets the pressed border and check. All other rows reset both, so a
    // recycled holder does not keep an old highlight.
    if (position == selected) {
      View view = binding.border;
      view.setBackground(ResourcesCompat.getDrawable(
          context.getResources(), R.drawable.selectionborderpress,
          context.getTheme()));
      ImageView imageView = binding.borderCheck;
      imageView.setVisibility(View.VISIBLE);
    } else {
      View view = binding.border;
      view.setBackground(ResourcesCompat.getDrawable(
          context.getResources(), R.drawable.selectionborder,
          context.getTheme()));
      ImageView imageView = binding.borderCheck;
      imageView.setVisibility(View.GONE);
    }
    // Backgrounds are chosen in this order: assetPath first, then a non-zero backgroundDrawable.
    // If both are missing, the image view is left as it is.
    String assetPath = clockData.assetPath;
    if (assetPath != null) {
      String assetUrl =
          "file:///android_asset/".concat(assetPath);
      g3.a_2 requestBuilder = com.bumptech.glide.b_2.b(context)
                                  .b(context)
                                  .k(Uri.parse(assetUrl))
                                  .j();
      ((m_2) requestBuilder
           .t(new p2.g_2<>(new p2.m_2[] {new y2.h_2(), new w_2()}),
               true))
          .E(binding.imageView);
      // A transparent background means the loaded image is all that shows.
      binding.imageView.setBackgroundColor(Color.TRANSPARENT);
    } else {
      int backgroundDrawable = clockData.backgroundDrawable;
      if (backgroundDrawable != 0) {
        // the first entries are drawables, the rest plain colours
        if (position < 26) {
          g3.a_2 requestBuilder2 = (m_2) com.bumptech.glide.b_2.b(context)
                                       .b(context)
                                       .l(backgroundDrawable)
                                       .j();
          ((m_2) requestBuilder2
               .t(new p2.g_2<>(new p2.m_2[] {new y2.h_2(), new w_2()}),
                   true))
              .E(binding.imageView);
          ImageView imageView2 = binding.imageView;
          imageView2.setBackgroundColor(Color.TRANSPARENT);
        } else {
          // In this branch the colour is applied as the view's background and not as an image.
          binding.imageView.setBackgroundColor(backgroundDrawable);
          g3.a_2 requestBuilder3 = com.bumptech.glide.b_2
                                       .b(context)
                                       .b(context)
                                       .l(0);
          ((m_2) requestBuilder3
               .t(new p2.g_2<>(new p2.m_2[] {new y2.h_2(), new w_2()}),
                   true))
              .E(binding.imageView);
        }
      }
    }
    // The same shared strings are written on every bind.
    TextView textView = binding.digitalclock1;
    textView.setText(this.clockValueList.get(0));
    TextView textView2 = binding.digitalclock2;
    textView2.setText(this.clockValueList.get(1));
    TextView textView3 = binding.digitalclock3;
    textView3.setText(this.clockValueList.get(2));
    TextView textView4 = binding.txtdate;
    textView4.setText(this.clockValueList.get(3));
    TextView textView5 = binding.txtday;
    textView5.setText(this.clockValueList.get(4));
    // A colorCode of 0 keeps the layout's own text colours. Any other value tints all seven text
    // views, including both dividers.
    if (clockData.colorCode != 0) {
      textView.setTextColor(clockData.colorCode);
      textView2.setTextColor(clockData.colorCode);
      textView3.setTextColor(clockData.colorCode);
      textView4.setTextColor(clockData.colorCode);
      textView5.setTextColor(clockData.colorCode);
      TextView textView6 = binding.divider;
      textView6.setTextColor(clockData.colorCode);
      TextView textView7 = binding.divider2;
      textView7.setTextColor(clockData.colorCode);
    }
    // A new listener is made per bind so that it carries this row's ClockData. Only the preview
    // image reacts to taps.
    ClockClickListener clockClickListener =
        new ClockClickListener(
            this, clockData, themeViewHolder);
    ImageView imageView3 = binding.imageView;
    imageView3.setOnClickListener(clockClickListener);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                    int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = LayoutInflater.from(this.context)
                    .inflate(R.layout.layout_theme_item,
                        parent, false);
    // Works like the lap layout: id follows the lookup in progress, so the exception names the
    // first missing child among the ten.
    int id = R.id.border;
    ImageView imageViewBorder = (ImageView)ViewBindings.findChildViewById(view, R.id.border);
    if (imageViewBorder != null) {
      id = R.id.border_check;
      ImageView imageViewBorderCheck =
          (ImageView)ViewBindings.findChildViewById(view, R.id.border_check);
      if (imageViewBorderCheck != null) {
        id = R.id.clock_ll;
        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.clock_ll);
        if (linearLayout != null) {
          id = R.id.digitalclock1;
          TextView textViewClock1 = (TextView)ViewBindings.findChildViewById(view, R.id.digitalclock1);
          if (textViewClock1 != null) {
            id = R.id.digitalclock2;
            TextView textViewClock2 = (TextView)ViewBindings.findChildViewById(view, R.id.digitalclock2);
            if (textViewClock2 != null) {
              id = R.id.digitalclock3;
              TextView textViewClock3 = (TextView)ViewBindings.findChildViewById(view, R.id.digitalclock3);
              if (textViewClock3 != null) {
                id = R.id.divider;
                TextView textViewDivider = (TextView)ViewBindings.findChildViewById(view, R.id.divider);
                if (textViewDivider != null) {
                  id = R.id.divider2;
                  TextView textViewDivider2 =
                      (TextView)ViewBindings.findChildViewById(view, R.id.divider2);
                  if (textViewDivider2 != null) {
                    id = R.id.imageView;
                    ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.imageView);
                    if (imageView != null) {
                      id = R.id.txtdate;
                      TextView textViewDate = (TextView)ViewBindings.findChildViewById(view, R.id.txtdate);
                      if (textViewDate != null) {
                        id = R.id.txtday;
                        TextView textViewDay = (TextView)ViewBindings.findChildViewById(view, R.id.txtday);
                        if (textViewDay != null) {
                          LayoutThemeItemBinding binding =
                              new LayoutThemeItemBinding((CardView)view,
                                  imageViewBorder, imageViewBorderCheck,
                                  textViewClock1, textViewClock2,
                                  textViewClock3, textViewDivider,
                                  textViewDivider2, imageView, textViewDate,
                                  textViewDay);
                          return new ThemeViewHolder(binding);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // This is reached only when a lookup returned null. The message includes that view's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(
        view.getResources().getResourceName(id)));
  }

  /**
   * Receives the chosen theme's drawable or colour value, its text colour, its asset path (which
   * may be null) and the adapter position at tap time.
   */
  public interface ThemeSelectionListener {
    void onThemeSelected(int mBackgroundDrawable, int mColorCode, String url, int position);
  }

  /**
   * Holds the theme row binding, whose root card becomes the item view.
   */
  public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final LayoutThemeItemBinding binding;

    public ThemeViewHolder(LayoutThemeItemBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }
  }
}
