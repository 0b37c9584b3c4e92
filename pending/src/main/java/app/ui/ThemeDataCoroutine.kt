package app.ui

import android.view.View
import com.quatadex.displaycl.R
import com.quatadex.displaycl.activity.ThemeActivity
import coroutines.withContext
import java.io.IOException
import kotlinx.coroutines.n0_2
import model.ClockData

object ThemeDataCoroutine {
    internal object AssetsLoader {
        fun load(activity: ThemeActivity) {
            val imagelist = ArrayList<String>()


            try {
                // If the folder is missing or unreadable, imagelist stays short. The loop below
                // needs at least 11 entries here.
                val name = activity.assets.list("image")
                if (name != null)
                    for (filename in name) {
                        imagelist.add("image/$filename")
                    }


            } catch (e1: IOException) {
                e1.printStackTrace()


            }


            val gradient_bg = activity.resources.obtainTypedArray(R.array.gradient_bgs)

            val bgcolor = IntArray(gradient_bg.length())
            for (i in bgcolor.indices) {
                // The fallback is 0 when an entry is not a resource.
                bgcolor[i] = gradient_bg.getResourceId(i, 0)
            }

            val bgcolorarray = activity.resources.getIntArray(R.array.bgcolorarray)
            val textcolorarray = activity.resources.getIntArray(R.array.textcolorarray)
            // 11 image themes, then 15 gradient themes, then plain color themes
            for (i in 0..35) {
                val t: ClockData

                if (i < 11) {
                    t = ClockData(imagelist[i], 0, textcolorarray[i])
                } else {

                    if (i in 11..25) {
                        // For example, i=11 uses bgcolor[0] and i=25 uses bgcolor[14], then i=26
                        // uses bgcolorarray[0].
                        t = ClockData(null, bgcolor[i - 11], textcolorarray[i])
                    } else {
                        t = ClockData(null, bgcolorarray[i - 26], textcolorarray[i])
                    }
                }

                activity.items.add(t)
            }
        }
    }

    suspend fun run(activity: ThemeActivity) {
        activity.binding.pb.visibility = View.VISIBLE
        // pb stays visible until loading returns, and items are filled before the adapter is
        // touched.
        withContext(n0_2.b) { AssetsLoader.load(activity) }
        activity.binding.pb.visibility = View.GONE

        // The scroll and the refresh happen only after all 36 items are added.
        activity.binding.recyclerView.scrollToPosition(activity.themesAdapter.selectedPosition)

        activity.themesAdapter.notifyDataSetChanged()
    }
}
