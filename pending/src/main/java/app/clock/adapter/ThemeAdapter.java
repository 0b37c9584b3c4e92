package app.clock.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.m_2;
import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.ThemeActivity;

import java.util.ArrayList;

import app.ui.ThemeSaveCallback;
import databinding.LayoutThemeItemBinding;
import qe.k_2;
import model.ClockData;

import y2.w_2;

/**
 * Clock theme grid. Every item previews the same clock values, and the item at selectedPosition
 * gets the pressed border and check mark.
 */
public final class ThemeAdapter extends RecyclerView.Adapter {
  public final Context context;
  public final ArrayList<ClockData> clockDataList;
  public final ArrayList<String> clockValueList;
  /**
   * One value for the whole adapter, so the debounce applies across all items.
   */
  public long lastClickTime;
  public final ThemeSelectionListener listener;
  /**
   * Starts at 0, so the first theme shows as selected until it is set.
   */
  public int selectedPosition;

  public ThemeAdapter(ThemeActivity themeActivity,
                      ArrayList<ClockData> arrayList, ArrayList<String> arrayList2,
                      ThemeSaveCallback themeSaveCallback) {
    super();
    k_2.f(arrayList, "clockDataList");
    k_2.f(arrayList2, "clockValueList");
    this.context = themeActivity;
    this.clockDataList = arrayList;
    this.clockValueList = arrayList2;
    this.listener = themeSaveCallback;
  }

  @Override
  public final int getItemCount() {
    return this.clockDataList.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
    ThemeViewHolder themeViewHolder = (ThemeViewHolder) viewHolder;
    k_2.f(themeViewHolder, "holder");
    Object object = this.clockDataList.get(n);
    k_2.e(object, "get(...)");
    ClockData clockData = (ClockData) object;
    int n2 = this.selectedPosition;
    Context context = this.context;
    LayoutThemeItemBinding binding = themeViewHolder.binding;
    // Both branches set the border and the check visibility, because recycled holders keep the
    // previous item's state.
    if (n == n2) {
      View view = binding.border;
      view.setBackground(d0.f_2.a_2.a(
          context.getResources(), R.drawable.selectionborderpress,
          context.getTheme()));
      ImageView imageView = binding.borderCheck;
      imageView.setVisibility(View.VISIBLE);
    } else {
      View view = binding.border;
      view.setBackground(d0.f_2.a_2.a(
          context.getResources(), R.drawable.selectionborder,
          context.getTheme()));
      ImageView imageView = binding.borderCheck;
      imageView.setVisibility(View.GONE);
    }
    String str = clockData.assetPath;
    // An asset path takes priority over backgroundDrawable and is loaded from the app's assets
    // folder.
    if (str != null) {
      String string =
          "file:///android_asset/".concat(str);
      g3.a_2 requestBuilder = com.bumptech.glide.b_2.b(context)
                                  .b(context)
                                  .k(Uri.parse(string))
                                  .j();
      ((m_2) requestBuilder
           .t(new p2.g_2<>(new p2.m_2[] {new y2.h_2(), new w_2()}),
               true))
          .E(binding.imageView);
      // Clears a colour that a recycled colour item may have set.
      binding.imageView.setBackgroundColor(0);
    } else {
      int n3 = clockData.backgroundDrawable;
      // 0 means no background, and the image view is then not touched.
      if (n3 != 0) {
        // the first entries are drawables, the rest plain colours
        if (n < 26) {
          g3.a_2 requestBuilder2 = (m_2) com.bumptech.glide.b_2.b(context)
                                       .b(context)
                                       .l(n3)
                                       .j();
          ((m_2) requestBuilder2
               .t(new p2.g_2<>(new p2.m_2[] {new y2.h_2(), new w_2()}),
                   true))
              .E(binding.imageView);
          ImageView imageView2 = binding.imageView;
          // Clears a colour that a recycled colour item may have set.
          imageView2.setBackgroundColor(0);
        } else {
          // For colour items, the value itself is the background colour.
          binding.imageView.setBackgroundColor(n3);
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
    TextView textView = binding.digitalclock1;
    // clockValueList needs at least five entries: three clock parts, then the date and the day.
    // Fewer throws on bind.
    textView.setText(this.clockValueList.get(0));
    TextView textView2 = binding.digitalclock2;
    textView2.setText(this.clockValueList.get(1));
    TextView textView3 = binding.digitalclock3;
    textView3.setText(this.clockValueList.get(2));
    TextView textView4 = binding.txtdate;
    textView4.setText(this.clockValueList.get(3));
    TextView textView5 = binding.txtday;
    textView5.setText(this.clockValueList.get(4));
    // 0 keeps the layout's text colours, so a fully transparent colour can't be applied.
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
    // A new listener is made per bind so it holds this item's data. The position is read when the
    // click happens.
    ClockClickListener clockClickListener =
        new ClockClickListener(
            this, clockData, themeViewHolder);
    ImageView imageView3 = binding.imageView;
    imageView3.setOnClickListener(clockClickListener);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,
                                                    int n) {
    k_2.f(viewGroup, "parent");
    View view = LayoutInflater.from(this.context)
                    .inflate(R.layout.layout_theme_item,
                        viewGroup, false);
    // id always holds the view being looked up, so the exception names the first one missing.
    int id = R.id.border;
    ImageView imageViewBorder = (ImageView)u0_2.f(R.id.border, view);
    if (imageViewBorder != null) {
      id = R.id.border_check;
      ImageView imageViewBorderCheck =
          (ImageView)u0_2.f(R.id.border_check, view);
      if (imageViewBorderCheck != null) {
        id = R.id.clock_ll;
        LinearLayout linearLayout = (LinearLayout)u0_2.f(R.id.clock_ll, view);
        if (linearLayout != null) {
          id = R.id.digitalclock1;
          TextView textViewClock1 = (TextView)u0_2.f(R.id.digitalclock1, view);
          if (textViewClock1 != null) {
            id = R.id.digitalclock2;
            TextView textViewClock2 = (TextView)u0_2.f(R.id.digitalclock2, view);
            if (textViewClock2 != null) {
              id = R.id.digitalclock3;
              TextView textViewClock3 = (TextView)u0_2.f(R.id.digitalclock3, view);
              if (textViewClock3 != null) {
                id = R.id.divider;
                TextView textViewDivider = (TextView)u0_2.f(R.id.divider, view);
                if (textViewDivider != null) {
                  id = R.id.divider2;
                  TextView textViewDivider2 =
                      (TextView)u0_2.f(R.id.divider2, view);
                  if (textViewDivider2 != null) {
                    id = R.id.imageView;
                    ImageView imageView = (ImageView)u0_2.f(R.id.imageView, view);
                    if (imageView != null) {
                      id = R.id.txtdate;
                      TextView textViewDate = (TextView)u0_2.f(R.id.txtdate, view);
                      if (textViewDate != null) {
                        id = R.id.txtday;
                        TextView textViewDay = (TextView)u0_2.f(R.id.txtday, view);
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
    // Reached only when the inflated layout lacks one of the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(
        view.getResources().getResourceName(id)));
  }

  /**
   * Receives the chosen item's drawable or colour, its text colour, its asset path (null if none)
   * and its position.
   */
  public interface ThemeSelectionListener {
    void onThemeSelected(int mBackgroundDrawable, int mColorCode, String url, int position);
  }

  public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final LayoutThemeItemBinding binding;

    public ThemeViewHolder(LayoutThemeItemBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }
  }
}
