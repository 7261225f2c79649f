package widget.main.factory

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.pelletia.library.api.TodoBean
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.parseColor
import widget.main.R
import widget.main.getTemplate24EnglishLayout
import widget.main.getTemplate24MoonLayout
import widget.main.isMiddleSize
import widget.main.isSmallSize
import widget.main.widget.Template24View

/**
 * 描述：创建RemoteViews
 */
class TodoList24Factory(mContext: Context, intent: Intent) : CommonAnimationFactory(mContext, intent) {

    /**
     * Holds the constructor Context that the row builders use to inflate layouts and load
     * drawables.
     */
    private val context2 = mContext

    /**
     * Empty override that does not call super, so the base class's onCreate work does not run
     * here.
     */
    override fun onCreate() {
    }

    /**
     * Style 1 and any unknown style use the English layout, and 2 uses Moon. A null bean gives the
     * small Moon layout.
     */
    override fun createRemoteViews(): RemoteViews =
        (bean?.let {
            when (it.style) {
                1 -> getTemplate24EnglishLayout(it)
                2 -> getTemplate24MoonLayout(it)
                else -> {
                    getTemplate24EnglishLayout(it)
                }
            }
        } ?: R.layout.desk_template_24_moon_small).run {
            RemoteViews(context.packageName, this)
        }

    /**
     * Stays null until the first data refresh, so until then getCount returns 0.
     */
    private var todos: MutableList<TodoBean>? = null

    override fun onDataSetChanged() {
        super.onDataSetChanged()
        bean?.let {
            todos = Template24View.todoJson2Bean(it.content).list?.toMutableList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The list is emptied but not set to null, so afterwards getCount reports 0.
        todos?.clear()
    }

    override fun getCount(): Int = todos?.size ?: 0

    override fun getViewAt(position: Int): RemoteViews {
        // Unlike createRemoteViews, only style 1 gets English rows here. Any other style, or a
        // null bean, gets Moon rows.
        val remoteViews = when (bean?.style) {
            1 -> buildEnglishItemView(position)
            else -> buildMoonItemView(position)
        }

        // The animation scope is created lazily on a row request, only while globalScope is null
        // and hasAnimation() is true.
        if (globalScope == null) {
            if (hasAnimation()) {
                // 创建动画
                initGlobalScope()
            }
        }
        return remoteViews
    }

    /**
     * Chooses the English row layout and icon edge from size: 10, 13 or 21 dp for small, middle
     * and big.
     */
    private fun buildEnglishItemView(position: Int): RemoteViews {
        return bean?.let {
            val small = isSmallSize(it.size)
            val middle = isMiddleSize(it.size)
            val todo = todos?.get(position)
            val rv: RemoteViews
            val iconSize = when {
                small -> {
                    rv = RemoteViews(context2.packageName, R.layout.item_desk_widget_24_english_small)
                    dp2px(10).toInt()
                }

                middle -> {
                    rv = RemoteViews(context2.packageName, R.layout.item_desk_widget_24_english_middls)
                    dp2px(13).toInt()
                }

                else -> {
                    rv = RemoteViews(context2.packageName, R.layout.item_desk_widget_24_english_big)
                    dp2px(21).toInt()
                }
            }

            rv.setTextViewText(R.id.tvContent, todo?.content)
            val iconLeft =
                ContextCompat.getDrawable(context2, if (todo?.completeState == TodoBean.NO_COMPLETE) R.drawable.bg_border_grav_r2 else R.mipmap.ic_widget_24_english_complete_yes)
                    ?.toBitmap(iconSize, iconSize)
            rv.setImageViewBitmap(R.id.ivSelectStyle, iconLeft)
            rv.setTextColor(R.id.tvContent, it.color.parseColor())

            // The extras are merged into the collection's pending-intent template when the row's
            // root is tapped.
            val clickIntent = Intent().apply {
                putExtra("WIDGET_24_SELECT_POS", position)
                putExtra("key_app_widget_id", bean?.appWidgetId)
                putExtra("item_key_from", 3)
            }
            rv.setOnClickFillInIntent(R.id.mRootView, clickIntent)
            rv
        } ?: RemoteViews(context2.packageName, R.layout.item_desk_widget_24_english_small)
    }

    /**
     * Same steps as the English builder, with Moon layouts and icon edges of 8, 8 and 16 dp.
     */
    private fun buildMoonItemView(position: Int): RemoteViews {
        return bean?.let {
            val small = isSmallSize(it.size)
            val middle = isMiddleSize(it.size)
            val todo = todos?.get(position)
            val rv: RemoteViews
            val iconSize = when {
                small -> {
                    rv = RemoteViews(context2.packageName, R.layout.item_desk_widget_24_moon_small)
                    dp2px(8).toInt()
                }

                middle -> {
                    rv = RemoteViews(context2.packageName, R.layout.item_desk_widget_24_moon_middle)
                    dp2px(8).toInt()
                }

                else -> {
                    rv = RemoteViews(context2.packageName, R.layout.item_desk_widget_24_moon_big)
                    dp2px(16).toInt()
                }
            }

            rv.setTextViewText(R.id.tvContent, todo?.content)
            val iconLeft =
                ContextCompat.getDrawable(context2, if (todo?.completeState == TodoBean.NO_COMPLETE) R.drawable.shape_bg_circle_yellow else R.mipmap.ic_widget_24_moon_complete_yes)
                    ?.toBitmap(iconSize, iconSize)
            rv.setImageViewBitmap(R.id.ivSelectStyle, iconLeft)
            rv.setTextColor(R.id.tvContent, it.color.parseColor())

            val clickIntent = Intent().apply {
                putExtra("WIDGET_24_SELECT_POS", position)
                putExtra("key_app_widget_id", it.appWidgetId)
                putExtra("item_key_from", 3)
            }
            rv.setOnClickFillInIntent(R.id.mRootView, clickIntent)
            rv
        } ?: RemoteViews(context2.packageName, R.layout.item_desk_widget_24_moon_small)
    }
}
