/*
 * The page index in position is the state everything shares: it is restored from saved state or
 * the arguments, moved by the pager's page listener and by selectArticle, and read by the count,
 * the ArticlePager methods and the share action's file path. The adapter makes each page's
 * PhotoView, fetches its image on the IO dispatcher in the view lifecycle's scope, and records the
 * fetched file in files before Glide draws it. The menu bar's buttons come from the MenuConfig
 * image entries, turned into actions by ActionFactory with this fragment as their pager. show
 * packs the images, start position, folder and width into the arguments that all later reads come
 * from.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.renvavel.feedme.bo.MenuConfig
import com.renvavel.feedme.bo.MenuConfigHelper
import com.renvavel.lib.view.HackyViewPager
import com.renvavel.utils.FileUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The image viewer: the images of an article, one page each, swiped left and right, over the
 * whole screen. It is the pager that the previous/next, save-image and share-image actions work
 * on. Each image is read from the article's image folder, where it is fetched first when it is
 * not there yet (ImageCacheUtil), and shown in a PhotoView; a tap on it shows or hides the count
 * ("2/5").
 */
class ImageViewerFragment : DialogFragment(), ArticlePager {

    /**
     * Set in onCreateView; calling selectArticle before the view exists would throw.
     */
    private lateinit var viewPager: HackyViewPager
    private lateinit var countView: TextView
    private var position = 0
    /**
     * Maps an index to the file its fetch returned, filled only once a page's fetch succeeds; it
     * is not kept in the saved instance state, so a recreated viewer starts it empty.
     */
    private val files = HashMap<Int, File>()

    /**
     * Read from the arguments on every use; a missing list gives no pages.
     */
    private val images: List<String> get() = requireArguments().getStringArrayList(ARG_IMAGES).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to come before the dialog is built, which is why it is called here.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // Saved state wins over the argument, so a recreated viewer stays on the page the reader
        // had reached.
        position = savedInstanceState?.getInt(ARG_POSITION) ?: requireArguments().getInt(ARG_POSITION)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARG_POSITION, position)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        viewPager = HackyViewPager(context)
        // A view without an id gets no saved state, so the pager needs one to restore its page.
        viewPager.id = View.generateViewId()
        viewPager.adapter = ImagePagerAdapter()
        // The start page is set without animation, before the listener below exists and before
        // countView is made; the first count comes from the explicit showCount call instead.
        viewPager.setCurrentItem(position, false)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(newPosition: Int) {
                position = newPosition
                showCount()
            }
        })
        countView = TextView(context)
        countView.setTextColor(Color.WHITE)
        countView.setPadding(24, 24, 24, 24)
        showCount()
        // Later children draw over earlier ones: the pager fills the frame, the count sits at top
        // centre and the menu at bottom end.
        return FrameLayout(context).apply {
            setBackgroundColor(Color.BLACK)
            addView(viewPager)
            addView(countView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
            ))
            addView(menuBar(), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.END,
            ))
        }
    }

    /** The viewer's menu (MenuConfig's image menu: save, share): one button per action the registry creates. */
    private fun menuBar(): LinearLayout {
        val bar = LinearLayout(requireContext())
        val host = requireActivity() as WindowHost
        // With no image menu configured, the bar stays empty.
        val configs = MenuConfigHelper.INSTANCE.getMenuArray(host.core)[MenuConfig.ACTIVITY_ID_IMAGE].orEmpty()
        for (config in configs) {
            if (config.afk || config.type == MenuConfig.TYPE_DISABLE) continue
            // A config that the factory builds no action for gets no button.
            val action = ActionFactory.createAction(host, this, config) ?: continue
            bar.addView(ImageButton(requireContext()).apply {
                setImageResource(action.getIcon())
                setBackgroundColor(Color.TRANSPARENT)
                contentDescription = getString(action.getName())
                setOnClickListener { action.onActive() }
            })
        }
        return bar
    }

    private fun showCount() {
        // The count is one-based: the first of five images reads "1/5".
        countView.text = String.format("%d/%d", position + 1, images.size)
    }

    /**
     * Throws when the path argument is missing; show always sets it.
     */
    private val folder: File get() = File(requireArguments().getString(ARG_PATH)!!)

    /** The image's file in the article's image folder, under its cache name. */
    private fun imageFile(index: Int): File = files[index] ?: File(folder, ImageCacheUtil.fileNameOf(images[index])!!)

    /** The file of the image shown (for the share-image action). */
    fun getImageUrl(): String = imageFile(position).path

    /**
     * These methods present the viewer as an ArticlePager: the image list serves as the articles
     * and position as the current index, so the previous and next actions move between images.
     */
    override fun imageUrl(): String = getImageUrl()

    override fun currentIndex(): Int = position

    override fun articles(): List<*> = images

    /** Going past the first or the last image closes the viewer. */
    override fun onBoundary() = dismiss()

    override fun selectArticle(index: Int, smoothScroll: Boolean) {
        // When the index differs from the current one, the pager then calls onPageSelected, which
        // updates position and the count.
        viewPager.setCurrentItem(index, smoothScroll)
    }

    private inner class ImagePagerAdapter : PagerAdapter() {

        override fun getCount(): Int = images.size

        /**
         * instantiateItem hands back the page view itself as its key, so identity is the test.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, index: Int): Any {
            val view = PhotoView(container.context)
            // A tap on any page shows or hides the count.
            view.setOnPhotoTapListener { _, _, _ ->
                countView.visibility = if (countView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val url = images[index]
            val dir = folder
            // The view lifecycle's scope ends when the viewer's view is destroyed, which cancels
            // fetches still running; it resumes on the main thread, so files is only touched
            // there.
            viewLifecycleOwner.lifecycleScope.launch {
                // An image not in the folder yet is fetched there first; one that can't be had
                // leaves the page empty.
                val file = withContext(Dispatchers.IO) {
                    // The pair's first value is the image file.
                    runCatching { ImageCacheUtil.downloadImage(url, dir, true).first }
                        .onFailure { AppLogger.error(it) }
                        .getOrNull()
                } ?: return@launch
                files[index] = file
                // Wider images are read scaled down to the window's width; none is scaled up.
                Glide.with(view).load(file).downsample(DownsampleStrategy.CENTER_INSIDE)
                    .override(requireArguments().getInt(ARG_WIDTH), Target.SIZE_ORIGINAL).into(view)
            }
            return view
        }

        override fun destroyItem(container: ViewGroup, index: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    /**
     * ARG_POSITION also keys the position in the saved instance state.
     */
    companion object {
        const val ARG_IMAGES = "Images"
        const val ARG_POSITION = "Position"
        const val ARG_PATH = "Path"
        const val ARG_WIDTH = "Width"

        /**
         * Shows images (their addresses) from the one at position, path being their image folder
         * and width the window's.
         */
        fun show(activity: FragmentActivity, images: ArrayList<String>, position: Int, path: String, width: Int): ImageViewerFragment {
            val fragment = ImageViewerFragment()
            fragment.arguments = Bundle().apply {
                putStringArrayList(ARG_IMAGES, images)
                putInt(ARG_POSITION, position)
                putString(ARG_PATH, path)
                putInt(ARG_WIDTH, width)
            }
            // The dialog is shown through a fragment transaction that runs later, so the returned
            // fragment has no view yet, and selectArticle on it would throw until the view exists.
            fragment.show(activity.supportFragmentManager, "ImageViewerFragment")
            return fragment
        }

        /**
         * Copies the image at src into the folder outputPath (made when missing) under the current
         * time, keeping its extension, and gives the copy's path; null when the copy fails.
         */
        @JvmStatic
        fun saveImage(outputPath: String, src: String): String? {
            val dir = File(outputPath)
            if (!dir.exists()) {
                // A failed mkdirs is not checked; the copy then fails and null is returned.
                dir.mkdirs()
            }
            return try {
                // The name is the millisecond time plus FileUtil's extension, as in 1234.png. A
                // second save within the same millisecond meets the existing file, copyTo refuses
                // to overwrite it, and null comes back.
                val output = dir.path + File.separator + System.currentTimeMillis() + "." + FileUtil.getExtOfCachedImage(File(src))
                File(src).copyTo(File(output))
                output
            } catch (e: Exception) {
                AppLogger.error(e)
                null
            }
        }
    }
}
