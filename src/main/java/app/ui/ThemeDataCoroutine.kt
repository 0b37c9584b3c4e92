/*
 * Fills a ThemeActivity's theme list with 36 clock models on the IO dispatcher while a progress
 * bar shows. AssetsLoader builds paths from the "image" asset folder and reads gradient drawable
 * ids and plain colors from resource arrays. It then adds one model per theme to activity.items.
 * run hides the progress bar, scrolls to the adapter's selected position and refreshes the
 * adapter.
 */
package app.ui

import android.view.View
import com.quatadex.displaycl.R
import com.quatadex.displaycl.activity.ThemeActivity
import com.quatadex.displaycl.model.DigitalClockModel
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ThemeDataCoroutine {
    internal object AssetsLoader {
        fun load(activity: ThemeActivity) {
            val imagelist = ArrayList<String>()


            try {
                val name = activity.assets.list("image")
                // If listing fails or returns null, imagelist stays empty.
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
                bgcolor[i] = gradient_bg.getResourceId(i, 0)
            }
            // The typed array is recycled only after every resource id has been copied into
            // bgcolor.
            gradient_bg.recycle()

            val bgcolorarray = activity.resources.getIntArray(R.array.bgcolorarray)
            val textcolorarray = activity.resources.getIntArray(R.array.textcolorarray)
            // 11 image themes, then 15 gradient themes, then plain color themes
            for (i in 0..35) {
                val t: DigitalClockModel

                // The loop needs at least 11 image assets, 15 gradient ids, 10 plain colors and 36
                // text colors. For example, i = 11 uses bgcolor[0], i = 26 uses bgcolorarray[0]
                // and i = 35 uses bgcolorarray[9].
                if (i < 11) {
                    t = DigitalClockModel(imagelist[i], 0, textcolorarray[i])
                } else {

                    if (i in 11..25) {
                        t = DigitalClockModel(null, bgcolor[i - 11], textcolorarray[i])
                    } else {
                        t = DigitalClockModel(null, bgcolorarray[i - 26], textcolorarray[i])
                    }
                }

                activity.items.add(t)
            }
        }
    }

    suspend fun run(activity: ThemeActivity) {
        // Views are touched before and after the IO switch, so run must be called from a
        // main-thread context.
        activity.binding.pb.visibility = View.VISIBLE
        withContext(Dispatchers.IO) { AssetsLoader.load(activity) }
        activity.binding.pb.visibility = View.GONE

        // Scrolling happens before notifyDataSetChanged, after the items have been added.
        activity.binding.rvThemes.scrollToPosition(activity.themesAdapter.selectedposition)

        activity.themesAdapter.notifyDataSetChanged()
    }
}
